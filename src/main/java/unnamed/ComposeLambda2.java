/*
 * One object serves as several two-argument callbacks. The constructors store three objects, two
 * ints and a kind code. invoke picks a branch by kind, casts the stored objects to that branch's
 * types and forwards them, passing the first argument as the call context. Kinds 0 and 2 call a
 * void function and return the unit value, and they ignore the second argument. The other branches
 * unbox the second argument as an int and return whatever their screen function returns. Any kind
 * outside 0–5 falls to the default branch.
 */
package unnamed;

import com.ixmevan.colour.printer.bean.FtImageInfo;
import com.ixmevan.colour.printer.platform.WebViewWrapper;
import com.ixmevan.colour.printer.ui.screen.ChooseWifiListScreenKt;
import com.ixmevan.colour.printer.ui.screen.TfGalleryScreenKt;
import com.ixmevan.colour.printer.ui.screen.WifiListState;
import com.ixmevan.colour.printer.ui.screen.WifiSettingsScreenKt;

public final class ComposeLambda2 implements Function2 {
    @Override
    public final Object invoke(Object a, Object b) {
        UnitValue unit = UnitValue.INSTANCE;
        Object c = third;
        Object e = second;
        Object d = first;
        int i = kind;
        // Each case reads the slots first, second and third in its own order, so the constructor
        // used must have put each object in the slot that case casts. For example, kind 4 casts
        // first to WebViewWrapper, which is exactly where the third constructor stores it.
        switch (i) {
            case 0:
                ChainedModifier a6 = (ChainedModifier) c;
                AnimationSpec b6 = (AnimationSpec) d;
                StateScope c7 = (StateScope) e;
                // The flags come from the stored int1 with bit 1 OR-ed in and then passed through
                // updateChangedFlags; kind 2 does the same with int2.
                AnimationFactory.launchAnimation(a6, b6, c7, (CallContext) a, ComposeUtils2.updateChangedFlags(int1 | 1), int2);
                return unit;
            case 1:
                WifiListState a1 = (WifiListState) c;
                Function1 b1 = (Function1) d;
                Provider2 c1 = (Provider2) e;
                CallContext d1 = (CallContext) a;
                // In kinds 1 and 3–5 and in the default branch, the second argument must be a
                // boxed Integer, or the cast throws ClassCastException.
                int ia = ((Integer) b).intValue();
                return ChooseWifiListScreenKt.renderChooseWifiListScreen(
                        a1, b1, c1, int1, int2, d1, ia);
            case 2:
                FlowSource b5 = (FlowSource) d;
                StateScope a5 = (StateScope) e;
                CallContext c5 = (CallContext) a;
                int d5 = ComposeUtils2.updateChangedFlags(int2 | 1);
                ComposeUtils.collectStateFlow(c, int1, b5, a5, c5, d5);
                return unit;
            case 3:
                FtImageInfo a2 = (FtImageInfo) c;
                Function1 b2 = (Function1) d;
                Provider2 c2 = (Provider2) e;
                CallContext d2 = (CallContext) a;
                int ia2 = ((Integer) b).intValue();
                return TfGalleryScreenKt.tfGalleryScreen(
                        a2, int1, b2, c2, int2, d2, ia2);
            case 4:
                WebViewWrapper a4 = (WebViewWrapper) d;
                String b4 = (String) e;
                ChainedModifier c4 = (ChainedModifier) c;
                CallContext d4 = (CallContext) a;
                int ia4 = ((Integer) b).intValue();
                return WebViewWrapper.webViewContent(
                        a4, b4, c4, int1, int2, d4, ia4);
            case 5:
                String a11 = (String) c;
                String b11 = (String) d;
                Provider2 c11 = (Provider2) e;
                CallContext d11 = (CallContext) a;
                int ia11 = ((Integer) b).intValue();
                return WifiSettingsScreenKt.wifiNameFieldLambda2(
                        a11, b11, c11, int1, int2, d11, ia11);
            default:
                String a3 = (String) c;
                Provider2 c3 = (Provider2) d;
                Function1 b3 = (Function1) e;
                CallContext d3 = (CallContext) a;
                int ia3 = ((Integer) b).intValue();
                return WifiSettingsScreenKt.firmWareUpgradeScreenLambda(
                        a3, c3, b3, int1, int2, d3, ia3);
        }
    }

    public final Object third;
    public final Object first;
    public final int int1;
    public final Object second;

    public final int int2;
    public final int kind;

    public ComposeLambda2(Object a, int b, Object c, Argument d,
                 int e, int unit) {
        // The first object goes into third, the int into int1 and the second object into first;
        // the positions of the int parameters are what set this constructor apart from the next
        // one.
        kind = unit;
        third = a;
        int1 = b;
        first = c;
        second = d;
        int2 = e;

    }

    public ComposeLambda2(Object a, Object b, Argument c,
                                int d, int e, int unit) {
        // These are the same object slots as above, but both ints are passed last, so here int1
        // comes from d and int2 from e.
        kind = unit;
        third = a;
        first = b;
        second = c;
        int1 = d;
        int2 = e;
    }


    public ComposeLambda2(WebViewWrapper a, String b, ChainedModifier c,
                                int d, int e) {
        // Kind is fixed at 4, so objects built this way always go through webViewContent.
        kind = 4;
        first = a;
        second = b;
        third = c;
        int1 = d;
        int2 = e;
    }
}
