/*
 * Two callbacks, each given a direction, scroll offset and range, plus a flag or a count.
 */
package unnamed;

public interface ScrollListener {
    void onScrollLimit(int direction, int scrollY, int scrollRange, boolean isAtLimit);

    void onScrollProgress(int direction, int scrollY, int scrollRange, int remaining);
}
