/*
 * Holds a fixed set of arguments for EmptyInsets.animatedVisibility and replays them each time
 * invoke is called, adding the Composer passed as the first argument. The second argument is only
 * read as a Number, and the call returns Unit.
 */
package unnamed;

public final class AnimatedVisibilityLambda extends AbstractLambda implements SuspendFunction2 {
  final boolean visible;
  final ChainedModifier modifier;
  final EnterTransition enter;
  final ExitTransition exit;
  final String label;
  final TriFunction content;
  final int changed;
  final int defaultValue;

  public AnimatedVisibilityLambda(
      boolean visible,
      ChainedModifier chainedModifier,
      EnterTransition enterTransition,
      ExitTransition exitTransition,
      String label,
      TriFunction triFunction,
      int changed,
      int defaultValue) {
    super(2);
    this.visible = visible;
    this.modifier = chainedModifier;
    this.enter = enterTransition;
    this.exit = exitTransition;
    this.label = label;
    this.content = triFunction;
    this.changed = changed;
    this.defaultValue = defaultValue;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    Number number = (Number) obj2;
    number.intValue();
    // The stored changed value has its lowest bit set before it goes through
    // AbstractLoginService.updateChangedFlags; e.g. a changed of 6 is sent as 7.
    EmptyInsets.animatedVisibility(
        this.visible,
        this.modifier,
        this.enter,
        this.exit,
        this.label,
        this.content,
        composer,
        AbstractLoginService.updateChangedFlags(this.changed | 1),
        this.defaultValue);
    return UnitValue.INSTANCE;
  }
}
