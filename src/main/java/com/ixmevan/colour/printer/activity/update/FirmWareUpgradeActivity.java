/*
 * Sends an OTA upgrade packet carrying an image URL and Wi-Fi credentials to the connected
 * printer. The url, ssid and pwd values come from lazy initializers bound to this activity.
 * initViews sends at once if the print port is CONNECTED and otherwise requests a connection; the
 * CONNECTED notification in onGetMessage(PrintPortStatus) then sends, and the upgradeSent flag
 * stops a second send. sendUpgradeData builds the JSON payload, prefixes it with a header from
 * PubCmd, and starts an UploadTask on a new thread. onGetMessage(OtaResult) sets the title and
 * message texts.
 */
package com.ixmevan.colour.printer.activity.update;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixmevan.colour.printer.base.BaseActivity;
import com.ixmevan.colour.printer.bean.OtaResult;
import com.ixmevan.colour.printer.bean.print.PrintPortStatus;
import com.ixmevan.colour.printer.cmd.PubCmd;

import org.json.JSONObject;

import unnamed.ByteUtils;
import unnamed.Charsets;
import unnamed.ClickReporter;
import unnamed.DeviceStateHolder;
import unnamed.FirmwareLazyInitializer;
import unnamed.FirmwareUpgradeBinding;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LogHelper;
import unnamed.SessionManager;
import unnamed.StringUtils;
import unnamed.ToastHelper;
import unnamed.UploadTask;
import unnamed.ViewClickListener;

public final class FirmWareUpgradeActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public final Lazy binding = LazyFactory.create(new FirmwareLazyInitializer(this, 0));

    public final Lazy ssid = LazyFactory.create(new FirmwareLazyInitializer(this, 1));

    public final Lazy pwd = LazyFactory.create(new FirmwareLazyInitializer(this, 2));

    public final Lazy url = LazyFactory.create(new FirmwareLazyInitializer(this, 3));

    /**
     * Set to true only just before the upload thread starts; a CONNECTED notification with this
     * still false triggers another send attempt.
     */
    private boolean upgradeSent;

    public final void sendUpgradeData(
            final String imgUrl,
            final String wifiSsid,
            final String password
    ) {
        String img = imgUrl;
        // Logs the lazily held SSID, not the wifiSsid argument, alongside the URL.
        Log.i("FirmWareTextLog", ssid.getValue() + " , " + img);
        try {
            // An empty URL shows a toast and returns without sending; upgradeSent stays false, so
            // the next CONNECTED notification tries again. A null URL throws here and is handled
            // by the outer catch instead.
            if (img.length() <= 0) {
                // Double-checked creation of the shared SessionManager so the log calls that
                // follow have an instance.
                if (SessionManager.instance == null) {
                    synchronized (SessionManager.class) {
                        if (SessionManager.instance == null) {
                            SessionManager.instance = new SessionManager(false);
                        }
                    }
                }
                Log.i("FirmWareTextLog", "图片格式不错...");
                // The toast helper is created on first use and reused afterwards.
                if (ToastHelper.instance == null) {
                    ToastHelper.instance = new ToastHelper(10, false);
                }
                ToastHelper.instance.showToast(mContext, getString(2131886428));
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("url", imgUrl);
                jsonObject.put("ssid", wifiSsid);
                jsonObject.put("pwd", password);

                // JSONObject escapes forward slashes, so a value written as "a/b" comes out as
                // "a\/b"; this restores plain slashes before encoding.
                String jsonData =
                        StringUtils.replaceText(
                                jsonObject.toString(),
                                "\\/",
                                "/"
                        );
                byte[] jsonBytes =
                        jsonData.getBytes(
                                Charsets.UTF_8
                        );
                ClickReporter.checkNotNullExpressionValue(
                        jsonBytes,
                        "getBytes(...)"
                );
                // Only bytes 3 and 2 of the four-byte result are kept, in that order, as a
                // two-byte length field. If intToBytes is big-endian, a 300-byte payload gives 00
                // 00 01 2C and the field becomes {0x2C, 0x01}.
                byte[] jsonLengthBytes = ByteUtils.intToBytes(
                        jsonBytes.length
                );
                byte[] lengthHeader = new byte[]{
                        jsonLengthBytes[3],
                        jsonLengthBytes[2]
                };
                // The device's auth key goes into the header together with the payload length.
                byte[] authKeyBytes = DeviceStateHolder.getInstance().authKey;
                byte[] otaHeaderBytes = PubCmd.getInstance().getOtaUpgradeByte(lengthHeader, authKeyBytes);
                // OTA packet: command header followed by the JSON payload
                byte[] combinedData = new byte[jsonBytes.length + otaHeaderBytes.length];
                // Header first, then JSON, so the total length is the header length plus the JSON
                // length.
                System.arraycopy(otaHeaderBytes, 0, combinedData, 0, otaHeaderBytes.length);
                System.arraycopy(jsonBytes, 0, combinedData, otaHeaderBytes.length, jsonBytes.length);

                // Same payload with the Wi-Fi password masked, for the logs below
                JSONObject logObject = new JSONObject();
                logObject.put("url", imgUrl);
                logObject.put("ssid", wifiSsid);
                logObject.put("pwd", "***");
                String logJsonData = StringUtils.replaceText(logObject.toString(), "\\/", "/");

                LogHelper.getLogger();
                SessionManager.log("FirmWareTextLog", " json 数据  ==》 " + logObject + "\n");
                LogHelper.getLogger();
                SessionManager.log("FirmWareTextLog", "upLoadFile: " + " jsonData==> " + logJsonData);
                LogHelper.getLogger();
                SessionManager.log("FirmWareTextLog", " byte 长度  ==》 " + ByteUtils.bytesToHex(lengthHeader) + "\n");
                LogHelper.getLogger();
                SessionManager.log("FirmWareTextLog", " 头部 " + ByteUtils.bytesToHex(otaHeaderBytes));
                LogHelper.getLogger();
                SessionManager.log("FirmWareTextLog", " 头部长度 " + otaHeaderBytes.length);
                LogHelper.getLogger();
                SessionManager.log("FirmWareTextLog", " json长度 " + jsonBytes.length);
                LogHelper.getLogger();
                SessionManager.log("FirmWareTextLog", " 总长度 " + combinedData.length);
                LogHelper.getLogger();
                SessionManager.log("FirmWareTextLog", "=== 发送长度 》》" + combinedData.length);

                // Set before the thread starts, so a CONNECTED notification arriving during the
                // upload does not send the packet again.
                upgradeSent = true;
                // The packet is handed over whole; this method does not wait for the upload or see
                // its outcome.
                new Thread(new UploadTask(12, combinedData)).start();
            } catch (Exception e) {
                if (SessionManager.instance == null) {
                    synchronized (SessionManager.class) {
                        if (SessionManager.instance == null) {
                            SessionManager.instance = new SessionManager(false);
                        }
                    }
                }
                SessionManager.log("FirmWareTextLog", "Exception ===》》" + e);
            }
        } catch (Exception e2) {
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    if (SessionManager.instance == null) {
                        SessionManager.instance = new SessionManager(false);
                    }
                }
            }
            SessionManager.log("FirmWareTextLog", "Exception ===》》" + e2);
            if (ToastHelper.instance == null) {
                ToastHelper.instance = new ToastHelper(10, false);
            }
            ToastHelper.instance.showToast(mContext, getString(2131886471));

            OtaResult otaResult = new OtaResult();
            onGetMessage(otaResult);
        }
    }

    @Override
    public final View getContentView() {
        ConstraintLayout root = ((FirmwareUpgradeBinding) binding.getValue()).root;
        ClickReporter.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void initViews() {
        ((FirmwareUpgradeBinding) binding.getValue()).backButton.setOnClickListener(new ViewClickListener(3, this));

        // Without a connection nothing is sent here; the send happens when onGetMessage receives
        // CONNECTED.
        if (DeviceStateHolder.getInstance().printPortStatus != PrintPortStatus.CONNECTED) {
            DeviceStateHolder.getInstance().requestConnect();
            return;
        }
        sendUpgradeData((String) url.getValue(),
                (String) ssid.getValue(),
                (String) pwd.getValue());
    }

    @Override
    public final void onGetMessage(
            final PrintPortStatus printPortStatus
    ) {
        ClickReporter.checkNotNullParameter(printPortStatus, "printPortStatus");
        // The base class handles the status before the send check below.
        super.onGetMessage(printPortStatus);
        // A CONNECTED notification sends the packet only if it has not been sent yet.
        if (printPortStatus == PrintPortStatus.CONNECTED && !upgradeSent) {
            sendUpgradeData((String) url.getValue(),
                    (String) ssid.getValue(),
                    (String) pwd.getValue()
            );
        }
    }

    @Override
    public final void onGetMessage(OtaResult otaResult) {
        ClickReporter.checkNotNullParameter(otaResult, "otaResult");
        super.onGetMessage(otaResult);
        ((FirmwareUpgradeBinding) binding.getValue()).titleView.setText(2131886353);
        ((FirmwareUpgradeBinding) binding.getValue()).messageView.setText(2131886354);
    }
}
