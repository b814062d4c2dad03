/*
 * One-argument callback that places the captured MeasuredContent at offset 0, 0 in the
 * PlacementScope it receives.
 */
package unnamed;

public final class RunWithScope extends AbstractLambda implements Function1 {
    final MeasuredContent $this_run;

    public RunWithScope(MeasuredContent measuredContent) {
        super(1);
        this.$this_run = measuredContent;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope.place((PlacementScope) obj, this.$this_run, 0, 0);
        return Unit.INSTANCE;
    }
}
