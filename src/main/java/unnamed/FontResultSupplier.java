/*
 * Returns UnitValue.INSTANCE once state.resolved is non-null. Otherwise it calls Check.fail with a
 * message, then ErrorReporter.reportUnreachable, and returns null. The kind field picks a branch,
 * but both branches run the same check.
 */
package unnamed;

public final class FontResultSupplier implements Provider2 {
    public final int kind;
    public final FontResolutionState state;

    public FontResultSupplier(FontResolutionState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        UnitValue instance = UnitValue.INSTANCE;
        if (kind != 0) {
            if (state.resolved != null) {
                return instance;
            } else {
                Check.fail("Font resolution state is not set.");
                ErrorReporter.reportUnreachable();
                return null;
            }
        } else {
            if (state.resolved != null) {
                return instance;
            } else {
                Check.fail("Font resolution state is not set.");
                ErrorReporter.reportUnreachable();
                return null;
            }
        }
    }
}
