/*
 * Wraps a modifier, a content function and two int flags as a two-argument function that, when
 * invoked with a ComposerHandle and a Number, renders the content through BaseCodec.renderContent
 * and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposeContentLambda extends LambdaBase implements TwoArgFunction {
   public ComposeContentLambda(ChainedModifier modifier, TwoArgFunction content, int changed, int defaultValue) {
      super(2);
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      ComposerHandle composer = (ComposerHandle)o;
      ((Number)o1).intValue();
      // The lowest bit of changed is forced on before adjustChangedFlags runs.
      BaseCodec.renderContent(this.modifier, this.content, composer, ComposeUtils2.adjustChangedFlags(this.changed | 1), this.defaultValue);
      return UnitValue.INSTANCE;
   }

   final ChainedModifier modifier;
   final TwoArgFunction content;
   final int changed;
   final int defaultValue;

}
