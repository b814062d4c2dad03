/*
 * Exposes a given typeface as read-only state whose value is fixed at construction and whose
 * resolved flag is always true.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceHolder implements ReadOnlyState {
   public final Object value;
   public final boolean resolved;

   public TypefaceHolder(Typeface value) {
      this.value = value;
      this.resolved = true;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
