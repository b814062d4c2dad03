/*
 * Node that keeps its content in an observable state created at construction. It attaches a
 * StateScope delegate wrapped around a StateBlock that refers back to this holder, and setContent
 * writes the new content into that state.
 */
package unnamed;

public final class ComposeStateHolder extends kc0 implements NodeHooks, ContentConsumer {

    public StateOwner owner;
    public final ConfigSource state;

    public ComposeStateHolder(StateOwner stateOwner) {
        this.owner = stateOwner;
        this.state = androidx.compose.runtime.OooO0o.OooO0oo(null, SystemHelper.sTypeEight);
        StateBlock state = new StateBlock(4, this);
        RootCoordinates rootCoordinates = RootCoordinatesDefaults.DEFAULT;
        StateScope arg = new StateScope(null, null, state);
        attachDelegate(arg);
    }

    @Override
    public final void setContent(PointerHitTester content) {
        ((wi3) this.state).setValue(content);
    }
}
