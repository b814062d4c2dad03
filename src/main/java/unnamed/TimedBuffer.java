/*
 * Contract for a buffer keyed by long values, with add, offer, membership, readiness and clear
 * operations.
 */
package unnamed;

public interface TimedBuffer {
    boolean addItem(long j, Preconditions3 preconditions3, int i);

    boolean contains(long j);

    void clear();

    boolean offer(long j, Preconditions3 preconditions3);

    boolean isReady(long j);
}
