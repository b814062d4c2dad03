/*
 * Composable content block built from captured values. It assembles a modifier chain, emits one
 * reusable layout node with centre alignment, and runs the captured content inside that node. The
 * captured fields are fixed at construction, while density and composition locals are read from
 * the composer on each invocation.
 */
package unnamed;

public final class ModifiedContentLambda implements Function2 {
    public final PainterSource $background;
    public final Provider2 $border;
    public final ContentFunction $content;
    public final float $elevation;
    public final boolean $enabled;
    public final Options $style;
    public final long $timeMillis;
    public final BorderModifier $this_containerRectangle;
    public final float $zoom;

    public ModifiedContentLambda(BorderModifier this_containerRectangle, PainterSource background, long timeMillis, float zoom, Options style, boolean enabled, Provider2 border, float elevation, ContentFunction content) {
        this.$this_containerRectangle = this_containerRectangle;
        this.$background = background;
        this.$timeMillis = timeMillis;
        this.$zoom = zoom;
        this.$style = style;
        this.$enabled = enabled;
        this.$border = border;
        this.$elevation = elevation;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The int argument packs flags: shouldExecute gets bit 0 and whether the low two bits
        // differ from 2. For example, 2 gives i=0 and z=false, while 3 gives i=1 and z=true.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When this is false the whole group is skipped instead of being emitted again.
        if (composerImpl.shouldExecute(i, z)) {
            Sets sets = SetsHolder.DEFAULT;
            // Each step wraps the previous result, giving the chain EntryState, then the sized
            // painter, then ListCallbackBase.applyTo, then NodeElement.
            BorderModifier modifier = this.$this_containerRectangle.then(EntryState.INSTANCE);
            long duration = ModifierUtils.resolveTime(this.$timeMillis, this.$zoom, composerImpl);
            // Elevation is turned into pixels with the LocalDensity consumed from the composer at
            // this call.
            float px = ((DensityScope) composerImpl.consume(LocalsKt.LocalDensity)).toPx(this.$elevation);
            BorderModifier sized = ModifierUtils.drawSizedPainter(modifier, this.$background, duration, px);
            TargetProvider targetProvider = TargetProviderFactory.create();
            BorderModifier background = ListCallbackBase.applyTo(sized, this.$style, targetProvider, this.$enabled, this.$border, 24);
            FunctionDispatcher target = new FunctionDispatcher(10);
            BorderModifier then = background.then(new NodeElement(target));
            LayoutPolicy layoutPolicy = AlignmentPolicies.forAlignment(Alignment.CENTER, true);
            int hashCode = Long.hashCode(composerImpl.keyHash);
            PersistentMap localMap = composerImpl.getCompositionLocalMap();
            BorderModifier content = ModifierContent.apply(composerImpl, then);
            NodeFactories.COMPANION.getClass();
            Function0 factory = ValueFactory.CONSTRUCTOR;
            // A new node is created from ValueFactory.CONSTRUCTOR only while the composer is
            // inserting; otherwise the existing node is reused.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The updates run in a fixed sequence: measure policy, local map and key hash, then
            // the COMPOSE_NODE_FACTORY step, then the modifier.
            NodeUpdater.setValue(composerImpl, ValueFactory.SET_MEASURE_POLICY, layoutPolicy);
            NodeUpdater.setValue(composerImpl, ValueFactory.SET_LOCAL_MAP, localMap);
            NodeUpdater.setValue(composerImpl, ValueFactory.SET_KEY_HASH, Integer.valueOf(hashCode));
            NodeUpdater.apply(composerImpl, ValueFactory.COMPOSE_NODE_FACTORY);
            NodeUpdater.setValue(composerImpl, ValueFactory.SET_MODIFIER, content);
            // Content runs with flags 0, inside the node group, before endGroup closes it.
            this.$content.invoke(composerImpl, 0);
            // Closes the group opened by startReusableNode; the two calls must stay paired.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
