/*
 * Tracks one pressed item across input events. It starts from the first press, then after each
 * event keeps the selected id while that item stays pressed, falls back to
 * CollectionUtils.elementOrNull of the pressed items otherwise, and returns once nothing is
 * pressed.
 */
package unnamed

suspend fun ValueList2.ItemSelectCoroutine(selector: ItemSelect) {
    val firstItem = awaitFirstPress()
    selector.selectedId = firstItem.id
    selector.selectedPosition = firstItem.position

    while (true) {
        val list = awaitNextEvent().items
        val size = list.size
        // A capacity of size means the list never regrows, even when every item is pressed.
        val pressedItems = ArrayList<InputItem>(size)
        for (index in 0 until size) {
            val item = list[index]
            if (item.pressed) {
                pressedItems.add(item)
            }
        }

        // Keep following the current item while it stays pressed, else switch to another pressed one.
        var selectedItem: InputItem? = null
        val pressedCount = pressedItems.size
        for (index in 0 until pressedCount) {
            val item = pressedItems[index]
            if (item.id == selector.selectedId) {
                selectedItem = item
                break
            }
        }
        if (selectedItem == null) {
            selectedItem = CollectionUtils.elementOrNull(pressedItems)
        }
        // When nothing is pressed, selectedItem can stay null, and the previous position is kept.
        if (selectedItem != null) {
            selector.selectedId = selectedItem.id
            selector.selectedPosition = selectedItem.position
        }
        if (pressedItems.isEmpty()) {
            // The returned state has id -1, while selectedPosition keeps the last pressed value.
            selector.selectedId = -1L
            return
        }
    }
}
