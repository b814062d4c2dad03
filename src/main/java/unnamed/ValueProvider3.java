/*
 * Exposes a float value, a long value and a GraphicsSink source, with no way to change them
 * through this interface.
 */
package unnamed;

public interface ValueProvider3 {
    float getFloatValue();

    long getLongValue();

    GraphicsSink getSource();
}
