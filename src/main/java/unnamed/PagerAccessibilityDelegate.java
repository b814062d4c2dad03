/*
 * One accessibility delegate class serves three view kinds chosen by kind: 0 detaches the parent
 * from nodes of views not important for accessibility, 1 describes a NestedScrollView and 2 a
 * ViewPager. For node info and events it first lets the original or base delegate fill defaults,
 * then overrides class name, scrollability and scroll actions so the view is reported as a
 * ScrollView or ViewPager. performAccessibilityAction lets the base class try first, then scrolls
 * the NestedScrollView by one viewport or moves the ViewPager one page. Each branch casts the view
 * to the type its kind expects, so a mismatched view throws ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import java.util.WeakHashMap;

public final class PagerAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * 0, 1 and 2 select branches; any other value behaves like 2 for node info but only calls the
     * base class for events and actions.
     */
    public final int kind;

    public PagerAccessibilityDelegate(int i) {
        this.kind = i;
    }

    /**
     * The pager argument is not stored; each callback reads the pager from the view it is given.
     */
    public PagerAccessibilityDelegate(ViewPager pager) {
        this.kind = 2;
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        int scrollRange;
        switch (this.kind) {
            case 0:
                AccessibilityNodeInfo nodeInfo = accessibilityNodeInfoCompat.mInfo;
                // The original delegate fills the wrapped platform node first, so the parent
                // clearing below overrides whatever it set.
                this.mOriginalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                int[] attrs = DrawerLayout.Oooo0o;
                WeakHashMap map = ViewRegistry.viewMap;
                // 4 and 2: views not important for accessibility lose their parent node
                if (view.getImportantForAccessibility() == 4 || view.getImportantForAccessibility() == 2) {
                    // Both the compat virtual-parent id and the platform node's parent are cleared
                    // so the two representations agree.
                    accessibilityNodeInfoCompat.mParentVirtualDescendantId = -1;
                    nodeInfo.setParent(null);
                }
                return;
            case 1:
                this.mOriginalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.mInfo);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityNodeInfoCompat.setClassName(ScrollView.class.getName());
                // Scrollable only when enabled and the content exceeds the viewport, and actions
                // follow position: with range 500, scrollY 0 adds only the down pair, 250 adds
                // both pairs, and 500 adds only the up pair.
                if (nestedScrollView.isEnabled() && (scrollRange = nestedScrollView.getScrollRange()) > 0) {
                    accessibilityNodeInfoCompat.setScrollable(true);
                    if (nestedScrollView.getScrollY() > 0) {
                        accessibilityNodeInfoCompat.addAction(ActionCompat.scrollUpAction);
                        accessibilityNodeInfoCompat.addAction(ActionCompat.scrollUpAlternateAction);
                    }
                    if (nestedScrollView.getScrollY() < scrollRange) {
                        accessibilityNodeInfoCompat.addAction(ActionCompat.scrollDownAction);
                        accessibilityNodeInfoCompat.addAction(ActionCompat.scrollDownAlternateAction);
                        return;
                    }
                    return;
                }
                return;
            default:
                this.mOriginalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.mInfo);
                accessibilityNodeInfoCompat.setClassName(ViewPager.class.getName());
                ViewPager viewPager = (ViewPager) view;
                // Scrollable only with an adapter of at least two pages; a null adapter or a
                // single page gives false.
                accessibilityNodeInfoCompat.setScrollable(viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 1);
                // Actions follow whether the pager can move in each direction, so on a multi-page
                // pager the first page offers only forward and the last only backward.
                if (viewPager.canScrollHorizontally(1)) {
                    accessibilityNodeInfoCompat.mInfo.addAction(4096);
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    accessibilityNodeInfoCompat.mInfo.addAction(8192);
                }
                return;
        }
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 0:
            default:
                // Kind 0 and any unlisted kind leave the base event unchanged.
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
            case 1:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                // Position and range are copied into the event, with the maximum vertical scroll
                // set to the scroll range.
                accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            case 2:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName(ViewPager.class.getName());
                accessibilityEvent.setScrollable(((ViewPager) view).getAdapter() != null && ((ViewPager) view).getAdapter().getCount() > 1);
                accessibilityEvent.getEventType();
                return;
        }
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        int i2;
        switch (this.kind) {
            case 1:
                // The base delegate gets the first chance; only actions it leaves unhandled are
                // interpreted here.
                if (super.performAccessibilityAction(view, i, bundle)) {
                    return true;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                if (nestedScrollView.isEnabled()) {
                    // The page size starts as the view height but switches to the visible
                    // rectangle's height when the view is untransformed and on screen, so a partly
                    // clipped view scrolls by what is shown.
                    int height = nestedScrollView.getHeight();
                    Rect rect = new Rect();
                    if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                        height = rect.height();
                    }
                    // 4096 scrolls forward, 8192 scrolls backward
                    if (i == 4096) {
                        // The step is the height minus top and bottom padding, clamped to the
                        // range: height 1000 with 50 padding each side gives 900, so from scrollY
                        // 300 with range 1000 the target is min(1200, 1000) = 1000.
                        i2 = Math.min(nestedScrollView.getScrollY() + (height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop()), nestedScrollView.getScrollRange());
                    } else if (i == 8192 || i == android.R.id.accessibilityActionScrollUp) {
                        // Backward and the scroll-up id step the same amount toward 0: from 300
                        // the target is max(300 - 900, 0) = 0.
                        i2 = Math.max(nestedScrollView.getScrollY() - (height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop()), 0);
                    } else if (i != android.R.id.accessibilityActionScrollDown) {
                        return false;
                    } else {
                        i2 = Math.min(nestedScrollView.getScrollY() + (height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop()), nestedScrollView.getScrollRange());
                    }
                    // When the clamped target equals the current position, such as a forward
                    // scroll already at the range, the action returns false; otherwise OooOo0O
                    // receives offsets that also bring horizontal scroll back to 0.
                    if (i2 != nestedScrollView.getScrollY()) {
                        nestedScrollView.OooOo0O(0 - nestedScrollView.getScrollX(), i2 - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                }
                return false;
            case 2:
                if (super.performAccessibilityAction(view, i, bundle)) {
                    return true;
                }
                ViewPager viewPager = (ViewPager) view;
                // Page moves happen only when canScrollHorizontally confirms a neighbour, so the
                // current item never steps past either end.
                if (i == 4096 && viewPager.canScrollHorizontally(1)) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    return true;
                }
                if (i == 8192 && viewPager.canScrollHorizontally(-1)) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                    return true;
                }
                return false;
            default:
                return super.performAccessibilityAction(view, i, bundle);
        }
    }
}
