package unnamed;

/**
 * All callbacks default to no-ops, so implementers override only what they need.
 */
public interface LifecycleCallbacks2 extends StateObserver {
    default void onCreate(LifecycleHost owner) {
    }

    default void onStart(LifecycleHost owner) {
    }

    default void onStop(LifecycleHost owner) {
    }
}
