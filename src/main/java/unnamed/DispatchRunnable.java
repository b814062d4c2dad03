/*
 * Runnable that stores one of five deferred actions as a kind code, two untyped objects and an
 * int, and performs the chosen action when run. Kinds 0 and 1 feed an activity-result registry:
 * kind 0 delivers a result to a waiting callback, and kind 1 reports a failed IntentSender launch.
 * Kind 2 forwards to a holder's delegate, kind 3 applies a print background selection, and every
 * other kind shows a resource toast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.ixmevan.colour.printer.activity.PrintActivity;
import com.ixmevan.colour.printer.feature.print.adapter.PrintImageBgAdapter;
import com.ixmevan.colour.printer.utils.PubToastUtils;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final int index;
    public final Object second;

    /**
     * Toast shortcut: kind is fixed at 4, which run sends to the default branch.
     */
    public DispatchRunnable(PubToastUtils utils, Context context, int index) {
        this.kind = 4;
        this.first = utils;
        this.second = context;
        this.index = index;
    }

    /**
     * The two objects must match the casts in the branch that kind selects, or run throws
     * ClassCastException.
     */
    public DispatchRunnable(Object first, Object second, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int index = this.index;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                ActivityRegistry registry = (ComponentActivityRegistry) first;
                Object result = ((ValueHolder7) second).value;
                // The int is a request code, and a code with no registered key ends the run with
                // nothing done.
                String key = (String) registry.rcToKey.get(Integer.valueOf(index));
                if (key != null) {
                    LauncherEntry pendingCallback = (LauncherEntry) registry.keyToCallback.get(key);
                    // With no live callback, the result is moved into parsedPendingResults for
                    // later pickup instead of being dropped.
                    if ((pendingCallback != null ? pendingCallback.callback : null) == null) {
                        registry.pendingResults.remove(key);
                        registry.parsedPendingResults.put(key, result);
                        return;
                    }
                    ResultCallback7 dispatcher = pendingCallback.callback;
                    dispatcher.getClass();
                    // Delivery happens only for a key that is still in launchedKeys, and removing
                    // the key limits delivery to once per launch.
                    if (registry.launchedKeys.remove(key)) {
                        dispatcher.onResult(result);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ActivityRegistry registry2 = (ComponentActivityRegistry) first;
                IntentSender.SendIntentException e = (IntentSender.SendIntentException) second;
                // Result code 0 (Activity.RESULT_CANCELED) plus an intent carrying the exception
                // lets the caller see why the launch failed.
                registry2.dispatchResult(index, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e));
                return;
            case 2:
                ((ResultLauncherHolder) first).delegate.handle(index, second);
                return;
            case 3:
                PrintActivity.onBackgroundSelected((PrintActivity) first, index, (PrintImageBgAdapter) second);
                return;
            default:
                PubToastUtils.showResourceToast((PubToastUtils) first, (Context) second, index);
                return;
        }
    }
}
