/*
 * Adapts a composer to a no-argument provider: invoke starts an action on the composer with two
 * null arguments and returns the unit value when kind is 0, and otherwise returns the composer's
 * result.
 */
package unnamed;

public final class ActionThunk implements Provider2 {
    // Selects which composer call invoke makes
    public final int kind;
    public final ComposerImpl composer;

    /**
     * The context argument is not stored; this form always sets kind 0.
     */
    public ActionThunk(ComposerImpl composerImpl, ActionContext context) {
        this.kind = 0;
        this.composer = composerImpl;
    }

    public ActionThunk(int i, ComposerImpl composerImpl) {
        this.kind = i;
        this.composer = composerImpl;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ComposerImpl composerImpl = this.composer;
                composerImpl.startAction(null, null);
                return UnitValue.INSTANCE;
            case 1:
                return this.composer.getResult();
            default:
                return this.composer.getResult();
        }
    }
}
