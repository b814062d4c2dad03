/*
 * IOException whose message ends with its status code; for example "timeout" with 504 becomes
 * "timeout, status code: 504". The code is stored in a private field.
 */
package unnamed;

import java.io.IOException;

/**
 * IOException carrying a status code.
 */
public final class StatusCodeException extends IOException {
    private static final long serialVersionUID = 1L;

    private final int statusCode;

    public StatusCodeException(String message, int statusCode, IOException cause) {
        super(message + ", status code: " + statusCode, cause);

        this.statusCode = statusCode;
    }
}
