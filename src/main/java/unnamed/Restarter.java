/*
 * Holds an owner, an attach callback and a provider map, and links itself to the owner's lifecycle
 * once through attach. attach proceeds only while the owner's lifecycle state is INITIALIZED; it
 * then invokes onAttach, adds an su observer and sets attached.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle$State;

import java.util.LinkedHashMap;

public final class Restarter {
    public final k73 owner;
    public final a2 onAttach;
    public final yd0 components;
    public final LinkedHashMap providers;
    public Bundle savedState;
    public boolean attached;

    public boolean consumed;

    public boolean enabled;

    public Restarter(k73 owner, a2 onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
        this.components = new yd0(22);
        this.providers = new LinkedHashMap();
        this.enabled = true;
    }

    public final void attach() {
        yp1 lifecycleOwner = owner;
        // At any later state it reports through OooO00o.OooOO0o and returns without attaching.
        if (((bq1) lifecycleOwner.getLifecycle()).OooO != Lifecycle$State.INITIALIZED) {
            OooO00o.OooOO0o("Restarter must be created only during " + "owner's initialization stage");
            return;
        }
        if (!attached) {
            onAttach.invoke();
            lifecycleOwner.getLifecycle().OooO00o(new su(2, this));
            // attached is set only after onAttach and the observer registration, so a second call
            // reaches the error below.
            attached = true;
            return;
        }
        OooO00o.OooOO0o("SavedStateRegistry was already attached.");
    }
}
