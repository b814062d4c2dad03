package unnamed

suspend fun WindowScope.IndexedEmitCoroutine(holder: MapHolder, iterator: FlowIterator) {
    val map = holder.map
    var index = map.firstIndex
    val links = map.nextIndexes
    // Int.MAX_VALUE ends the chain.
    while (index != Int.MAX_VALUE) {
        // The next index is packed into bits 31..61 of the link entry.
        val next = (links[index].shr(31).and(0x7fff_ffff)).toInt()
        iterator.index = index
        val key = holder.map.keys[index]
        emit(key)
        index = next
    }
}
