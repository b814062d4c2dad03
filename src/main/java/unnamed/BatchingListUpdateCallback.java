/*
 * Coalesces list-update notifications before passing them to the wrapped listener. Removals and
 * changes are held as one pending event (type, position, count) and grown while each new range
 * touches the held one. Any event that cannot be merged first sends the held one through
 * dispatchLastEvent. Insertions are forwarded at once, after that flush; moves are held but never
 * merged. Callers must call dispatchLastEvent after their last update, or the final held event is
 * never delivered.
 */
package unnamed;

public final class BatchingListUpdateCallback implements ChangeListener {

    /**
     * Kind of the held event: 0 none, 1 removed, 2 changed, 3 moved; dispatchLastEvent sends it
     * and resets this to 0.
     */
    public int   type;

    public int   position;

    /**
     * Item count of the held event, or the target position when type is 3.
     */
    public int   count;

    public final ChangeListener wrapped;

    public BatchingListUpdateCallback(MultiTypeHolder listener) {
        type = 0;
        position = -1;
        count = -1;
        this.wrapped = listener;
    }

    public final void dispatchLastEvent() {
        int change = type;
        if (change == 0)
            return;
        ChangeListener callback = this.wrapped;
        if (change == 1) {
            callback.onRemoved(position, count);
        }
        else if (change == 2) {
            callback.onChanged(position, count);
        }
        else if (change == 3) {
            callback.onMoved(position, count);
        }
        type = 0;
    }

    @Override
    public final void onInserted(int position, int count) {
        dispatchLastEvent();
        wrapped.onInserted(position, count);
    }

    @Override
    public final void onRemoved(int position, int count) {
        // A removal whose range reaches the start of the pending removed range extends it.
        // For example, pending (5,3) plus (3,2) becomes (3,5).
        if (type == 1 && this.position >= position) {
            if (this.position <= position + count) {
                this.count += count;
                this.position = Math.min(position, this.position);
                return;
            }
        }
        dispatchLastEvent();
        this.position = position;
        this.count = count;
        this.type = 1;
    }

    @Override
    public final void onChanged(int position, int count) {
        // A change range that starts at or before the held change and reaches it is merged: held
        // (5,3) plus (3,4) gives end max(8,7) = 8 and becomes (3,5).
        if (this.type == 2 && this.position >= position) {
            if (this.position <= position + count) {
                this.count = Math.max(this.position + this.count, position + count) - position;
                this.position = position;
                return;
            }
        }

        dispatchLastEvent();
        this.position = position;
        this.count = count;
        this.type = 2;
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        // Moves are never merged: the pending event is sent first, and this move is held in its
        // place.
        dispatchLastEvent();
        this.position = fromPosition;
        this.count = toPosition;
        this.type = 3;
    }
}
