/*
 * Abstract contract for a contextual action mode: subclasses supply the title, subtitle, custom
 * view, menu and menu inflater, and implement finish and invalidate. Callers can attach any data
 * to the public tag field.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionMode2 {
   public Object tag;
   /**
    * A plain public field. Whether isTitleOptional or setTitleOptionalHint reads or writes it is
    * left to each subclass.
    */
   public boolean titleOptional;

   public abstract void finish();

   public abstract View getCustomView();

   public abstract MenuModel getMenu();

   public abstract MenuInflater getMenuInflater();

   public abstract CharSequence getSubtitle();

   public abstract CharSequence getTitle();

   public abstract void invalidate();

   public abstract boolean isTitleOptional();

   public abstract void setCustomView(View view);

   public abstract void setSubtitle(CharSequence subtitle);

   public abstract void setSubtitleResId(int resId);

   public abstract void setTitle(CharSequence title);

   public abstract void setTitleOptionalHint(boolean optional);

   public abstract void setTitleResId(int resId);
}
