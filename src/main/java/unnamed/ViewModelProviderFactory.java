/*
 * Creates an OwnedViewModelProvider from the owner and its view model store; the owner must also
 * implement ViewModelStoreHolder or the cast throws.
 */
package unnamed;

public abstract class ViewModelProviderFactory {
    public static OwnedViewModelProvider create(ViewModelOwner owner) {
        return new OwnedViewModelProvider(owner, ((ViewModelStoreHolder) owner).getViewModelStore());
    }
}
