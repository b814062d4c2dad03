package unnamed;

/**
 * Adds no state. Each constructor passes its arguments unchanged to AppBaseException.
 */
public final class ProcessingException extends AppBaseException {

    /**
     * Fixed serial version. Change it only if the serialized form becomes incompatible.
     */
    private static final long serialVersionUID = 1;

    /** Constructor.
     * 
     * @param detailMessage exception message.
     */
    public ProcessingException (final String detailMessage) {
        super(detailMessage);
    }

    /** Constructor
     * 
     * @param message exception message.
     * @param cause the cause of this exception to be wrapped here.
     */
    public ProcessingException (final String message, final Throwable cause) {
        super(message, cause);
    }

    /** Constructor
     * 
     * @param cause the cause of this exception to be wrapped here.
     */
    public ProcessingException (final Throwable cause) {
        super(cause);
    }
}
