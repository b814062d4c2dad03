/*
 * Resolution step that starts the stored Intent from the GoogleApiActivity for a result, with
 * request code 2; with a null intent it does nothing.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class IntentResolutionStarter extends ResolutionAction {
    public final Intent intent;
    public final GoogleApiActivity activity;

    public IntentResolutionStarter(Intent intent, GoogleApiActivity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void startResolution() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, 2);
        }
    }
}
