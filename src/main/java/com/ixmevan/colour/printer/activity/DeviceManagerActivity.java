/*
 * Lists nearby Wi-Fi networks whose SSID starts with "SML" as printer entries in a RecyclerView,
 * and rescans each time the screen resumes. inflateLayout looks up every required child view,
 * throwing if one is missing, and stores the used ones in the views binding. onCreate reads that
 * binding right after super.onCreate, so the binding must already be set by then. It also creates
 * the adapter that scanDevices fills, which is safe because Android runs onResume only after
 * onCreate. A network-setting overlay is wired through the binding and is closed first when back
 * is pressed.
 */
package com.ixmevan.colour.printer.activity;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixmevan.colour.printer.R;
import com.ixmevan.colour.printer.base.BaseActivity;
import com.ixmevan.colour.printer.bean.DeviceInfo;
import com.ixmevan.colour.printer.view.PubToolBar;
import com.ixmevan.colour.printer.view.RoundTextView;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ActionPoster;
import unnamed.ActivityTask;
import unnamed.AppUtils;
import unnamed.BlockingTouchListener;
import unnamed.ClickReporter;
import unnamed.DeviceManagerBinding;
import unnamed.DeviceManagerCallbacks;
import unnamed.DeviceManagerClickListener;
import unnamed.PermissionConfig;
import unnamed.PermissionHelper;
import unnamed.ScanTask;
import unnamed.StatelessClickListener;
import unnamed.TypedListAdapter;

public class DeviceManagerActivity extends BaseActivity {
    public static final int DEFAULT_MODE;
    /**
     * Assigned only in inflateLayout; every view access in this class goes through it.
     */
    public DeviceManagerBinding views;
    public ScanTask scanTask = null;
    public TypedListAdapter adapter;
    /**
     * Fetched on the first scanDevices call and reused on later scans.
     */
    public WifiManager wifiManager = null;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Rebuilds the printer list from the current Wi-Fi scan results, then posts an ActivityTask
     * whatever the Wi-Fi or permission state turned out to be.
     */
    public final void scanDevices() {
        // Replacing the list clears entries from earlier scans, so the duplicate check below only
        // compares against networks found in this pass.
        this.adapter.data = new ArrayList();
        if (this.wifiManager == null) {
            this.wifiManager = (WifiManager) getSystemService("wifi");
        }
        // With Wi-Fi off, nothing is added and the tvClickMe visibility is left unchanged; only
        // the task posted at the end runs.
        if (this.wifiManager.isWifiEnabled()) {
            // startScan only requests a scan, and getScanResults returns the latest available
            // results, which may come from an earlier scan.
            this.wifiManager.startScan();
            // Results are read only when this check returns 0; otherwise the list stays empty and
            // the hint's visibility is not touched.
            if (PermissionHelper.checkPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                for (ScanResult result : this.wifiManager.getScanResults()) {
                    String ssid = result.SSID;
                    String bssid = result.BSSID;
                    // Networks with a null SSID, or one not starting with "SML", are skipped. For
                    // example, "SML-P1" is kept and "HomeNet" is not.
                    if (ssid != null && ssid.startsWith("SML")) {
                        DeviceInfo deviceInfo = new DeviceInfo(bssid, ssid);
                        TypedListAdapter deviceAdapter = this.adapter;
                        // Walks the current entries and appends the new one only when no listed
                        // entry has an equal wifiName. Two access points both broadcasting
                        // "SML-P1" with different BSSIDs therefore give one entry, the one seen
                        // first, with that result's scanResult attached.
                        Iterator<?> it = deviceAdapter.data.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                deviceInfo.scanResult = result;
                                this.adapter.addData(deviceInfo);
                                break;
                            } else if (((DeviceInfo) it.next()).wifiName.equals(deviceInfo.wifiName)) {
                                // Already listed, skip this network
                                break;
                            }
                        }
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. The hint is shown only when no matching
                // printer was found.
                if (this.adapter.data.isEmpty()) {
                    ((TextView) this.views.tvClickMe).setVisibility(0);
                } else {
                    ((TextView) this.views.tvClickMe).setVisibility(8);
                }
            }
        }
        // Posted on every path, including when Wi-Fi is off or the permission check fails.
        ActionPoster.post(new ActivityTask(10, this));
    }

    @Override
    public final View inflateLayout() {
        // Inflates without a parent. Before each lookup, i is set to the ID being checked, so when
        // the nested checks fall through, the exception names the first missing view. For example,
        // if netPic is absent, the message carries the resource name of R.id.netPic.
        View inflate = getLayoutInflater().inflate(R.layout.activity_device_manager, null, false);
        int i = R.id.btRefresh;
        Button button = (Button) ClickReporter.findChildViewById(inflate, R.id.btRefresh);
        if (button != null) {
            i = R.id.glEnd10;
            // Guidelines, netPic, pubToolBar and tvNotFound are only checked for presence and are
            // not stored in the binding.
            if (((Guideline) ClickReporter.findChildViewById(inflate, R.id.glEnd10)) != null) {
                i = R.id.grpNetworkSetting;
                ConstraintLayout constraintLayout = (ConstraintLayout) ClickReporter.findChildViewById(inflate, R.id.grpNetworkSetting);
                if (constraintLayout != null) {
                    i = R.id.gStart10;
                    if (((Guideline) ClickReporter.findChildViewById(inflate, R.id.gStart10)) != null) {
                        i = R.id.lSetNetwork;
                        LinearLayout linearLayout = (LinearLayout) ClickReporter.findChildViewById(inflate, R.id.lSetNetwork);
                        if (linearLayout != null) {
                            i = R.id.lSetNetworkButton;
                            RoundTextView roundTextView = (RoundTextView) ClickReporter.findChildViewById(inflate, R.id.lSetNetworkButton);
                            if (roundTextView != null) {
                                i = R.id.lTagetPrinter;
                                LinearLayout linearLayout2 = (LinearLayout) ClickReporter.findChildViewById(inflate, R.id.lTagetPrinter);
                                if (linearLayout2 != null) {
                                    i = R.id.netMarginLeft;
                                    if (((Guideline) ClickReporter.findChildViewById(inflate, R.id.netMarginLeft)) != null) {
                                        i = R.id.netMarginRight;
                                        if (((Guideline) ClickReporter.findChildViewById(inflate, R.id.netMarginRight)) != null) {
                                            i = R.id.netPic;
                                            if (((ImageView) ClickReporter.findChildViewById(inflate, R.id.netPic)) != null) {
                                                i = R.id.pubToolBar;
                                                if (((PubToolBar) ClickReporter.findChildViewById(inflate, R.id.pubToolBar)) != null) {
                                                    i = R.id.rvPrinter;
                                                    RecyclerView recyclerView = (RecyclerView) ClickReporter.findChildViewById(inflate, R.id.rvPrinter);
                                                    if (recyclerView != null) {
                                                        i = R.id.srlPrinter;
                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ClickReporter.findChildViewById(inflate, R.id.srlPrinter);
                                                        if (swipeRefreshLayout != null) {
                                                            i = R.id.tvClickMe;
                                                            TextView textView = (TextView) ClickReporter.findChildViewById(inflate, R.id.tvClickMe);
                                                            if (textView != null) {
                                                                i = R.id.tvNotFound;
                                                                if (((TextView) ClickReporter.findChildViewById(inflate, R.id.tvNotFound)) != null) {
                                                                    i = R.id.tvPrinterSearching;
                                                                    TextView textView2 = (TextView) ClickReporter.findChildViewById(inflate, R.id.tvPrinterSearching);
                                                                    if (textView2 != null) {
                                                                        // The root of activity_device_manager must be a
                                                                        // ConstraintLayout, or this cast fails.
                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                                        DeviceManagerBinding binding = new DeviceManagerBinding();
                                                                        binding.btRefresh = button;
                                                                        binding.grpNetworkSetting = constraintLayout;
                                                                        binding.lSetNetwork = linearLayout;
                                                                        binding.lSetNetworkButton = roundTextView;
                                                                        binding.lTagetPrinter = linearLayout2;
                                                                        binding.rvPrinter = recyclerView;
                                                                        binding.srlPrinter = swipeRefreshLayout;
                                                                        binding.tvClickMe = textView;
                                                                        binding.tvPrinterSearching = textView2;
                                                                        this.views = binding;
                                                                        return constraintLayout2;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBackPressed() {
        // If the network-setting overlay is visible (0), back only hides it (8) and the screen
        // stays open. Otherwise the default back handling runs.
        if (((ConstraintLayout) this.views.grpNetworkSetting).getVisibility() == 0) {
            ((ConstraintLayout) this.views.grpNetworkSetting).setVisibility(8);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtils.setupWindow(this);
        PermissionConfig.getInstance().getClass();
        // Asks for the permission set from PermissionConfig under request code 20001, which a
        // permission result handler would use to match the reply.
        PermissionHelper.requestPermissions(this, PermissionConfig.getPermissions(), 20001);
        ((Button) this.views.btRefresh).setOnClickListener(new StatelessClickListener(0));
        ((TextView) this.views.tvPrinterSearching).setOnClickListener(new DeviceManagerClickListener(this, 0));
        ((ConstraintLayout) this.views.grpNetworkSetting).setOnTouchListener(new BlockingTouchListener(0));
        initToolBar((PubToolBar) findViewById(R.id.pubToolBar), getString(R.string.printer));
        // The adapter is created here, before the first onResume triggers scanDevices, which
        // writes into adapter.data.
        this.adapter = new TypedListAdapter(0, new ArrayList());
        ((RecyclerView) this.views.rvPrinter).setAdapter(this.adapter);
        // Item taps and swipe-to-refresh each get their own DeviceManagerCallbacks instance bound
        // to this activity.
        this.adapter.itemClickListener = new DeviceManagerCallbacks(this);
        ((SwipeRefreshLayout) this.views.srlPrinter).setOnRefreshListener(new DeviceManagerCallbacks(this));
        ((RoundTextView) this.views.lSetNetworkButton).setOnClickListener(new DeviceManagerClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rescanning on every resume picks up networks that changed while the screen was in the
        // background, for example after a trip to system Wi-Fi settings.
        scanDevices();
    }
}
