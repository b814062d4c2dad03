/*
 * Contract for objects that free what they hold through a single release call.
 */
package unnamed;

public interface Releasable {

    void release();

}
