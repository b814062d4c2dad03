/*
 * Finds child views by comparing each child's start and end with the layout's start and end
 * through one shared h74 matcher. findView walks positions from firstChildPosition toward
 * stopPosition, excluding stopPosition, and returns the first child that passes
 * acceptableBoundsFlag, or else the last one that passed preferredBoundsFlag. isFullyVisible runs
 * the same test once with flag 24579. Each check overwrites the matcher's fields.
 */
package unnamed;

import android.view.View;

public final class ViewRangeSearcher {
    public final i74 layout;
    public final h74 boundsHelper;

    public ViewRangeSearcher(i74 layout) {
        this.layout = layout;
        this.boundsHelper = new h74();
        this.boundsHelper.OooO00o = 0;
    }

    public final View findView(int firstChildPosition, int stopPosition, int acceptableBoundsFlag, int preferredBoundsFlag) {
        i74 orientationHelper = this.layout;
        int start = orientationHelper.OooOO0O();
        int end = orientationHelper.OooOOO0();
        // Walks backward when stopPosition is not above the start; for example, 5 to 0 visits 5,
        // 4, 3, 2, 1, and equal positions visit none and return null.
        int next = stopPosition > firstChildPosition ? 1 : -1;
        View preferredMatch = null;
        for (int position = firstChildPosition; position != stopPosition; position += next) {
            View child = orientationHelper.OooOOo0(position);
            int childStart = orientationHelper.OooO0oO(child);
            int childEnd = orientationHelper.OooOo0o(child);
            h74 boundsMatcher = this.boundsHelper;
            boundsMatcher.OooO0O0 = start;
            boundsMatcher.OooO0OO = end;
            boundsMatcher.OooO0Oo = childStart;
            boundsMatcher.OooO0o0 = childEnd;
            // A zero flag skips that test.
            if (acceptableBoundsFlag != 0) {
                boundsMatcher.OooO00o = acceptableBoundsFlag;
                if (boundsMatcher.OooO00o()) {
                    return child;
                }
            }
            if (preferredBoundsFlag != 0) {
                h74 boundsMatcher2 = this.boundsHelper;
                boundsMatcher2.OooO00o = preferredBoundsFlag;
                if (boundsMatcher2.OooO00o()) {
                    // Later matches overwrite earlier ones, so the last preferred child wins.
                    preferredMatch = child;
                }
            }
        }
        return preferredMatch;
    }

    public final boolean isFullyVisible(View view) {
        i74 orientationHelper = this.layout;
        int start = orientationHelper.OooOO0O();
        int end = orientationHelper.OooOOO0();
        int childStart = orientationHelper.OooO0oO(view);
        int childEnd = orientationHelper.OooOo0o(view);
        h74 boundsMatcher = this.boundsHelper;
        boundsMatcher.OooO0O0 = start;
        boundsMatcher.OooO0OO = end;
        boundsMatcher.OooO0Oo = childStart;
        boundsMatcher.OooO0o0 = childEnd;
        boundsMatcher.OooO00o = 24579;
        return boundsMatcher.OooO00o();
    }
}
