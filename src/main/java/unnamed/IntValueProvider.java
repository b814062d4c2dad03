/*
 * Supplies its integer from a function: the constructor wraps the given function in state via
 * OooO. getIntValue reads that state, invokes the function and truncates the resulting Number with
 * intValue, so 3.9 gives 3.
 */
package unnamed;

public final class IntValueProvider extends FloatSourceConfig {
    public static final TaggedPair SAVER;
    public final ConfigSource lambdaState;

    static {
        final TaggedPair saver = AnimationFactory.create(new ComposeLambdaDispatcher(10, (byte) 0), new FunctionDispatcher(21));
        SAVER = saver;
    }

    public IntValueProvider(int decimalPlaces, float value, Provider2 lambda) {
        super(value, decimalPlaces);
        lambdaState = androidx.compose.runtime.OooO0o.OooO(lambda);
    }

    @Override
    public final int getIntValue() {
        return ((Number) ((Provider2) ((ValueState) lambdaState).getValue()).invoke()).intValue();
    }
}
