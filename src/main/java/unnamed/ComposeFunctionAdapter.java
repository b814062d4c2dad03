/*
 * Puts five three-argument functions behind one TriFunction and picks the body by kind. Each
 * branch uses the captured first and second objects along with the three call arguments. Kind 0
 * and the default case forward to screen renderers. Kind 1 refills a cached b00 and composes it
 * into a target, and kind 2 chooses a pager snap bound. Kind 3 remembers a state, an l4 animator,
 * an effect and a provider before calling factory, and kind 4 resolves a typeface and sets it on a
 * spannable.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import com.ixmevan.colour.printer.ui.screen.ChooseWifiListScreenKt;
import com.ixmevan.colour.printer.ui.screen.TfGalleryScreenKt;

public final class ComposeFunctionAdapter implements TriFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Shortcut for kind 1. It stores target as first and content as second, which is the order the
     * kind 1 branch reads them back.
     */
    public ComposeFunctionAdapter(q01 content, a00 target) {
        kind = 1;
        second = content;
        first = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int selected = kind;
        // Each value read from the composer is compared with this marker to decide whether a new
        // object must be created and stored.
        EmptyMarker empty = ww.OooO00o;
        UnitValue unit = UnitValue.OooO00o;
        // Besides recording the fling direction in kind 2, this zero also serves as the default
        // font style in kind 4.
        int flingDirection = 0;
        Object secondValue = second;
        Object firstValue = first;
        switch (selected) {
            case 0:
                return ChooseWifiListScreenKt.renderWifiListContent(
                        (dl3) firstValue,
                        (q01) secondValue,
                        (dk) p1,
                        (xw) p2,
                        (Integer) p3);
            case 1:
                {
                    q01 content = (q01) secondValue;
                    a00 target = (a00) firstValue;
                    rt scope = (rt) p1;
                    xw composerArg = (xw) p2;
                    int changed = (Integer) p3;
                    // The test is false only when bit 4 is set and bit 0 is clear. For example,
                    // changed 16 gives false, while 17 and 0 both give true.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int force = changed & 1;
                    b21 composer = (b21) composerArg;
                    // When composer.Oooo0oo rejects the pair, the else branch calls OoooO0 and the
                    // builder is not refilled.
                    if (composer.Oooo0oo(force, shouldCompose)) {
                        Object cached = composer.Oooo0o0();
                        if (cached == empty) {
                            cached = new b00();
                            composer.OooooOo(cached);
                        }
                        b00 builder = (b00) cached;
                        // The builder is reused across calls, so its OooO00o collection is cleared
                        // before content fills it again; without the clear, entries from earlier
                        // calls would pile up.
                        builder.OooO00o.clear();
                        content.invoke(builder);
                        builder.OooO00o(target, composer, 0);
                    } else {
                        composer.OoooO0();
                    }
                    return unit;
                }
            case 2:
                {
                    // Chooses the snap bound from the fling velocity and the current page offset
                    nh2 pagerState = (nh2) firstValue;
                    LayoutDirection layoutDirection = (LayoutDirection) secondValue;
                    float velocity = (Float) p1;
                    float lowerBound = (Float) p2;
                    float upperBound = (Float) p3;
                    boolean forward = CollectionHelpersKt.Oooo0oo(pagerState, velocity);
                    // For a pager that is not vertical and a layout direction other than Ltr, the
                    // forward flag is inverted.
                    if (pagerState.OooOO0O().OooO0o0 != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSize = pagerState.OooOO0O().OooO0O0;
                    float offset;
                    // A zero page size gives offset 0 instead of dividing by zero.
                    if (pageSize == 0) {
                        offset = 0.0F;
                    } else {
                        offset = CollectionHelpersKt.OooOo00(pagerState) / pageSize;
                    }
                    // The int cast truncates toward zero, so this keeps the part after the whole
                    // pages. For example, offset 2.7 gives 0.7 and -1.3 gives -0.3.
                    float fraction = offset - (int) offset;
                    SolverAnchor density = pagerState.OooOOO;
                    // A speed below density.Ooooo0o(400) leaves flingDirection at 0. Otherwise a
                    // positive velocity sets 1 and a negative one sets 2.
                    if (!(Math.abs(velocity) < density.Ooooo0o(400.0F))) {
                        if (velocity > 0.0F) {
                            flingDirection = 1;
                        } else {
                            flingDirection = 2;
                        }
                    }
                    if (flingDirection == 0) {
                        // Past half a page, forward alone picks upperBound. Otherwise, when
                        // absOffset is at or beyond min(Ooooo0o(56), OooOOO0()/2) / OooOOO0(),
                        // upperBound is taken only if not forward. Below that threshold, the bound
                        // with the smaller magnitude wins and ties go to upperBound; for example,
                        // bounds -0.3 and 0.7 keep -0.3.
                        if (Math.abs(fraction) > 0.5F) {
                            if (forward) {
                                lowerBound = upperBound;
                            }
                        } else {
                            float absOffset = Math.abs(offset);
                            SolverAnchor positionDensity = pagerState.OooOOO;
                            ph2 pagerDefaults = qh2.OooO00o;
                            if (absOffset >= Math.abs(Math.min(positionDensity.Ooooo0o(56.0F), pagerState.OooOOO0() / 2.0F) / pagerState.OooOOO0()) ? !forward : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                                lowerBound = upperBound;
                            }
                        }
                    } else if (flingDirection != 1) {
                        if (flingDirection != 2) {
                            lowerBound = 0.0F;
                        }
                    } else {
                        lowerBound = upperBound;
                    }
                    return lowerBound;
                }
            case 3:
                {
                    o01 initialValue = (o01) firstValue;
                    q01 factory = (q01) secondValue;
                    s22 modifier = (s22) p1;
                    xw composerArg = (xw) p2;
                    ((Integer) p3).getClass();
                    b21 composer = (b21) composerArg;
                    // OoooOOO opens a group that OooOOOo(false) closes just before returning.
                    // Between them, four values are read with Oooo0o0 in a fixed order, and each
                    // is created and stored only when its read gives the empty marker.
                    composer.OoooOOO(759876635);
                    Object cachedState = composer.Oooo0o0();
                    if (cachedState == empty) {
                        cachedState = androidx.compose.runtime.OooO0o.OooO0OO(initialValue);
                        composer.OooooOo(cachedState);
                    }
                    dl3 state = (dl3) cachedState;
                    Object cachedAnimatable = composer.Oooo0o0();
                    if (cachedAnimatable == empty) {
                        // The animator starts from the packed long of the state's current qb2,
                        // with a threshold built from Defaults.DEFAULT_THRESHOLD_BITS. It is
                        // created only once, so later changes to state do not rebuild it.
                        long packedValue = ((qb2) state.getValue()).OooO00o;
                        qb2 startValue = new qb2(packedValue);
                        o63 converter = Defaults.DEFAULT_TWEEN;
                        long thresholdBits = Defaults.DEFAULT_THRESHOLD_BITS;
                        qb2 threshold = new qb2(thresholdBits);
                        cachedAnimatable = new l4(startValue, converter, threshold, 8);
                        composer.OooooOo(cachedAnimatable);
                    }
                    l4 animatable = (l4) cachedAnimatable;
                    boolean animatableChanged = composer.OooO0oo(animatable);
                    Object cachedEffect = composer.Oooo0o0();
                    // The ab3 effect is rebuilt whenever composer.OooO0oo reports that the
                    // animator changed, not only on the first pass. It is then passed to
                    // CompatUtils.OooOO0O together with unit.
                    if (animatableChanged || cachedEffect == empty) {
                        cachedEffect = new ab3(state, animatable, null);
                        composer.OooooOo(cachedEffect);
                    }
                    CompatUtils.OooOO0O(composer, (e11) cachedEffect, unit);
                    d6 animationValue = animatable.OooO0OO;
                    boolean valueChanged = composer.OooO0o(animationValue);
                    Object cachedProvider = composer.Oooo0o0();
                    // The e10 provider wraps the animator's OooO0OO value and is rebuilt when that
                    // value changes. factory turns it into the s22 this branch returns.
                    if (valueChanged || cachedProvider == empty) {
                        cachedProvider = new e10(animationValue, 1);
                        composer.OooooOo(cachedProvider);
                    }
                    s22 result = (s22) factory.invoke((o01) cachedProvider);
                    composer.OooOOOo(false);
                    return result;
                }
            case 4:
                {
                    Spannable spannable = (Spannable) firstValue;
                    w0 owner = (w0) secondValue;
                    wj3 spanStyle = (wj3) p1;
                    int start = (Integer) p2;
                    int end = (Integer) p3;
                    eq3 family = spanStyle.OooO0o;
                    jy0 weight = spanStyle.OooO0OO;
                    // Before the lookup, a missing weight falls back to jy0.OooOOOO, a missing
                    // style to 0 and a missing synthesis to 65535.
                    jy0 resolvedWeight = weight == null ? jy0.OooOOOO : weight;
                    hy0 style = spanStyle.OooO0Oo;
                    int styleValue = style != null ? style.OooO00o : flingDirection;
                    iy0 synthesis = spanStyle.OooO0o0;
                    int synthesisValue = synthesis != null ? synthesis.OooO00o : 65535;
                    x0 resolver = (x0) owner.OooOOO;
                    l14 resolved = ((mx0) resolver.OooOOo0).OooO0O0(family, resolvedWeight, styleValue, synthesisValue);
                    Typeface typeface;
                    // resolved is typed l14, so this branch runs only when the lookup returns
                    // null. In that case a new i32 is pushed onto resolver.OooOo0O, linked to the
                    // previous head, and the typeface is read from its OooOOOo. In the other
                    // branch, the l14 supplies the typeface from OooOOO0.
                    if (!(resolved instanceof l14)) {
                        i32 previous = resolver.OooOo0O;
                        Object value = (resolver.OooOo0O = new i32(resolved, previous)).OooOOOo;
                        value.getClass();
                        typeface = (Typeface) value;
                    } else {
                        Object value = resolved.OooOOO0;
                        value.getClass();
                        typeface = (Typeface) value;
                    }
                    // The resolved typeface is applied as an ox0 span from start to end.
                    spannable.setSpan(new ox0(1, typeface), start, end, 33);
                    return unit;
                }
            default:
                // Any kind other than 0 to 4 lands here, with first cast to String and second to
                // o01.
                return TfGalleryScreenKt.renderGalleryContent(
                        (String) firstValue,
                        (o01) secondValue,
                        (x5) p1,
                        (xw) p2,
                        (Integer) p3);
        }
    }

    /**
     * General constructor. first and second must have the types that the chosen kind's branch
     * casts them to, or invoke throws ClassCastException.
     */
    public ComposeFunctionAdapter(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
