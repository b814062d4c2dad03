/*
 * Raw List that is also a CollectionView, declaring nothing further.
 */
package unnamed;

import java.util.List;

public interface ValueList extends List, CollectionView {
}
