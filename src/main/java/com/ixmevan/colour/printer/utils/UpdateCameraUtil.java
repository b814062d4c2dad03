package com.ixmevan.colour.printer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;

import com.ixmevan.colour.printer.base.BaseApplication;
import com.ixmevan.colour.printer.base.CameraPrintManager;
import com.ixmevan.colour.printer.bean.DevicePrinterInfo;
import com.ixmevan.colour.printer.bean.FirmwareInfo;
import com.ixmevan.colour.printer.constants.DeviceConfig;
import com.ixmevan.colour.printer.platform.SettingsStorage;
import com.ixmevan.colour.printer.upgrade.FirmwareVersionChecker;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import com.ixmevan.colour.printer.R;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * 固件更新 相关工具类
 */
public final class UpdateCameraUtil {

    private static UpdateCameraUtil item;
    public static final Companion Companion = new Companion();
    /**
     * Created once per instance. A successful check updates it in place through setData, and the
     * success callback receives this same object.
     */
    private final FirmwareInfo firmwareInfo;
    private static final Lazy<FirmwareVersionChecker> versionChecker$delegate;

    public static final int $stable = 8;
    /** How long the network is waited for; MainActivity's firmware check waits as long for a callback. */
    public static final int NETWORK_TIMEOUT_MS = 15_000;

    public UpdateCameraUtil() {
        super();
        this.firmwareInfo = new FirmwareInfo();
    }

    /**
     * Builds a new checker on each call, separate from the lazily shared one.
     */
    public static FirmwareVersionChecker createVersionChecker() {
        return new FirmwareVersionChecker(new SettingsStorage(), DeviceConfig.INSTANCE.getUPDATE_API());
    }

    public static final FirmwareInfo response2FirmwareInfo(String json) {
        return Companion.response2FirmwareInfo(json);
    }

    public final FirmwareInfo getFirmwareInfo() {
        return this.firmwareInfo;
    }

    /**
     * Downloads the update JSON, caches it raw, parses it for the connected printer and reports
     * through the callbacks. These run from the network callback, not on the calling thread. When
     * the network does not come up within NETWORK_TIMEOUT_MS (no mobile data), error is called.
     */
    public final void getNewVersionInfo(Function1<? super FirmwareInfo, Unit> success, Function1<? super Exception, Unit> error) {
        Object systemService = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager manager = (ConnectivityManager)systemService;
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        DevicePrinterInfo printerInfo = CameraPrintManager.getInstance().getDevicePrinterInfo();
        // While connected to the printer, the update request has to go out over mobile data
        if (printerInfo != null) {
            // A cellular network that can reach the internet is requested.
            builder.addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
            builder.addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR);
        }

        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // Binds the whole process to this network so the URL connection below uses it.
                // mandatoryUseConnectivityWifi(true) is called once the request finishes.
                manager.bindProcessToNetwork(network);

                HttpURLConnection conn = null;
                BufferedReader reader = null;
                try {
                    URL url = new URL(DeviceConfig.INSTANCE.getUPDATE_API());
                    URLConnection connection = url.openConnection();
                    conn = (HttpURLConnection) connection;
                    reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder content = new StringBuilder();

                    int c;
                    do {
                        c = reader.read();
                        if (c == -1) {
                            // The raw response is cached before parsing, so it is stored even when
                            // parsing yields null.
                            Companion.getVersionChecker().cacheResponse(content.toString());
                            FirmwareInfo info = Companion.response2FirmwareInfo(content.toString());
                            // Success needs a parsed result with a non-blank version; otherwise
                            // error gets the "latest version" message.
                            if (info != null && !StringsKt.isBlank(info.getVersion())) {
                                UpdateCameraUtil.this.getFirmwareInfo().setData(info);
                                success.invoke(UpdateCameraUtil.this.getFirmwareInfo());
                            } else {
                                error.invoke(new Exception(StringUtils.getString(R.string.str_it_is_currently_the_latest_version) + "!"));
                            }

                            return;
                        }

                        // Characters are read one at a time, so line terminators are kept as sent.
                        content.append((char) c);
                    } while (true);
                } catch (Exception e) {
                    e.printStackTrace();
                    error.invoke(e);
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                    BaseApplication.Companion.mandatoryUseConnectivityWifi(true);
                    manager.unregisterNetworkCallback(this);
                }
            }

            @Override
            public void onUnavailable() {
                // The system has already released the request.
                super.onUnavailable();
                error.invoke(new Exception(StringUtils.getString(R.string.str_no_firmware_info_enable_mobile_data)));
            }
        };
        // Before Android 8 a request cannot time out, and it waits until the network comes up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.requestNetwork(builder.build(), callback, NETWORK_TIMEOUT_MS);
        } else {
            manager.requestNetwork(builder.build(), callback);
        }
    }

    public static final UpdateCameraUtil getInstance() {
        return Companion.getInstance();
    }

    public static final UpdateCameraUtil getItem() {
        return Companion.getItem();
    }

    public static final void setItem(UpdateCameraUtil util) {
        Companion.setItem(util);
    }

    static {
        // The checker is built on first use under a lock and shared afterwards.
        versionChecker$delegate = LazyKt.lazy(UpdateCameraUtil::createVersionChecker);
    }

    public static final class Companion {
        private Companion() {
        }

        public final UpdateCameraUtil getItem() {
            return UpdateCameraUtil.item;
        }

        public final void setItem(UpdateCameraUtil util) {
            UpdateCameraUtil.item = util;
        }

        /**
         * Uses the connected printer's firmware pid, or "" when there is no printer or pid.
         * Locale.ROOT keeps the lowercasing independent of the device locale.
         */
        public final FirmwareInfo response2FirmwareInfo(String json) {
            DevicePrinterInfo printerInfo = CameraPrintManager.getInstance().getDevicePrinterInfo();
            String matchPid;
            if (printerInfo == null || (matchPid = printerInfo.getFirmwareMatchPid()) == null) {
                matchPid = "";
            }

            String pid = matchPid.toLowerCase(Locale.ROOT);
            LogUtils.d(new Object[]{"  ------ " + pid + " 获取服务器数据", json});
            return this.getVersionChecker().parseFirmwareInfo(json, pid);
        }

        final FirmwareVersionChecker getVersionChecker() {
            return UpdateCameraUtil.versionChecker$delegate.getValue();
        }

        /**
         * Creates the instance on first call; setItem can replace it later.
         */
        public final UpdateCameraUtil getInstance() {
            if (this.getItem() == null) {
                this.setItem(new UpdateCameraUtil());
            }

            return this.getItem();
        }

        public static void getItem$annotations() {
        }
    }
}
