/*
 * Holds three captured values and a kind, and runs one of three bodies when invoked with two
 * arguments, always returning the unit value. Kind 0 emits a layout node around a content callback
 * in a composer, kind 1 forwards its captures to a layout composable, and any other kind feeds a
 * scroll position into a scroll session while tracking how much was consumed. Both constructors
 * fill the capture slots in the same order, so each body casts them back by kind.
 */
package unnamed;

public final class ComposeLambda4 implements SuspendFunction2 {
    // Selects which of the three bodies invoke runs
    public final int kind;
    public final Object captured0;
    public final Object captured2;
    public final Object captured1;

    /**
     * Typed form for the layout case; it fixes kind at 1 whatever the int argument is.
     */
    public ComposeLambda4(UiModifier modifier, ContentParams params, ComposableContent content, int i) {
        this.kind = 1;
        this.captured0 = modifier;
        this.captured1 = params;
        this.captured2 = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                UiModifier modifier = (UiModifier) captured0;
                ContentState state = (ContentState) captured1;
                ComposableContent content = (ComposableContent) captured2;
                ComposerApi composerApi = (ComposerApi) obj;
                int changed = (Integer) obj2;
                // shouldRun is false only when the low two bits equal 2, e.g. changed = 6 (binary
                // 110) gives 2 and false, while changed = 7 gives 3 and true; shouldExecute also
                // gets the lowest bit.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composerApi;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    // The callback is built once per slot: on first composition the slot holds
                    // SlotValues.EMPTY, so a new ContentStateLambda over the state is created and
                    // stored, and later runs reuse the stored one.
                    Object callback = composer.rememberedValue();
                    if (callback == SlotValues.EMPTY) {
                        callback = new ContentStateLambda(state, 0);
                        composer.updateRememberedValue(callback);
                    }
                    UiModifier attached = Modifiers.attach(modifier, (Callback) callback);
                    LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.START, true);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, attached);
                    NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
                    // The node is opened, created when the composer is inserting or reused
                    // otherwise, configured by the updaters, then the content runs before endNode
                    // closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, NodeUpdaters.SET_POLICY, policy);
                    Updaters.set(composer, NodeUpdaters.SET_LOCALS, locals);
                    Updaters.set(composer, NodeUpdaters.SET_KEY_HASH, Integer.valueOf(keyHash));
                    Updaters.init(composer, NodeUpdaters.INIT_NODE);
                    Updaters.set(composer, NodeUpdaters.SET_MODIFIER, materialized);
                    content.invoke(composer, Integer.valueOf(0));
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiModifier modifier = (UiModifier) captured0;
                ContentParams params = (ContentParams) captured1;
                ComposableContent content = (ComposableContent) captured2;
                ComposerApi composer = (ComposerApi) obj;
                // The incoming int argument is not read here; fixed flags from changedFlags(385)
                // are passed instead.
                LayoutContent.compose(modifier, params, content, composer, UiSupport.changedFlags(385));
                return unit;
            }
            default: {
                FloatHolder consumed = (FloatHolder) captured0;
                ScrollLogic logic = (ScrollLogic) captured1;
                ScrollSession session = (ScrollSession) captured2;
                float value = (Float) obj;
                // consumed holds the amount already applied, so only the new part is requested,
                // e.g. consumed 10 and value 25 ask for 15; if the session uses 12, consumed
                // becomes 22 and the next call asks for value minus 22. reverseIfNeeded is applied
                // on the way in and again on the result.
                long delta = logic.toOffset(logic.reverseIfNeeded(value - consumed.element));
                ScrollLogic sessionLogic = session.logic;
                float used = logic.reverseIfNeeded(logic.toFloat(sessionLogic.performScroll(sessionLogic.scope, delta, 1)));
                consumed.element += used;
                return unit;
            }
        }
    }

    public ComposeLambda4(Object captured0, Object captured1, Object captured2, int i) {
        this.kind = i;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }
}
