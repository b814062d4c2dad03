/*
 * Relays onStart, onStop and onDestroy to each registered LifecycleComponent, iterating over what
 * e54.OooOoOO returns for the set. The set is backed by a WeakHashMap, so it holds components only
 * weakly, and garbage-collected ones drop out without being removed.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleListener2 {
   public final Set components = Collections.newSetFromMap(new WeakHashMap());

   @Override
   public final void onDestroy() {
      Iterator iterator = e54.OooOoOO(this.components).iterator();

      while(iterator.hasNext()) {
         ((LifecycleComponent)iterator.next()).onDestroy();
      }

   }

   @Override
   public final void onStart() {
      Iterator iterator = e54.OooOoOO(this.components).iterator();

      while(iterator.hasNext()) {
         ((LifecycleComponent)iterator.next()).onStart();
      }

   }

   @Override
   public final void onStop() {
      Iterator iterator = e54.OooOoOO(this.components).iterator();

      while(iterator.hasNext()) {
         ((LifecycleComponent)iterator.next()).onStop();
      }

   }
}
