/*
 * Dialog offering photo, video and cancel choices. onViewCreated wires all three text views to
 * this click listener. A click on photo or video prepares the photo handler's fragment for
 * capture, then requests camera permissions with a new PhotoHandler or VideoHandler bound to that
 * fragment. Every click then ends in OooO0o(false). The window is made transparent when the view
 * is created, and in onStart it is sized to the screen width with a fixed gravity and animation
 * style. Both handler fields are public and are not set here.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class SelectCameraDialogFragment extends DialogFragment implements View.OnClickListener {
    public PhotoHandler photoHandler;
    public VideoHandler videoHandler;

    @Override
    public final void onClick(View view) {
        // Photo and video requests both use the same CAMERA permission set.
        String[] permissions = Permissions.CAMERA;
        int id = view.getId();
        PhotoHandler handler = this.photoHandler;
        // Without a photoHandler no capture starts, whichever button was pressed; its fragment is
        // the target for both choices.
        if (handler != null) {
            BaseMediaFragment fragment = handler.fragment;
            if (id == R.id.ps_tv_photo) {
                fragment.config.getClass();
                fragment.prepareCapture();
                fragment.config.getClass();
                SystemHelper helper = SystemHelper.getInstance();
                PhotoHandler photoCallback = new PhotoHandler(fragment);
                helper.getClass();
                // The new PhotoHandler becomes the permission callback, bound to the same
                // fragment.
                SystemHelper.requestPermissions(fragment, permissions, photoCallback);
            } else if (id == R.id.ps_tv_video) {
                fragment.config.getClass();
                fragment.prepareCapture();
                fragment.config.getClass();
                SystemHelper helper = SystemHelper.getInstance();
                VideoHandler videoCallback = new VideoHandler(fragment);
                helper.getClass();
                SystemHelper.requestPermissions(fragment, permissions, videoCallback);
            }
        }

        // Runs for every click, including cancel and unknown ids, after any permission request has
        // been issued.
        this.OooO0o(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = this.mDialog;
        if (dialog != null) {
            // Window features must be requested before content is added, so this happens before
            // the layout is inflated.
            dialog.requestWindowFeature(1);
            if (this.mDialog.getWindow() != null) {
                this.mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }

        return inflater.inflate(ViewStrings.ps_dialog_camera_selected, container);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        VideoHandler handler = this.videoHandler;
        if (handler != null) {
            PictureSelectionConfig config = handler.fragment.config;
            config.getClass();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.mDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Width comes from the screen width; height and gravity use the fixed values -2
                // and 80.
                window.setLayout(CoroutineUtils.getScreenWidth(this.getContext()), -2);
                window.setGravity(80);
                window.setWindowAnimations(R.style.PictureThemeDialogFragmentAnim);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView photoView = (TextView) view.findViewById(R.id.ps_tv_photo);
        TextView videoView = (TextView) view.findViewById(R.id.ps_tv_video);
        TextView cancelView = (TextView) view.findViewById(R.id.ps_tv_cancel);
        // All three views share this listener, and onClick tells them apart by view id; cancel
        // matches neither branch.
        videoView.setOnClickListener(this);
        photoView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }
}
