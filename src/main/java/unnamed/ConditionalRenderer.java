/*
 * Composable body that either skips its group or provides the captured size config to a nested
 * composable lambda, which renders content from the captured time, enabled flag, modifier and
 * timestamp.
 */
package unnamed;

public final class ConditionalRenderer implements TwoArgFunction {
    public final SizeConfig $config;
    public final long $time;
    public final boolean $enabled;
    public final ChainedModifier $modifier;
    public final TimestampSource $timestamp;

    public ConditionalRenderer(SizeConfig config, long time, boolean enabled, ChainedModifier modifier, TimestampSource timestamp) {
        this.$config = config;
        this.$time = time;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        // the low bits of the change mask tell whether this group may be skipped
        boolean changed = (intValue & 3) != 2;
        int i = intValue & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldRender(i, changed)) {
            CoroutineIntrinsics.provide(LocalValues.sizeConfig.provides(this.$config),
                    ComposableLambdas.composableLambda(1260045569, new RendererContent(this.$time, this.$enabled, this.$modifier, this.$timestamp), composerImpl),
                    composerImpl, 56);
        } else {
            composerImpl.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
