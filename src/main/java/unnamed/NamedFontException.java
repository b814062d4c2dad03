/*
 * Runtime exception that only passes its message to AppRuntimeException.
 */
package unnamed;

public final class NamedFontException extends AppRuntimeException {

    public NamedFontException(String str) {
        super(str);
    }
}
