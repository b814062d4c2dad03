/*
 * ProviderBase subclass that only carries one InputEventItem, set at construction.
 */
package unnamed;

public final class ProviderHolder extends ProviderBase {
    public final InputEventItem eventItem;

    public ProviderHolder(InputEventItem eventItem) {
        this.eventItem = eventItem;
    }
}
