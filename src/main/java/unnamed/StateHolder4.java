/*
 * Builds STATE once at class load. It chains layout with the LambdaDispatcher case 1 measure
 * block, withIndicator using FunctionDispatcher case 0, and extend with 0 and 10, each applied to
 * EmptyModifier.
 */
package unnamed;

public abstract class StateHolder4 {
    public static final ChainedModifier STATE;

    static {
        LambdaDispatcher horizontalLayout = new LambdaDispatcher(0);
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // The horizontal variant is built but its result is not kept
        CoroutineUtils.extend(IndicatorModifiers.withIndicator(LayoutModifiers.layout(modifier, horizontalLayout), true, new FunctionDispatcher(0)), 10.0f, 0.0f, 2);
        STATE = CoroutineUtils.extend(IndicatorModifiers.withIndicator(LayoutModifiers.layout(modifier, new LambdaDispatcher(1)), true, new FunctionDispatcher(0)), 0.0f, 10.0f, 1);
    }
}
