/*
 * Abstract immutable map entry whose constructor fixes key and value at null.
 */
package unnamed;

import java.util.AbstractMap;

public abstract class ImmutableEntryBase extends AbstractMap.SimpleImmutableEntry {
    private static final long serialVersionUID = 0;

    protected ImmutableEntryBase() {
        super(null, null);
    }
}
