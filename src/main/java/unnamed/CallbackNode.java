/*
 * Modifier node that passes each event's scope straight to its handler, which must be assigned
 * before onEvent runs.
 */
package unnamed;

public final class CallbackNode extends ModifierNodeBase implements EventListener3 {
    public q01 handler;

    @Override
    public final void onEvent(DrawContextScope scope) {
        handler.invoke(scope);
    }
}
