/*
 * ResolvedProvider that only holds the ProviderSpec it wraps, exposed as inner.
 */
package unnamed;

public final class DelegatingProvider
implements ResolvedProvider {
    public final ProviderSpec inner;

    public DelegatingProvider(ProviderSpec inner) {
        this.inner = inner;
    }
}
