/*
 * Ignores the emitter and error, calling VersionRepository.onError with the repository.
 */
package unnamed

suspend fun ErrorHandlerCoroutine(repository: VersionRepository, emitter: Emitter<*>, e: Throwable) {
    VersionRepository.onError(repository)
}
