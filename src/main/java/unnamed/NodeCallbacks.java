/*
 * A Listener2 that only stores what it receives. setActive and isActive write and read the enabled
 * flag. onSnapshot, onEnd and onDataReceived keep the latest handler or rect, replacing any
 * earlier one. No method here assigns the public Callback fields.
 */
package unnamed;

public final class NodeCallbacks implements Listener2 {
    @Override 
    public final boolean isActive() {
        return this.enabled;
    }

    @Override 
    public final void onSnapshot(SnapshotFunction snapshotFunction) {
        this.snapshotHandler = snapshotFunction;
    }

    @Override 
    public final void setActive(boolean active) {
        this.enabled = active;
    }

    @Override 
    public final void onDataReceived(FloatRect floatRect) {
        this.dataRect = floatRect;
    }

    @Override 
    public final void onEnd(EndFunction endFunction) {
        this.endHandler = endFunction;
    }

    public boolean enabled;
    public Callback attachCallback;
    public Callback detachCallback;
    public Callback remeasureCallback;
    public Callback placeCallback;
    public Callback layoutCallback;
    public Callback drawCallback;
    public Callback lookahead;
    public Callback measureCallback;
    public Function1 endHandler;
    public Function1 snapshotHandler;
    public FloatRect dataRect;
}
