/*
 * Mutable holder pairing an item key with its main-axis size, printable through toString.
 */
package unnamed;

public final class CachedItem {
    public static final Density POOL = new Density(20);
    public int mainAxisSize;
    public Object key;

    @Override
    public final String toString() {
        // Yields text like CachedItem(key=a, mainAxisSize=12), with the closing parenthesis
        // appended after the size.
        return TextBuilders.appendIntChar(new StringBuilder("CachedItem(key=").append(this.key).append(", mainAxisSize="), this.mainAxisSize, ')');
    }
}
