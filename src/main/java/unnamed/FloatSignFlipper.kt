package unnamed

import kotlinx.coroutines.CoroutineScope

internal class FloatSignFlipper(private val owner: FloatSignOwner) {

    suspend operator fun CoroutineScope.invoke(v: Float): Float {
        val scrollBy = (owner.holder.config.props.get(SemanticsActions.ScrollByOffset) as (suspend (ContentScope) -> ContentScope)?)
            ?: error("Required value was null.")
        val verticalRange = owner.holder.config.get(SemanticsProperties.VerticalScrollAxisRange)
        // Packs x = 0 in the high 32 bits and v (negated for reverse scrolling) in the low bits, e.g. v = 1f gives 0x3F800000.
        val l = (0f.toRawBits().toLong() shl 32) or ((if (verticalRange.reverseScrolling) -v else v).toRawBits().toLong() and 0xFFFFFFFF)
        val offset = ContentScope(l)

        // the sign of the delta and of the result is flipped for reverse scrolling containers
        val reversed = verticalRange.reverseScrolling
        val result = scrollBy(offset)
        // The low 32 bits hold the y component of the returned offset.
        val i = (result.packedValue and 0xffff_ffffL).toInt()
        val i2 = if (reversed) -Float.fromBits(i) else Float.fromBits(i)

        return i2
    }
}
