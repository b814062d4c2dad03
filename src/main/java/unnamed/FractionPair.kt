/*
 * Picks a fraction by taking primary, then fallback, if its value lies in 0.0..1.0, and otherwise
 * defaults to 1.0; loading runs primary before fallback.
 */
package unnamed

internal class FractionPair(
    val primary: SettingsSource<Double>,
    val fallback: SettingsSource<Double>,
) {
    fun resolveFraction(): Double {
        val primaryValue = primary.read()
        // For example, a primary value of 1.5 or null falls through to fallback.
        if (primaryValue != null && primaryValue in 0.0..1.0) return primaryValue
        val secondaryValue = fallback.read()
        if (secondaryValue != null && secondaryValue in 0.0..1.0) return secondaryValue
        return 1.0
    }

    suspend fun runSequentially() {
        primary.load()
        fallback.load()
    }
}
