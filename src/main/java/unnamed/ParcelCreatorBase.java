/*
 * Abstract Parcelable.Creator base with no members; subclasses supply both creator methods.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelCreatorBase implements Parcelable.Creator {
}
