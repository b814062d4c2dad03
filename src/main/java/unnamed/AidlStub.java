/*
 * Abstract Binder base that also implements IInterface, exposing a FIRST_TRANSACTION constant set
 * to zero.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class AidlStub extends Binder implements ServiceInterface, IInterface {
    public static final int FIRST_TRANSACTION;

    static {
        FIRST_TRANSACTION = 0;
    }
}
