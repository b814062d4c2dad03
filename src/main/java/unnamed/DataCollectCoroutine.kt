/*
 * Feeds each value of the data store's flow to a ReferenceCollector built around reference.
 */
package unnamed

private suspend fun SettingsProvider.dataCollectCoroutine() {
    dataStore.data.collect(ReferenceCollector(reference))
}
