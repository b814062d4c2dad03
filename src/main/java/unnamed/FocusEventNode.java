/*
 * Keeps itself in the registry's nodes collection from attach until detach, so registry must be
 * set before onAttach runs.
 */
package unnamed;

public final class FocusEventNode extends ModifierNodeBase implements ScopeMarker {
    public FocusEventRegistry registry;

    @Override
    public final void onAttach() {
        registry.nodes.add(this);
    }

    @Override
    public final void onDetach() {
        registry.nodes.remove(this);
    }
}
