/*
 * An abstract source of Android View objects looked up by index, together with a boolean
 * hasContent query that subclasses define.
 */
package unnamed;

import android.view.View;

public abstract class ViewProvider {
   public abstract View getViewAt(int index);

   public abstract boolean hasContent();
}
