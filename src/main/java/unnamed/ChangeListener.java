/*
 * Callback contract for reporting insertions, removals, changes and moves across ranges of
 * positions.
 */
package unnamed;

public interface ChangeListener {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onChanged(int position, int count);

    void onMoved(int fromPosition, int toPosition);
}
