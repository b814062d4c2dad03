/*
 * Performs a blocking HTTP GET and returns the whole response body as one string. The URL must be
 * http or https, because the connection is cast to HttpURLConnection; the connection is
 * disconnected whether reading finishes or throws.
 */
package com.ixmevan.colour.printer.platform;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class HttpClient {
    public static final int $stable = 0;

    public final String get(String url) throws IOException {
        URLConnection openConnection = new URL(url).openConnection();
        openConnection.getClass();
        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
        httpURLConnection.setRequestMethod("GET");
        // Six-second limits apply to connecting and to each read; hitting either throws an
        // IOException that reaches the caller.
        httpURLConnection.setConnectTimeout(6000);
        httpURLConnection.setReadTimeout(6000);
        try {
            // Bytes are decoded with the platform default charset.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
            StringBuilder sb = new StringBuilder();
            while (true) {
                // Characters are read one at a time, so line terminators are kept as sent.
                int c = bufferedReader.read();
                if (c != -1) {
                    sb.append((char) c);
                } else {
                    bufferedReader.close();
                    return sb.toString();
                }
            }
        } finally {
            httpURLConnection.disconnect();
        }
    }
}
