/*
 * Callback that performs an action on a view with a ComponentBase and returns a boolean result.
 */
package unnamed;

import android.view.View;

public interface ViewActionListener {
    boolean perform(View view, ComponentBase componentBase);
}
