/*
 * Shows one photo, lets the user set a copy count, and prints it on a connected printer, deleting
 * the photo file when the screen finishes or is destroyed. Printer events arrive through the five
 * onGetMessage overloads, which update the flags printing and printRequested, adjust copies, and
 * post numbered messages to the main-thread handler, often with the shared PrinterState device
 * info. A print click either calls printImage directly or, if the print port is not connected,
 * starts a PrintConnectThread; the later CONNECTED event then calls printImage. printImage reads
 * the file, builds a JSON length block and a token header, and hands the resulting bytes to a new
 * thread.
 */
package com.ixmevan.colour.printer.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.b_2;
import androidx.appcompat.app.e_2;
import androidx.appcompat.widget.g_2;

import com.ixmevan.colour.printer.base.BaseActivity;
import com.ixmevan.colour.printer.bean.DevicePrinterInfo;
import com.ixmevan.colour.printer.bean.PhotoInfo;
import com.ixmevan.colour.printer.bean.longPort.WifiConnectStatus;
import com.ixmevan.colour.printer.bean.print.PrintPortStatus;
import com.ixmevan.colour.printer.bean.print.PrintProcess;
import com.ixmevan.colour.printer.bean.print.PrintResult;
import com.ixmevan.colour.printer.cmd.PubCmd;
import com.ixmevan.colour.printer.service.PrintService;
import com.ixmevan.colour.printer.view.PubToolBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import o1.LayoutIds;
import o1.ResourceIds;
import o1.StringIds;

import okio.s_2;

import org.json.JSONObject;

import r1.PrinterState;

import w1.PrintConnectThread;

import x1.BitmapCache;
import x1.DeviceHelper;
import x1.ImageCache;
import x1.ToastHelper;

import z1.ConfirmDialog;

import j0.DialogListener;

public class PhotoActivity extends BaseActivity implements View.OnClickListener {
    public static final int ZERO_VALUE = 0;
    /**
     * Self-reference assigned in initView and used as the Context for dialogs, toasts and
     * resources.
     */
    public PhotoActivity activity;
    public String photoPath = "";
    public PhotoInfo photoInfo;
    public String photoName = "";
    public ImageView photoView;

    public TextView resultText;
    public EditText numEdit;

    public RelativeLayout batteryLayout;
    public TextView batteryHint;
    public TextView batteryText;
    public ImageView batteryIcon;
    /**
     * Every UI update in this class goes through this handler, built on the main looper, as a
     * message code with an optional payload.
     */
    public final e_2 handler = new e_2(this, Looper.getMainLooper(), 5);
    /**
     * True while a print is running; onClick reads it to refuse copy edits and a second print.
     */
    public boolean printing = false;
    /**
     * Created on the first DISCONNECT event and reused afterwards, so repeated disconnects never
     * stack dialogs.
     */
    public ConfirmDialog disconnectDialog = null;
    public RelativeLayout photoLayout;

    public ImageView delNumButton;//减打印张数按钮
    public ImageView addNumButton;//加打印张数按钮


    /**
     * Copy count shown to the user: the minus button lowers it but not below 1, the plus button
     * raises it, and each print request decrements it once on the first progress event.
     */
    public int copies = 10000;
    /**
     * Set by the print click and cleared by the first PrintProcess event after it, so each request
     * decrements copies exactly once.
     */
    public boolean printRequested = false;

    public PubToolBar toolBar;

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_photo;
    }

    /**
     * Posts message 10007 carrying the given device info after delayMillis; each call queues its
     * own message, and pending ones are only dropped in onDestroy.
     */
    public final void sendDeviceInfoDelayed(DevicePrinterInfo devicePrinterInfo, long delayMillis) {
        Message message = handler.obtainMessage();
        message.what = 10007;
        message.obj = devicePrinterInfo;
        handler.sendMessageDelayed(message, delayMillis);
    }


    @Override
    public final void initView() {
        activity = this;
        if (getIntent().hasExtra("photoInfo")) {
            photoInfo = getIntent().getParcelableExtra("photoInfo");
        } else {
            photoInfo = new PhotoInfo();
        }
        photoName = photoInfo.getName();
        photoPath = photoInfo.getPath();
        photoView = findViewById(ResourceIds.iv_print_photo);
        BitmapCache bitmapCache = BitmapCache.getInstance();
        Bitmap bitmap = bitmapCache.getBitmap(photoPath);
        photoView.setImageBitmap(bitmap);
        batteryLayout = findViewById(ResourceIds.rl_battery);
        batteryHint = findViewById(ResourceIds.tv_battery_hint);

        batteryText = findViewById(ResourceIds.tv_battery);
        batteryIcon = findViewById(ResourceIds.iv_battery);

        resultText = findViewById(ResourceIds.tv_print_photo_result);
        toolBar = findViewById(ResourceIds.pubToolbar);
        photoLayout = findViewById(ResourceIds.rl_photo);
        delNumButton = findViewById(ResourceIds.iv_del_num);
        numEdit = findViewById(ResourceIds.ed_print_num);
        // Puts the cursor after the existing text of the copy field.
        numEdit.setSelection(numEdit.getText().toString().length());
        addNumButton = findViewById(ResourceIds.iv_add_num);
        RelativeLayout mustPrintLayout = findViewById(ResourceIds.rl_must_print);
        ViewGroup.LayoutParams layoutParams = photoLayout.getLayoutParams();
        float paddingDp = 36f;//左右一共减去的距离 dp
        float density = this.getResources().getDisplayMetrics().density;
        // Converts 36 dp per side into pixels, rounding by adding 0.5 before truncating; with
        // density 3.0 this is 36*2*3 = 216 px, so a 1080 px wide screen gets an 864 px photo area.
        int padding = (int) ((paddingDp * 2) * density + 0.5f);
        layoutParams.width = DeviceHelper.getInstance().getScreenWidth(activity) - padding;
        // Height is set to the same value as width, so the photo area is square.
        layoutParams.height = DeviceHelper.getInstance().getScreenWidth(activity) - padding;
        photoLayout.setLayoutParams(layoutParams);
        this.initToolBar(toolBar, photoName);
        findViewById(ResourceIds.rl_must_print).setOnClickListener(this);
        addNumButton.setOnClickListener(this);
        delNumButton.setOnClickListener(this);
        DevicePrinterInfo devicePrinterInfo = PrinterState.getInstance().deviceInfo;
        // Queues a near-immediate refresh with whatever device info PrinterState already holds.
        sendDeviceInfoDelayed(devicePrinterInfo, 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_photo);
        initView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops every pending message so none reach the handler after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        //删除文件
        File file = new File(photoPath);
        // finish deletes the same file, so whichever runs second finds nothing and skips the
        // delete.
        if (file.exists()) {
            file.delete();
            Log.i("PhotoActivity", "删除照片" + photoPath);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ImageCache imageCache = ImageCache.getInstance();
        // Deletes the file behind each non-empty path held by ImageCache each time the screen
        // resumes; null or empty entries are skipped.
        for (int i = 0; i < imageCache.cachePaths.size(); i++) {
            String path = (String) imageCache.cachePaths.get(i);
            if (path != null && path.length() != 0) {
                File file = new File(path);
                if (file.exists()) {
                    Log.i("imageCacheLog", String.format("删除缓存照片路径%s", file.getAbsolutePath()));
                    file.delete();
                }
            }
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // An empty path skips deletion, and any exception during the delete is swallowed so
        // finishing is never interrupted.
        if (photoPath.length() != 0) {
            try {
                File file = new File(photoPath);
                if (file.exists()) {
                    file.delete();
                    Log.i("PhotoActivity", "删除文件" + photoPath);
                }
            } catch (Exception exception) {

            }
        }
    }

    @Override
    public final void onGetMessage(PrintResult params) {
        super.onGetMessage(params);
        // A result ends the print, so the copy and print controls are unlocked again.
        printing = false;
        // The device info refresh waits 3000 ms here instead of the 1 ms used by the other
        // handlers.
        sendDeviceInfoDelayed(PrinterState.getInstance().deviceInfo, 3000);
        String result = DeviceHelper.getInstance().getResultMessage(params.getCode());
        Log.i("PhotoActivity", "code " + params.getCode() + "result :" + result);
        Message message = handler.obtainMessage();
        message.what = 10003;
        message.obj = result;
        handler.sendMessage(message);
        // Code 0 additionally posts 10008 now and 10002 after 5000 ms; any other code only shows
        // its result text.
        if (params.getCode() == ZERO_VALUE) {
            handler.sendEmptyMessageDelayed(10002, 5000);
            handler.sendEmptyMessage(10008);
        }
    }

    @Override
    public final void onGetMessage(DevicePrinterInfo info) {
        super.onGetMessage(info);
        // Each device info update is forwarded to the handler with a 1 ms delay.
        sendDeviceInfoDelayed(info, 1);
    }

    @Override
    public final void onGetMessage(PrintPortStatus params) {
        super.onGetMessage(params);
        // Only CONNECTED matters; this is where a print started by onClick resumes after
        // PrintConnectThread has opened the port.
        if (params == PrintPortStatus.CONNECTED) {
            printing = true;
            printImage(photoPath);
            sendDeviceInfoDelayed(PrinterState.getInstance().deviceInfo, 1);
        }
    }

    @Override
    public final void onGetMessage(PrintProcess params) {
        super.onGetMessage(params);
        // On the first progress event after a print click, copies drops by one and the new count
        // is posted as 10006, the same code printImage and the minus button use.
        if (printRequested) {
            copies--;
            Message message = handler.obtainMessage();
            message.what = 10006;
            message.obj = copies;
            handler.sendMessage(message);
            printRequested = false;
        }
        String tip = DeviceHelper.getInstance().getProcessMessage(params.getStatus());
        Message message = handler.obtainMessage();
        message.what = 10003;
        message.obj = tip;
        handler.sendMessage(message);
        if (params.getStatus() == 1 && params.getStatus() == 2 && params.getStatus() == 3) {
            params.getStatus();
        }
        // Statuses 1 through 9 keep printing true and any other value clears it; for example
        // status 4 stays true and status 0 becomes false.
        int status = params.getStatus();
        // 状态 1~9 都视为正在打印
        printing = status == 1 || status == 2 || status == 3
                || status == 4 || status == 5 || status == 6
                || status == 7 || status == 8 || status == 9;
        // Status 7 is the only status that skips the device info refresh.
        if (params.getStatus() != 7) {
            sendDeviceInfoDelayed(PrinterState.getInstance().deviceInfo, 1);
        }
    }

    @Override
    public final void onGetMessage(WifiConnectStatus params) {
        super.onGetMessage(params);
        Log.i("PhotoActivity", "当前状态" + params);
        // On disconnect the battery area is hidden and the confirm dialog is shown if it is not
        // already up; any other status restores the battery area and dismisses the dialog.
        if (params == WifiConnectStatus.DISCONNECT) {
            batteryLayout.setVisibility(View.INVISIBLE);
            String hint = activity.getResources().getString(StringIds.devices_dis_connect_hint);
            String title = activity.getResources().getString(StringIds.dialog_title);
            String leftString = activity.getResources().getString(StringIds.cancel);
            String rightString = activity.getResources().getString(StringIds.ok);
            if (disconnectDialog == null) {
                disconnectDialog =
                        new ConfirmDialog(activity, title, hint, leftString, rightString, new DialogListener(this));
            }
            if (!disconnectDialog.isShowing()) {
                Dialog dialog = disconnectDialog;
                if (dialog != null) {
                    dialog.show();
                }
            }
        } else {
            batteryLayout.setVisibility(View.VISIBLE);
            Dialog dialog = disconnectDialog;
            if (dialog != null) {
                if (dialog.isShowing()) {
                    disconnectDialog.dismiss();
                }
            }
        }
        // The toolbar's right text follows every status, including DISCONNECT.
        toolBar.setTextRight(params);
    }

    /**
     * 打印图片
     */
    public final void printImage(String path) {
        // The outer try covers reading the file; the inner one covers building the packet and
        // starting the thread, and each clears printing on failure.
        try {
            Message message = handler.obtainMessage();
            message.what = 10006;
            message.obj = copies;
            // The current copy count is posted before anything else, so the display updates even
            // if the read below fails.
            handler.sendMessage(message);
            InputStream fis = new FileInputStream(new File(path));
            int fileSize = fis.available();
            // The whole file is read into one buffer sized from available(), and that size becomes
            // file_size in the JSON.
            byte[] buffer = new byte[fileSize];
            fis.read(buffer);
            fis.close();
            Log.i("PhotoActivity", "图片长度==》 " + fileSize);
            byte[] tokenByte = PrinterState.getInstance().tokenBytes;
            // Without a token no header can be built, so the method returns early and only clears
            // printing.
            if (tokenByte == null) {
                Log.i("PhotoActivity", "tokenByte is  null");
                printing = false;
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("file_size", fileSize);
                jsonObject.put("print_mode", 1);
                Log.i("PhotoActivity", " json 数据  ==》 " + jsonObject.toString() + "\n");
                byte[] jsonByte = jsonObject.toString().getBytes();
                Log.i("PhotoActivity", " json 数据  ==》 " + s_2.R(jsonByte) + "\n");
                Log.i("PhotoActivity", " json 长度  ==》 " + jsonByte.length + "\n");
                byte[] byteJsonLength = s_2.y(jsonByte.length);
                // Elements 3 and then 2 of the array returned for the JSON length form the
                // two-byte value passed to getImageHeadByte.
                byte[] imageLength = new byte[]{byteJsonLength[3], byteJsonLength[2]};
                Log.i("PhotoActivity", " byte 长度  ==》 " + s_2.R(imageLength) + "\n");

                byte[] imageHeadByte = PubCmd.getInstance().getImageHeadByte(imageLength, tokenByte);

                Log.i("PhotoActivity", " 头部长度 " + imageHeadByte.length);

                Log.i("PhotoActivity", " json长度 " + jsonByte.length);
                Log.i("PhotoActivity", " 图片长度 " + fileSize);
                // The header, the JSON bytes and the file bytes are passed to s_2.l in that order,
                // and the total length of its result is logged.
                byte[] bytes = s_2.l(imageHeadByte, jsonByte, buffer);
                Log.i("PhotoActivity", " 总长度 " + bytes.length);
                Log.i("PhotoActivity", "=== 发送长度 》》" + bytes.length);
                // The packet is handed to a separate thread, so printImage returns on the calling
                // thread without waiting.
                Thread thread = new Thread(new g_2(this, 7, bytes));
                thread.start();
            } catch (Exception e) {
                Log.i("PhotoActivity", "Exception ===》》" + e.toString());
                printing = false;
                sendDeviceInfoDelayed(PrinterState.getInstance().deviceInfo, 1);
            }
        } catch (Exception exception) {
            Log.i("PhotoActivity", "Exception..." + exception);
            ToastHelper.getInstance().showToast(activity, "打印图片异常");
            printing = false;
            sendDeviceInfoDelayed(PrinterState.getInstance().deviceInfo, 1);
            Message message = handler.obtainMessage();
            message.what = 10006;
            message.obj = copies;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.iv_del_num) {
            if (printing) {
                ToastHelper.getInstance().showToast(activity, "设备打印中 ，不能编辑信息");
            } else {
                // The minus button stops at 1; at 1 it only logs.
                if (copies > 1) {
                    copies--;
                    Message message = handler.obtainMessage();
                    message.what = 10006;
                    message.obj = copies;
                    handler.sendMessage(message);
                } else {
                    b_2.i("PhotoActivity", "打印份数大于1");
                }
            }
        } else if (v.getId() == ResourceIds.iv_add_num) {
            if (printing) {
                ToastHelper.getInstance().showToast(activity, "设备打印中 ，不能编辑信息");
            } else {
                // Unlike the minus button, the plus button writes the new count straight into the
                // edit field and moves the cursor to its end.
                copies++;
                numEdit.setText(String.valueOf(copies));
                numEdit.setSelection(numEdit.getText().toString().length());
            }
        } else if (v.getId() == ResourceIds.rl_must_print) {
            // Checks run in order (connection, device info, battery, copy count, printing), and
            // the first failing one shows its message and stops.
            if (PrinterState.getInstance().wifiStatus == WifiConnectStatus.DISCONNECT) {
                DeviceHelper.getInstance().showTipDialog(activity, "设备未连接,请连接设备后再打印");
                return;
            }
            DevicePrinterInfo devicePrinterInfo = PrinterState.getInstance().deviceInfo;
            if (devicePrinterInfo == null) {
                DeviceHelper.getInstance().showTipDialog(activity, "设备数据未获取，稍后30秒重试，或者请重启App");
                return;
            }
            int currentBatteryValue = PrinterState.getInstance().deviceInfo.getBattery();
            // Battery below 40 blocks printing; for example 39 is refused and 40 is allowed.
            boolean lowBattery = currentBatteryValue < 40;
            if (!lowBattery) {
                if (PrinterState.getInstance().deviceInfo == null) {
                    ToastHelper.getInstance().showToast(activity, "设备异常，请重启app，再次连接");
                } else {
                    if (copies <= ZERO_VALUE) {
                        ToastHelper.getInstance().showToast(activity, "打印张数必须大于1");
                    } else if (printing) {
                        ToastHelper.getInstance().showToast(activity, "图片正在打印中，请等待");
                    } else {
                        // Set before the print begins so that the next PrintProcess event
                        // decrements copies.
                        printRequested = true;
                        Log.i("PhotoActivity", " 开始打印图片路径  ==>" + photoPath);
                        // When the port is not connected, printing waits for the CONNECTED event
                        // instead of calling printImage here; if printService is null, nothing
                        // starts.
                        if (PrinterState.getInstance().printPortStatus != PrintPortStatus.CONNECTED) {
                            PrintService printService = PrinterState.getInstance().printService;
                            if (printService != null) {
                                PrintConnectThread thread = new PrintConnectThread(printService, 1);
                                thread.start();
                            }
                        } else {
                            printImage(photoPath);
                        }
                    }
                }
            } else {
                DeviceHelper.getInstance().showTipDialog(activity, "电量必须大于40%，才能打印，请及时给设备充电");
            }
        }
    }
}
