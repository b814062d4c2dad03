/*
 * Test screen for a printer device that lists devices reported by events, turns hex tokens into
 * city codes for logging, and builds print packets from an image file or a raw resource. onCreate
 * binds the views, registers for events and starts a scan, and onClick branches on the clicked
 * view's id. Each print packet is a PubCmd header, then a JSON block holding the file size, then
 * the file bytes. The two event handlers refill the list shared with the adapter, or append log
 * text to a buffer whose whole content goes to a main-looper handler.
 */
package com.ixmevan.colour.printer.activity.test;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmevan.colour.printer.R;
import com.ixmevan.colour.printer.bean.DeviceInfo;
import com.ixmevan.colour.printer.cmd.GoogleCity;
import com.ixmevan.colour.printer.cmd.PubCmd;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.ActivityClickListener;
import unnamed.ByteUtils;
import unnamed.DeviceAdapter;
import unnamed.DeviceStateHolder;
import unnamed.EmptyClickListener;
import unnamed.EventBusProvider;
import unnamed.ItemClickListener;
import unnamed.LogUtil;
import unnamed.MessageHandler;
import unnamed.NullCheck;
import unnamed.ScanConfig;
import unnamed.ScanHelper;
import unnamed.SessionManager;
import unnamed.Subscribe;
import unnamed.TaskRunnable;

public class TestCameraActivity extends AppCompatActivity implements View.OnClickListener {

    public Button btnCityCodeBytes;

    public Button btnCityCodeLog;

    public Button btnFirst;

    public Button btnPrintImage;

    public Button btnPrintRaw;

    public Button btnSearch;

    public Button btnClear;

    public RecyclerView deviceList;

    public EditText inputEditText;

    public DeviceAdapter deviceAdapter;


    /**
     * Backing list handed to DeviceAdapter in onCreate; onGetMessage clears and refills this same
     * instance, so assigning a new list here would leave the adapter holding the old one.
     */
    public final ArrayList deviceInfos = new ArrayList<>();

    /**
     * Stored in Message.what of every log update that onGetMessage(String) sends to handler.
     */
    public final int messageWhat = 1000;

    /**
     * Given the main looper, so messages and runnables it receives are queued on the UI thread
     * whichever thread hands them over.
     */
    public final MessageHandler handler = new MessageHandler(this, Looper.getMainLooper(), 5);

    /**
     * Only ever appended to in this class, so each message sent to handler carries all log text
     * received since the activity was created.
     */
    public final StringBuffer logBuffer = new StringBuffer();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_camera);


        //通过 EventBus 注册当前类的方法，用于接收事件。
        EventBusProvider.getInstance().register(this);

        inputEditText = findViewById(R.id.textInputEditText);

        deviceList = findViewById(R.id.rv_device_list);

        //在界面上找到开始按钮，给按钮设置点击监听
        btnFirst = findViewById(R.id.btn_first);

        btnCityCodeBytes = findViewById(R.id.btn_city_code_bytes);

        TextView title = findViewById(R.id.tv_title);

        btnSearch = findViewById(R.id.btn_search);

        btnCityCodeLog = findViewById(R.id.btn_city_code_log);

        btnPrintImage = findViewById(R.id.btn_print_image);

        btnPrintRaw = findViewById(R.id.btn_print_raw);

        // Each button gets its own ActivityClickListener built with tag 8 and this activity;
        // onClick below tells the buttons apart by view id.
        btnFirst.setOnClickListener(new ActivityClickListener(8,this));
        btnCityCodeBytes.setOnClickListener(new ActivityClickListener(8,this));
        btnSearch.setOnClickListener(new ActivityClickListener(8,this));
        btnCityCodeLog.setOnClickListener(new ActivityClickListener(8,this));
        btnPrintImage.setOnClickListener(new ActivityClickListener(8,this));
        btnPrintRaw.setOnClickListener(new ActivityClickListener(8,this));

        // The adapter receives deviceInfos itself, which is why the list event handler mutates
        // that list in place instead of replacing it.
        deviceAdapter = new DeviceAdapter(0, deviceInfos);
        deviceAdapter.itemClickListener = new ItemClickListener(16,this);

        //LinearLayoutManager 是 RecyclerView.LayoutManager 的具体实现。它允许显示控件像列表一样线性排列
        //指定了列表项的排列方式 默认是 LinearLayoutManager.VERTICAL，表示垂直方向排列。
        LinearLayoutManager mManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        //设置列表方向为垂直排列
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        deviceList.setLayoutManager(mManager);
        deviceList.setAdapter(deviceAdapter);


        btnClear = findViewById(R.id.btn_clear);


        // The singleton is obtained before the static getConfig is read; the getClass result is
        // discarded, so only the getInstance call matters.
        ScanConfig.getInstance().getClass();
        ScanHelper.start(this, ScanConfig.getConfig(), 2000);


        btnClear.setOnClickListener(new EmptyClickListener());

    }

    @Override
    public void onClick(View v) {

        // Each branch handles one button id; an id with no branch falls through and nothing
        // happens.
        if (v.getId() == R.id.btn_city_code_bytes){

            String token = "";

            int tokenIntValue = 0;
            // Parses the hex string two characters at a time, high nibble first, so "1A2B" gives
            // {0x1A, 0x2B}; Character.digit returns -1 for a non-hex character, which yields a
            // wrong byte rather than an exception.
            byte tokenByte[] = new byte[token.length()/2];
            for (int i = 0; i < token.length(); i+=2){
                tokenByte[i/2] = (byte) ((Character.digit(token.charAt(i), 16) << 4)
                        + Character.digit(token.charAt(i+1), 16));
            }


            // Reverses the bytes so a little-endian token reads correctly through ByteBuffer's
            // default big-endian getInt: {0x01, 0, 0, 0} becomes {0, 0, 0, 0x01} and gives 1.
            // getInt reads only the first four bytes and throws BufferUnderflowException when
            // fewer exist.
            byte tokenByteReverse[] = new byte[tokenByte.length];
            for (int i = 0; i < tokenByte.length; i++){
                tokenByteReverse[i] = tokenByte[tokenByte.length - i - 1];
            }


            tokenIntValue = ByteBuffer.wrap(tokenByteReverse).getInt();

            // GoogleCity maps the int to a hex city-code string, which is logged, parsed back to
            // bytes and logged again beside the token bytes.
            String ctyCodeStr = GoogleCity.getInstance().getCityCode(tokenIntValue);

            LogUtil.separator();
            SessionManager.log("textLog","ctyCodeStr ==> "+ ctyCodeStr );
            byte[] bytes =ByteUtils.hexStringToBytes(ctyCodeStr);
            LogUtil.separator();
            SessionManager.log("textLog","bytesStr ==> "+ ByteUtils.bytesToHex(bytes ) );
            LogUtil.separator();
            SessionManager.log("textLog","token ==> "+ ByteUtils.bytesToHex(tokenByte));

        }
        else if (v.getId() == R.id.btn_search){
            // Starts a search on the shared DeviceStateHolder singleton and returns at once;
            // nothing is awaited here.
            DeviceStateHolder scanHelper = DeviceStateHolder.getInstance();
            scanHelper.startSearch();
        }
        else if (v.getId() == R.id.btn_city_code_log){

            // Same hex-to-int path as the bytes button but without the reversal, so the token is
            // read big-endian; any exception is only logged.
            try {
                String token = "";

                byte tokenByte[] = new byte[token.length()/2];
                for (int i = 0; i < token.length(); i+=2){
                    tokenByte[i/2] = (byte) ((Character.digit(token.charAt(i), 16) << 4)
                            + Character.digit(token.charAt(i+1), 16));
                }

                int tokenIntValue = ByteBuffer.wrap(tokenByte).getInt();
                String byCodeInfo = GoogleCity.getInstance().getCityCode(tokenIntValue);
                Log.i("textLog", "textLog ==> : "+byCodeInfo);

                // Pads an odd-length code with a leading zero so every byte has two digits: "ABC"
                // becomes "0ABC" and parses to {0x0A, 0xBC}, length 2.
                if (byCodeInfo.length() % 2 != 0){
                    byCodeInfo = "0"+byCodeInfo;
                }

                byte bytes[] = new byte[byCodeInfo.length()/2];
                for (int i = 0; i < byCodeInfo.length(); i+=2){
                    bytes[i/2] = (byte) ((Character.digit(byCodeInfo.charAt(i), 16) << 4)
                            + Character.digit(byCodeInfo.charAt(i+1), 16));
                }
                Log.i("textLog", "bytes.length ==> : "+bytes.length);


            }catch (Exception e){
                Log.i("textLog", "Exception ==> : "+e.toString());
            }

        }
        else if (v.getId() == R.id.btn_print_image){

            try{

                // JPG 打印
                InputStream inputStream = new FileInputStream(new File("/storage/emulated/0/Android/data/com.ixmevan.colour.printer/files/DCIM/1706175475037.jpg"));


                // The whole file goes into one buffer sized from available(); that same length
                // becomes the file_size value in the JSON block.
                int lengthFile = inputStream.available();
                byte[] filePrintData = new byte[lengthFile];
                inputStream.read(filePrintData);
                inputStream.close();

                LogUtil.separator();
                SessionManager.log("MainActivity","" + lengthFile );

                try{

                    // The properties block is JSON text such as {"file_size":1234}, turned into
                    // bytes with the platform default charset by getBytes().
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("file_size",lengthFile);

                    LogUtil.separator();
                    SessionManager.log("MainActivity","" + jsonObject.toString() + "\n" );

                    byte[] printProp = jsonObject.toString().getBytes();
                    LogUtil.separator();
                    SessionManager.log("MainActivity","" + ByteUtils.bytesToHex(printProp) + "\n" );

                    LogUtil.separator();
                    SessionManager.log("MainActivity","" + printProp.length+ "\n" );

                    // Takes bytes 3 and 2 of the four-byte intToBytes result, in that order, as
                    // the two-byte length field for the header; any value needing more than two
                    // bytes loses its upper bytes.
                    byte[] lengthPrintDataHex = ByteUtils.intToBytes(printProp.length);

                    byte[] lengthPrintDataHexL = new byte[2];
                    lengthPrintDataHexL[0] = lengthPrintDataHex[3];
                    lengthPrintDataHexL[1] = lengthPrintDataHex[2];

                    LogUtil.separator();
                    SessionManager.log("MainActivity","" + ByteUtils.bytesToHex(lengthPrintDataHexL) + "\n" );


                    // This branch builds the header with an empty token array, unlike the raw
                    // branch, which passes the device token.
                    byte[] printDataHead = PubCmd.getInstance().getImageHeadByte(lengthPrintDataHexL,new byte[]{});

                    LogUtil.separator();
                    SessionManager.log("MainActivity","" + ByteUtils.bytesToHex(printDataHead));

                    LogUtil.separator();
                    SessionManager.log("MainActivity","" + printDataHead.length );

                    LogUtil.separator();
                    SessionManager.log("MainActivity","" + printProp.length );

                    LogUtil.separator();
                    SessionManager.log("MainActivity","" + lengthFile );


                    // Packet order is header, JSON properties, file bytes; the length given to the
                    // header is the JSON block's, not the file's.
                    byte[] printData = ByteUtils.concatBytes(
                            printDataHead,
                            printProp,
                            filePrintData
                    );

                    LogUtil.separator();
                    SessionManager.log("MainActivity","" + printData.length );

                    LogUtil.separator();
                    SessionManager.log("MainActivity","=== 发送前后数据打印》》" + ByteUtils.bytesToHex(printData) );

                    LogUtil.separator();
                    SessionManager.log("MainActivity","=== 发送长度 》》" + printData.length );

                    LogUtil.separator();
                    Log.i("printTextLog", "" );

                    StringBuffer stringBuffer = new StringBuffer();

                    // Logs the first 100 packet bytes as uppercase hex.
                    for (int i = 0; i < 100; i++){
                        byte[] byteData = new byte[]{printData[i]};
                        char[] hexChars = new char[2];
                        byte b = byteData[0];
                        char[] digits = ByteUtils.HEX_CHARS;
                        // b is sign-extended to int before the shift, so the mask is what keeps
                        // one nibble: (byte)0xA5 becomes 0xFFFFFFA5, >>> 4 gives 0x0FFFFFFA and &
                        // 0xf gives 0xA, while b & 0xf gives 0x5.
                        hexChars[0] = digits[b >>> 4 & 0xf];
                        hexChars[1] = digits[b & 0xf];
                        String hex = new String(hexChars).toUpperCase();
                        stringBuffer.append(hex);
                    }

                    LogUtil.separator();
                    SessionManager.log("printTextLog",  stringBuffer.toString());

                    LogUtil.separator();
                    Log.i("printTextLog", "======end===>" );

                    LogUtil.separator();
                    Log.i("printTextLog", "" );

                    // Start index of the last 1022 bytes, so this second dump shows the packet's
                    // tail: a 5000-byte packet dumps indexes 3978 to 4999.
                    int middleIndex = printData.length - 1022;

                    StringBuffer stringBuffer2 = new StringBuffer();

                    for (int i = 0; i < 1022; i++){
                        byte[] data = new byte[]{printData[middleIndex + i]};

                        char[] hexChars = new char[2];
                        byte b = data[0];
                        char[] digits = ByteUtils.HEX_CHARS;
                        hexChars[0] = digits[b >>> 4 & 0xf];
                        hexChars[1] = digits[b & 0xf];
                        String hex = new String(hexChars).toUpperCase();

                        stringBuffer2.append(hex);
                    }

                    LogUtil.separator();
                    SessionManager.log("printTextLog",  stringBuffer2.toString());

                    LogUtil.separator();
                    Log.i("printTextLog", "======end===>" );

                }
                catch (Exception e){

                    // Double-checked lazy creation of the SessionManager singleton before the
                    // failure is logged; the lock lets only one thread construct it.
                    if (SessionManager.instance == null) {
                        synchronized (SessionManager.class) {
                            if (SessionManager.instance == null) {
                                SessionManager.instance = new SessionManager(0);
                            }
                        }
                    }
                    NullCheck.checkNotNull(SessionManager.instance);

                    SessionManager.log("MainActivity","Exception ===》》" + e.toString() );

                }

            }
            catch (Exception e){

                // Same lazy creation as above, reached when opening or reading the file fails.
                if (SessionManager.instance == null) {
                    synchronized (SessionManager.class) {
                        if (SessionManager.instance == null) {
                            SessionManager.instance = new SessionManager(0);
                        }
                    }
                }
                NullCheck.checkNotNull(SessionManager.instance);
                SessionManager.log("MainActivity","Exception..." + e );

            }

        }
        else if (v.getId() == R.id.btn_print_raw){

            //数据打印
            try {

                // Same packet layout as the image branch, but the payload is a raw resource and
                // the header includes the device token.
                InputStream inputStream = getResources().openRawResource(R.raw.original);
                int lengthFile = inputStream.available();
                byte[] filePrintData = new byte[lengthFile];
                inputStream.read(filePrintData);
                inputStream.close();

                LogUtil.separator();
                SessionManager.log("PrintService","" + lengthFile );

                DeviceStateHolder deviceStateHolder = DeviceStateHolder.getInstance();

                byte[] tokenByte = deviceStateHolder.tokenBytes;

                // With no token stored from a device, no packet is built or sent; only a log line
                // is written.
                if (tokenByte == null){
                    LogUtil.separator();
                    Log.i("PrintService", "tokenByte is  null" );
                }
                else{

                    try{

                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("file_size",lengthFile);

                        LogUtil.separator();
                        SessionManager.log("PrintService","" + jsonObject.toString() + "\n" );

                        byte[] printProp = jsonObject.toString().getBytes();

                        LogUtil.separator();
                        SessionManager.log("PrintService","" + ByteUtils.bytesToHex(printProp)  + "\n");

                        LogUtil.separator();
                        SessionManager.log("PrintService","" +  printProp.length  + "\n");

                        byte[] lengthPrintDataHex = ByteUtils.intToBytes(printProp.length);



                        byte[] lengthPrintDataHexL = new byte[2];
                        lengthPrintDataHexL[0] = lengthPrintDataHex[3];
                        lengthPrintDataHexL[1] = lengthPrintDataHex[2];



                        LogUtil.separator();
                        SessionManager.log("PrintService","" +  ByteUtils.bytesToHex(lengthPrintDataHexL)  + "\n");

                        byte[] printDataHead = PubCmd.getInstance().getImageHeadByte(lengthPrintDataHexL,tokenByte);

                        LogUtil.separator();
                        SessionManager.log("PrintService","" + ByteUtils.bytesToHex(printDataHead) );

                        LogUtil.separator();
                        SessionManager.log("PrintService","" + printDataHead.length );

                        LogUtil.separator();
                        SessionManager.log("PrintService","" + printProp.length);

                        LogUtil.separator();
                        SessionManager.log("PrintService","" + lengthFile );

                        byte[] printData = ByteUtils.concatBytes(
                                printDataHead,
                                printProp,
                                filePrintData
                        );


                        LogUtil.separator();
                        SessionManager.log("PrintService","" + printData.length );


                        LogUtil.separator();
                        SessionManager.log("PrintService","=== 发送前后数据打印》》" + ByteUtils.bytesToHex(printData) );


                        LogUtil.separator();
                        SessionManager.log("PrintService","=== 发送长度 》》" + printData.length );

                        // The finished packet goes to a TaskRunnable on a new thread, which keeps
                        // that work off the UI thread that runs onClick.
                        Thread thread = new Thread(
                                new TaskRunnable(22,printData)
                        );

                        thread.start();

                    }catch (Exception e){

                        if (SessionManager.instance == null) {
                            synchronized (SessionManager.class) {
                                if (SessionManager.instance == null) {
                                    SessionManager.instance = new SessionManager(0);
                                }
                            }
                        }
                        NullCheck.checkNotNull(SessionManager.instance);

                        SessionManager.log("PrintService","Exception ===》》" + e.toString() );
                    }

                }



            }catch (Exception e){

            }

        }

    }


    /**
     * Unregisters the subscriber that onCreate registered, so events stop reaching this activity
     * once it is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        //通过 EventBus 取消注册当前类的方法
        EventBusProvider.getInstance().unregister(this);
    }

    /**
     * Marked for main-thread delivery; it refills the shared list, posts a TaskRunnable holding
     * this activity to handler, then logs each device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(List<DeviceInfo> deviceInfoList) {

        deviceInfos.clear();
        deviceInfos.addAll(deviceInfoList);

        // Posted rather than run here, so it runs after this method returns, when the list is
        // already refilled.
        handler.post(
                new TaskRunnable(23, this)
        );
        for (int i = 0; i< deviceInfoList.size();i++){
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    if (SessionManager.instance == null) {
                        SessionManager.instance = new SessionManager(false);
                    }
                }
            }
            NullCheck.checkNotNull(SessionManager.instance);
            SessionManager.log("MainActivity","" + deviceInfoList.get(i).toString());

        }


    }

    /**
     * The full accumulated buffer, not just messageLog, is sent on each event, so every message
     * supersedes the previous one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String messageLog) {

        //显示结果
        StringBuffer stringBuffer = logBuffer.append(messageLog);

        // obtainMessage takes a pooled Message already targeted at handler, so sendMessage
        // delivers it back there with the tag and text set below.
        Message msg = handler.obtainMessage();

        msg.what = messageWhat;

        msg.obj = stringBuffer.toString();

        handler.sendMessage(msg);


    }



}
