package unnamed

/**
 * Masking y's raw bits stops its sign extension from overwriting x's half.
 */
internal suspend fun OffsetDispatcher.offsetDispatchBlock(x: Float, y: Float) {
    val dom = target
    // x in the high 32 bits, y in the low 32 bits
    val packedOffset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFF_FFFFL)
    OffsetDispatchHelper.dispatch(dom, packedOffset)
}
