/*
 * Unchecked exception that carries only a message string, with no cause.
 */
package unnamed;

public final class LookupException extends RuntimeException {
   
    private static final long serialVersionUID = -2556382523004027815L;

    public LookupException(String message) {
        super(message);
    }

}
