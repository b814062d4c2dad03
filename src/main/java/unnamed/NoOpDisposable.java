package unnamed;

public final class NoOpDisposable implements PagedItemProvider {
    /**
     * Does nothing, so repeated calls are harmless.
     */
    @Override // unnamed.PagedItemProvider
    public final void dispose() {
    }
}
