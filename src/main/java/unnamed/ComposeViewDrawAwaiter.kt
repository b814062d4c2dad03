/*
 * Private suspending extension on ComposeViewHost that delegates to one call reached through
 * operand.
 */
package unnamed

private suspend fun ComposeViewHost.awaitViewDraw() {
    operand.Oooo0o0.OooOO0o()
}
