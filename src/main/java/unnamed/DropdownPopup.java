/*
 * Contract for a popup list that the caller places by origin and vertical offset, sizes by width
 * and height, fills through a ListAdapter, and can title, give a background or dismiss.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface DropdownPopup {
    void setTitle(CharSequence title);

    boolean isShowing();

    int getWidth();

    CharSequence getTitle();

    void setWidth(int width);

    Drawable getBackground();

    void setBackground(Drawable background);

    void setHeight(int height);

    void setVerticalOffset(int offset);

    void setOrigin(int x, int y);

    int getHeight();

    void setAdapter(ListAdapter adapter);

    void dismiss();
}
