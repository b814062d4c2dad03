/*
 * Unchecked AndroidRuntimeException that carries only a message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class InternalRuntimeException extends AndroidRuntimeException {
    public InternalRuntimeException(String str) {
        super(str);
    }
}
