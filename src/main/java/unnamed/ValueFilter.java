/*
 * Contract pairing a test on arbitrary objects with an associated value.
 */
package unnamed;

public interface ValueFilter {
    boolean matches(Object value);

    Object getValue();
}
