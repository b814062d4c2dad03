/*
 * Buffer of 20 float samples and 20 long timestamps, parallel by index, with a running sum, a
 * sample count and a head index. It holds state only.
 */
package unnamed;

public final class SampleWindow {
    public final float[] values;

    public float sum;

    public final long[] times;

    public int count;

    public int head;

    public SampleWindow() {
        this.values = new float[20];
        this.times = new long[20];
        this.sum = 0.0F;
        this.count = 0;
        this.head = 0;
    }
}
