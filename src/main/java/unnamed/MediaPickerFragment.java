/*
 * A fragment that opens a system content picker for media selection. onViewCreated registers one
 * of four activity-result launchers, chosen by whether imageSpanCount is 1 and whether chooseMode
 * is 0. It launches that picker at once if permissions are already granted, or requests them
 * first. launchPicker chooses the MIME filter from chooseMode, a cancelled result ends the
 * selection, and onDestroy unregisters whichever launchers were created.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class MediaPickerFragment extends BaseMediaFragment {
  public static final int REQUEST_NONE = 0;
  public ActivityLauncher primaryMixedPicker;
  public ActivityLauncher primaryPicker;
  public ActivityLauncher secondaryMixedPicker;
  public ActivityLauncher secondaryPicker;

  @Override
  public final void onActivityResult(int i, int i2, Intent intent) {
    super.onActivityResult(i, i2, intent);
    // Result code 0 equals Activity.RESULT_CANCELED, so a dismissed picker is reported as a
    // cancelled selection.
    if (i2 == 0) {
      onSelectionCancelled();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Each onViewCreated assigns only one of the four launchers, and the null checks skip the
    // rest.
    ActivityLauncher launcher = this.secondaryMixedPicker;
    if (launcher != null) {
      launcher.unregister();
    }
    ActivityLauncher launcher2 = this.primaryMixedPicker;
    if (launcher2 != null) {
      launcher2.unregister();
    }
    ActivityLauncher launcher3 = this.secondaryPicker;
    if (launcher3 != null) {
      launcher3.unregister();
    }
    ActivityLauncher launcher4 = this.primaryPicker;
    if (launcher4 != null) {
      launcher4.unregister();
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    int i = this.config.imageSpanCount;
    int i2 = this.config.chooseMode;
    if (i == 1) {
      if (i2 == 0) {
        this.primaryMixedPicker = registerForActivityResult(new ResultContract(4), new UriResultCallback(this, 1));
      } else {
        this.primaryPicker = registerForActivityResult(new ResultContract(6), new UriResultCallback(this, 0));
      }
    } else if (i2 == 0) {
      this.secondaryMixedPicker = registerForActivityResult(new ResultContract(3), new MediaResultConsumer(this, 0));
    } else {
      this.secondaryPicker = registerForActivityResult(new ResultContract(5), new MediaResultConsumer(this, 1));
    }
    // Registration has to come first, because launchPicker dereferences the launcher field chosen
    // above.
    if (SystemHelper.hasPermissions(getContext(), this.config.chooseMode)) {
      launchPicker();
      return;
    }
    String[] permissions = PermissionHelper.getPermissions(getAppContext(), this.config.chooseMode);
    initConfig();
    this.config.getClass();
    SystemHelper.getInstance().getClass();
    SystemHelper.requestPermissions(this, permissions, new MultiTypeHolder2(22, this, permissions, false));
  }

  @Override
  public final int getResourceId() {
    return ViewStrings.ps_empty;
  }

  @Override
  public final void onPermissionsResult(String[] permissions) {
    initConfig();
    this.config.getClass();
    // The permission check is repeated after the request. Without access, a toast is shown and the
    // selection is cancelled.
    if (SystemHelper.hasPermissions(getContext(), this.config.chooseMode)) {
      launchPicker();
    } else {
      EmptyInsets.showToast(getContext(), getString(StringResources.ps_jurisdiction));
      onSelectionCancelled();
    }
    // Pending permissions are reset to an empty array whether or not access was granted.
    PermissionHelper.pendingPermissions = new String[0];
  }

  public final void launchPicker() {
    initConfig();
    PictureSelectorConfig selectorConfig = this.config;
    int i = selectorConfig.imageSpanCount;
    int i2 = selectorConfig.chooseMode;
    if (i == 1) {
      if (i2 == 0) {
        // chooseMode 0 lets one picker offer both images and videos.
        this.primaryMixedPicker.launch("image/*,video/*");
        return;
      }
      ActivityLauncher launcher = this.primaryPicker;
      String str = "image/*";
      if (i2 == 2) {
        str = "video/*";
      } else if (i2 == 3) {
        str = "audio/*";
      }
      launcher.launch(str);
    } else if (i2 == 0) {
      this.secondaryMixedPicker.launch("image/*,video/*");
    } else {
      ActivityLauncher launcher2 = this.secondaryPicker;
      String str = "image/*";
      if (i2 == 2) {
        str = "video/*";
      } else if (i2 == 3) {
        str = "audio/*";
      }
      launcher2.launch(str);
    }
  }
}
