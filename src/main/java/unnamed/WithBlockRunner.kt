/*
 * Invoking this runner does nothing but call release on owner.
 */
package unnamed

class WithBlockRunner(private val owner: CoroutineOwner) {
    suspend operator fun invoke() {
        owner.release()
    }
}
