/*
 * Contract for objects that report a StatusSnapshot and whether they are active.
 */
package unnamed;

public interface StatusSource {

    StatusSnapshot getStatusSnapshot();

    boolean isActive();
}
