/*
 * Only dispose must be implemented; count and id default to zero, and bindItem and attach do
 * nothing.
 */
package unnamed;

public interface PagedItemProvider {
    void dispose();

    default int getItemCount() {
        return 0;
    }

    default long getItemId(int i) {
        return 0L;
    }

    default void bindItem(int i, long j) {}

    default void attach(ActionDispatcher actionDispatcher) {}
}
