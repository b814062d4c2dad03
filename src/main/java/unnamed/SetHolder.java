/*
 * Holds separate sets of added and removed items together with their owning PooledHolder.
 */
package unnamed;

import java.util.HashSet;

public final class SetHolder {
    public final HashSet added = new HashSet();
    public final HashSet removed = new HashSet();
    public final PooledHolder owner;

    public SetHolder(PooledHolder pooledHolder) {
        this.owner = pooledHolder;
    }
}
