/*
 * Contract reporting whether a sizing is enabled and its width, height, offset and span.
 */
package unnamed;

public interface SizeProvider {
    boolean isEnabled();
    int getHeight();
    int getWidth();
    int getOffset();
    int getSpan();
}
