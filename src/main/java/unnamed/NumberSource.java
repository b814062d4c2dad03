/*
 * Supplies a single int value on request.
 */
package unnamed;

public interface NumberSource {
    int getNumber();
}
