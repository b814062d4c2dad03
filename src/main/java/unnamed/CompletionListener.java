/*
 * A ResultCallback4 whose onResult ignores every result it is given.
 */
package unnamed;

public final class CompletionListener implements ResultCallback4 {
    @Override
    public final void onResult(CallbackResult result) {
    }
}
