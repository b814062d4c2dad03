/*
 * Acts as the home screen of a printer app. Six tiles share this activity as their click listener,
 * while the settings, help and about buttons get their own listeners. A tap passes a connection
 * check, then a permission check, then reaches handleMenuAction, which either opens a multi-select
 * image picker or starts another activity. The tapped view id is kept in pickAction so that
 * permission dialogs and onRequestPermissionsResult can resume the same action later. Picked
 * images come back in onActivityResult and are re-saved as JPEG files: one goes to a single-photo
 * screen, several go to PrintActivity. onResume and onGetMessage show the printer model and close
 * the screen when no printer is connected.
 */
package com.ixmevan.colour.printer.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixmevan.colour.printer.base.BaseActivity;
import com.ixmevan.colour.printer.bean.DevicePrinterInfo;
import com.ixmevan.colour.printer.bean.PhotoInfo;
import com.ixmevan.colour.printer.bean.longPort.WifiConnectStatus;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

import unnamed.ActivityHomeBinding;
import unnamed.ActivityStack;
import unnamed.AndroidUtils;
import unnamed.BindingFactory;
import unnamed.CommonUtils;
import unnamed.ConfirmDialog;
import unnamed.DeviceStateHolder;
import unnamed.FilePaths;
import unnamed.FileUtils;
import unnamed.HomeClickListener;
import unnamed.HomeDialogCallback;
import unnamed.LazyUtils;
import unnamed.LazyValue;
import unnamed.ListUtils;
import unnamed.LogUtils;
import unnamed.PermissionDialog;
import unnamed.PermissionManager;
import unnamed.PhotoNavigator;
import unnamed.RemoteDirectory;
import unnamed.RemotePhotoHandler;
import unnamed.SessionManager;
import unnamed.StringUtils;
import unnamed.ToastHelper;
import unnamed.VersionUtils;

public final class HomeActivity extends BaseActivity
    implements View.OnClickListener {

    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    /**
     * Lets requestStoragePermissions show the basic-permission dialog only once per activity
     * instance; it is cleared the first time that dialog is shown.
     */
    public boolean firstPermissionCheck = true;

    public final LazyValue binding$delegate = LazyUtils.lazy(new BindingFactory(2, this));

    public final ActivityHomeBinding getBinding() {
        return (ActivityHomeBinding) binding$delegate.getValue();
    }

    /**
     * Value passed into PhotoInfo for picked images. The default is -1, and only the menu action
     * 2131296759 sets 0. It is reset to -1 once a pick result for 20000 or 20001 has been fully
     * handled.
     */
    public int photoType = -1;

    /**
     * Created in initView. handleMenuAction uses its currentDirectory to reload the root path "/"
     * when transferState is -1.
     */
    public RemotePhotoHandler photoHandler;

    @Override // com.ixmevan.colour.printer.base.BaseActivity
    public final View getRootView() {
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override // com.ixmevan.colour.printer.base.BaseActivity
    public final void initView() {
        getBinding().cameraView.setOnClickListener(this);
        getBinding().albumView.setOnClickListener(this);
        getBinding().remoteView.setOnClickListener(this);
        getBinding().stickerView.setOnClickListener(this);
        getBinding().documentView.setOnClickListener(this);
        getBinding().deviceView.setOnClickListener(this);

        getBinding().settingsButton.setOnClickListener(new HomeClickListener(this, 0));
        // Visibility 0 equals View.VISIBLE, so the hint text is set only when the remote tile is
        // shown.
        if (getBinding().remoteView.getVisibility() == 0) {
            getBinding().remoteHintText.setText(getString(2131886451));
        }
        getBinding().helpButton.setOnClickListener(new HomeClickListener(this, 1));
        getBinding().aboutButton.setOnClickListener(new HomeClickListener(this, 2));
        // Joins a label string and the version name with a full-width colon.
        getBinding().versionText.setText(getString(2131886530) + "：" + VersionUtils.getVersionName());
        photoHandler = new RemotePhotoHandler(this, new SessionManager(15));
    }

    /**
     * Opens the system image picker with multi-select allowed, using type as the request code that
     * onActivityResult checks (20000 or 20001). When the device is not connected it shows a toast
     * and restarts the device state holder instead, and no picker is opened.
     */
    public final void startImagePicker(int type) {
        if (DeviceStateHolder.getInstance().connectStatus != WifiConnectStatus.CONNECTED) {
            ToastHelper utils = ToastHelper.instance;
            if (utils == null) {
                utils = new ToastHelper(10, false);
                ToastHelper.instance = utils;
            }
            BaseActivity context = mContext;
            utils.show(context, getString(2131886166));
            // Re-initializes and starts the device holder so another connection attempt can run;
            // init is called before startWork.
            DeviceStateHolder.getInstance().init(getApplicationContext());
            DeviceStateHolder.getInstance().startWork();
            return;
        }

        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, type);
    }

    /**
     * Runs the action for a tapped view id once the connection and permission checks have passed;
     * ids without a case do nothing. Two menu actions share request code 20000 and differ only in
     * the photoType they set, while the third picker action uses 20001.
     */
    public final void handleMenuAction(int actionId) {
        switch (actionId) {
            case 2131296757:
                photoType = -1;
                startImagePicker(20000);
                break;
            case 2131296767:
                // photoType is left unchanged here, so it keeps whatever value it already had.
                startImagePicker(20001);
                break;
            case 2131296759:
                photoType = 0;
                startImagePicker(20000);
                break;
            case 2131296762:
                Intent documentIntent = new Intent(this, PhotoIdActivity.class);
                documentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(documentIntent);
                break;
            case 2131296924:
                Intent deviceIntent = new Intent(this, DeviceManagerActivity.class);
                deviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(deviceIntent);
                break;
            case 2131296773:
                // transferState chooses the remote action: -1 reloads the remote root directory, 0
                // asks for confirmation in a dialog, and any other value opens
                // FtCardImageActivity.
                switch (DeviceStateHolder.getInstance().transferState) {
                    case -1:
                        ToastHelper utils = ToastHelper.instance;
                        if (utils == null) {
                            utils = new ToastHelper(10, false);
                            ToastHelper.instance = utils;
                        }
                        BaseActivity context = mContext;
                        utils.show(context, getString(2131886444));
                        RemotePhotoHandler handler = photoHandler;
                        if (handler != null) {
                            RemoteDirectory list = handler.currentDirectory;
                            // Without a loaded directory there is nothing to reload, so the method
                            // returns after the toast.
                            if (list == null) {
                                return;
                            }
                            handler.loadDirectory(list, "/");
                        }
                        return;
                    case 0:
                        String title = getString(2131886172);
                        String message = getString(2131886132);
                        String positiveText = getString(2131886133);
                        String negativeText = getString(2131886352);
                        // The dialog is built once and then reused, so the strings and callback
                        // from the first call stay in effect.
                        if (exitDialog == null) {
                            exitDialog = new ConfirmDialog(
                                this,
                                title,
                                message,
                                positiveText,
                                negativeText,
                                new HomeDialogCallback(this, 0)
                            );
                        }
                        Dialog dialog = exitDialog;
                        // Skips show() when the dialog is already visible, so it is not shown
                        // twice.
                        if (dialog == null || dialog.isShowing()) {
                            return;
                        }
                        Dialog dialog2 = exitDialog;
                        dialog2.show();
                        break;
                    default:
                        Intent ftImageIntent = new Intent(mContext, FtCardImageActivity.class);
                        ftImageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(ftImageIntent);
                        break;
                }
                break;
        }
    }

    /**
     * Checks permissions before running pickAction. The first time basic permissions are missing,
     * it shows a one-off dialog and stops. Otherwise it picks the permission set for the action
     * and builds an explanatory message. If any required permission is missing, it shows a dialog
     * whose callback carries the request on; if none are missing, it calls handleMenuAction
     * directly.
     */
    public final void requestStoragePermissions() {
        if (!PermissionManager.hasBasicPermissions(this) && firstPermissionCheck) {
            firstPermissionCheck = false;
            PermissionDialog dialog = new PermissionDialog(
                this,
                StringUtils.combine(getString(2131886552),
                        getString(2131886465)),
                false,
                new HomeDialogCallback(this, 1)
            );
            dialog.show();
            return;
        }

        if (pickAction == 2131296924) {
            PermissionManager.getInstance();
            // The device tile uses its own permission set; every other action uses the storage set
            // below.
            requiredPermissions = PermissionManager.getDevicePermissions();
        } else {
            PermissionManager.getInstance();
            String permission = "PermissionLog";
            int sdkInt = Build.VERSION.SDK_INT;
            String str = "Build.VERSION.SDK_INT" + sdkInt;
            Log.i(permission, str);
            // From API 29 the array is empty, so the check below falls through to
            // handleMenuAction. Below 29, write and read external storage are both required.
            requiredPermissions = sdkInt >= 29
                ? new String[0]
                : new String[]{
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                };
        }
        // The message is a common prefix plus pieces chosen by action. Ids 2131296757 and
        // 2131296759 share one set of three pieces, and an id not listed in either check adds
        // nothing beyond the prefix.
        StringBuffer buffer = new StringBuffer();
        buffer.append(getString(2131886553));
        if (pickAction == 2131296757 || pickAction == 2131296759) {
            buffer.append(getString(2131886473));
            buffer.append(getString(2131886195));
            buffer.append(getString(2131886381));
        }
        switch (pickAction) {
            case 2131296924:
                buffer.append(getString(2131886552));
                buffer.append(getString(2131886113));
                break;
            case 2131296762:
                buffer.append(getString(2131886174));
                buffer.append(getString(2131886194));
                buffer.append(getString(2131886381));
                break;
            case 2131296767:
                buffer.append(getString(2131886374));
                buffer.append(getString(2131886195));
                buffer.append(getString(2131886381));
                break;
            case 2131296773:
                buffer.append(getString(2131886555));
                buffer.append(getString(2131886194));
                buffer.append(getString(2131886381));
                break;
        }
        permissionMessage = buffer.toString();

        PermissionManager.getInstance();

        // A zero-length array never shows the dialog, whatever hasPermissions returns for it.
        if (!PermissionManager.hasPermissions(this, requiredPermissions) && requiredPermissions.length != 0) {
            PermissionManager.getInstance();

            String[] permissionsToCheck = requiredPermissions;
            // Becomes true if the system reports a rationale for at least one permission; the loop
            // stops at the first such permission.
            boolean showRationale = false;

            // 判断用户是否可以申请
            for (String permission : permissionsToCheck) {
                if (CommonUtils.shouldShowRationale(this, permission)) {
                    showRationale = true;
                    break;
                }
            }

            // The action does not run here; it continues later through the dialog callback or
            // onRequestPermissionsResult.
            PermissionDialog permissionDialog = new PermissionDialog(
                mContext, permissionMessage, showRationale,
                    new HomeDialogCallback(this, 2));
            permissionDialog.show();
            return;
        }

        handleMenuAction(pickAction);
    }

    /**
     * Created lazily in handleMenuAction when transferState is 0, then kept for reuse.
     */
    public ConfirmDialog exitDialog;
    /**
     * Id of the last tapped view. It is set in onClick and read after the permission checks,
     * including from the asynchronous onRequestPermissionsResult.
     */
    public int pickAction;

    /**
     * Filled in by requestStoragePermissions; an empty array means nothing needs to be requested.
     */
    public String[] requiredPermissions = new String[0];
    public String permissionMessage;


    /**
     * Handles picker results. The checks run in order: a null intent returns silently, then no
     * data and no clip, an empty clip, and a non-OK result code each end with their own toast.
     * Only request codes 20000 and 20001 then decode each picked image and save it as JPEG at a
     * new path.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (data.getData() == null && data.getClipData() == null) {
            ToastHelper utils = ToastHelper.instance;
            if (utils == null) {
                utils = new ToastHelper(10, false);
                ToastHelper.instance = utils;
            }
            utils.show(this, getString(2131886526));
            return;
        }
        if (data.getData() == null) {
            ClipData clipDataItem = data.getClipData();
            if (clipDataItem.getItemCount() <= 0) {
                ToastHelper utils = ToastHelper.instance;
                if (utils == null) {
                    utils = new ToastHelper(10, false);
                    ToastHelper.instance = utils;
                }
                utils.show(this, getString(2131886524));
                return;
            }
        }
        // -1 equals Activity.RESULT_OK. Because this check comes after the data checks, a
        // cancelled pick with no data shows the empty-data toast instead.
        if (resultCode != -1) {
            ToastHelper utils = ToastHelper.instance;
            if (utils == null) {
                utils = new ToastHelper(10, false);
                ToastHelper.instance = utils;
            }
            utils.show(this, getString(2131886522));
            return;
        }
        if (requestCode == 20000 || requestCode == 20001) {

            ArrayList ftPicList = new ArrayList();

            if (data.getClipData() != null) {
                ClipData clipDataItem = data.getClipData();
                // More than nine picked images are refused before any file is written.
                if (clipDataItem.getItemCount() > 9) {
                    ToastHelper utils = ToastHelper.instance;
                    if (utils == null) {
                        utils = new ToastHelper(10, false);
                        ToastHelper.instance = utils;
                    }
                    utils.show(this, getString(2131886463));
                    return;
                }
                ClipData clipDataSecond = data.getClipData();
                // Each URI gets a fresh path from FilePaths.newImagePath, and its bitmap is saved
                // there as JPEG. For example, 3 clip items yield 3 paths in ftPicList, in pick
                // order.
                for (int i = 0; i < clipDataSecond.getItemCount(); i++) {
                    String ftImagePath = FilePaths.newImagePath();
                    ftPicList.add(ftImagePath);
                    ClipData clipDataContent = data.getClipData();
                    Uri pickedUri = clipDataContent.getItemAt(i).getUri();
                    Bitmap fixedBitmap = AndroidUtils.loadBitmap(pickedUri);
                    CommonUtils.saveBitmap(fixedBitmap, ftImagePath, Bitmap.CompressFormat.JPEG);
                }
            } else if (data.getData() != null) {
                String ftImagePath = FilePaths.newImagePath();
                ftPicList.add(ftImagePath);
                Uri pickedUri = data.getData();
                Bitmap fixedBitmap = AndroidUtils.loadBitmap(pickedUri);
                CommonUtils.saveBitmap(fixedBitmap, ftImagePath, Bitmap.CompressFormat.JPEG);
            }

            // One image opens PhotoNavigator with the current photoType; any other count goes to
            // PrintActivity as a path list.
            if (ftPicList.size() == 1) {
                if (PhotoNavigator.instance == null) {
                    PhotoNavigator.instance = new PhotoNavigator(13);
                }
                PhotoInfo photoInfo = new PhotoInfo(
                    (String) ftPicList.get(0),
                    this.photoType,
                    CommonUtils.getResString(2131886475)
                );
                PhotoNavigator.openPhoto(this, photoInfo);
            } else {
                // Wraps each saved path in a File to note whether any existing file is unreadable;
                // the stored entry is File.getPath of the same string.
                ArrayList<String> fixedPaths = new ArrayList<>();
                boolean hasUnreadablePath = false;
                int itemCount = ftPicList.size();
                for (int index = 0; index < itemCount; index++) {
                    String rawPath = (String) ftPicList.get(index);
                    Object obj = new File(rawPath);
                    LogUtils.log(new Object[]{"HomeTextActivity",
                            StringUtils.concat("\u9009\u62e9\u7684\u56fe\u7247\u7684\u8def\u5f84 ", rawPath)});
                    // The flag is only ever set and never cleared, so one unreadable file is
                    // enough to set it.
                    if (!hasUnreadablePath && ((File) obj).exists() && !((File) obj).canRead()) {
                        hasUnreadablePath = true;
                    }
                    String fixedPath = ((File) obj).getPath();
                    fixedPaths.add(fixedPath);
                }
                Intent printIntent = new Intent(this, PrintActivity.class);
                // An empty list shows one toast, then a second toast chosen by whether any file
                // was unreadable, and returns without starting PrintActivity.
                if (fixedPaths.isEmpty()) {
                    ToastHelper utils = ToastHelper.instance;
                    if (utils == null) {
                        utils = new ToastHelper(10, false);
                        ToastHelper.instance = utils;
                    }
                    utils.show(this, getString(2131886523));
                    if (hasUnreadablePath) {
                        ToastHelper hintUtils = ToastHelper.instance;
                        if (hintUtils == null) {
                            hintUtils = new ToastHelper(10, false);
                            ToastHelper.instance = hintUtils;
                        }
                        hintUtils.show(this, getString(2131886501));
                    } else {
                        ToastHelper hintUtils = ToastHelper.instance;
                        if (hintUtils == null) {
                            hintUtils = new ToastHelper(10, false);
                            ToastHelper.instance = hintUtils;
                        }
                        hintUtils.show(
                            this,
                            getString(2131886500)
                        );
                    }
                    return;
                } else {
                    // The last image is copied to another fresh path. That copy becomes the
                    // PhotoInfo sent alongside the full path list stored under "photo_path".
                    String fileName = FilePaths.newImagePath();
                    String lastPath = (String) ListUtils.last(fixedPaths);
                    FileUtils.copy(lastPath, fileName);
                    printIntent.putStringArrayListExtra("photo_path", fixedPaths);
                    printIntent.putExtra(
                        "photoInfo",
                        new PhotoInfo(fileName, photoType, getString(2131886374))
                    );
                }
                printIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(printIntent);
            }
            // The early returns above skip this reset, so photoType keeps its value after an error
            // toast or a refused pick.
            this.photoType = -1;
        }
    }


    /**
     * Receives connection status updates. A status other than CONNECTED, or missing printer info,
     * closes the screen; otherwise the model icon and label are refreshed the same way as in
     * onResume.
     */
    @Override
    public final void onGetMessage(WifiConnectStatus connectStatus) {
        super.onGetMessage(connectStatus);
        if (connectStatus != WifiConnectStatus.CONNECTED || DeviceStateHolder.getInstance().printerInfo == null) {
            finish();
            return;
        }
        boolean isPi = DeviceStateHolder.isPi();
        boolean isD2 = DeviceStateHolder.getInstance().printerInfo != null &&
                DeviceStateHolder.getInstance().printerInfo.isD2();
        ActivityHomeBinding binding = getBinding();
        // isPi takes precedence over isD2. For example, isPi false and isD2 true gives the second
        // icon and "Model:D2", while both false gives "Model:D1-P".
        int iconRes = isPi ? 2131689578 : (isD2 ? 2131689576 : 2131689575);
        binding.modelImage.setImageResource(iconRes);
        String modelSuffix = isPi ? "D1" : (isD2 ? "D2" : "D1-P");
        getBinding().modelText.setText("Model:" + modelSuffix);
    }

    @Override
    public void onClick(View v) {
        // Stored before any check, so the permission flow can later run the action for this view.
        pickAction = v.getId();
        // These ids need a live connection first. 2131296924 skips the connection check and goes
        // straight to permissions, and any other id does nothing here.
        if (v.getId() == 2131296757 ||
            v.getId() == 2131296767 ||
            v.getId() == 2131296759 ||
            v.getId() == 2131296762 ||
            v.getId() == 2131296773 ||
            v.getId() == 2131296530) {

            if (DeviceStateHolder.getInstance().connectStatus != WifiConnectStatus.CONNECTED) {
                ToastHelper utils = ToastHelper.instance;
                if (utils == null) {
                    utils = new ToastHelper(10, false);
                    ToastHelper.instance = utils;
                }
                utils.show(this, getString(2131886166));

                DeviceStateHolder.getInstance().init(getApplicationContext());
                DeviceStateHolder.getInstance().startWork();
                return;
            } else {
                requestStoragePermissions();
                return;
            }
        }
        if (v.getId() == 2131296924) {
            requestStoragePermissions();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        DevicePrinterInfo.Companion companion = DevicePrinterInfo.Companion;
        // The crop ratio becomes print width to 640. It is set before the connection check, so it
        // applies even when the screen then finishes.
        UCropActivity.aspectRatioX = companion.getPrintWidth() * 1.0f;
        UCropActivity.aspectRatioY = 640.0f;

        if (DeviceStateHolder.getInstance().connectStatus != WifiConnectStatus.CONNECTED || DeviceStateHolder.getInstance().printerInfo == null) {
            finish();
            return;
        }

        boolean isPi = DeviceStateHolder.isPi();
        boolean isD2 = DeviceStateHolder.getInstance().printerInfo != null &&
                DeviceStateHolder.getInstance().printerInfo.isD2();
        ActivityHomeBinding binding = getBinding();
        int iconRes = isPi ? 2131689578 : (isD2 ? 2131689576 : 2131689575);
        binding.modelImage.setImageResource(iconRes);
        String modelSuffix = isPi ? "D1" : (isD2 ? "D2" : "D1-P");
        getBinding().modelText.setText("Model:" + modelSuffix);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // GuideActivity.resumed is cleared only when the activity is finishing, not on an ordinary
        // pause.
        if (isFinishing()) {
            GuideActivity.resumed = false;
        }
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, every activity in ActivityStack is finished and the
        // process ends with System.exit(0).
        super.onBackPressed();

        LinkedList<Activity> activityList = (LinkedList<Activity>) ActivityStack.getActivities();
        for (Activity activity : activityList) {
            activity.finish();
            // 界面无切换动画
            activity.overridePendingTransition(0, 0);
        }
        System.exit(0);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Counts permissions that checkPermission now reports as granted (0,
        // PackageManager.PERMISSION_GRANTED), rechecking rather than reading grantResults.
        // pickAction runs only if all are granted: 2 of 2 runs it, 1 of 2 does nothing, and an
        // empty permissions array also runs it because 0 equals 0.
        if (requestCode == 2000) {
            int count = 0;
            int index = 0;
            int length = permissions.length;
            while (index < length) {
                int result = getPackageManager().checkPermission(permissions[index], getPackageName());
                if (result == 0) {
                    count++;
                }
                index++;
            }
            if (count == permissions.length) {
                handleMenuAction(pickAction);
            }
        }
    }
}
