package unnamed

// Accepts the string and does nothing with it.
suspend fun StringEffectCoroutine(value: String) {
}
