package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * STAND-IN PRINTER, not part of the app: the vendor's web side on loopback (the JDK's HTTP server), on the port of
 * the firmware-list setting when free, else a free one.
 * GET /download/bin/version.txt gives the firmware list {"firmwareVersions":[{deviceID, version, firmware}]};
 * /download/bin/*.bin gives a firmware file (fetched by the printer, not the app); any *.html gives a small
 * document page named after the file (Terms_zh.html, Privacy_zh.html), or 404 while {@link #failDocuments} holds;
 * a POST of the app's log to .../app_logs is taken and counted.
 */
public final class UpdateSite {
    private final Map<String, String> listed = new LinkedHashMap<>();
    private HttpServer server;
    private volatile int requests;
    private volatile int logUploads;
    private volatile boolean failDocuments;

    UpdateSite() {
        reset();
    }

    synchronized void reset() {
        listed.clear();
        listed.put("SMLD1001", "4.4.7");
        listed.put("SMLD2001", "6.5.9");
        listed.put("SMLD2002", "6.6.1");
        listed.put("SMLx1001", "9.9.0");
        listed.put("SMLx1002", "9.9.0");
        requests = 0;
        logUploads = 0;
        failDocuments = false;
    }

    void start() throws IOException {
        int port = StandInPrinter.freePort(java.net.URI.create(System.getProperty("firmware.list.url", "http://x:0/")).getPort());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(StandInPrinter.HOST), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests++;
            byte[] body;
            String type;
            int code = 200;
            if (path.endsWith("/version.txt")) {
                body = firmwareList().getBytes(StandardCharsets.UTF_8);
                type = "text/plain";
            } else if (path.endsWith(".bin")) {
                body = ("firmware " + path).getBytes(StandardCharsets.UTF_8);
                type = "application/octet-stream";
            } else if (path.endsWith("/app_logs")) {
                exchange.getRequestBody().readAllBytes();
                logUploads++;
                body = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
                type = "application/json";
            } else if (path.endsWith(".html") && !failDocuments) {
                String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 5);
                body = ("<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                        + "</h1><p>Stand-in document " + name + ".</p></body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                body = "not found".getBytes(StandardCharsets.UTF_8);
                type = "text/plain";
                code = 404;
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
    }

    public String base() {
        return "http://" + StandInPrinter.HOST + ":" + server.getAddress().getPort();
    }

    /** The version the list offers for a product id (e.g. "SMLD2001"). */
    public synchronized void setListedFirmware(String pid, String version) {
        listed.put(pid, version);
    }

    /** While true, every document is answered with 404 (a host that has none yet, or is down). */
    public void failDocuments(boolean fail) {
        failDocuments = fail;
    }

    public int requests() {
        return requests;
    }

    public int logUploads() {
        return logUploads;
    }

    synchronized String firmwareList() {
        StringBuilder sb = new StringBuilder("{\"firmwareVersions\":[");
        for (Map.Entry<String, String> e : listed.entrySet()) {
            if (sb.charAt(sb.length() - 1) == '}') sb.append(',');
            sb.append("{\"deviceID\":\"").append(e.getKey()).append("\",\"version\":\"").append(e.getValue())
                    .append("\",\"firmware\":\"").append(base()).append("/download/bin/jqupdate_").append(e.getKey())
                    .append('_').append(e.getValue()).append(".bin\"}");
        }
        return sb.append("]}").toString();
    }
}
