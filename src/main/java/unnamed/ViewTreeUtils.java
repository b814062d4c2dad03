/*
 * Helpers for walking a view's ancestors to the nearest view model store owner, and for decoding
 * zigzag-encoded integers.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class ViewTreeUtils {
    public static final ViewModelStoreOwner findViewModelStoreOwner(View view) {
        View view2 = view;
        // Walk up the view hierarchy until a tagged owner is found
        while (view2 != null) {
            Object tag = view2.getTag(ResourceIds4.view_tree_view_model_store_owner);
            ViewModelStoreOwner viewModelStoreOwner = tag instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) tag : null;
            if (viewModelStoreOwner != null) {
                return viewModelStoreOwner;
            }
            ViewParent viewParent = ViewUtils.findViewParent(view2);
            // A parent that is not a View ends the walk, and the method returns null.
            view2 = viewParent instanceof View ? (View) viewParent : null;
        }
        return null;
    }

    public static int decodeZigZagInt(int value) {
        // The low bit gives the sign and the rest gives the magnitude: 3 becomes 1 ^ -1 = -2, and
        // 4 becomes 2.
        return (value >>> 1) ^ (-(value & 1));
    }

    public static long decodeZigZagLong(long value) {
        return (value >>> 1) ^ (-(value & 1));
    }
}
