/*
 * Immutable pair of a TaskExecutor and an int index, typed as an EventListener2.
 */
package unnamed;

public final class CountedRef implements EventListener2 {
   public final int index;
   public final TaskExecutor source;

   public CountedRef(TaskExecutor source, int index) {
      this.index = index;
      this.source = source;
   }
}
