/*
 * Adds nothing to IndexedBase; it passes the owner and iterator array straight to the superclass.
 */
package unnamed;

public final class IndexedWrapper extends IndexedBase {
   public IndexedWrapper(IndexedOwner owner, ReadOnlyArrayIterator[] iterators) {
      super(owner, iterators);
   }
}
