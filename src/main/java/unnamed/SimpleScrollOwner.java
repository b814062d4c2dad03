/*
 * Wraps a fixed StatusSnapshot that is returned as given, and always reports itself inactive.
 */
package unnamed;

public final class SimpleScrollOwner implements StatusSource {
    public final StatusSnapshot owner;

    public SimpleScrollOwner(StatusSnapshot snapshot) {
        owner = snapshot;
    }

    @Override
    public final StatusSnapshot getStatusSnapshot() {
        return owner;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
