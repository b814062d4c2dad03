/*
 * Callback interface with two no-argument hooks, one for detach and one for invalidation.
 */
package unnamed;

public interface InvalidationListener {
    void onDetach();

    void onInvalidate();
}
