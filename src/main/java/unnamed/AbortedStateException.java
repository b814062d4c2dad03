/*
 * Abstract unchecked exception base, extending IllegalStateException, with only a no-argument
 * constructor.
 */
package unnamed;

public abstract class AbortedStateException extends IllegalStateException {

    public AbortedStateException() {}
}
