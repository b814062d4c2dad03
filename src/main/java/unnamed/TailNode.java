/*
 * Modifier node whose only state is detached, cleared by markAttached and set by markDetached; it
 * prints as <tail>.
 */
package unnamed;

public final class TailNode extends ModifierNodeBase {
    public boolean detached;

    @Override
    public final void markAttached() {
        this.detached = false;
    }

    @Override
    public final void markDetached() {
        this.detached = true;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }

    public TailNode() {
        super();
    }
}
