/*
 * Abstract DataSetObservable subtype that adds no members.
 */
package unnamed;

import android.database.DataSetObservable;

public abstract class DataSetObserverBase extends DataSetObservable {
}
