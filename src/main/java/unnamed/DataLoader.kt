/*
 * Returns the content of the first value in owner.holder.store.data, or EmptyContent.INSTANCE when
 * there is none.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DataLoader<T>(private val owner: DataLoaderOwner<T>) {

    suspend operator fun CoroutineScope.invoke(): Any? {
        val first = awaitFirstOrNull(owner.holder.store.data)
        return if (first != null) first.content() else EmptyContent.INSTANCE
    }
}
