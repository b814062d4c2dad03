/*
 * Status source whose active flag is fixed at construction and which never supplies a snapshot.
 * toString combines "Empty{", then "Active" or "New", then '}'.
 */
package unnamed;

public final class EmptyState implements StatusSource {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final StatusSnapshot getStatusSnapshot() {
        return null;
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndClose(new StringBuilder("Empty{"), active ? "Active" : "New", '}');
    }
}
