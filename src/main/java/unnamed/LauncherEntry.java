/*
 * Immutable pair of a result contract and the callback for its parsed results; the getClass calls
 * throw NullPointerException if either is null.
 */
package unnamed;

public final class LauncherEntry {
    public final ResultCallback callback;
    public final ResultContract contract;

    public LauncherEntry(ResultContract resultContract, ResultCallback resultCallback) {
        resultCallback.getClass();
        resultContract.getClass();
        this.callback = resultCallback;
        this.contract = resultContract;
    }
}
