/*
 * Mutable holder of public fields: the int buffer starts null, head and tail start at zero, and
 * pending starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class RingBufferState {
    public int[] buffer = null;
    public int head = 0;
    public int tail = 0;
    public int size;
    public int offset;
    public boolean dirty;
    public int count;
    public int start;
    public int end;
    public final ArrayList pending = new ArrayList();
    public Listener listener;
}
