/*
 * Empty final class whose only content is implementing ListenerMarker and CallbackMarker.
 */
package unnamed;

public final class CompositeListener implements ListenerMarker, CallbackMarker {
}
