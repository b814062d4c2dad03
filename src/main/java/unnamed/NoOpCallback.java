/*
 * Implements CallbackType without adding any members or behavior.
 */
package unnamed;

public final class NoOpCallback implements CallbackType {
}
