package com.ixmevan.colour.printer.ui.screen

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Passes the span scope, an index and the item at that index to the span function.
 */
class IndexedItemSpan<T>(
    private val span: (LazyGridItemSpanScope, Int, T?) -> GridItemSpan,
    private val items: List<T?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * An out-of-range index throws here. Null entries are passed to span as null, so span must
     * accept them.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, index, items[index])
}
