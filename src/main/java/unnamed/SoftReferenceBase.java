/*
 * A SoftReference created with a null referent and also typed as a ReferenceHolder.
 */
package unnamed;

import java.lang.ref.SoftReference;

public class SoftReferenceBase extends SoftReference implements ReferenceHolder {
   protected SoftReferenceBase() {
      super((Object)null);
   }
}
