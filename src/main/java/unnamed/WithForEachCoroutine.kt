package unnamed

/**
 * Hands a delta handler bound to the given session to [forEachDelta].
 */
internal fun withForEachCoroutine(
    forEachDelta: suspend (DeltaHandler) -> Unit,
    scrollHandler: ScrollHandler,
): suspend (ScrollSession) -> Unit = { session ->
    forEachDelta(DeltaHandler(session, 22, scrollHandler))
}
