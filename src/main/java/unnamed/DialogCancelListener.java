/*
 * Forwards a dialog's cancel event to the DialogFragment that owns it.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogFragment dialogFragment;

    public DialogCancelListener(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Forwards only while the fragment still holds a dialog, and hands onCancel the fragment's
        // own dialog rather than the interface passed in.
        if (dialogFragment.mDialog != null) {
            DialogFragment fragment = dialogFragment;
            fragment.onCancel(fragment.mDialog);
        }
    }
}
