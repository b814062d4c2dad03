/*
 * A callback with a notification for each index and one for completion.
 */
package unnamed;

public interface Listener3 {
    void onComplete();

    void onIndex(int indexInPart);
}
