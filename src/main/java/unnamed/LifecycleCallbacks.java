/*
 * Declares three no-argument callbacks for start, stop and release, with no call order imposed.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onRelease();
}
