/*
 * Cursor over a range of indexed rows with values, timestamps and a key, which can be reset and
 * advanced.
 */
package unnamed;

public interface RowCursor {
    int size();
    int getStart();
    int getEnd();
    int getCount();
    Object getValue(int index);
    void reset();
    boolean advance();
    void setRange(int start, int end, int count);
    long getTimestamp(int index);
    int getIndex();
    Object getKey();
}
