/*
 * Builder wrapper whose four methods each call ensureInitialized and then clear one repeated field
 * of the wrapped ProtoListsMessage. stopCapture clears records, startCapture numbers, pauseCapture
 * values and resumeCapture items.
 */
package unnamed;

public final class ProtoListsBuilder extends BaseWrapper {

    public final void stopCapture() {
        ensureInitialized();
        ProtoListsMessage proto = (ProtoListsMessage) this.wrapped;
        proto.clearRecords();
    }

    public final void startCapture() {
        ensureInitialized();
        ProtoListsMessage proto = (ProtoListsMessage) this.wrapped;
        proto.clearNumbers();
    }

    public final void pauseCapture() {
        ensureInitialized();
        ProtoListsMessage proto = (ProtoListsMessage) this.wrapped;
        proto.clearValues();
    }

    public final void resumeCapture() {
        ensureInitialized();
        ProtoListsMessage proto = (ProtoListsMessage) this.wrapped;
        proto.clearItems();
    }

    public ProtoListsBuilder(FilterDefinition def) {
        super(def);
    }
}
