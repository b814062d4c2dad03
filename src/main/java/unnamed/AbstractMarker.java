/*
 * Declares an empty abstract class with no fields, methods or declared supertype.
 */
package unnamed;

public abstract class AbstractMarker {
}
