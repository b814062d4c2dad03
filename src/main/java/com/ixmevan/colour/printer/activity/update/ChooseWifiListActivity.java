/*
 * Lists nearby Wi-Fi networks in a recycler view with pull-to-refresh, filling the adapter from
 * the results WifiScanner has collected. The binding, adapter and WifiManager are built lazily on
 * first access. initViews wires the back button, refresh and item-click listeners and, when coarse
 * location is granted, runs a scan callback through TaskRunner. onResume calls scanWifi each time
 * the screen returns to the foreground.
 */
package com.ixmevan.colour.printer.activity.update;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixmevan.colour.printer.base.BaseActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.AdapterFactory;
import unnamed.BaseWifiAdapter;
import unnamed.ChooseLazyInitializer;
import unnamed.ChooseWifiListBinding;
import unnamed.ClickReporter;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.PermissionUtils;
import unnamed.TaskRunner;
import unnamed.TaskWrapper;
import unnamed.ViewClickListener;
import unnamed.WifiListAdapter;
import unnamed.WifiListListener;
import unnamed.WifiScanCallback;
import unnamed.WifiScanner;

public final class ChooseWifiListActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public final Lazy binding = LazyFactory.create(new ChooseLazyInitializer(this, 0));
    public final Lazy adapter = LazyFactory.create(new AdapterFactory(1));
    public final Lazy wifiManager = LazyFactory.create(new ChooseLazyInitializer(this, 1));

    /**
     * WifiManager scans asynchronously, so the adapter receives the results WifiScanner holds when
     * this runs, not those of the scan started just above.
     */
    public final void scanWifi() {
        // With Wi-Fi off the method does nothing, so the refresh indicator is left as it was.
        if (WifiScanner.isWifiEnabled()) {
            ((ChooseWifiListBinding) binding.getValue()).refreshLayout.setRefreshing(false);
            // The spinner is stopped before this check, so a denied fine-location permission still
            // ends the refresh but leaves the list untouched.
            if (PermissionUtils.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {
                Object systemService = this.wifiManager.getValue();
                ((WifiManager) systemService).startScan();

                BaseWifiAdapter wifiAdapter = (WifiListAdapter) this.adapter.getValue();
                List allResults = (List) WifiScanner.getInstance().allResults;
                ClickReporter.checkNotNullExpressionValue(allResults, "getAllResults(...)");
                wifiAdapter.setData(allResults);
            }
        }
    }

    @Override
    public final View getContentView() {
        ConstraintLayout root = ((ChooseWifiListBinding) binding.getValue()).root;
        ClickReporter.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void initViews() {
        ((ChooseWifiListBinding) binding.getValue()).backButton.setOnClickListener(new ViewClickListener(0, this));
        ((ChooseWifiListBinding) binding.getValue()).recyclerView.setAdapter((WifiListAdapter) adapter.getValue());
        ((ChooseWifiListBinding) binding.getValue()).refreshLayout.setOnRefreshListener(new WifiListListener(this));
        ((WifiListAdapter) adapter.getValue()).onItemClickListener = new WifiListListener(this);
        // Only coarse location is checked here, while scanWifi requires fine location before it
        // scans or updates the list.
        if (PermissionUtils.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            WifiScanCallback scanCallback = new WifiScanCallback(this);
            CopyOnWriteArraySet listeners = WifiScanner.listeners;
            TaskRunner.execute(new TaskWrapper(17, scanCallback));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the list is refreshed without a pull gesture.
        this.scanWifi();
    }
}
