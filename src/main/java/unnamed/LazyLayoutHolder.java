/*
 * Holds one ItemProvider, created at construction, and runs the supplied initializer on the new
 * holder so setup code can reach that provider at once.
 */
package unnamed;

public final class LazyLayoutHolder extends androidx.compose.foundation.lazy.layout.OooO0O0 implements PhotoScope {
    public final ItemProvider _itemProvider;

    public LazyLayoutHolder(OneArgFunction initializer) {
        ItemProvider provider = new ItemProvider();
        this._itemProvider = provider;
        // The provider field is assigned first, so getItemProvider already returns it while the
        // initializer runs.
        initializer.invoke(this);
    }

    @Override
    public final ItemProvider getItemProvider() {
        return this._itemProvider;
    }
}
