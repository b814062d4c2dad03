/*
 * A list node that pairs a float with the timestamp key held by its ListNode base.
 */
package unnamed;

public final class TimedFloatValue extends ListNode {
    public float value;

    public TimedFloatValue(long timestamp, float value) {
        super(timestamp);
        this.value = value;
    }

    /**
     * Copies the other node's value into this node; the other node must be a TimedFloatValue, or
     * the cast throws.
     */
    @Override
    public final void setNext(ListNode other) {
        other.getClass();
        this.value = ((TimedFloatValue) other).value;
    }

    /**
     * Returns a new node with the given key and this node's current value.
     */
    @Override
    public final ListNode withKey(long key) {
        return new TimedFloatValue(key, this.value);
    }
}
