package unnamed;

/**
 * Exception type that is thrown by the application.
 * 
 */
public final class AppException extends AppBaseException {

    /**
     * A fixed serialVersionUID lets serialized instances be read back as long as this value stays
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new instance of <code>AppException</code>.
     * 
     * @param message
     *            error message
     */
    public AppException(String message) {
        super(message);
    }

    /**
     * Creates a new instance of <code>AppException</code>.
     * 
     * @param message
     *            error message
     * @param cause
     *            error cause
     */
    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Creates a new instance of <code>AppException</code>.
     * 
     * @param cause
     *            error cause
     */
    public AppException(Throwable cause) {
        super(cause);
    }
}
