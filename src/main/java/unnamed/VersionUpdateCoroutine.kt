package unnamed

import kotlin.jvm.internal.Ref

/**
 * Reads the data and its version; on a conflict the current data is written back instead.
 */
internal fun versionUpdateCoroutine(
    newData: Ref.ObjectRef<Any?>,
    repository: VersionRepository,
    version: Ref.IntRef,
): suspend () -> Unit = {
    try {
        newData.element = repository.loadVersion()
        version.element = repository.versionProvider().fetch() // update version
    } catch (e: VersionConflictException) {
        // If loadVersion itself threw, newData still holds whatever it held before, and that value
        // is resolved.
        version.element = repository.resolveVersion(newData = newData.element, oldVersion = true)
    }
}
