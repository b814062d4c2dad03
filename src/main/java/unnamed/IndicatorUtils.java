/*
 * Two composable functions that follow the restart-group protocol. Each starts a group, computes
 * dirty bits from which parameters changed, and then either runs its body or skips to the group
 * end. Each then registers a lambda that re-invokes it with the same arguments when the scope
 * recomposes. drawIndicator shows content centred over timestamp through showPopupContent, using a
 * modifier built from a remembered SwitchLambda. indicatorWithSize pads a modifier and paints it
 * with the color consumed from DefaultConfigHolder.defaultConfig.
 */
package unnamed;

public abstract class IndicatorUtils {
   /**
    * 50 divided by 2.4142137, which is about 20.71.
    */
   public static final float INDICATOR_SIZE = 50.0f / 2.4142137f;
   
   public static final void drawIndicator(TimestampSource timestamp, ChainedModifier modifier, long color, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1776202187);
      // Bits 4 and 2 mark timestamp as changed or unchanged, and bits 32 and 16 do the same for
      // modifier. Bit 128 is always set for the color slot, and the caller's changed bits are
      // OR-ed in.
      int dirty = (composerImpl.changed(timestamp) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16) | 128;
      // The body is skipped only when the composer allows it and the masked bits equal 146
      // (2|16|128), which means nothing has changed.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         composerImpl.startDefaults();
         int dirty2;
         // When bit 0 of changed is set and the composer is not skipping, the passed color is
         // kept. Otherwise color is replaced with a fixed default. Both branches clear bits 0x380
         // through the mask -897.
         if ((changed & 1) != 0 && !composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            dirty2 = dirty & -897;
         } else {
            dirty2 = dirty & -897;
            color = 9205357640488583168L;
         }
         composerImpl.endReplaceableGroup();
         int changedTimestamp = dirty2 & 14;
         Object remembered = composerImpl.rememberedValue();
         // The SwitchLambda is rebuilt only when timestamp changed (bits equal 4) or nothing has
         // been remembered yet. Later recompositions with the same timestamp reuse the remembered
         // instance.
         if (changedTimestamp == 4 || remembered == EmptyMarker.INSTANCE) {
            remembered = new SwitchLambda(3, timestamp);
            composerImpl.updateRememberedValue(remembered);
         }
         ChainedModifier modifier2 = IndicatorModifiers.apply(modifier, false, (Function1) remembered);
         CompatUtils.showPopupContent(timestamp, Alignment.CENTER, ComposableLambdaKt.rememberComposableLambda(-1653527038, new RotationEffect(color, modifier2), composerImpl), composerImpl, changedTimestamp | 432);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
      if (endRestartGroup != null) {
         // The restart lambda captures the current color, which may be the replaced default,
         // together with the original changed bits.
         endRestartGroup.block = new AnimationLambda(timestamp, modifier, color, changed);
      }
   }
   
   public static final void indicatorWithSize(ChainedModifier modifier, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(694251107);
      int defaultModifier = defaults & 1;
      int dirty;
      // For a defaulted modifier, the slot bits are set to 6 without asking the composer. For
      // example, defaults=1 gives dirty = changed|6, and the body then uses EmptyModifier.
      if (defaultModifier != 0) {
         dirty = changed | 6;
      } else {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      }
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         if (defaultModifier != 0) {
            modifier = EmptyModifier.INSTANCE;
         }
         // The two padding arguments are INDICATOR_SIZE (about 20.71) and 25.
         ChainedModifier modifier2 = Spacing.paddingSymmetric(modifier, INDICATOR_SIZE, 25.0f);
         long color = ((ColorState) composerImpl.consume(DefaultConfigHolder.defaultConfig)).value;
         PainterKind.paint(composerImpl, BaseStatusBarStyle.colorize(modifier2, new ColorSource(0, color)));
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
      if (endRestartGroup != null) {
         // Captures modifier after any defaulting, along with the original changed and defaults
         // masks.
         endRestartGroup.block = new ProgressLambda(modifier, changed, defaults);
      }
   }
}
