/*
 * Holds a sample list, capacity 5, and zeroed start and end nanos.
 */
package unnamed;

import java.util.ArrayList;

public final class SampleBuffer {
    public final ArrayList samples = new ArrayList();
    public final int capacity = 5;
    public long startNanos = 0;
    public long endNanos = 0;
}
