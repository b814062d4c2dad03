/*
 * Checked exception carrying a message and, through the second constructor, an underlying cause.
 */
package unnamed;

public final class ProcessingException2 extends Exception {
    public ProcessingException2(String message) {
        super(message);
    }

    public ProcessingException2(String message, Throwable cause) {
        super(message, cause);
    }
}
