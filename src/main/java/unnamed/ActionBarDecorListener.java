/*
 * Forwards menu callbacks to a z7 owner and adjusts window insets for it. Menu closing goes to
 * delegate.OooOOo0, and menu opening is reported to the window's callback. onApplyWindowInsets
 * computes system-window margins for the owner's Oooo00o view inside Oooo0o and writes them as
 * that view's margins. It also keeps a lazily created guard view, Oooo0oo, at the top of Oooo0o,
 * sized to the top margin. It may then zero the top inset before handing the insets to
 * x74.OooO0oo. All state lives in fields of the delegate, which this class reads and mutates
 * directly.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class ActionBarDecorListener implements cc2, k12 {
    /**
     * Every handler reads and writes this owner's fields; this class keeps no state of its own.
     */
    public final z7 delegate;

    public ActionBarDecorListener(z7 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void OooO00o(r02 menu, boolean allMenusAreClosing) {
        this.delegate.OooOOo0(menu);
    }

    @Override
    public boolean OooOOO(r02 menu) {
        // Returns true whether or not a callback exists; only with a callback is the open
        // reported, under feature id 108.
        Window.Callback callback = this.delegate.OooOo.getCallback();
        if (callback == null) {
            return true;
        }
        callback.onMenuOpened(108, menu);
        return true;
    }

    @Override
    public hc4 onApplyWindowInsets(View view, hc4 insets) {
        // Kept so the insets are rebuilt at the end only when the top value actually changed.
        int originalTop = insets.OooO0Oo();
        z7 owner = this.delegate;
        Context context = owner.OooOo0o;
        int resultTop = insets.OooO0Oo();
        View contextView = owner.Oooo00o;
        // 8 is View.GONE, applied to the guard whenever it is not to be shown.
        int hiddenVisibility = 8;
        boolean showStatusGuard;
        // Only a view with margin layout params is adjusted; otherwise the guard is hidden and the
        // top inset passes through unchanged.
        if (contextView != null && contextView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) owner.Oooo00o.getLayoutParams();
            boolean isShown = owner.Oooo00o.isShown();
            // Starts true so the branch that only resets topMargin still commits the layout params
            // below.
            boolean marginsChanged = true;
            if (isShown) {
                // Both rects are allocated once and then reused on every later insets pass.
                if (owner.o00Ooo == null) {
                    owner.o00Ooo = new Rect();
                    owner.o00o0O = new Rect();
                }
                Rect rect = owner.o00Ooo;
                Rect rect2 = owner.o00o0O;
                // Per Rect.set, the insets' left, top, right and bottom go into rect; rect2
                // receives the computed output.
                rect.set(insets.OooO0O0(), insets.OooO0Oo(), insets.OooO0OO(), insets.OooO00o());
                ViewGroup viewGroup = owner.Oooo0o;
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean lookupDone = da4.OooO00o;
                    ba4.OooO00o(viewGroup, rect, rect2);
                } else {
                    // Older platforms only reach computeFitSystemWindows through reflection, looked up once.
                    if (!da4.OooO00o) {
                        // The flag is set before the lookup, so a missing method is looked up only
                        // once; OooO0O0 then stays null and the call is skipped.
                        da4.OooO00o = true;
                        try {
                            da4.OooO0O0 = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            if (!da4.OooO0O0.isAccessible()) {
                                da4.OooO0O0.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            // the method is not available on this platform
                        }
                    }
                    Method computeFitSystemWindows = da4.OooO0O0;
                    if (computeFitSystemWindows != null) {
                        try {
                            // If the call fails or is skipped, rect keeps the raw inset values set
                            // above.
                            computeFitSystemWindows.invoke(viewGroup, rect, rect2);
                        } catch (Exception e) {
                            // the call is best effort
                        }
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup viewGroup2 = owner.Oooo0o;
                WeakHashMap viewProperties = x74.OooO00o;
                // The root insets of Oooo0o, or 0 on each side when none exist, become the guard's
                // side margins.
                hc4 rootInsets = q74.OooO00o(viewGroup2);
                int rootLeft = rootInsets == null ? 0 : rootInsets.OooO0O0();
                int rootRight = rootInsets == null ? 0 : rootInsets.OooO0OO();
                boolean changed;
                // Margins are written only when they differ, so setLayoutParams and its relayout
                // are skipped when nothing moved.
                if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                    changed = false;
                } else {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    changed = true;
                }
                // The guard is created once, when the top first becomes positive: full width (-1
                // is MATCH_PARENT), as tall as the top margin, gravity 51 (TOP | LEFT), appended
                // to Oooo0o and starting GONE.
                if (top > 0 && owner.Oooo0oo == null) {
                    owner.Oooo0oo = new View(context);
                    owner.Oooo0oo.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    owner.Oooo0o.addView(owner.Oooo0oo, -1, layoutParams);
                } else {
                    // An existing guard is resized only when its height or side margins differ; a
                    // top of 0 shrinks it to height 0.
                    View view2 = owner.Oooo0oo;
                    if (view2 != null) {
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                        int height = marginLayoutParams2.height;
                        int topMargin = marginLayoutParams.topMargin;
                        if (height != topMargin || marginLayoutParams2.leftMargin != rootLeft || marginLayoutParams2.rightMargin != rootRight) {
                            marginLayoutParams2.height = topMargin;
                            marginLayoutParams2.leftMargin = rootLeft;
                            marginLayoutParams2.rightMargin = rootRight;
                            owner.Oooo0oo.setLayoutParams(marginLayoutParams2);
                        }
                    }
                }
                View view3 = owner.Oooo0oo;
                boolean hasGuard = view3 != null;
                // The color is chosen only while the guard is not VISIBLE (0); bit 8192 of the
                // window's system UI visibility selects the light color.
                if (hasGuard && view3.getVisibility() != 0) {
                    View view4 = owner.Oooo0oo;
                    if ((view4.getWindowSystemUiVisibility() & 8192) != 0) {
                        view4.setBackgroundColor(context.getColor(xv2.abc_decor_view_status_guard_light));
                    } else {
                        view4.setBackgroundColor(context.getColor(xv2.abc_decor_view_status_guard));
                    }
                }
                // With a guard present and OoooO false, the top inset passed on becomes 0.
                if (!owner.OoooO && hasGuard) {
                    resultTop = 0;
                }
                // Whenever a guard exists while the view is shown, it is made visible, even at
                // height 0.
                showStatusGuard = hasGuard;
                marginsChanged = changed;
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                showStatusGuard = false;
            } else {
                showStatusGuard = false;
                marginsChanged = false;
            }
            if (marginsChanged) {
                owner.Oooo00o.setLayoutParams(marginLayoutParams);
            }
        } else {
            showStatusGuard = false;
        }
        // Visibility is applied once here, after every branch has decided showStatusGuard.
        View view5 = owner.Oooo0oo;
        if (view5 != null) {
            view5.setVisibility(showStatusGuard ? 0 : hiddenVisibility);
        }
        // Example: top 63, guard present, OoooO false gives resultTop 0, so new insets keep left,
        // right and bottom and carry top 0.
        if (originalTop != resultTop) {
            insets = insets.OooO0o(insets.OooO0O0(), resultTop, insets.OooO0OO(), insets.OooO00o());
        }
        return x74.OooO0oo(view, insets);
    }
}
