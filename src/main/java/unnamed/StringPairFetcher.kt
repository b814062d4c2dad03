package unnamed

import kotlinx.coroutines.tasks.await

public class StringPairFetcher {
    public suspend fun fetchPair(instance: CacheStore2): StringPair {
        val task1: String = try {
            // A non-RemoteCacheStore throws ClassCastException here, which the catch turns into an
            // empty string.
            val remoteInstance = instance as RemoteCacheStore
            remoteInstance.loadTask().await().value
        } catch (e: Exception) {
            // Provide a default value if the task fails
            ""
        }
        
        val task2: String = try {
            val remoteInstance = instance as RemoteCacheStore
            // A null result also becomes an empty string.
            remoteInstance.loadFallbackTask().await() ?: ""
        } catch (e: Exception) {
            // Provide a default value if the task fails
            ""
        }
        
        // The fallback value goes first, the loaded value second.
        return StringPair(task2, task1)
    }
}
