/*
 * Keeps a long-lived TCP connection to the printer at DeviceConfig.ip and DeviceConfig.longPort
 * inside a bound Android service, and pushes connection state and printer data to
 * CameraPrintManager and DeviceStatusNotifier. A network listener registered in onCreate calls
 * startLongSocket when the joined Wi-Fi SSID passes PubConstants.isSMLCamera, and tears the
 * connection down when the network drops. InitSocketThread opens or reuses the socket and starts a
 * ReadThread, which cuts the byte stream into messages: a 4- or 8-byte reply becomes the token and
 * schedules heartbeats, and longer replies are routed by bytes 4 and 5. heartBeatRunnable, running
 * on heartHandler, sends token-based heartbeats through sendMsg and reconnects when a send fails.
 * startLongSocket starts a new attempt only while both isStartConnect and isConnectLongServer are
 * false.
 */
package com.ixmevan.colour.printer.service;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.ixmevan.colour.printer.base.CameraPrintManager;
import com.ixmevan.colour.printer.bean.DeviceConnectStatus;
import com.ixmevan.colour.printer.bean.DevicePrinterInfo;
import com.ixmevan.colour.printer.bean.WifiListEvent;
import com.ixmevan.colour.printer.constants.DeviceConfig;
import com.ixmevan.colour.printer.constants.PubConstants;
import com.ixmevan.colour.printer.protocol.BsHeart;
import com.ixmevan.colour.printer.protocol.HexUtils;
import com.ixmevan.colour.printer.protocol.PrintProtocol;
import com.ixmevan.colour.printer.utils.JsonUtils;
import com.ixmevan.colour.printer.utils.PermissionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.Socket;

import unnamed.ClientHolder;
import unnamed.DeviceStatusNotifier;

public class BackService extends Service {
    private static final String TAG = "backServiceTextLog";
    private static final String RECEIVE_TAG = "TextLog1Log";

    /**
     * Static, so it outlives any one service instance; the code here only ever resets it to 0, in
     * onDestroy and after a read failure.
     */
    public static int socket_flag = 0;
    /**
     * Only weakly held. The ReadThread keeps the socket alive with a strong reference while it
     * exists.
     */
    public WeakReference<Socket> mSocket;
    /**
     * Replaced on each initSocket call; whichever thread is current is the one released on
     * disconnect, destroy or a failed heartbeat.
     */
    private ReadThread mReadThread;

    /**
     * Time in milliseconds of the last successful write; a heartbeat is skipped while less than
     * HEART_BEAT_RATE has passed since it.
     */
    private long sendTime = 0L;
    /**
     * Token from the most recent 4- or 8-byte reply; it is null until the first such reply, and
     * heartbeats are skipped while it is null.
     */
    byte[] byteLink;

    /**
     * Set true by the first message with a positive length and cleared by every disconnect or
     * failure path.
     */
    private boolean isConnectLongServer = false;
    /**
     * True from the moment startLongSocket launches an attempt until a message arrives or the
     * attempt fails, which blocks a second attempt in the meantime.
     */
    private boolean isStartConnect = false;
    /**
     * Kept so onDestroy can unregister it; it stays null when the permission check in onCreate
     * fails.
     */
    private NetworkUtils.OnNetworkStatusChangedListener mNetworkListener;

    private final IBinder mBinder = new LocalBinder();

    /**
     * Hands the service instance itself to clients bound in the same process, so they can call
     * startLongSocket or sendMsg directly.
     */
    public class LocalBinder extends Binder {
        public BackService getService() {
            return BackService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void setConnectLongServer(boolean connect) {
        isConnectLongServer = connect;
    }

    public boolean isConnectLongServer() {
        return isConnectLongServer;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The listener is registered only when the Wi-Fi permission set and coarse location are
        // both granted; otherwise the service never connects on its own and a client has to call
        // startLongSocket.
        if (PermissionUtils.getInstance().isCheckPermission(this, PermissionUtils.getInstance().getAllWifiPermissions())
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            NetworkUtils.registerNetworkStatusChangedListener(mNetworkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
                @Override
                public void onDisconnected() {
                    // State is cleared and DISCONNECT is announced before the read thread and
                    // socket are closed, and isConnectLongServer is reset so a later onConnected
                    // can start over.
                    CameraPrintManager.getInstance().setDevicePrinterInfo(null);
                    CameraPrintManager.getInstance().setDeviceStatus(DeviceConnectStatus.DISCONNECT);
                    DeviceStatusNotifier.notifyStatus(DeviceConnectStatus.DISCONNECT);
                    if (mReadThread != null) mReadThread.release();
                    releaseLastSocket(mSocket);
                    isConnectLongServer = false;
                }

                @Override
                public void onConnected(NetworkUtils.NetworkType networkType) {
                    // Only SSIDs accepted by isSMLCamera lead to a connection, and only when the
                    // status is not already CONNECTED, so reconnecting to the same network does
                    // not open a second socket.
                    if (PubConstants.isSMLCamera(NetworkUtils.getSSID())) {
                        if (!(CameraPrintManager.getInstance().getDeviceStatus() == DeviceConnectStatus.CONNECTED)) {
                            startLongSocket();
                        }
                    }
                }
            });
        } else {
            LogUtils.i(RECEIVE_TAG, "没有网络权限... ");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending heartbeats are removed only when the handler's looper thread reports RUNNABLE;
        // in any other state the posted runnable is left in place.
        if (heartHandler.getLooper().getThread().getState().toString().equals("RUNNABLE")) {
            heartHandler.removeCallbacks(heartBeatRunnable);
        }
        if (mReadThread != null) mReadThread.release();
        releaseLastSocket(mSocket);
        if (mNetworkListener != null) {
            NetworkUtils.unregisterNetworkStatusChangedListener(mNetworkListener);
        }
        isConnectLongServer = false;
        // socket_flag is static, so it is reset here or the next service instance would inherit
        // the old value.
        socket_flag = 0;
        isStartConnect = false;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * 释放上一个socket
     */
    public void releaseLastSocket(WeakReference<Socket> mSocket) {
        // When the weak reference has been cleared, get returns null and isClosed throws; the
        // catch below then also resets both connection flags, which lets startLongSocket run
        // again.
        try {
            if (null != mSocket) {
                Socket sk = mSocket.get();
                if (!sk.isClosed()) {
                    sk.close();
                }
            }
        } catch (Exception e) {
            LogUtils.i(TAG, "NULL!!!");
            isStartConnect = false;
            isConnectLongServer = false;
        }
    }

    /**
     * Synchronized so two callers cannot both see the flags clear and start two InitSocketThreads.
     */
    public synchronized void startLongSocket() {
        if (!isStartConnect && !isConnectLongServer) {
            new InitSocketThread().start();
            isStartConnect = true;
        }
    }

    /**
     * 初始化Socket
     */
    private void initSocket() {
        // socket stays null when the connect fails, and the ReadThread created below then returns
        // at once from run.
        Socket socket = null;
        try {
            long startSeconds = System.currentTimeMillis() / 1000L;
            LogUtils.i(TAG, "与 心跳socket 连接：" + startSeconds + "s");
            // An existing socket is reused while it is still referenced, open and connected.
            // Otherwise a new one is opened to the host and port of the settings.
            if (mSocket == null || null == mSocket.get() || mSocket.get().isClosed() || !mSocket.get().isConnected()) {
                // This constructor connects and blocks, which is why initSocket runs on
                // InitSocketThread and not on the main thread.
                socket = new Socket(DeviceConfig.ip, DeviceConfig.longPort);
                socket.setKeepAlive(true);

                mSocket = new WeakReference<>(socket);
            } else {
                socket = mSocket.get();
            }
            LogUtils.i(TAG, "与 心跳socket 连接成功，耗时：" + (System.currentTimeMillis() / 1000L - startSeconds) + "s");
        } catch (Exception e) {
            LogUtils.i(TAG, "initSocket 连接异常" + e);
            CameraPrintManager.getInstance().setDevicePrinterInfo(null);
            CameraPrintManager.getInstance().setDeviceStatus(DeviceConnectStatus.DISCONNECT);
            DeviceStatusNotifier.notifyStatus(DeviceConnectStatus.DISCONNECT);
            isStartConnect = false;
            isConnectLongServer = false;
        }
        // A ReadThread is created even after a failed connect; the catch above has already reset
        // the flags and announced DISCONNECT.
        mReadThread = new ReadThread(socket);
        mReadThread.start();
    }

    /**
     * Created without a looper, so it uses the looper of the thread that builds the service, the
     * main thread for an Android Service; heartbeat scheduling and removal all happen there.
     */
    public Handler heartHandler = new Handler();
    public Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.i(TAG, "发送心脏包数据 ...");
            // A successful write within the last HEART_BEAT_RATE milliseconds counts as proof the
            // link is alive, so this round sends nothing but still reschedules below.
            if (System.currentTimeMillis() - sendTime >= PubConstants.HEART_BEAT_RATE) {
                // The network write runs on its own thread because Android forbids socket I/O on
                // the main thread.
                new Thread(() -> {
                    // A local copy, so a new token written by ReadThread cannot swap the value
                    // between the null check and its use.
                    byte[] token = byteLink;
                    if (token != null) {
                        byte[] heartBeatByte = new PrintProtocol(token, PubConstants.isOpenCityHash).buildHeartbeat();
                        LogUtils.i(TAG, "心脏包消息头数据" + HexUtils.INSTANCE.byteArrayToHexString(heartBeatByte));
                        boolean sent = sendMsg(heartBeatByte);
                        if (!sent) {
                            // Removal is posted to the handler thread, where the repost further
                            // down has already run, so it cancels that pending heartbeat.
                            // startLongSocket then opens a new connection only if isStartConnect
                            // is also false.
                            heartHandler.post(() -> heartHandler.removeCallbacks(heartBeatRunnable));
                            mReadThread.release();
                            releaseLastSocket(mSocket);
                            isConnectLongServer = false;
                            startLongSocket();
                        }
                    } else {
                        LogUtils.i(TAG, "连接,移动数据已断开 == null");
                    }
                }).start();
            }
            // The runnable reschedules itself on every run, whether or not a heartbeat was sent.
            heartHandler.postDelayed(this, PubConstants.HEART_BEAT_RATE);
        }
    };

    public boolean sendMsg(byte[] msg) {
        // A reference that is unset or cleared counts as having no connection.
        if (null == mSocket || null == mSocket.get()) {
            return false;
        }
        Socket soc = mSocket.get();
        try {
            if (soc.isClosed() || soc.isOutputShutdown()) {
                return false;
            }
            @SuppressWarnings("resource")
            OutputStream os = soc.getOutputStream();
            try {
                os.write(msg);
                os.flush();
            } catch (Exception e) {
                LogUtils.e(TAG, "Socket is disconnected!" + e);
                return false;
            }
            // sendMsg returns true once the message is written. Callers see false when there is
            // no socket, it is closed, its output is shut down, or getOutputStream or the write
            // throws.
            sendTime = System.currentTimeMillis();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Runs initSocket off the main thread and logs anything it lets escape, so the thread ends
     * without crashing the process.
     */
    public class InitSocketThread extends Thread {

        @Override
        public void run() {
            super.run();
            try {
                initSocket();
            } catch (Exception e) {
                LogUtils.i(TAG, "端口占用！！！");
            }
        }
    }

    /**
     * Each instance reads one socket until release is called, the socket closes, or a read fails.
     */
    public class ReadThread extends Thread {

        private WeakReference<Socket> mWeakSocket;
        /**
         * Strong reference used by run; mWeakSocket is the reference that release closes.
         */
        private final Socket mHeldSocket;
        /**
         * Checked only between reads; a thread blocked in read stops because release closes the
         * socket, which makes read throw.
         */
        private boolean isStart = true;

        public ReadThread(Socket socket) {
            mWeakSocket = new WeakReference<>(socket);
            mHeldSocket = socket;
        }

        /**
         * Clears the loop flag first, then closes the socket so a blocked read wakes up with an
         * exception.
         */
        public void release() {
            isStart = false;
            releaseLastSocket(mWeakSocket);
        }

        @Override
        public void run() {
            super.run();
            Socket socket = mHeldSocket;
            if (null != socket) {
                try {
                    @SuppressWarnings("resource")
                    InputStream is = socket.getInputStream();
                    // Reads collect in the buffer, and each message is handled once all of it has
                    // arrived, however TCP splits or joins them (see BsHeart.messageLength). The
                    // buffer holds the longest frame: the 24-byte header and a 65535-byte payload.
                    byte[] buffer = new byte[BsHeart.HEADER_SIZE + 65535];
                    int length;
                    int filled = 0;
                    try {
                        while (!socket.isClosed() && !socket.isInputShutdown() && isStart) {
                            // messageLength is taken here as 0 while the filled bytes do not yet
                            // hold a whole message, and otherwise as that message's length. For
                            // example, with 10 of a 30-byte frame buffered it yields 0 and more is
                            // read; once 30 or more bytes are buffered it yields 30 and bytes 0 to
                            // 29 are handled.
                            if ((length = BsHeart.messageLength(buffer, filled)) == 0) {
                                // End of stream is handled like a read error: the exception path
                                // below resets the flags and reports DISCONNECT.
                                if ((length = is.read(buffer, filled, buffer.length - filled)) == -1) throw new IOException("end of stream");
                                filled += length;
                                continue;
                            }
                            // Locks on this ReadThread, so message handling never overlaps with
                            // other code that synchronizes on the same thread object.
                            synchronized (this) {
                                if (length > 0) {
                                    // Any message of positive length marks the link as live and
                                    // ends the current connection attempt.
                                    setConnectLongServer(true);
                                    isStartConnect = false;
                                    byte[] rev = new byte[length];
                                    System.arraycopy(buffer, 0, rev, 0, length);

                                    LogUtils.i(TAG,
                                            "服务返回 " + HexUtils.INSTANCE.byteArrayToHexString(rev));

                                    // a 4 or 8 byte reply carries the connection token
                                    if (length == 4 || length == 8) {
                                        // Each 4- or 8-byte reply restarts the single heartbeat run,
                                        // and byteLink becomes the token used by every later
                                        // heartbeat.
                                        heartHandler.post(() -> {
                                            heartHandler.removeCallbacks(heartBeatRunnable);
                                            heartHandler.postDelayed(heartBeatRunnable, PubConstants.HEART_BEAT_RATE);
                                        });
                                        // byteLink is replaced right after the post, and the
                                        // heartbeat fires only after HEART_BEAT_RATE, so that
                                        // heartbeat uses this token.
                                        byteLink = rev;
                                        CameraPrintManager.getInstance().setTokenByte(byteLink);
                                        DeviceStatusNotifier.notifyStatus(DeviceConnectStatus.CONNECTED);
                                        LogUtils.i(TAG, "长链接端口 token " + HexUtils.INSTANCE.byteArrayToHexString(rev));
                                        LogUtils.i(TAG,
                                                "心跳socket 返回token：" + System.currentTimeMillis() / 1000L + "s");
                                    } else {
                                        // Messages of at least 24 bytes carry a 24-byte header,
                                        // bytes 4 and 5 of which choose the handler, followed by a
                                        // payload. For example, a 124-byte frame with bytes 4 and
                                        // 5 equal to 0x01 and 0x30 gives a 100-byte UTF-8 payload.
                                        // Lengths from 5 to 7 and from 9 to 23 are only logged.
                                        if (length >= 24) {
                                            DevicePrinterInfo printer;
                                            if (rev[4] == (byte) 0x01 && rev[5] == (byte) 0x30) {
                                                String json;
                                                byte[] subArr = new byte[length - 24];
                                                System.arraycopy(rev, 24, subArr, 0, length - 24);
                                                try {
                                                    LogUtils.i(TAG, "JSON解析数据 " + HexUtils.INSTANCE.byteArrayToHexString(subArr));
                                                    json = new String(subArr, "UTF-8");
                                                    // Any exception from decoding or parsing, including
                                                    // one from calling toString on a null result, drops
                                                    // the state to DISCONNECT without closing the
                                                    // socket.
                                                    printer = JsonUtils.parseDevicePrinterInfo(json);
                                                    LogUtils.i(TAG, json);
                                                    LogUtils.i(TAG, printer.toString());
                                                    CameraPrintManager.getInstance().setDeviceStatus(DeviceConnectStatus.CONNECTED);
                                                    CameraPrintManager.getInstance().setDevicePrinterInfo(printer);
                                                    DeviceStatusNotifier.printerInfoChannel.tryEmit(printer);
                                                    LogUtils.i(TAG,
                                                            "心跳socket 返回详情：" + System.currentTimeMillis() / 1000L + "s");
                                                } catch (Exception e) {
                                                    LogUtils.i(TAG, "解析错误 " + e.toString());
                                                    CameraPrintManager.getInstance().setDevicePrinterInfo(null);
                                                    CameraPrintManager.getInstance().setDeviceStatus(DeviceConnectStatus.DISCONNECT);
                                                    DeviceStatusNotifier.notifyStatus(DeviceConnectStatus.DISCONNECT);

                                                }
                                            }

                                            // This payload and the next kind are only decoded and
                                            // logged, with the hex text passed as the log tag.
                                            if (rev[4] == (byte) 0x1B && rev[5] == (byte) 0x30) {
                                                byte[] subArr = new byte[length - 24];
                                                System.arraycopy(rev, 24, subArr, 0, length - 24);
                                                String json = new String(subArr, "UTF-8");
                                                LogUtils.i("JSON解析数据 " + HexUtils.INSTANCE.byteArrayToHexString(subArr),
                                                        json);
                                            }

                                            if (rev[4] == (byte) 0x1C && rev[5] == (byte) 0x30) {
                                                byte[] subArr = new byte[length - 24];
                                                System.arraycopy(rev, 24, subArr, 0, length - 24);
                                                String json = new String(subArr, "UTF-8");
                                                LogUtils.i("JSON解析数据 " + HexUtils.INSTANCE.byteArrayToHexString(subArr),
                                                        json);
                                            }

                                            // An empty payload is skipped, so no WifiListEvent is
                                            // emitted for a bare header.
                                            if (rev[4] == (byte) 0x0F && rev[5] == (byte) 0x30) {
                                                int validLength = length - 24;
                                                if (validLength > 0) {
                                                    String wifiList;
                                                    byte[] subArr = new byte[length - 24];
                                                    System.arraycopy(rev, 24, subArr, 0, length - 24);
                                                    try {
                                                        wifiList = new String(subArr, "UTF-8");
                                                        LogUtils.i(TAG, "Wi-Fi 列表数据 " + wifiList);
                                                        ClientHolder.policy.tryEmit(new WifiListEvent(wifiList));
                                                    } catch (Exception e) {
                                                        LogUtils.i(TAG, "Wi-Fi 列表解析错误 " + e.toString());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The bytes after this message start the next one.
                            filled -= length;
                            // For example, with 50 bytes filled and a 30-byte message, filled
                            // becomes 20 and bytes 30 to 49 move to positions 0 to 19.
                            System.arraycopy(buffer, length, buffer, 0, filled);
                        }
                    } catch (Exception e) {
                        // Any failure in the loop, end of stream included, resets both flags and
                        // socket_flag, so startLongSocket can start over, and then closes the
                        // sockets and announces DISCONNECT.
                        isConnectLongServer = false;
                        isStartConnect = false;
                        socket_flag = 0;
                        mReadThread.release();
                        releaseLastSocket(mSocket);
                        LogUtils.i(TAG, "长链接端口后台返回数据异常：" + e.toString());
                        CameraPrintManager.getInstance().setDevicePrinterInfo(null);
                        CameraPrintManager.getInstance().setDeviceStatus(DeviceConnectStatus.DISCONNECT);
                        DeviceStatusNotifier.notifyStatus(DeviceConnectStatus.DISCONNECT);
                    }
                } catch (Exception e) {
                    // Reached when getInputStream fails; it only prints the stack trace and leaves
                    // the flags and status unchanged.
                    e.printStackTrace();
                }
            }
        }
    }
}
