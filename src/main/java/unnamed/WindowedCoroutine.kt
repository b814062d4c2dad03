/*
 * Builds a sequence block that groups the iterator's elements into lists of [size] elements, each
 * starting [step] elements after the one before. When step is at least size, windows never
 * overlap, so one list is filled and a skip counter drops the elements between windows. Otherwise
 * a ring buffer holds the current window and drops [step] elements after each yield. With
 * [reuseBuffer] the same list object is yielded again and mutated later; otherwise each yield gets
 * its own list. [partialWindows] decides whether shorter trailing windows are emitted.
 */
package unnamed

/**
 * Yields windows of [size] elements taken every [step] elements from [iterator].
 */
internal fun <T> windowedCoroutine(
    size: Int,
    step: Int,
    iterator: Iterator<T>,
    reuseBuffer: Boolean,
    partialWindows: Boolean,
): suspend SequenceScope<List<T>>.() -> Unit = {
    val initialBufferSize = if (size < 1024) size else 1024
    val gap = step - size

    if (gap >= 0) {
        var l: MutableList<T> = ArrayList(initialBufferSize)
        var skip = 0

        while (iterator.hasNext()) {
            val element = iterator.next()

            // Elements lying between two windows are skipped.
            if (skip > 0) {
                skip--
                continue
            }

            l.add(element)

            if (l.size == size) {
                yield(l)
                l = if (reuseBuffer) {
                    l.clear()
                    l
                } else {
                    ArrayList(size)
                }
                // For example, size 2 and step 5 give gap 3, so three elements are passed over
                // after each window.
                skip = gap
            }
        }

        if (l.isNotEmpty() && (partialWindows || l.size == size)) {
            yield(l)
        }
    } else {
        // Windows overlap, so the elements are kept in a ring buffer that grows up to the window size.
        var rb = RingBuffer<T>(0, arrayOfNulls<Any?>(initialBufferSize))

        while (iterator.hasNext()) {
            val b = rb.capacity
            val e = rb.buffer
            val element = iterator.next()

            if (rb.size == b) {
                error("ring buffer is full")
            }

            e[(rb.head + rb.tail) % b] = element
            rb.tail = rb.tail + 1

            if (rb.size == b) {
                // The buffer is full but still shorter than a window, so it grows instead of
                // yielding.
                if (rb.tail < size) {
                    // The capacity grows by half plus one, capped at size; for example, 1024 with
                    // size 2000 becomes 1537.
                    var expandedSize = b + (b shr 1) + 1
                    if (expandedSize > size) expandedSize = size

                    val array: Array<Any?>
                    // With head at 0 the elements are already in order from index 0, so a plain
                    // copy keeps them in order.
                    if (rb.head == 0) {
                        array = e.copyOf(expandedSize)
                    } else {
                        array = rb.toArray(arrayOfNulls<Any?>(expandedSize))
                    }

                    rb = RingBuffer<T>(rb.tail, array)
                    continue
                }

                var f: List<T> = rb
                // A copy is needed here because the ring buffer changes after the drop below.
                if (!reuseBuffer) {
                    f = ArrayList(rb)
                }

                yield(f)
                // Dropping the oldest step elements makes the next window start step elements
                // later.
                rb.drop(step)
            }
        }

        if (partialWindows) {
            // Each pass emits a shorter window, until no more than step elements remain.
            while (rb.tail > step) {
                var f: List<T> = rb

                if (!reuseBuffer) {
                    f = ArrayList(rb)
                }

                yield(f)
                rb.drop(step)
            }

            if (!rb.isEmpty()) {
                yield(rb)
            }
        }
    }
}
