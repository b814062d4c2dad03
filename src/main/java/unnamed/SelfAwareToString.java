/*
 * Turns an element into text, printing "(this)" when the element is the very same scatter map
 * rather than its own string form.
 */
package unnamed;

public final class SelfAwareToString extends LambdaBase implements UnaryFunction {
    final ScatterMapBase scatterMap;

    public SelfAwareToString(ScatterMapBase mutableScatterSet) {
        super(1);
        this.scatterMap = mutableScatterSet;
    }

    @Override
    public final Object invoke(Object it) {
        if (it == this.scatterMap) {
            return "(this)";
        }
        return String.valueOf(it);
    }
}
