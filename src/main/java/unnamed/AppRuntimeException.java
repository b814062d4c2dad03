/*
 * Unchecked exception that offers the four usual RuntimeException constructors: no arguments, a
 * message, a message with a cause, or a cause alone.
 */
package unnamed;

public class AppRuntimeException extends RuntimeException {
    public AppRuntimeException() {
    }
    public AppRuntimeException(String message) {
        super(message);
    }

    public AppRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppRuntimeException(Throwable cause) {
        super(cause);
    }
}
