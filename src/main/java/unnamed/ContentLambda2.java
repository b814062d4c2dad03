/*
 * Captures every argument of one ComposableFunctions.render call and replays that call when
 * invoked with a composer, returning UnitValue.INSTANCE. The fields are set once in the
 * constructor and never changed, so each invocation repeats the same call with the same inputs.
 */
package unnamed;

public final class ContentLambda2 implements BinaryFunction {
   public final ChainedModifier layoutState;
   public final LayoutPolicy measurePolicy;
   public final ModifierSet modifierList;
   public final boolean enabled;
   public final ColorSet colors;
   public final boolean checked;
   public final HorizontalBias shape;
   public final BorderStyle border;
   public final ScrollDispatcher interaction;
   public final VerticalBias textStyle;
   public final ElevationSpec elevation;
   public final UnaryFunction content;
   public final int flags;
   public final int mask;
   public final int changed;

   public ContentLambda2(ChainedModifier layoutState, LayoutPolicy measure, ModifierSet modifierList, boolean enabled, ColorSet colors, boolean checked, HorizontalBias shape, BorderStyle border, ScrollDispatcher interaction, VerticalBias textStyle, ElevationSpec elevation, UnaryFunction content, int flags, int mask, int changed) {
      this.layoutState = layoutState;
      this.measurePolicy = measure;
      this.modifierList = modifierList;
      this.enabled = enabled;
      this.colors = colors;
      this.checked = checked;
      this.shape = shape;
      this.border = border;
      this.interaction = interaction;
      this.textStyle = textStyle;
      this.elevation = elevation;
      this.content = content;
      this.flags = flags;
      this.mask = mask;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Only the first argument is read; changedArg is ignored.
      SlotComposer composer = (SlotComposer) composerArg;

      // The low bit of flags is set before it passes through updateFlags, mask goes through
      // updateFlags without change, and changed is passed as stored.
      ComposableFunctions.render(layoutState, measurePolicy, modifierList, enabled, colors, checked, shape, border, interaction, textStyle, elevation, content, composer, ComposeUtils2.updateFlags(flags | 1), ComposeUtils2.updateFlags(mask), changed);
      return UnitValue.INSTANCE;
   }
}
