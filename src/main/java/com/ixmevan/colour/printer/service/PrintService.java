/*
 * Keeps one TCP connection to the printer at DeviceConfig.ip and DeviceConfig.shortPort, sends raw
 * byte commands over it and turns framed replies into printer state and events. Clients bind
 * through LocalBinder and call startPrintSocket, which runs initSocket on an InitSocketThread;
 * they then write with sendMsg. initSocket opens or reuses the socket, stores it weakly in mSocket
 * and starts a ReadThread. The ReadThread reassembles frames and dispatches them by length and
 * type bytes to CameraPrintManager, PortStatusFlows and PrintEvents. The static flag and
 * socket_flag, and the shared mSocket and mReadThread, are reset or released by onDestroy and by
 * the read loop when the connection fails.
 */
package com.ixmevan.colour.printer.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.ixmevan.colour.printer.base.CameraPrintManager;
import com.ixmevan.colour.printer.bean.OtaResult;
import com.ixmevan.colour.printer.bean.print.PrintPortStatus;
import com.ixmevan.colour.printer.bean.print.PrintProcess;
import com.ixmevan.colour.printer.bean.print.PrintResult;
import com.ixmevan.colour.printer.constants.DeviceConfig;
import com.ixmevan.colour.printer.protocol.BsHeart;
import com.ixmevan.colour.printer.protocol.HexUtils;
import com.ixmevan.colour.printer.utils.JsonUtils;
import com.ixmevan.colour.printer.utils.PublicUtils;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.EOFException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.Socket;

import unnamed.PortStatusFlows;
import unnamed.PrintEvents;

/**
 * @Description Tcp协议连接类
 */
public class PrintService extends Service {


    private static final String TAG = "printShort-PrintService";

    /**
     * Gates startPrintSocket: a connection thread starts only while this is false, and onDestroy
     * and the read loop's failure path set it back to false.
     */
    public static boolean flag = false;
    public static int socket_flag = 0;
    private final IBinder mBinder = new LocalBinder();

    /**
     * 定义接收线程，等待服务端接收返回数据
     */
    private ReadThread mReadThread;//子线程收消息

    /**
     * Weak reference to the current socket; the strong reference that keeps it reachable is
     * mHeldSocket in the ReadThread, so callers must check both mSocket and mSocket.get() for
     * null, as sendMsg does.
     */
    public WeakReference<Socket> mSocket;


    /**
     * Hands bound clients the service object itself, so they call sendMsg and startPrintSocket on
     * it directly.
     */
    public class LocalBinder extends Binder {
        public PrintService getService() {
            return PrintService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        flag = false;
        socket_flag = 0;
        // Releasing the read thread stops its loop and closes its socket; a blocked read then
        // fails, and the loop's catch block marks the port DISCONNECT and clears the token.
        if (null != mReadThread) {
            mReadThread.release();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Closes whatever socket the given reference still holds; a null reference is skipped, and the
     * parameter shadows the mSocket field.
     */
    public void releaseLastSocket(WeakReference<Socket> mSocket) {
        if (null != mSocket) {
            Socket sk = mSocket.get();
            CloseUtils.closeIO(sk);
        }
    }

    /**
     * Returns true only after the whole array is written and flushed. It returns false when no
     * socket is held, the socket is closed or its output is shut down, or the write fails; the
     * outer catch also covers getOutputStream failing.
     */
    public boolean sendMsg(byte[] bytes) {
        if (null == mSocket || null == mSocket.get()) {
            LogUtils.i(TAG, " mSocket is null ");
            return false;
        }
        Socket soc = mSocket.get();
        try {
            if (!soc.isClosed() && !soc.isOutputShutdown()) {
                OutputStream os = soc.getOutputStream();
                LogUtils.i(TAG, "开始发送数据.. ===》 " + bytes.length);
                try {
                    os.write(bytes);
                    os.flush();
                    return true;
                } catch (Exception e) {
                    LogUtils.i(TAG, "发送数据异常Exception!" + e.toString() + "  端口： " + soc.getPort() + "IP 是" + soc.getInetAddress());
                    return false;
                }
            }
        } catch (Exception e) {
            LogUtils.i(TAG, "发送数据异常Exception!" + e.toString() + "  端口： " + soc.getPort() + "IP 是 " + soc.getInetAddress());
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 未连接时启动打印Socket连接线程
     */
    public void startPrintSocket() {
        // Checks flag only. Socket's constructor blocks until it connects, so the connection is
        // made on InitSocketThread rather than on the caller's thread.
        if (!flag) {
            new InitSocketThread().start();
        }
    }

    public class InitSocketThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                connectSocket(PrintService.this);
            } catch (Exception e) {
                LogUtils.i(TAG, "端口占用！！！");
            }
        }
    }

    /**
     * 建立通讯连接
     */
    private void initSocket() {
        Socket socket = null;
        try {
            // An existing socket is reused only if it is open, connected and neither direction is
            // shut down; otherwise a fresh connection with TCP keep-alive replaces it in mSocket.
            if (null != mSocket && null != mSocket.get() && !mSocket.get().isClosed() &&
                    mSocket.get().isConnected() && !mSocket.get().isInputShutdown() && !mSocket.get().isOutputShutdown()) {
                socket = mSocket.get();
            } else {
                // 创建一个Socket,跟服务器进行通信
                socket = new Socket(DeviceConfig.ip, DeviceConfig.shortPort);
                socket.setKeepAlive(true);
                // 创建弱类型连接
                mSocket = new WeakReference<>(socket);
            }
            LogUtils.i(TAG, "打印接口连接成功");
        } catch (Exception e) {
            // On failure socket stays null, so the ReadThread started below returns at once.
            LogUtils.i(TAG, "打印接口连接异常");
        }
        // 创建接收服务器数据的线程
        mReadThread = new ReadThread(socket);
        // 启动接收线程
        mReadThread.start();
    }


    public class ReadThread extends Thread {


        /**
         * close and release act on this weak reference; mHeldSocket is the strong one the loop
         * reads from, and it keeps the socket reachable while this thread object is.
         */
        private WeakReference<Socket> mWeakSocket;
        private final Socket mHeldSocket;
        /**
         * Cleared by release. The loop tests it only between reads, so stopping a blocked read
         * relies on release also closing the socket.
         */
        private boolean isStart = true;

        public ReadThread(Socket socket) {
            mWeakSocket = new WeakReference<Socket>(socket);
            mHeldSocket = socket;
        }

        public void close() {
            CloseUtils.closeIO(mWeakSocket.get());
        }

        public void release() {
            isStart = false;
            releaseLastSocket(mWeakSocket);
        }

        @Override
        public void run() {
            super.run();

            // 获取当前连接Socket
            Socket socket = mHeldSocket;
            if (null == socket) {
                return;
            }
            try {
                InputStream is = socket.getInputStream();
                // Reads collect in the buffer, and each message is handled once all of it has
                // arrived, however TCP splits or joins them (BsHeart.messageLength). The buffer
                // holds the longest frame: the 24-byte header and a 0xFFFF = 65535-byte payload.
                byte[] buffer = new byte[BsHeart.HEADER_SIZE + 0xFFFF];
                int len = 0;
                int filled = 0;

                // 循环监听读取
                try {
                    while (!socket.isClosed() && !socket.isInputShutdown() && isStart) {
                        // messageLength gives the size of a complete frame at the buffer start, or
                        // 0 when more bytes are needed. In that case one read appends after the
                        // filled bytes and the check repeats; end of stream throws EOFException
                        // into the failure path.
                        if ((len = BsHeart.messageLength(buffer, filled)) == 0) {
                            // 收不到消息 长时间阻塞
                            if ((len = is.read(buffer, filled, buffer.length - filled)) == -1) throw new EOFException();
                            filled += len;
                            continue;
                        }
                        synchronized (this) {
                            byte[] temp;
                            if (len > 0) {
                                temp = new byte[len];
                                // 将缓存拷贝至新缓存
                                System.arraycopy(buffer, 0, temp, 0, len);
                                LogUtils.i(TAG, "服务返回 " + HexUtils.INSTANCE.byteArrayToHexString(temp));

                                // A 4-byte frame is the session token: it is stored, and the port
                                // is marked CONNECTED both on CameraPrintManager and on
                                // PortStatusFlows.
                                if (temp.length == 4) {
                                    CameraPrintManager.getInstance().setTokenPrintByte(temp);
                                    LogUtils.i(TAG, "服务返回 Token " + HexUtils.INSTANCE.byteArrayToHexString(temp));
                                    CameraPrintManager.getInstance().setPrintPortStatus(PrintPortStatus.CONNECTED);
                                    PortStatusFlows.portStatus.setValue(PrintPortStatus.CONNECTED);
                                    LogUtils.i(TAG, "打印端口状态已更新为 CONNECTED");
                                } else if (temp.length >= 6) {
                                    LogUtils.i(TAG, "服务返回 " + HexUtils.INSTANCE.byteArrayToHexString(temp));

                                    // Print status frame: the payload after the 24-byte header is
                                    // read as UTF-8 JSON. "process" is tested before "result", so
                                    // a payload containing both emits only a progress event.
                                    if (temp[4] == 0x02 && temp[5] == 0x30 && temp.length >= 24) {
                                        byte[] code = new byte[temp.length - 24];
                                        System.arraycopy(temp, 24, code, 0, temp.length - 24);
                                        String result = new String(code, "UTF-8");
                                        LogUtils.d(TAG, "收到打印机消息：" + result);
                                        if (result.contains("process")) {
                                            PrintProcess printProcess = JsonUtils.parsePrintProcess(result);
                                            if (printProcess != null) {
                                                LogUtils.i(TAG, "打印状态 ： " + PublicUtils.getInstance().printProcessMessage(printProcess.process));
                                                PrintEvents.processEvents.tryEmit(printProcess);
                                            }
                                        } else if (result.contains("result")) {
                                            PrintResult printResult = JsonUtils.parsePrintResult(result);
                                            if (printResult != null) {
                                                LogUtils.i(TAG, "打印结果 ： " + PublicUtils.getInstance().resultMessage(printResult.getResult()));
                                                // A parsed result ends the job: the token is cleared
                                                // and the port is marked DISCONNECT before the
                                                // result event is emitted.
                                                CameraPrintManager.getInstance().setTokenPrintByte(null);//清空token值
                                                CameraPrintManager.getInstance().setPrintPortStatus(PrintPortStatus.DISCONNECT);
                                                PrintEvents.resultEvents.tryEmit(printResult);
                                            }
                                        }
                                    } else if (temp[4] == 0x03 && temp[5] == 0x30) {
                                        // Firmware-update reply. A frame shorter than 24 bytes
                                        // gives a negative length, and the resulting
                                        // NegativeArraySizeException reaches the outer catch. That
                                        // catch emits OtaResult(10), the value also sent when
                                        // parsing throws or returns null; a payload without
                                        // "result" emits nothing.
                                        int code_length = temp.length - 24;
                                        try {
                                            byte[] code = new byte[code_length];
                                            System.arraycopy(temp, 24, code, 0, code_length);
                                            LogUtils.i(TAG, "ota升级返回 : " + HexUtils.INSTANCE.dumpHexString(code));
                                            String result = new String(code, "UTF-8");
                                            try {
                                                if (result.indexOf("result") != -1){
                                                    OtaResult otaResult = JsonUtils.parseOtaResult(result);
                                                    if (otaResult != null) {
                                                        CameraPrintManager.getInstance().setTokenPrintByte(null);//清空token值
                                                        CameraPrintManager.getInstance().setPrintPortStatus(PrintPortStatus.DISCONNECT);
                                                        PrintEvents.otaEvents.tryEmit(otaResult);
                                                    }else {
                                                        PrintEvents.otaEvents.tryEmit(new OtaResult(10));
                                                    }
                                                }
                                            }catch (Exception e) {
                                                PrintEvents.otaEvents.tryEmit(new OtaResult(10));
                                            }
                                        } catch (Exception e) {
                                            PrintEvents.otaEvents.tryEmit(new OtaResult(10));
                                        }
                                    } else if (temp[4] == 0x05 && temp[5] == 0x20) {
                                        // Time reply, only logged; the exception from a frame
                                        // shorter than 24 bytes is caught here, so the loop
                                        // continues.
                                        int code_length = temp.length - 24;
                                        try {
                                            byte[] code = new byte[code_length];
                                            System.arraycopy(temp, 24, code, 0, code_length);
                                            LogUtils.i(TAG, "当前时间 ： " + new String(code, "UTF-8"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                        // The bytes after this message start the next one.
                        filled -= len;
                        // Example: with 30 bytes filled and a 24-byte frame handled, filled
                        // becomes 6, and those 6 bytes move to index 0 for the next messageLength
                        // check.
                        System.arraycopy(buffer, len, buffer, 0, filled);
                    }
                } catch (Exception e) {
                    // Reached on end of stream, a closed socket or any handling error. The flags
                    // reset, the thread held in mReadThread is released, and the token and port
                    // status are cleared so that a later startPrintSocket can reconnect.
                    PrintService.flag = false;
                    PrintService.socket_flag = 0;
                    getReadThread(PrintService.this).release();
                    LogUtils.i(TAG, "后台返回数据解析异常！" + e);
                    CameraPrintManager.getInstance().setPrintPortStatus(PrintPortStatus.DISCONNECT);
                    CameraPrintManager.getInstance().setTokenPrintByte(null);
                }
            } catch (Exception e) {
                // Reached when getInputStream fails, before the loop starts.
                e.printStackTrace();
            }
        }
    }

    /**
     * Used by the read loop's failure path to find the thread to release.
     */
    public static ReadThread getReadThread(PrintService printService) {
        return printService.mReadThread;
    }

    /**
     * Entry point used by InitSocketThread.
     */
    public static void connectSocket(PrintService printService) {
        printService.initSocket();
    }

}
