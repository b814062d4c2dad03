/*
 * A modifier element that creates and updates a cached draw node from a draw callback. create
 * builds the node with a density delegate set to the default density scope. update puts the
 * element's callback into an existing node and invalidates the node's cache. Equality uses
 * callback identity.
 */
package unnamed;

final class DataSourceFactory extends ModifierNodeElementBase {
    public final DrawCallback model;

    public DataSourceFactory(DrawCallback model) {
        this.model = model;
    }

    @Override
    public final ModifierNodeBase create() {
        DensityScopeDelegate density2 = new DensityScopeDelegate();
        density2.density = DefaultDensityScope.INSTANCE;
        DrawCallback drawBlock = this.model;
        return new CachedDrawNode(density2, drawBlock);
    }

    @Override
    public final void update(ModifierNodeBase node) {
        CachedDrawNode cachedDrawNode = (CachedDrawNode) node;
        cachedDrawNode.drawBlock = this.model;
        // Invalidating makes the next draw run the new block instead of reusing cached output.
        cachedDrawNode.invalidateDrawCache();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataSourceFactory)) {
            return false;
        }
        // Compares by reference, so two elements are equal only when they share the same callback
        // instance.
        return this.model == ((DataSourceFactory) other).model;
    }

    @Override
    public final int hashCode() {
        return this.model.hashCode();
    }
}
