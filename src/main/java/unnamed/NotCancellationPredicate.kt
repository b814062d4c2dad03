/*
 * Returns true for every mode except a Cancelled one.
 */
package unnamed

class NotCancellationPredicate {
    suspend operator fun invoke(mode: ModeHolder): Boolean {
        return mode !is Cancelled
    }
}
