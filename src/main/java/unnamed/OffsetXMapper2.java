/*
 * Maps an IntOffset's x through a function and returns an offset that holds only the new x. For
 * example, x 5 mapped to 10 packs 10 << 32, and y drops to 0.
 */
package unnamed;

public final class OffsetXMapper2 extends LambdaBase implements Function1 {

    final Function1 targetOffsetX;


    public OffsetXMapper2(Function1 function1) {
        super(1);
        targetOffsetX = function1;
    }

    @Override
    public final Object invoke(Object model) {
        long packedValue = ((IntOffset) model).packedValue;
        long modifiedX = packedValue >> 32;
        Number offsetX = (Number) targetOffsetX.invoke((int) modifiedX);

        long combinedOffset = ((long) offsetX.intValue()) << 32;
        return new IntOffsetResult(combinedOffset);
    }
}
