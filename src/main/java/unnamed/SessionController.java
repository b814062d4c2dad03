/*
 * Contract for binding to a context and MenuModel, vetting entry and submenu changes, adding a
 * listener, and toggling or releasing the session.
 */
package unnamed;

import android.content.Context;

public interface SessionController {
   void addListener(MenuPresenterCallback listener);

   void bind(Context context, MenuModel menu);

   boolean canAdd(MenuEntry item);

   boolean canHandle(SubMenuModel subMenu);

   boolean canRemove(MenuEntry item);

   boolean isActive();

   void release();

   void setSessionActive(MenuModel menu, boolean active);
}
