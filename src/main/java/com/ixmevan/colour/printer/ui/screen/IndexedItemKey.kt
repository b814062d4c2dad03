package com.ixmevan.colour.printer.ui.screen

/**
 * Passes an index and the item at that index to the key function.
 */
class IndexedItemKey<T>(
    private val key: (Int, T?) -> Any?,
    private val items: List<T?>
) : (Int) -> Any? {
    /**
     * Throws on an index outside items; null entries reach key unchanged.
     */
    override fun invoke(index: Int): Any? = key(index, items[index])
}
