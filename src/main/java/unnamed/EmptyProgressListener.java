/*
 * A lifecycle listener whose start, stop and cancel callbacks all do nothing.
 */
package unnamed;

public final class EmptyProgressListener implements LifecycleListener {
    @Override
    public final void onStart() {

    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void onCancel() {

    }
}
