/*
 * Holds one mutable Cursor reference, null until something assigns it.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
