/*
 * One SuspendFunction2 class serves as three composable lambdas, chosen by switchId, which each
 * constructor fixes: 0 renders a device row from three strings and two providers, 1 emits a layout
 * node with a modifier and content, and any other id (the third constructor sets 2) renders a
 * PainterKind transition. The captured values sit in five untyped fields, and invoke casts them
 * back, so each field must hold the type its constructor stored. invoke receives a Composer and an
 * Integer changed-flags mask.
 */
package unnamed;

import com.ixmevan.colour.printer.ui.screen.DeviceManagerScreenKt;

public final class LambdaAdapter implements SuspendFunction2 {
    /**
     * Selects the branch in invoke; it is 0, 1 or 2 depending on which constructor ran.
     */
    public final int switchId;
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;

    public LambdaAdapter(ChainedModifier chainedModifier, ConfigSource configSource, ComposableBlock composableBlock, ContentSlot contentSlot, Provider2 provider2) {
        this.switchId = 1;
        this.capturedA = chainedModifier;
        this.capturedB = configSource;
        this.capturedC = composableBlock;
        // capturedE receives contentSlot and capturedD receives provider2, crosswise to the
        // parameter order; case 1 reads them back the same way, so the two places must stay in
        // step.
        this.capturedE = contentSlot;
        this.capturedD = provider2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchId;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                return DeviceManagerScreenKt.deviceRowContent((String) this.capturedA, (String) this.capturedB, (Provider2) this.capturedD, (Provider2) this.capturedE, (String) this.capturedC, (Composer) obj, ((Integer) obj2).intValue());
            case 1: {
                ChainedModifier chainedModifier = (ChainedModifier) this.capturedA;
                ConfigSource configSource = (ConfigSource) this.capturedB;
                ComposableBlock composableBlock = (ComposableBlock) this.capturedC;
                ContentSlot contentSlot = (ContentSlot) this.capturedE;
                Provider2 provider2 = (Provider2) this.capturedD;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // changedFlag is false only when the low two bits of the mask equal 2: changed=6
                // gives 6&3=2, so false, while changed=7 gives 3, so true. shouldExecute uses this
                // together with bit 0 to decide whether the body runs or is skipped.
                boolean changedFlag = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerBackend composerImpl = (ComposerBackend) composer;
                if (composerImpl.shouldExecute(forceFlag, changedFlag)) {
                    // The StateLambda is created once per slot: EMPTY marks a slot with nothing
                    // remembered yet, and storing the new value keeps the same callback across
                    // recompositions.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == ComposerConstants.EMPTY) {
                        remembered = new StateLambda(configSource, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ChainedModifier modifier = ModifierExtensions.withCallback(chainedModifier, (Lambda1) remembered);
                    LayoutPolicy layoutPolicy = ComposeUtils3.getOrCreateRegistry(AlignmentPresets.CONTENT_ALIGNMENT, true);
                    // The long composite key hash is folded to an int for the key-hash setter.
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    LocalsMap localsMap = composerImpl.currentCompositionLocalMap();
                    ChainedModifier composed = ModifierMaterializer.materialize(composerImpl, modifier);
                    UiNodeFactory.COMPANION.getClass();
                    ValueFactory valueFactory = UiNodeSetters.CONSTRUCTOR;
                    // Emit the layout node, creating it while inserting or reusing the existing one
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(valueFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The node is configured in this order: measure policy, locals, key hash, node
                    // update, then modifier; composableBlock and contentSlot run only after that
                    // and before end(true) closes the node.
                    SharedHelpers.updateNode(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, layoutPolicy);
                    SharedHelpers.updateNode(composerImpl, UiNodeSetters.SET_LOCALS, localsMap);
                    Integer hash = hashCode;
                    SharedHelpers.updateNode(composerImpl, UiNodeSetters.SET_KEY_HASH, hash);
                    SharedHelpers.applyNode(composerImpl, UiNodeSetters.NODE_UPDATE);
                    SharedHelpers.updateNode(composerImpl, UiNodeSetters.SET_MODIFIER, composed);
                    composableBlock.invoke(composerImpl, Integer.valueOf(0));
                    contentSlot.render(provider2, composerImpl, 6);
                    composerImpl.end(true);
                } else {
                    // When shouldExecute returns false, the group's content is skipped and the
                    // result is still UnitValue.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            default:
                ((Integer) obj2).getClass();
                PainterKind.render((TransitionHolder) this.capturedA, (TransitionValues) this.capturedB, (Float) this.capturedC, (Float) this.capturedD, (EncoderInterface) this.capturedE, (Composer) obj, ComposeUtils2.updateChangedFlags(1));
                return unitValue;
        }
    }

    public LambdaAdapter(String str, String str2, Provider2 provider2, Provider2 provider22, String str3) {
        this.switchId = 0;
        this.capturedA = str;
        this.capturedB = str2;
        this.capturedD = provider2;
        this.capturedE = provider22;
        this.capturedC = str3;
    }

    /**
     * The trailing int parameter is not stored.
     */
    public LambdaAdapter(TransitionHolder transitionHolder, TransitionValues transitionValues, Float f, Float f2, EncoderInterface encoderInterface, int i) {
        this.switchId = 2;
        this.capturedA = transitionHolder;
        this.capturedB = transitionValues;
        this.capturedC = f;
        this.capturedD = f2;
        this.capturedE = encoderInterface;
    }
}
