/*
 * Pairs a mutable MeasureResult2 with a LayoutNodeBase; authorization is reported true exactly
 * when the store's measured constraints are attached.
 */
package unnamed;

public final class SessionState implements StateHolder {
    public final LayoutNodeBase store;
    public MeasureResult2 session;

    public SessionState(MeasureResult2 session, LayoutNodeBase store) {
        this.session = session;
        this.store = store;
    }

    @Override
    public final boolean isAuthorized() {
        return store.getMeasuredConstraints().isAttached();
    }
}
