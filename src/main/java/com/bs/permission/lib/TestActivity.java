/*
 * Test screen that asks for a set of permissions that depends on the SDK level. onCreate inflates
 * the test layout and gives its two buttons TestClickListeners with tags 0 and 1.
 * showPermissionDialog picks the permission list for the running level and shows a
 * PermissionDialog carrying a PermissionRequestAction with that list and tag 6.
 * onRequestPermissionsResult, for request code 2000 only, logs each requested permission that is
 * granted and each for which a rationale should be shown.
 */
package com.bs.permission.lib;

import app.Layouts;
import app.PermissionHelper;
import app.Strings;
import app.TestClickListener;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.b_2;

import callback.PermissionRequestAction;

import compat.PermissionCompat;

import dialog.PermissionDialog;

public class TestActivity extends AppCompatActivity {
    /**
     * Points at this instance once onCreate runs; both showPermissionDialog and
     * onRequestPermissionsResult read through it, so they need onCreate first.
     */
    public TestActivity activity;
    /**
     * Results carrying any other request code are ignored by onRequestPermissionsResult.
     */
    public final int permissionRequestCode = 2000;

    public b_2 binding;


    /**
     * showCancel is passed straight to the dialog, whose message is the Strings.cancel text.
     */
    public final void showPermissionDialog(boolean showCancel) {
        PermissionHelper.getInstance();
        String permissionName[] = null;
        int Vs = Build.VERSION.SDK_INT;
        Log.i("PermissionLog", "Build.VERSION.SDK_INT" + Vs);
        // Level 33 and up get the list with media and nearby-wifi permissions, and 29 alone adds
        // background location. Levels 26 to 28 and every other level, including below 26 and 30 to
        // 32, get the same five permissions.
        if (Vs >= 33) { // Android 13
            permissionName = new String[]{"android.permission.CHANGE_NETWORK_STATE","android.permission.NEARBY_WIFI_DEVICES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

        } else if (Vs==26||Vs==27) {
            permissionName = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_WIFI_STATE",    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"};
        } else if (Vs==28 ) {
            permissionName = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_WIFI_STATE",    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"};

        } else  if (Vs==29) {
            permissionName = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                     "android.permission.ACCESS_BACKGROUND_LOCATION"};
        } else {
            permissionName = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_WIFI_STATE",   "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"};
        }

        String message = activity.getResources().getString(Strings.cancel);
        new PermissionDialog(activity, message, showCancel,new PermissionRequestAction(this,permissionName,6)).show();

    }




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        this.activity = this;
        // The layout root must be a LinearLayout, since field a is cast to one for setContentView.
        binding = b_2.i(getLayoutInflater().inflate(Layouts.activity_test, null, false));
        setContentView((LinearLayout) binding.a);


        ((Button) binding.b).setOnClickListener(new TestClickListener(this,0));


        ((Button) binding.c).setOnClickListener(new TestClickListener(this,1));


      }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is never read; the grant state of each permission is checked again through
        // PackageManager instead.
        if(requestCode==permissionRequestCode){
            PackageManager pm =activity.getPackageManager();
        for(int n=0;n<permissions.length;n++){
            if(pm.checkPermission(permissions[n], activity.getPackageName()) == PackageManager.PERMISSION_GRANTED){
                Log.i("permissionTextLog"," 用户同意的权限。。。 "+permissions[n].toString());

            }
            // The two checks are independent, so a permission can be logged by both, either or
            // neither.
            if (PermissionCompat.shouldShowRationale(this, permissions[n])){
                Log.i("permissionTextLog"," 拒绝的权限。。。 "+permissions[n].toString());
            }
        }
        }


    }


}
