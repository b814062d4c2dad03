/*
 * Increments the provider's version, stores it in the shared holder, writes the new data to the
 * store, and caches the data with that version when updateCache is set.
 */
package unnamed

class VersionUpdater(
    private val newVersion: IntHolder,
    private val repository: VersionRepository,
    private val newData: Any?,
    private val updateCache: Boolean
) {
    suspend operator fun invoke(store: VersionStore) {
        newVersion.element = repository.provider().incrementVersion()
        store.writeData(newData)
        // Null data is cached with a dataHash of 0.
        if (updateCache) {
            repository.cache.put(
                CacheEntry(
                    dataHash = newData?.hashCode() ?: 0,
                    version = newVersion.element,
                    data = newData
                )
            )
        }
    }
}
