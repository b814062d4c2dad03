/*
 * Builds a VersionedValue whose version comes from versionProvider when locked is true, and
 * otherwise from the preLockVersion given at construction.
 */
package unnamed

/**
 * Reads the current value and pairs it with its version.
 */
internal class LockedVersionSnapshot<T : Any>(
    private val repository: VersionRepository<T>,
    private val preLockVersion: Int,
) {
    suspend operator fun invoke(locked: Boolean): VersionedValue<T> {
        val value = repository.readValue()
        val version = if (locked) repository.versionProvider().version() else preLockVersion
        // cycleId is the value's hashCode, or 0 when readValue returns null.
        return VersionedValue(
            cycleId = value?.hashCode() ?: 0,
            version = version,
            value = value,
        )
    }
}
