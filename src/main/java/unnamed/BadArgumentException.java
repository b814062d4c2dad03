/*
 * Final IllegalArgumentException subtype whose three constructors only forward a message, a cause,
 * or both to the superclass.
 */
package unnamed;

public final class BadArgumentException extends IllegalArgumentException {
    public BadArgumentException(String s) {
        super(s);
    }

    public BadArgumentException(String s, Throwable cause) {
        super(s, cause);
    }

    public BadArgumentException(Throwable cause) {
        super(cause);
    }
}
