/*
 * Collects a Wi-Fi network name and password for the device. initViews requests location
 * permission, initializes DeviceStateHolder, and wires each control to a WifiSettingsClickListener
 * variant chosen by its index, plus an editor-action listener on the password field.
 * onActivityResult shows the network name returned by another screen.
 */
package com.ixmevan.colour.printer.activity.update;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixmevan.colour.printer.base.BaseActivity;

import unnamed.BindingLazyInitializer;
import unnamed.ClickReporter;
import unnamed.ConfigManager;
import unnamed.DeviceStateHolder;
import unnamed.EditorActionListener;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.PermissionUtils;
import unnamed.WifiHelper;
import unnamed.WifiSettingsBinding;
import unnamed.WifiSettingsClickListener;

public final class WifiSettingsActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public final Lazy binding = LazyFactory.create(new BindingLazyInitializer(7, this));

    /**
     * Starts empty and is replaced by the name returned under request code 1000; that can be null
     * when the result carries no Intent.
     */
    public String connectedWifiName = "";

    public WifiHelper wifiHelper;

    public final WifiSettingsBinding getBinding() {
        return (WifiSettingsBinding) binding.getValue();
    }

    @Override
    public final View getContentView() {
        ConstraintLayout root = getBinding().root;
        ClickReporter.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void initViews() {
        // The result of this request goes to the permission callback with code 20000;
        // onActivityResult below handles only 1000.
        PermissionUtils.requestPermission(
                this,
                ConfigManager.getInstance().getLocationPermission(),
                20000
        );
        // Called on every initViews, before any listener can act.
        DeviceStateHolder.getInstance().init();

        // All four click handlers share one class; the index picks the action for each view.
        getBinding().connectButton.setOnClickListener(new WifiSettingsClickListener(this, 0));
        getBinding().root.setOnClickListener(new WifiSettingsClickListener(this, 1));
        getBinding().nameText.setOnClickListener(new WifiSettingsClickListener(this, 2));
        getBinding().passwordInput.setOnEditorActionListener(new EditorActionListener(this));
        getBinding().saveButton.setOnClickListener(new WifiSettingsClickListener(this, 3));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and non-OK results leave the current name and text unchanged.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing Intent yields null, and TextView shows null as empty text.
                connectedWifiName = data != null
                        ? data.getStringExtra("wifiConnectName")
                        : null;
                getBinding().nameText.setText(connectedWifiName);
            }
        }
    }
}
