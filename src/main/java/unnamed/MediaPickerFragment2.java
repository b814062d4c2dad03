/*
 * Picker screen that goes straight to the camera. It opens the camera on first creation or once
 * the needed permission is granted. It finishes itself when capture is cancelled, when permission
 * is missing, or when confirmSelect returns a nonzero value.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

public class MediaPickerFragment2 extends BaseMediaFragment {
    @Override
    public final void onImageSelected(LocalMedia localMedia) {
        // A result of 0 from confirmSelect dispatches the result; any other value closes the
        // fragment instead.
        if (confirmSelect(localMedia, false) == 0) {
            dispatchResult();
        } else {
            finishFragment();
        }
    }

    @Override
    public final int getEmptyViewId() {
        return R$id.ps_empty;
    }

    @Override
    public final void onPermissionsResult(String[] strArr) {
        dismissPermissionExplain();
        selectionConfig.getClass();
        boolean hasPermissions = SystemHelper.hasPermissions(getContext(), new String[]{"android.permission.CAMERA"});
        // Without scoped storage the write permission decides, otherwise the camera permission does
        if (!CollectionHelpersKt.isScopedStorage()
                ? SystemHelper.hasPermissions(getContext(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                : hasPermissions) {
            openCamera();
        } else {
            // Camera permission is checked first, so when both permissions are missing only the
            // camera message is shown.
            if (!SystemHelper.hasPermissions(getContext(), new String[]{"android.permission.CAMERA"})) {
                EmptyInsets.showToast(getContext(), getString(R$string.ps_camera));
            } else if (!SystemHelper.hasPermissions(getContext(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                EmptyInsets.showToast(getContext(), getString(R$string.ps_jurisdiction));
            }
            finishFragment();
        }
        // The pending permission request is cleared on both the success and failure paths.
        PermissionState.currentRequest = new String[0];
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // 0 is Activity.RESULT_CANCELED, so backing out of the camera also closes this fragment.
        if (i2 == 0) {
            finishFragment();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A saved bundle means the fragment is being restored, so the camera opens only on first
        // creation and not again after a configuration change.
        if (bundle == null) {
            openCamera();
        }
    }
}
