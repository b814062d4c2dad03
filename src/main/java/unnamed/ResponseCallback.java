/*
 * Receives a method name, status code, error, body bytes and data map.
 */
package unnamed;

import java.util.Map;

public interface ResponseCallback {
    void onResult(String method, int statusCode, Throwable error, byte[] body, Map data);
}
