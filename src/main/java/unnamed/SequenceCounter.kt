package unnamed

import java.util.concurrent.atomic.AtomicInteger

class SequenceCounter(name: String) : VersionProvider {
    val mutex: FetchMutex = NodeTraverser.createMutex()
    val counter: MultiTypeHolder = MultiTypeHolder(8)
    val flowHolder = ScopeWrapper(SequenceFlowLambda())

    override suspend fun fetchVersion(): Int {
        return (counter.value as AtomicInteger).get()
    }

    override suspend fun incrementVersion(): Int {
        // Atomic increment, so concurrent callers each get a distinct version.
        return (counter.value as AtomicInteger).incrementAndGet()
    }

    /**
     * The mutex is held for the whole action and is released even if the action throws.
     */
    override suspend fun <R> withLock(action: suspend () -> R): R? {
        mutex.lock()
        try {
            return action()
        } finally {
            mutex.unlock()
        }
    }

    override fun getFlow(): Flow {
       return flowHolder
    }

    /**
     * Takes the mutex only if it is free, without waiting; the action is told whether it got it,
     * and a mutex taken here is released after the action.
     */
    override suspend fun <R> withOptionalLock(action: suspend (Boolean) -> R): R {
        val locked = mutex.tryLock()
        try {
            return action(locked)
        } finally {
            if (locked) {
                mutex.unlock()
            }
        }
    }
}
