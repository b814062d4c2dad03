/*
 * Marker interface for binder-backed service interfaces that adds nothing to IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceBinder extends IInterface {
}
