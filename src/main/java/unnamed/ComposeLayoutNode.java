/*
 * Composable body that, when the composer lets it run, passes one composable lambda to a wrapping
 * three-argument function. The constructor only stores eighteen values. invoke forwards seventeen
 * of them unchanged into a new InnerContent, so the wrapper decides where that inner content goes.
 * The fields are final and set once, so every executed pass builds InnerContent from the same
 * values.
 */
package unnamed;

public final class ComposeLayoutNode implements SuspendFunction2 {
    /**
     * Receives the composable lambda, the composer and the integer 6, and is the only stored value
     * not passed into InnerContent.
     */
    public final TriFunction wrapper;
    public final HandleStateHolder handleState;
    public final OptionSet options;
    public final int primaryValue;
    public final int secondaryValue;
    public final AnchoredDragState dragState;
    public final TextStyleProvider textStyleProvider;
    public final ValueConverter converter;
    public final ChainedModifier firstModifier;
    public final ChainedModifier secondModifier;
    public final ChainedModifier thirdModifier;
    public final ChainedModifier fourthModifier;
    public final InteractionConfig config;
    public final CoroutineOwner coroutineOwner;
    public final boolean enabled;
    public final Function1 callback;
    public final PositionMapper positionMapper;
    public final DensityScope densityScope;

    public ComposeLayoutNode(TriFunction triFunction, HandleStateHolder handleStateHolder, OptionSet optionSet, int i, int i2, AnchoredDragState anchoredDragState, TextStyleProvider textStyleProvider, ValueConverter valueConverter, ChainedModifier chainedModifier, ChainedModifier chainedModifier2, ChainedModifier chainedModifier3, ChainedModifier chainedModifier4, InteractionConfig interactionConfig, CoroutineOwner coroutineOwner, boolean z, Function1 function1, PositionMapper positionMapper, DensityScope densityScope) {
        this.wrapper = triFunction;
        this.handleState = handleStateHolder;
        this.options = optionSet;
        this.primaryValue = i;
        this.secondaryValue = i2;
        this.dragState = anchoredDragState;
        this.textStyleProvider = textStyleProvider;
        this.converter = valueConverter;
        this.firstModifier = chainedModifier;
        this.secondModifier = chainedModifier2;
        this.thirdModifier = chainedModifier3;
        this.fourthModifier = chainedModifier4;
        this.config = interactionConfig;
        this.coroutineOwner = coroutineOwner;
        this.enabled = z;
        this.callback = function1;
        this.positionMapper = positionMapper;
        this.densityScope = densityScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The composer gets the low bit of changed and whether its low two bits differ from 2. If
        // it declines to execute, skipToGroupEnd leaves this group's earlier output in place
        // instead of emitting it again.
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            this.wrapper.invoke(KeyboardCapitalization.composableLambda(-44346382, new InnerContent(this.handleState, this.options, this.primaryValue, this.secondaryValue, this.dragState, this.textStyleProvider, this.converter, this.firstModifier, this.secondModifier, this.thirdModifier, this.fourthModifier, this.config, this.coroutineOwner, this.enabled, this.callback, this.positionMapper, this.densityScope), composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The unit value is returned on both branches, so callers get no result from this body.
        return UnitValue.INSTANCE;
    }
}
