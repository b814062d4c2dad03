/*
 * Suspends only until ensureVersion finishes for the given scope.
 */
package unnamed

internal suspend fun VersionRepository.ParentActionCoroutine(scope: VersionScope) {
    ensureVersion(scope)
}
