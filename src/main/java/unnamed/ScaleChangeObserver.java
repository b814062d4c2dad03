/*
 * Counts content changes: each onChange call increments BooleanFlag.changeCount, whatever
 * selfChange is.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ScaleChangeObserver extends ContentObserver {
    @Override
    public final void onChange(boolean selfChange) {
        BooleanFlag.changeCount.incrementAndGet();
    }

    public ScaleChangeObserver(Handler handler) {
        super(handler);
    }
}
