package com.ixmevan.colour.printer.ui.screen

/**
 * Content type for indexed items: reads the item at the index and always yields null.
 */
class IndexedItemContentType<T>(
    private val items: List<T?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws; every item gets the null content type.
        items[index]
        return null
    }
}
