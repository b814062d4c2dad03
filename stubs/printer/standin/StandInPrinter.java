package standin;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN PRINTER, not part of the app: a plain stand-in for the Wi-Fi photo printer, speaking the
 * app's protocol on loopback for the tests and the start command.
 * <ul>
 * <li>control port: sends its 4-byte token on accept, answers each heartbeat (0x2001) with the status
 * JSON (0x3001) and the Wi-Fi list request (0x200F) with the list (0x300F);</li>
 * <li>print port: sends its 4-byte token on accept, takes a print job (0x2002: header + JSON + JPEG) and
 * answers with progress and result (0x3002), takes the firmware-upgrade request (0x2003: {url, ssid, pwd})
 * and answers with the OTA result (0x3003); after each print result it sends a fresh token;</li>
 * <li>{@link CameraCard}: the FTP server with the camera folder; {@link UpdateSite}: the HTTP endpoint with
 * the firmware list and the documents.</li>
 * </ul>
 * Frames: a 24-byte header (marker 0x8EE86DD6 LE, cmd LE16, payload length LE16, link 4 bytes, sign 8 bytes,
 * retain 4 bytes) and the payload; replies echo the request's link and sign. Each message goes out in a
 * write of its own, apart from the one before.
 * At {@link #start()} each server takes the port its setting already names when that port is free (so a
 * DeviceConfig read before the start still finds it), else a free one; start() then hands the ports to the app's
 * settings as system properties.
 * Tests set the printer's state through the plain setters below.
 */
public final class StandInPrinter {
    public static final String HOST = "127.0.0.1";
    static final int MARKER = 0x8EE86DD6;
    /** Pause between two messages, so that TCP does not join them into one read on the app's side. */
    static final long GAP_MS = 120;
    /** How long a print takes, its progress spread over it (a printer takes its time; the app checks again 2.5 s after sending). */
    static final long PRINT_MS = 4000;

    private static StandInPrinter running;

    /** One frame the app sent, as received. */
    public static final class Frame {
        public final int port;
        public final int cmd;
        public final byte[] header;
        public final String json;
        public final byte[] image;

        Frame(int port, int cmd, byte[] header, String json, byte[] image) {
            this.port = port;
            this.cmd = cmd;
            this.header = header;
            this.json = json;
            this.image = image;
        }

        public byte[] link() {
            byte[] b = new byte[4];
            System.arraycopy(header, 8, b, 0, 4);
            return b;
        }

        public byte[] sign() {
            byte[] b = new byte[8];
            System.arraycopy(header, 12, b, 0, 8);
            return b;
        }
    }

    // printer state, set by the tests
    private volatile int battery = 88;
    private volatile int charging = 0;
    private volatile int paper = 10;
    private volatile String pid = "SMLD2001";
    private volatile String hwver = "104";
    private volatile String version = "6.5.8";
    private volatile byte[] controlToken = {0x01, 0x02, 0x03, 0x04};
    private volatile byte[] printToken;
    private volatile int printFailure = 0;
    private volatile int otaResult = 0;
    private volatile boolean tokenAfterResult = true;
    private volatile boolean splitReplies = false;
    private volatile String wifiList = "{\"aps\":[{\"ssid\":\"Home\",\"bssid\":\"aa:bb:cc:dd:ee:ff\","
            + "\"capabilities\":\"[WPA2-PSK-CCMP][ESS]\",\"level\":-45},{\"ssid\":\"Office\",\"bssid\":"
            + "\"11:22:33:44:55:66\",\"capabilities\":\"[WPA2-PSK-CCMP][ESS]\",\"level\":-60}]}";
    private volatile boolean online = true;

    private final Random random = new Random();
    private final List<Frame> frames = new CopyOnWriteArrayList<>();
    private final List<Link> links = new CopyOnWriteArrayList<>();
    private ServerSocket controlServer;
    private ServerSocket printServer;
    private int controlPort;
    private int printPort;
    public final CameraCard camera = new CameraCard();
    public final UpdateSite site = new UpdateSite();

    /** Starts the stand-in once for this class loader (or returns the running one) and sets the app's settings. */
    public static synchronized StandInPrinter start() {
        if (running == null) {
            StandInPrinter p = new StandInPrinter();
            try {
                p.controlServer = listenPreferred(Integer.getInteger("printer.control.port", 0));
                p.printServer = listenPreferred(Integer.getInteger("printer.print.port", 0));
                p.controlPort = p.controlServer.getLocalPort();
                p.printPort = p.printServer.getLocalPort();
                p.accept(p.controlServer, true);
                p.accept(p.printServer, false);
                p.camera.start();
                p.site.start();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in printer could not start", e);
            }
            running = p;
        }
        running.exportSettings();
        return running;
    }

    /** Hands the stand-in's addresses to the app's settings (README "Settings"; constants/DeviceConfig reads them). */
    public void exportSettings() {
        System.setProperty("printer.host", HOST);
        System.setProperty("printer.control.port", String.valueOf(controlPort));
        System.setProperty("printer.print.port", String.valueOf(printPort));
        System.setProperty("printer.ftp.port", String.valueOf(camera.port()));
        System.setProperty("firmware.list.url", site.base() + "/download/bin/version.txt");
        System.setProperty("docs.base.url", site.base() + "/docs/");
        System.setProperty("log.upload.url", site.base() + "/api/app/v1/app_logs");
        System.setProperty("log.upload.fallback.url", site.base() + "/api/app/v1/app_logs");
    }

    /** Back to the first state: default printer, nothing recorded, online, every link closed. */
    public synchronized void reset() {
        online = true;
        dropConnection();
        battery = 88;
        charging = 0;
        paper = 10;
        pid = "SMLD2001";
        hwver = "104";
        version = "6.5.8";
        controlToken = new byte[]{0x01, 0x02, 0x03, 0x04};
        printToken = null;
        printFailure = 0;
        otaResult = 0;
        tokenAfterResult = true;
        splitReplies = false;
        frames.clear();
        site.reset();
        try {
            camera.reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int controlPort() {
        return controlPort;
    }

    public int printPort() {
        return printPort;
    }

    public void setBattery(int percent) {
        battery = percent;
    }

    public void setCharging(boolean on) {
        charging = on ? 1 : 0;
    }

    public void setPaper(int count) {
        paper = count;
    }

    /** PID and hardware version, e.g. ("SMLD1001", "102") for a D1, ("SMLx1001", "101") for an X1. */
    public void setModel(String pid, String hwver) {
        this.pid = pid;
        this.hwver = hwver;
    }

    public void setFirmwareVersion(String version) {
        this.version = version;
    }

    public void setControlToken(byte[] token) {
        controlToken = token;
    }

    /** The token the print port sends; null picks a new random one each time. */
    public void setPrintToken(byte[] token) {
        printToken = token;
    }

    /** Result code of the next prints (0 prints; e.g. 3 out of paper, 101 paper jam). */
    public void failPrint(int resultCode) {
        printFailure = resultCode;
    }

    public void setOtaResult(int resultCode) {
        otaResult = resultCode;
    }

    public void setTokenAfterResult(boolean on) {
        tokenAfterResult = on;
    }

    /** Each reply goes out in two writes, apart (the header with half the payload, then the rest), as TCP may deliver it. */
    public void setSplitReplies(boolean on) {
        splitReplies = on;
    }

    public void setWifiList(String json) {
        wifiList = json;
    }

    /**
     * Printer gone: every open link is reset, and so is each new connection at once (the ports stay bound, so that
     * no other program takes them meanwhile); true brings it back.
     */
    public void setOnline(boolean on) {
        online = on;
        if (!on) dropConnection();
    }

    /** Resets every open link (the app's reads fail), the printer stays reachable. */
    public void dropConnection() {
        for (Link l : links) l.reset();
        links.clear();
    }

    /** Closes every open link from the printer's side, as a printer that ends the connection cleanly (the app reads end of stream). */
    public void closeConnection() {
        for (Link l : links) l.end();
    }

    /** Open links: on the control port when control is true, else on the print port. */
    public int openLinks(boolean control) {
        int n = 0;
        for (Link l : links) if (l.control == control && !l.socket.isClosed()) n++;
        return n;
    }

    public List<Frame> frames() {
        return Collections.unmodifiableList(new ArrayList<>(frames));
    }

    public List<Frame> frames(int cmd) {
        List<Frame> out = new ArrayList<>();
        for (Frame f : frames) if (f.cmd == cmd) out.add(f);
        return out;
    }

    String statusJson() {
        return "{\"batVal\":" + battery + ",\"isCharge\":" + charging + ",\"paper\":" + paper + ",\"PID\":\"" + pid
                + "\",\"DID\":\"SD0001\",\"playId\":\"0\",\"version\":\"" + version + "\",\"hwver\":\"" + hwver + "\"}";
    }

    String pid() {
        return pid;
    }

    boolean isX() {
        return pid.startsWith("SMLx");
    }

    /** Width and height of the JPEG the printer takes. */
    int[] printSize() {
        if (pid.equals("SMLD1001")) return new int[]{1024, 640};
        if (pid.startsWith("SMLx1001")) return new int[]{1402, 1052};
        if (pid.startsWith("SMLx1002")) return new int[]{1052, 1402};
        return new int[]{852, 640};
    }

    /** The preferred port when it is free, else any free port. */
    static ServerSocket listenPreferred(int port) throws IOException {
        if (port > 0) {
            try {
                return listen(port);
            } catch (IOException taken) {
                // another stand-in (another class loader) holds it
            }
        }
        return listen(0);
    }

    /** The port that {@link #listenPreferred} would take, for a server that binds it itself. */
    static int freePort(int preferred) throws IOException {
        try (ServerSocket free = listenPreferred(preferred)) {
            return free.getLocalPort();
        }
    }

    private static ServerSocket listen(int port) throws IOException {
        ServerSocket s = new ServerSocket();
        s.setReuseAddress(true);
        s.bind(new java.net.InetSocketAddress(InetAddress.getByName(HOST), port));
        return s;
    }

    private void accept(ServerSocket server, boolean control) {
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Link l = new Link(s, control);
                    if (!online) {
                        l.reset();
                        continue;
                    }
                    links.add(l);
                    new Thread(l, "stand-in " + (control ? "control" : "print") + " link").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "stand-in accept");
        t.setDaemon(true);
        t.start();
    }

    static byte[] frame(int cmd, byte[] link, byte[] sign, byte[] payload) {
        ByteBuffer b = ByteBuffer.allocate(24 + payload.length).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(MARKER).putShort((short) cmd).putShort((short) payload.length);
        b.put(link, 0, 4).put(sign, 0, 8).putInt(0).put(payload);
        return b.array();
    }

    /** Width and height from the JPEG's SOF marker, or null when there is none. */
    static int[] jpegSize(byte[] jpeg) {
        int i = 2;
        while (i + 9 < jpeg.length) {
            if ((jpeg[i] & 0xFF) != 0xFF) return null;
            int m = jpeg[i + 1] & 0xFF;
            int len = ((jpeg[i + 2] & 0xFF) << 8) | (jpeg[i + 3] & 0xFF);
            if (m >= 0xC0 && m <= 0xCF && m != 0xC4 && m != 0xC8 && m != 0xCC) {
                int h = ((jpeg[i + 5] & 0xFF) << 8) | (jpeg[i + 6] & 0xFF);
                int w = ((jpeg[i + 7] & 0xFF) << 8) | (jpeg[i + 8] & 0xFF);
                return new int[]{w, h};
            }
            i += 2 + len;
        }
        return null;
    }

    /** One accepted connection. */
    private final class Link implements Runnable {
        final Socket socket;
        final boolean control;
        private long lastWrite;

        Link(Socket socket, boolean control) {
            this.socket = socket;
            this.control = control;
        }

        void reset() {
            try {
                socket.setSoLinger(true, 0);
                socket.close();
            } catch (IOException ignored) {
            }
        }

        void end() {
            try {
                socket.shutdownOutput();
            } catch (IOException ignored) {
            }
        }

        synchronized void send(byte[] message) throws IOException {
            long wait = lastWrite + GAP_MS - System.currentTimeMillis();
            if (wait > 0) pause(wait);
            OutputStream os = socket.getOutputStream();
            os.write(message);
            os.flush();
            lastWrite = System.currentTimeMillis();
        }

        void sendToken() throws IOException {
            byte[] token = control ? controlToken : printToken;
            if (token == null) {
                token = new byte[4];
                random.nextBytes(token);
            }
            send(token.clone());
        }

        @Override
        public void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                sendToken();
                while (true) {
                    byte[] header = new byte[24];
                    in.readFully(header);
                    ByteBuffer h = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
                    if (h.getInt(0) != MARKER) throw new IOException("bad frame marker");
                    int cmd = h.getShort(4) & 0xFFFF;
                    int length = h.getShort(6) & 0xFFFF;
                    byte[] payload = new byte[length];
                    in.readFully(payload);
                    String json = new String(payload, StandardCharsets.UTF_8);
                    byte[] image = null;
                    if (cmd == 0x2002) {
                        image = new byte[fileSize(json)];
                        in.readFully(image);
                    }
                    Frame f = new Frame(control ? controlPort : printPort, cmd, header, json, image);
                    frames.add(f);
                    answer(f);
                }
            } catch (IOException e) {
                reset();
                links.remove(this);
            }
        }

        private void pause(long ms) throws IOException {
            try {
                Thread.sleep(ms);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }

        private int fileSize(String json) throws IOException {
            Matcher m = Pattern.compile("\"file_size\"\\s*:\\s*(\\d+)").matcher(json);
            if (!m.find()) throw new IOException("print frame without file_size: " + json);
            return Integer.parseInt(m.group(1));
        }

        private void reply(Frame f, int cmd, String json) throws IOException {
            byte[] message = frame(cmd, f.link(), f.sign(), json.getBytes(StandardCharsets.UTF_8));
            if (splitReplies) {
                int half = 24 + (message.length - 24) / 2;
                send(Arrays.copyOfRange(message, 0, half));
                message = Arrays.copyOfRange(message, half, message.length);
            }
            send(message);
        }

        private void answer(Frame f) throws IOException {
            switch (f.cmd) {
                case 0x2001:
                    reply(f, 0x3001, statusJson());
                    break;
                case 0x200F:
                    reply(f, 0x300F, wifiList);
                    break;
                case 0x2002: {
                    int result = printFailure;
                    int[] want = printSize();
                    int[] got = jpegSize(f.image);
                    if (result == 0 && (got == null || got[0] != want[0] || got[1] != want[1])) {
                        result = want[0] == 1024 ? 36 : 38;
                    }
                    if (result == 0) {
                        int[] steps = isX() ? new int[]{0, 25, 50, 75} : new int[]{1, 2, 3, 4, 5, 6, 7};
                        for (int k : steps) {
                            reply(f, 0x3002, "{\"process\":" + k + "}");
                            pause(PRINT_MS / steps.length);
                        }
                        if (paper > 0) paper--;
                    }
                    reply(f, 0x3002, "{\"result\":" + result + "}");
                    if (tokenAfterResult) sendToken();
                    break;
                }
                case 0x2003:
                    // the printer then leaves to fetch its firmware: no fresh token
                    reply(f, 0x3003, "{\"result\":" + otaResult + "}");
                    break;
                default:
                    break;
            }
        }
    }
}
