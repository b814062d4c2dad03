/*
 * List row holder for icon, title and subtitle views; the constructor only passes the row view up,
 * so those fields start null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder extends androidx.recyclerview.widget.o00O0O {
    public ImageView icon;
    public TextView title;
    public TextView subtitle;

    public ItemViewHolder(View view) {
        super(view);
    }

}
