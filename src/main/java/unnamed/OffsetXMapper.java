/*
 * Maps a packed offset by its x part through a supplied function, producing a packed output
 * offset.
 */
package unnamed;

public final class OffsetXMapper extends LambdaBase implements Function1 {
    final Function1 initialOffsetX;

    public OffsetXMapper(Function1 function1) {
        super(1);
        this.initialOffsetX = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The x sits in the high 32 bits; the result holds only the new x there, so an offsetX of
        // 5 packs to 5L << 32 with a zero low half.
        int x = (int) (((InputOffset) obj).packed >> 32);
        int offsetX = ((Number) this.initialOffsetX.invoke(Integer.valueOf(x))).intValue();
        return new OutputOffset(((long) offsetX) << 32);
    }
}
