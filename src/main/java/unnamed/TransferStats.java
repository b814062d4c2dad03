/*
 * Mutable record of transfer times, totals and counts, with a smoothing helper.
 */
package unnamed;

public final class TransferStats {
    public long startTime;
    public long endTime;
    public long elapsed;
    public long total;
    public int count;

    /**
     * Weights the new value by 3/4 and the old by 1/4. For example, prev 400 and current 800 give
     * 600 + 100 = 700, and a zero current keeps prev.
     */
    public static long blend(long prev, long current) {
        if (current == 0) return prev;
        return (3 * (current / 4)) + (prev / 4);
    }
}
