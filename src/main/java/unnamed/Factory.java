/*
 * Single-method supplier whose apply takes no arguments and returns an Object.
 */
package unnamed;

public interface Factory {
    Object apply();
}
