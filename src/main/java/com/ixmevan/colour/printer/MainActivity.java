/*
 * Runs a printer test screen. onCreate binds the buttons, the device RecyclerView and a permission
 * request, and makes a q4.b_2.I() call with f that onDestroy pairs with h. Two subscriber methods
 * run on the main thread: one refills the device list, the other appends incoming text to a buffer
 * and sends the whole buffer through the main-looper handler. onClick dispatches on view id to
 * these paths: a hex/int conversion check, heartbeat start through PrinterState's BackService,
 * print packet assembly, and a Wi-Fi scan through PrinterState's ScanService. Both print paths
 * build one byte array made of a header, then JSON with the file size, then the file bytes.
 */
package com.ixmevan.colour.printer;

import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.b_2;
import androidx.activity.c_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.a_2;
import androidx.appcompat.app.e_2;
import androidx.appcompat.widget.g_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmevan.colour.printer.bean.DeviceInfo;
import com.ixmevan.colour.printer.cmd.GoogleCity;
import com.ixmevan.colour.printer.cmd.PubCmd;
import com.ixmevan.colour.printer.service.BackService;
import com.ixmevan.colour.printer.service.ScanService;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import ui.ButtonClickListener;
import ui.DeviceItemListener;
import ui.LayoutIds;
import ui.RawIds;
import ui.ResourceIds;

import okio.s_2;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import adapter.DeviceAdapter;

import q4.k_2;

import state.PrinterState;

import util.AppConfig;
import util.LogHelper;

/**
 * 主页面
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The same list object goes to DeviceAdapter in onCreate. onGetMessage(List) only clears and
     * refills it, so the adapter and this field keep pointing at one list.
     */
    public final ArrayList deviceList;
    public Button getWifiListButton;
    public RecyclerView deviceListView;
    public DeviceAdapter deviceAdapter;
    /**
     * The what value that onGetMessage(String) sets on every message it sends through handler.
     */
    public final int messageWhat = 1000;
    public EditText backDataEditText;
    /**
     * Collects every string received by onGetMessage(String). Nothing in this class clears it, so
     * each message carries all text received so far.
     */
    public final StringBuffer backDataBuffer;
    public Button getHashCodeButton;
    public Button permissionButton;
    public Button startHeartButton;
    public Button stopHeartButton;
    public Button initPrintButton;
    public Button startPrintButton;

    public final e_2 handler;

    public MainActivity() {
        this.deviceList = new ArrayList();
        // The handler is bound to the main looper, so messages and runnables posted to it run on
        // the UI thread.
        this.handler = new e_2(this, Looper.getMainLooper(), 1);
        this.backDataBuffer = new StringBuffer();
    }

    /**
     * Order matters here: the layout must be set before any findViewById call, and the adapter is
     * built around deviceList before the RecyclerView receives it. The permission list is chosen
     * by SDK level just before it is requested.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // findViewById looks in the content view, so it can only find these views after this call.
        setContentView(LayoutIds.activity_main);
        // Paired with the h call on the same object in onDestroy.
        q4.b_2.I().f(this);
        backDataEditText = findViewById(ResourceIds.et_back_data);
        deviceListView = findViewById(ResourceIds.rv_device_list);
        getWifiListButton = findViewById(ResourceIds.btn_get_wifi_list);

        permissionButton = findViewById(ResourceIds.btr_permission);

        TextView textView = findViewById(ResourceIds.tv_state);
        startHeartButton = findViewById(ResourceIds.btn_start_heart);
        stopHeartButton = findViewById(ResourceIds.btn_stop_heart);
        initPrintButton = findViewById(ResourceIds.btn_init_print);
        startPrintButton = findViewById(ResourceIds.btn_start_print);

        // The second argument, 0 to 5, tells the six ButtonClickListener instances apart.
        getWifiListButton.setOnClickListener(new ButtonClickListener(this, 0));
        permissionButton.setOnClickListener(new ButtonClickListener(this, 1));
        startHeartButton.setOnClickListener(new ButtonClickListener(this, 2));
        stopHeartButton.setOnClickListener(new ButtonClickListener(this, 3));
        initPrintButton.setOnClickListener(new ButtonClickListener(this, 4));
        startPrintButton.setOnClickListener(new ButtonClickListener(this, 5));

        // The adapter receives deviceList itself, which is why later updates change that list in
        // place.
        deviceAdapter = new DeviceAdapter(deviceList, new DeviceItemListener(this));
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are not laid out in
        // reverse.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        layoutManager.c1(1);
        deviceListView.setLayoutManager(layoutManager);
        deviceListView.setAdapter(deviceAdapter);
        // Bound after the list setup. It gets its own a_2 listener, built with 3, rather than a
        // ButtonClickListener.
        getHashCodeButton = findViewById(ResourceIds.btn_get_hash_code);
        AppConfig.getInstance().getClass();
        int sdkVersion = Build.VERSION.SDK_INT;
        Log.i("PermissionLog", "Build.VERSION.SDK_INT" + sdkVersion);
        // The default set is used for every SDK level other than 29 and 33 or higher. For example,
        // SDK 30 keeps these five entries.
        String[] strArr = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_WIFI_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        // SDK 33 and above replace the storage permissions with the READ_MEDIA_* and
        // NEARBY_WIFI_DEVICES set. SDK 29 instead adds ACCESS_BACKGROUND_LOCATION.
        if (sdkVersion >= 33) {
            strArr = new String[]{"android.permission.CHANGE_NETWORK_STATE", "android.permission.NEARBY_WIFI_DEVICES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        } else if (sdkVersion == 29) {
            strArr = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_BACKGROUND_LOCATION"};
        }
        x.e_2.o(this, strArr, 2000);
        getHashCodeButton.setOnClickListener(new a_2(3, this));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the f call made in onCreate, so the activity stops receiving once it is
        // destroyed.
        q4.b_2.I().h(this);
    }

    /**
     * Receives a full replacement device list. Old entries are dropped first, so duplicates never
     * build up across deliveries.
     */
    @k_2(threadMode = ThreadMode.MAIN)
    public void onGetMessage(List<DeviceInfo> list) {
        deviceList.clear();
        deviceList.addAll(list);
        // The c_2 runnable is posted only after the list has been refilled, so it runs against the
        // new contents.
        MainActivity.this.handler.post(new c_2(14, this));
        // Writes each device's toString to the log, one line per entry.
        for (int i = 0; i < list.size(); i++) {
            LogHelper l = LogHelper.getInstance();
            String str = "" + list.get(i).toString();
            l.getClass();
            Log.i("MainActivity", str);
        }
    }

    /**
     * Accumulates text instead of replacing it. For example, receiving "ab" then "c" sends "ab"
     * and then "abc".
     */
    @k_2(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String str) {
        StringBuffer append = backDataBuffer.append(str);
        Message obtainMessage = handler.obtainMessage();
        obtainMessage.what = messageWhat;
        obtainMessage.obj = append.toString();
        handler.sendMessage(obtainMessage);
    }

    /**
     * Branches on the clicked view's id. An id matching none of the checks does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.btr_permission) {

            String str = "";
            // Parses 8 hex characters two at a time into 4 bytes. Character.digit with radix 16
            // gives each nibble, and the high nibble is shifted left by 4.
            byte[] tokenBytes = new byte[4];
            for (int i = 0; i < 8; i += 2) {
                tokenBytes[(i) / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
            }
            // Reverses the byte order. Because ByteBuffer reads big-endian by default, bytes 01 02
            // 03 04 become 04 03 02 01 and read as 0x04030201.
            byte[] tokenBytes2 = new byte[tokenBytes.length];
            for (int i2 = 0; i2 < tokenBytes2.length; i2++) {
                tokenBytes2[i2] = tokenBytes[(tokenBytes.length - i2) - 1];
            }
            String ctyCodeStr = GoogleCity.getInstance().getCityCode(ByteBuffer.wrap(tokenBytes2).getInt());
            LogHelper.getInstance().getClass();
            Log.i("textLog", "ctyCodeStr ==> " + ctyCodeStr);
            int length2 = ctyCodeStr.length();
            // An odd-length hex string is padded with a trailing "0" so it splits evenly into
            // bytes. For example, "ABC" becomes "ABC0", giving 0xAB and 0xC0.
            if (length2 % 2 != 0) {
                ctyCodeStr = ctyCodeStr + "0";
                length2++;
            }
            byte[] bytes2 = new byte[(length2) / 2];
            // Steps two characters at a time. The bound length2 - 1 stops before a lone last
            // character.
            for (int i3 = 0; i3 < length2 - 1; i3 += 2) {
                bytes2[(i3) / 2] = (byte) ((Character.digit(ctyCodeStr.charAt(i3), 16) << 4) + Character.digit(ctyCodeStr.charAt(i3 + 1), 16));
            }

            LogHelper.getInstance().getClass();
            Log.i("textLog", "bytesStr ==> " + s_2.R(bytes2));
            LogHelper.getInstance().getClass();
            Log.i("textLog", "token ==> " + s_2.R(tokenBytes));

        } else if (v.getId() == ResourceIds.btn_start_heart) {
            // Does nothing if PrinterState has no BackService yet.
            BackService backService = PrinterState.getInstance().backService;
            if (backService != null) {
                backService.startHeartbeat();
            }
        } else if (v.getId() == ResourceIds.btn_stop_heart) {
            // Repeats the city-code conversion from the permission branch on an inline byte array.
            // Any exception thrown on the way is logged here instead of propagating.
            try {
                byte[] tokenBytes = new byte[]{};
                String ctyCodeStr = GoogleCity.getInstance().getCityCode(ByteBuffer.wrap(tokenBytes).getInt());
                Log.i("textLog", "textLog ==> : " + ctyCodeStr);
                int length2 = ctyCodeStr.length();
                if (length2 % 2 != 0) {
                    ctyCodeStr = ctyCodeStr + "0";
                    length2++;
                }
                byte[] bytes2 = new byte[(length2) / 2];
                for (int i3 = 0; i3 < length2 - 1; i3 += 2) {
                    bytes2[(i3) / 2] = (byte) ((Character.digit(ctyCodeStr.charAt(i3), 16) << 4) + Character.digit(ctyCodeStr.charAt(i3 + 1), 16));
                }
                Log.i("textLog", "bytes.length ==> : " + bytes2.length);

            } catch (Exception e) {
                Log.i("textLog", "Exception ==> : " + e.toString());
            }
        } else if (v.getId() == ResourceIds.btn_init_print) {
            try {
                // Reads a fixed file path into memory. This branch only builds and logs the packet
                // and never sends it.
                File file = new File("/storage/emulated/0/Android/data/com.ixmevan.colour.printer/files/DCIM/1706175475037.jpg");
                FileInputStream fis = new FileInputStream(file);
                // available() sets the buffer size, and one read() call fills it.
                int available = fis.available();
                byte[] buffer = new byte[available];
                fis.read(buffer);
                fis.close();
                LogHelper.getInstance().getClass();
                Log.i("MainActivity", "" + available);
                try {
                    JSONObject object = new JSONObject();
                    // The JSON body carries only the size of the file's bytes.
                    object.put("file_size", available);
                    LogHelper.getInstance().getClass();
                    Log.i("MainActivity", "" + object.toString() + "\n");
                    byte[] bytes2 = object.toString().getBytes();
                    LogHelper.getInstance().getClass();
                    Log.i("MainActivity", "" + s_2.R(bytes2) + "\n");
                    LogHelper.getInstance().getClass();
                    Log.i("MainActivity", "" + bytes2.length + "\n");
                    // Takes elements 3 then 2 of the s_2.y result as the two-byte length field for
                    // the JSON body.
                    byte[] l2 = s_2.y(bytes2.length);
                    byte[] bytes3 = new byte[]{l2[3], l2[2]};
                    LogHelper.getInstance().getClass();
                    Log.i("MainActivity", "" + s_2.R(bytes3) + "\n");
                    // Builds the header with an empty token here. The start-print branch passes
                    // PrinterState's token instead.
                    byte[] imageHeadByte = PubCmd.getInstance().getImageHeadByte(bytes3, new byte[]{});
                    LogHelper.getInstance().getClass();
                    Log.i("MainActivity", "" + s_2.R(imageHeadByte));
                    LogHelper.getInstance().getClass();
                    Log.i("MainActivity", "" + imageHeadByte.length);
                    LogHelper.getInstance().getClass();
                    Log.i("MainActivity", "" + bytes2.length);
                    LogHelper.getInstance().getClass();
                    Log.i("MainActivity", "" + available);

                    // The packet is ordered header, then JSON, then file bytes.
                    byte[] sourceBytes = s_2.l(imageHeadByte, bytes2, buffer);
                    LogHelper.getInstance().getClass();
                    Log.i("MainActivity", "" + sourceBytes.length);

                    LogHelper.getInstance().getClass();
                    Log.i("MainActivity", "=== 发送前后数据打印》》" + s_2.R(sourceBytes));

                    LogHelper.getInstance().getClass();
                    Log.i("MainActivity", "=== 发送长度 》》" + sourceBytes.length);

                    LogHelper.getInstance().getClass();
                    Log.i("printTextLog", "");
                    // hex dump of the first 100 bytes
                    StringBuffer stringBuffer = new StringBuffer();
                    // Each byte indexes s_2.h twice, first with its high nibble and then with its
                    // low nibble, giving two characters. For example, 0xA5 is 165, so the indexes
                    // are 165 >>> 4 = 10 and 165 & 15 = 5. 100 bytes give 200 characters.
                    for (int i5 = 0; i5 < 100; i5++) {
                        byte[] bytes = {sourceBytes[i5]};
                        char[] cArr = new char[2];
                        int i6 = 0;
                        for (int i7 = 0; i7 < 1; i7++) {
                            int i8 = bytes[i7] & 255;
                            int i9 = i6 + 1;
                            cArr[i6] = s_2.h[i8 >>> 4];
                            i6 = i9 + 1;
                            cArr[i9] = s_2.h[i8 & 15];
                        }
                        stringBuffer.append(new String(cArr).toUpperCase());
                    }
                    LogHelper.getInstance().getClass();
                    Log.i("printTextLog", stringBuffer.toString());
                    LogHelper.getInstance().getClass();
                    Log.i("printTextLog", "======end===>");

                    LogHelper.getInstance().getClass();
                    Log.i("printTextLog", "");
                    // hex dump of the last 1022 bytes
                    StringBuffer stringBuffer2 = new StringBuffer();
                    // Starts 1022 bytes before the end. For example, with a 5000-byte packet the
                    // loop covers indexes 3978 through 4999.
                    int length3 = sourceBytes.length - 1022;
                    for (int i10 = 0; i10 < 1022; i10++) {
                        byte[] bytes = {sourceBytes[length3 + i10]};
                        char[] cArr = new char[2];
                        int i6 = 0;
                        for (int i7 = 0; i7 < 1; i7++) {
                            int i8 = bytes[i7] & 255;
                            int i9 = i6 + 1;
                            cArr[i6] = s_2.h[i8 >>> 4];
                            i6 = i9 + 1;
                            cArr[i9] = s_2.h[i8 & 15];
                        }
                        stringBuffer2.append(new String(cArr).toUpperCase());
                    }
                    LogHelper.getInstance().getClass();
                    Log.i("printTextLog", stringBuffer2.toString());
                    LogHelper.getInstance().getClass();
                    Log.i("printTextLog", "======end===>");
                    return;
                } catch (Exception e) {
                    LogHelper.getInstance().getClass();
                    Log.i("MainActivity", "Exception ===》》" + e.toString());
                    return;
                }
            } catch (Exception e) {
                // Catches failures from opening or reading the file, which happen before the inner
                // try is reached.
                LogHelper.getInstance().getClass();
                Log.i("MainActivity", "Exception..." + e);
            }
        } else if (v.getId() == ResourceIds.btn_start_print) {
            try {
                byte[] buffer;
                int available;
                // Same packet assembly as init print, but the file bytes come from the raw
                // resource demo11.
                InputStream ins = getResources().openRawResource(RawIds.demo11);
                available = ins.available();
                buffer = new byte[available];
                ins.read(buffer);
                ins.close();
                LogHelper.getInstance().getClass();
                Log.i("PrintService", "" + available);

                // A token must already be stored in PrinterState. Without one, the click only logs
                // and returns before the JSON or header is built.
                byte[] tokenBytes = PrinterState.getInstance().tokenBytes;
                if (tokenBytes == null) {
                    LogHelper.getInstance().getClass();
                    Log.i("PrintService", "tokenByte is  null");
                    return;
                }

                try {

                    JSONObject object = new JSONObject();
                    object.put("file_size", available);

                    LogHelper.getInstance().getClass();
                    Log.i("PrintService", "" + object.toString() + "\n");

                    byte[] bytes2 = object.toString().getBytes();
                    LogHelper.getInstance().getClass();
                    Log.i("PrintService", "" + s_2.R(bytes2) + "\n");
                    LogHelper.getInstance().getClass();
                    Log.i("PrintService", "" + bytes2.length + "\n");
                    byte[] l2 = s_2.y(bytes2.length);
                    // Elements 3 then 2 of s_2.y's result again form the two-byte JSON length.
                    byte[] bytes3 = new byte[]{l2[3], l2[2]};
                    LogHelper.getInstance().getClass();
                    Log.i("PrintService", "" + s_2.R(bytes3) + "\n");
                    // The stored token goes into the header here, unlike the empty array used in
                    // init print.
                    byte[] imageHeadByte = PubCmd.getInstance().getImageHeadByte(bytes3, tokenBytes);
                    LogHelper.getInstance().getClass();
                    Log.i("PrintService", "" + s_2.R(imageHeadByte));
                    LogHelper.getInstance().getClass();
                    Log.i("PrintService", "" + imageHeadByte.length);
                    LogHelper.getInstance().getClass();
                    Log.i("PrintService", "" + bytes2.length);
                    LogHelper.getInstance().getClass();
                    Log.i("PrintService", "" + available);

                    byte[] sourceByte = s_2.l(imageHeadByte, bytes2, buffer);
                    LogHelper.getInstance().getClass();
                    Log.i("PrintService", "" + sourceByte.length);
                    LogHelper.getInstance().getClass();
                    Log.i("PrintService", "=== 发送前后数据打印》》" + s_2.R(sourceByte));
                    LogHelper.getInstance().getClass();
                    Log.i("PrintService", "=== 发送长度 》》" + sourceByte.length);

                    // The assembled packet goes to a g_2 runnable, built with 5, on a new thread,
                    // so onClick returns without waiting for it.
                    g_2 printRunnable = new g_2(this, 5, sourceByte);
                    Thread printThread = new Thread(printRunnable);
                    printThread.start();
                } catch (Exception e) {
                    LogHelper.getInstance().getClass();
                    Log.i("PrintService", "Exception ===》》" + e.toString());
                }
            } catch (Exception e) {
            }

        } else if (v.getId() == ResourceIds.btn_get_wifi_list) {
            // Does nothing if PrinterState has no ScanService yet.
            ScanService scanService = PrinterState.getInstance().scanService;
            if (scanService != null) {
                if (scanService.wifiManager.isWifiEnabled()) {
                    // A scan is started first. The results read below are whatever getScanResults
                    // returns at that moment.
                    scanService.wifiManager.startScan();
                    String transactionId = "";
                    // A nonzero check result takes the b_2.i branch, and scan results are then not
                    // read or reported.
                    if (x.e_2.l(scanService, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                        b_2.i("ScanService", transactionId);
                    } else {
                        List scanResults = scanService.wifiManager.getScanResults();
                        ScanService.reportScanResults(transactionId, scanResults, false);
                    }
                } else {
                    // When Wi-Fi is off, this click only turns it on. A later click is needed to
                    // scan.
                    scanService.wifiManager.setWifiEnabled(true);
                    LogHelper.getInstance().getClass();
                    Log.i("ScanService", "");
                }
            }
        }
    }
}
