/*
 * Declares one factory method that builds a TripleCounter from an Android Context, a name and a
 * ModuleVersionProvider.
 */
package unnamed;

import android.content.Context;

public interface ContextualFactory {
   TripleCounter create(Context context, String name, ModuleVersionProvider provider);
}
