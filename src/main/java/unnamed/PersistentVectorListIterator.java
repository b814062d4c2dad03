/*
 * A bidirectional iterator over a trie of Object[] nodes. The trie array holds the path of nodes
 * from the root (trie[0]) down to the leaf that contains the current index (trie[rootSize - 1]).
 * next and previous move index and then refetch only the levels whose digits changed, so most
 * steps reuse the cached path. atEnd marks the position past the last element, where the path
 * stays on the last element.
 */
package unnamed;

public final class PersistentVectorListIterator extends PersistentVectorIterator {
   public int rootSize;
   public boolean atEnd;
   public Object[] trie;
   
   public PersistentVectorListIterator(Object[] root, int index, int size, int rootSize) {
      super(index, size);
      this.rootSize = rootSize;
      Object[] trie = this.trie = new Object[rootSize];
      int endOffset;
      // At index == size the path is built for size - 1 so that the leaf stays valid. previous can
      // then return that element without moving the path.
      if (index == size) {
         endOffset = 1;
      } else {
         endOffset = 0;
      }
      this.atEnd = endOffset != 0;
      trie[0] = root;
      this.fillPath(index - endOffset, 1);
   }
   
   public final Object currentElement() {
      // The leaf slot is the low 5 bits of index. For example, index 37 reads slot 5 of the leaf.
      int currentIndexInSmallTrie = this.index & 0x1f;
      Object currentElement = this.trie[this.rootSize - 1];
      return ((Object[]) currentElement)[currentIndexInSmallTrie];
   }
   
   public final void fillPath(int index, int level) {
      // Each level from level down to the leaf takes the child chosen by index at the current
      // shift. The shift starts at (rootSize - level) * 5 and drops by 5 per level.
      int shift = (this.rootSize - level) * 5;
      for (; level < this.rootSize; level++) {
         Object[] trie = this.trie;
         Object object = trie[level - 1];
         trie[level] = ((Object[]) object)[BaseStatusBarStyle.indexAtShift(index, shift)];
         shift -= 5;
      }
   }
   
   public final void rewindPath(int targetIterationLevel) {
      int rewindSize;
      // rewindSize counts how many low digits of index equal targetIterationLevel (0 after next,
      // 31 after previous). For example, a next onto index 32 gives rewindSize 5, so only the leaf
      // is refetched.
      for (rewindSize = 0; BaseStatusBarStyle.indexAtShift(this.index, rewindSize) == targetIterationLevel; rewindSize += 5) {}
      if (rewindSize > 0) {
         int iterationLevel = this.rootSize - 1 - rewindSize / 5;
         this.fillPath(this.index, iterationLevel + 1);
      }
   }
   
   @Override
   public final Object next() {
      if (this.hasNext()) {
         Object result = this.currentElement();
         // Reaching size keeps the path on the last element and only sets atEnd.
         if (++this.index == this.size) {
            this.atEnd = true;
            return result;
         }
         this.rewindPath(0);
         return result;
      }
      Preconditions3.throwNoSuchElement();
      return null;
   }
   
   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         this.index--;
         // Coming back from the end, index is now size - 1, which the path already points to, so
         // no rewind is needed.
         if (this.atEnd) {
            this.atEnd = false;
            return this.currentElement();
         }
         this.rewindPath(31);
         return this.currentElement();
      }
      Preconditions3.throwNoSuchElement();
      return null;
   }
}
