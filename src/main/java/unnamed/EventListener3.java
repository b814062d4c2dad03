/*
 * Listener that receives DrawContextScope events and has an optional dispose hook that does
 * nothing by default.
 */
package unnamed;

public interface EventListener3 extends ScopeBase {

    void onEvent(DrawContextScope event);

    default void onDispose() {
    }

}
