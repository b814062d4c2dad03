/*
 * Holds keyed ViewModelCloseables in insertion order. clearAll empties the store and clears each
 * entry, and toString renders the name, the hash in hex and the key list.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ViewModelStoreImpl {
    public final LinkedHashMap mMap = new LinkedHashMap();

    public final void clearAll() {
        Collection<ViewModelCloseables> closeables =
                MapUtils.toMap(this.mMap).values();

        // The map is emptied before any clear call runs, so each callback already sees an empty
        // store.
        this.mMap.clear();

        for (ViewModelCloseables closeable : closeables) {
            closeable.clear$lifecycle_viewmodel();
        }
    }

    @Override
    public final String toString() {
        String name = Utils.toKotlinClass(ViewModelStoreImpl.class).getSimpleName();
        if (name == null) {
            // Falls back to a fixed name when the class reports no simple name.
            name = "ViewModelStore";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append('@');
        int i = this.hashCode();
        Lists.checkRadix(16);
        // The hash code is written in base 16, so 255 appears as "ff".
        String hexString = Integer.toString(i, 16);
        hexString.getClass();
        sb.append(hexString);
        sb.append("(keys=");
        sb.append(CollectionUtils.toList(this.mMap.keySet()));
        sb.append(')');
        return sb.toString();
    }
}
