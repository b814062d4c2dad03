/*
 * Passes each PointerHitTester given to accept on to callback, which must be set before use.
 */
package unnamed;

public final class CallbackAdapter extends ModifierNodeBase implements HitTestConsumer {
    public Function1 callback;

    @Override
    public final void accept(final PointerHitTester pointerHitTester) {
        this.callback.invoke(pointerHitTester);
    }
}
