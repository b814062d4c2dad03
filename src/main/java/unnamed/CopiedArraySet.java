/*
 * An abstract set whose two toArray forms both delegate to the object returned by OooOOO0.OooO00o
 * for this set. Subclasses supply only what AbstractSet needs.
 */
package unnamed;

import java.util.AbstractSet;

public abstract class CopiedArraySet extends AbstractSet {
   @Override
   public final Object[] toArray() {
      return com.google.common.collect.OooOOO0.OooO00o(this).toArray();
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return com.google.common.collect.OooOOO0.OooO00o(this).toArray(array);
   }
}
