/*
 * Single-method callback that is handed a MenuBuilder.
 */
package unnamed;
import androidx.appcompat.view.menu.MenuBuilder;

public interface EventListener {
    void onEvent(MenuBuilder menu);
}
