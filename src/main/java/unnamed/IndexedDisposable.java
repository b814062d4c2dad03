/*
 * A DisposeHandle holding an int index fixed at construction; dispose reads that index and makes
 * no other call.
 */
package unnamed;

public final class IndexedDisposable implements DisposeHandle {
   public final int index;

   public IndexedDisposable(int index) {
      this.index = index;
   }

   private final void prepare() {
   }

   private final void release() {
   }

   private final void clear() {
   }

   @Override
   public final void dispose() {
      int index = this.index;
   }
}
