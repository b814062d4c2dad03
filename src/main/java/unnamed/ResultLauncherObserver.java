/*
 * Ties one launcher key in a RegistryEntry to the lifecycle events of its owner. ON_START
 * registers the contract and callback pair for the key and hands the callback any result already
 * stored for it. ON_STOP withdraws the pair, and ON_DESTROY unregisters the key entirely. Any
 * other event is ignored.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultLauncherObserver implements LifecycleStateListener {
    public final ResultCallback callback;
    public final ResultContract contract;
    public final String key;
    public final RegistryEntry owner;

    public ResultLauncherObserver(RegistryEntry registry, String str, ResultCallback onResult, ResultContract resultContract) {
        this.owner = registry;
        this.key = str;
        this.callback = onResult;
        this.contract = resultContract;
    }

    @Override // unnamed.LifecycleStateListener
    public final void onStateChanged(LifecycleOwner source, Lifecycle$Event event) {
        RegistryEntry registryEntry = this.owner;
        Map map = registryEntry.pendingResults;
        String str = this.key;
        if (Lifecycle$Event.ON_START == event) {
            Bundle pendingIntents = registryEntry.bundle;
            LinkedHashMap linkedHashMap = registryEntry.callbacks;
            ResultContract resultContract = this.contract;
            ResultCallback resultCallback = this.callback;
            map.put(str, new LauncherEntry(resultContract, resultCallback));
            // A value already stored in callbacks under this key is removed before the callback
            // runs, so it is delivered once.
            if (linkedHashMap.containsKey(str)) {
                Object obj = linkedHashMap.get(str);
                linkedHashMap.remove(str);
                resultCallback.onResult(obj);
            }
            // A raw ActivityResult saved in the bundle is parsed through the contract and likewise
            // removed, so it is delivered once; if both sources hold a result, the callback runs
            // twice on this start.
            ActivityResult activityResult = (ActivityResult) ObjectsUtil.getParcelable(str, pendingIntents);
            if (activityResult != null) {
                pendingIntents.remove(str);
                resultCallback.onResult(resultContract.parseResult(activityResult.OooOOO0, activityResult.OooOOO));
                return;
            }
            return;
        }
        if (Lifecycle$Event.ON_STOP == event) {
            // Stopping only drops the pending entry; stored results stay for the next start.
            map.remove(str);
            return;
        }
        if (Lifecycle$Event.ON_DESTROY == event) {
            registryEntry.unregister(str);
        }
    }
}
