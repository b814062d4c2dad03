/*
 * Lazily created singleton that binds two services, one for printing and one for a long-lived back
 * connection, and holds printer state shared across the app. initService must run before anything
 * uses the services. Until their connection callbacks fire, the service fields are null: the
 * forwarding methods then do nothing or return false, while backSendMessage needs the back service
 * to be bound already. It also stores the connected printer's info, from which static helpers
 * choose model-dependent print sizes, along with port status, device status, token bytes and an
 * image count set by callers.
 */
package com.ixmevan.colour.printer.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ixmevan.colour.printer.bean.DeviceConnectStatus;
import com.ixmevan.colour.printer.bean.DevicePrinterInfo;
import com.ixmevan.colour.printer.bean.print.PrintPortStatus;
import com.ixmevan.colour.printer.service.BackService;
import com.ixmevan.colour.printer.service.PrintService;
import com.ixmevan.colour.printer.utils.FilePathUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

import unnamed.PortStatusFlows;

public class CameraPrintManager {
    private static final String TAG = "CameraPrintManager";

    private BackService mBackService;
    private PrintService mPrintService;
    private Intent bindIntent = null;
    private Intent backIntent = null;
    private Context mContext;

    /**
     * volatile lets the double-checked locking in getInstance publish the fully built object to
     * other threads.
     */
    private static volatile CameraPrintManager instance;

    private PrintPortStatus printPortStatus = PrintPortStatus.DISCONNECT;

    private DeviceConnectStatus deviceStatus = DeviceConnectStatus.DISCONNECT;
    private DevicePrinterInfo mDevicePrinterInfo;
    private byte[] tokenByte;
    private byte[] tokenPrintByte;

    private int ftpImageCounts = -1;

    public static CameraPrintManager getInstance() {
        if (instance == null) {
            synchronized (CameraPrintManager.class) {
                if (instance == null)
                    instance = new CameraPrintManager();
            }
        }
        return instance;
    }

    public void initService(Context context) {
        startService(context);
        startBackService(context);
    }

    public void foregroundConnectSocket() {
        if (mBackService != null) {
            mBackService.startLongSocket();
        }
    }


    /**
     * Sets mBackService once binding completes. On disconnect it also clears backIntent, so a
     * later startBackService call binds again instead of only logging.
     */
    private ServiceConnection mBackServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            BackService.LocalBinder localBinder = (BackService.LocalBinder) service;
            mBackService = localBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBackService = null;
            backIntent = null;
        }
    };


    /**
     * 存储卡或内存卡的应用文件路径
     */
    public String getCameraLocalPath() {
        // When the long server is not connected the id is empty, so the path ends in a bare
        // separator after the image directory.
        String sdpath = FilePathUtils.getDefaultImageFilePathDir(Utils.getApp());
        String id = getCameraId();
        return sdpath + File.separator + id;
    }

    public static int getPrinterHeight() {
        // Height is 1402 for either X model and 640 for all others, including when no printer info
        // is set.
        return CameraPrintManager.getConnectPrinterIsX() ? 1402 : 640;
    }

    public static int getPrinterWidth() {
        // D1 is checked first, so a printer that reports both D1 and X gets width 1024; with no
        // info set, neither check matches and the width is 852.
        if (CameraPrintManager.getConnectPrinterIsD1())
            return 1024;
        else if (CameraPrintManager.getConnectPrinterIsX())
            return 1052;
        else
            return 852;
    }

    private void startBackService(Context context) {
        this.mContext = context;
        // A non-null backIntent means a bind was already requested, so this call only logs.
        if (backIntent == null) {
            backIntent = new Intent(mContext, BackService.class);
            mContext.bindService(backIntent, mBackServiceConnection, Context.BIND_AUTO_CREATE);
            LogUtils.i(TAG, "startBackIntentService初始化成功");
        } else {
            LogUtils.i(TAG, " startBackIntentService没有权限，初始化失败");
        }
    }

    /**
     * 启动服务
     */
    private void startService(Context context) {
        this.mContext = context;
        // bindIntent is not cleared when the print service disconnects, so this method binds the
        // print service at most once per manager.
        if (bindIntent == null) {
            bindIntent = new Intent(mContext, PrintService.class);
            mContext.bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            LogUtils.i(TAG, "LongLinkService");
        } else {
            LogUtils.i(TAG, " LongLinkService，初始化失败");
        }
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PrintService.LocalBinder localBinder = (PrintService.LocalBinder) service;
            mPrintService = localBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mPrintService = null;
        }
    };

    public boolean isIsConnectLongServer() {
        if (mBackService != null)
            return mBackService.isConnectLongServer();
        else
            return false;
    }

    /**
     * Returns empty unless the long server is connected. An SSID containing a dash yields the part
     * between the first and second dash, e.g. "ab-12-x" gives "12"; otherwise the whole SSID is
     * used.
     */
    public String getCameraId() {
        String ssid = NetworkUtils.getSSID();
        String id = "";
        if (!isIsConnectLongServer())
            return id;
        if (ssid.contains("-"))
            id = ssid.split("-", -1)[1];
        else
            id = ssid;
        return id;
    }


    public PrintPortStatus getPrintPortStatus() {
        return printPortStatus;
    }

    public void setPrintPortStatus(PrintPortStatus printPortStatus) {
        this.printPortStatus = printPortStatus;
        // Also publishes the status to PortStatusFlows, so observers of that flow see each change.
        PortStatusFlows.portStatus.setValue(printPortStatus);
    }

    public static boolean getConnectPrinterIsD1P() {
        // getInstance runs first, so instance is non-null when it is read after the null check.
        return CameraPrintManager.getInstance().getDevicePrinterInfo() != null && instance.getDevicePrinterInfo().isD1P();
    }

    public static boolean getConnectPrinterIsD2() {
        return CameraPrintManager.getInstance().getDevicePrinterInfo() != null && instance.getDevicePrinterInfo().isD2();
    }

    public static boolean getConnectPrinterIsD1() {
        return CameraPrintManager.getInstance().getDevicePrinterInfo() != null && instance.getDevicePrinterInfo().isD1();
    }

    public static boolean getConnectPrinterIsD1P_16MFlash() {
        return CameraPrintManager.getInstance().getDevicePrinterInfo() != null && instance.getDevicePrinterInfo().isD1P_16MFlash();
    }

    public static boolean getConnectPrinterIsD2_16MFlash() {
        return CameraPrintManager.getInstance().getDevicePrinterInfo() != null && instance.getDevicePrinterInfo().isD2_16MFlash();
    }


    public static boolean getConnectPrinterIsX1() {
        return CameraPrintManager.getInstance().getDevicePrinterInfo() != null && instance.getDevicePrinterInfo().isX1();
    }

    public static boolean getConnectPrinterIsX2() {
        return CameraPrintManager.getInstance().getDevicePrinterInfo() != null && instance.getDevicePrinterInfo().isX2();
    }

    public static boolean getConnectPrinterIsX() {
        // True for either X model; false when no printer info is set.
        return getConnectPrinterIsX1() || getConnectPrinterIsX2();
    }


    public DeviceConnectStatus getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(DeviceConnectStatus deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public boolean backSendMessage(byte[] msg) {
        // Needs the back service to be bound; mBackService is null before onServiceConnected and
        // after a disconnect.
        return mBackService.sendMsg(msg);
    }

    public void startPrintSocket() {
        if (mPrintService != null) {
            mPrintService.startPrintSocket();
        }
    }

    public boolean printImage(byte[] msg) {
        // Returns the service's send result, or false while the print service is not yet bound.
        boolean isSuccess = false;
        if (mPrintService != null) {
            isSuccess = mPrintService.sendMsg(msg);
            LogUtils.i(TAG, " 发送图片打印数据 成功与否：" + isSuccess);
            return isSuccess;
        }
        return false;
    }

    public void startLongSocket() {
        if (mBackService != null) {
            mBackService.startLongSocket();
        }
    }

    public int getFtpImageCounts() {
        return ftpImageCounts;
    }

    public void setFtpImageCounts(int ftpImageCounts) {
        this.ftpImageCounts = ftpImageCounts;
    }


    public byte[] getTokenByte() {
        return tokenByte;
    }

    public void setTokenByte(byte[] tokenByte) {
        this.tokenByte = tokenByte;
    }

    public byte[] getTokenPrintByte() {
        return tokenPrintByte;
    }

    public void setTokenPrintByte(byte[] tokenPrintByte) {
        this.tokenPrintByte = tokenPrintByte;
    }

    public DevicePrinterInfo getDevicePrinterInfo() {
        return mDevicePrinterInfo;
    }

    public void setDevicePrinterInfo(DevicePrinterInfo devicePrinterInfo) {
        this.mDevicePrinterInfo = devicePrinterInfo;
    }

}
