/*
 * Bundles nine different render callbacks into one two-argument function object. A constructor
 * stores a receiver, a payload, an index and a kind. invoke later casts its first argument to xw
 * and switches on kind to call a screen function, a content renderer, a recompose helper or an
 * item provider with the stored values. Every branch except 0 and 4 returns UnitValue.INSTANCE.
 * Branches 0 and 4 return whatever the screen function returns.
 */
package unnamed;

import com.ixmevan.colour.printer.bean.DeviceInfo;
import com.ixmevan.colour.printer.bean.WifiInfo;
import com.ixmevan.colour.printer.ui.screen.ChooseWifiListScreenKt;
import com.ixmevan.colour.printer.ui.screen.DeviceManagerScreenKt;

public final class DispatchLambda implements SuspendFunction2 {
    /**
     * Selects the branch in invoke: values 0 to 8 each have their own case, and any other value
     * goes to the default branch, which casts receiver to fz3.
     */
    public final int kind;
    /**
     * Its expected type depends on kind, and a wrong type fails with ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Object receiver;
    /**
     * Used as an item position for kinds 0, 4, 5, 6, 7 and 8, and folded into the changed flags
     * for kinds 1, 2, 3 and the default.
     */
    public final int index;
    public final Object payload;

    /**
     * Fixes kind to 6, the only branch that reads changedFlags before deciding whether to render.
     */
    public DispatchLambda(int index, LazyItemProvider2 provider, Object payload) {
        this.kind = 6;
        this.receiver = provider;
        this.index = index;
        this.payload = payload;
    }

    /**
     * The caller picks kind, so receiver and payload must match the types that the chosen branch
     * casts them to.
     */
    public DispatchLambda(Object receiver, Object payload, int index, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (kind) {
            case 0:
                return ChooseWifiListScreenKt.renderWifiListItem((WifiInfo) receiver, (SuspendFunction0) payload, index, (xw) composer, (Integer) changedFlags);
            case 1:
                {
                    ContentRenderer contentRenderer = (ContentRenderer) receiver;
                    xw composer2 = (xw) composer;
                    ((Number) changedFlags).intValue();
                    Object content = payload;
                    // Here index alone goes through updateChangedFlags and the low bit is set on
                    // the result, whereas kinds 2, 3 and the default set the bit before the call.
                    contentRenderer.renderContent(content, composer2, ComposeUtils2.updateChangedFlags(index) | 1);
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    CompoundButtonTintHelper binding = (CompoundButtonTintHelper) receiver;
                    SuspendFunction2 content2 = (SuspendFunction2) payload;
                    xw composer3 = (xw) composer;
                    ((Number) changedFlags).intValue();
                    int changedFlags2 = ComposeUtils2.updateChangedFlags(index | 1);
                    CoroutineIntrinsics.recompose(binding, content2, composer3, changedFlags2);
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    CompoundButtonTintHelper[] bindings = (CompoundButtonTintHelper[]) receiver;
                    SuspendFunction2 content3 = (SuspendFunction2) payload;
                    xw composer4 = (xw) composer;
                    ((Number) changedFlags).intValue();
                    int changedFlags3 = ComposeUtils2.updateChangedFlags(index | 1);
                    CoroutineIntrinsics.recomposeAll(bindings, content3, composer4, changedFlags3);
                    return UnitValue.INSTANCE;
                }
            case 4:
                return DeviceManagerScreenKt.recomposeDeviceItem((DeviceInfo) this.receiver, (SuspendFunction0) this.payload, this.index, (xw) composer, (Integer) changedFlags);
            case 5:
                {
                    gl1 provider = (gl1) this.receiver;
                    xw composer5 = (xw) composer;
                    ((Number) changedFlags).intValue();
                    int index = this.index;
                    Object param = this.payload;
                    // The flags are always updateChangedFlags(1), so the caller's changedFlags
                    // never reach the provider; kinds 7 and 8 work the same way.
                    int changedFlags4 = ComposeUtils2.updateChangedFlags(1);
                    provider.OooO0O0(index, param, composer5, changedFlags4);
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    LazyItemProvider2 renderer = (LazyItemProvider2) this.receiver;
                    xw composer6 = (xw) composer;
                    int changedFlags5 = ((Number) changedFlags).intValue();
                    boolean changed;
                    // Example: flags 2 give changed false and forced 0; flags 3 give changed true
                    // and forced 1; flags 0 give changed true and forced 0.
                    if ((changedFlags5 & 3) != 2) {
                        changed = true;
                    } else {
                        changed = false;
                    }
                    int forced = changedFlags5 & 1;
                    b21 activeComposer = (b21) composer6;
                    // The item renders with flags 0 only when Oooo0oo returns true for these two
                    // values; otherwise OoooO0 is called and nothing is rendered.
                    if (activeComposer.Oooo0oo(forced, changed)) {
                        renderer.renderItem(index, payload, activeComposer, 0);
                    } else {
                        activeComposer.OoooO0();
                    }
                    return UnitValue.INSTANCE;
                }
            case 7:
                {
                    LazyItemProvider provider2 = (LazyItemProvider) this.receiver;
                    xw composer7 = (xw) composer;
                    ((Number) changedFlags).intValue();
                    int index2 = this.index;
                    Object param2 = this.payload;
                    int changedFlags6 = ComposeUtils2.updateChangedFlags(1);
                    provider2.ItemContent(index2, param2, composer7, changedFlags6);
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    xg2 provider3 = (xg2) this.receiver;
                    xw composer8 = (xw) composer;
                    ((Number) changedFlags).intValue();
                    int index3 = this.index;
                    Object param3 = this.payload;
                    int changedFlags7 = ComposeUtils2.updateChangedFlags(1);
                    provider3.OooO0O0(index3, param3, composer8, changedFlags7);
                    return UnitValue.INSTANCE;
                }
            // Reached for any kind outside 0 to 8, including negative values.
            default:
                {
                    fz3 state = (fz3) receiver;
                    xw composer9 = (xw) composer;
                    ((Number) changedFlags).intValue();
                    int index4 = this.index;
                    Object param4 = this.payload;
                    int changedFlags8 = ComposeUtils2.updateChangedFlags(index4 | 1);
                    state.OooO00o(param4, composer9, changedFlags8);
                    return UnitValue.INSTANCE;
                }
        }
    }
    /**
     * Same as the general constructor but with receiver typed as LazyItemProvider2; the fourth
     * argument is not stored.
     */
    public DispatchLambda(LazyItemProvider2 provider, int index, Object payload, int unusedFlags, int kind) {
        this.kind = kind;
        this.receiver = provider;
        this.index = index;
        this.payload = payload;
    }
}
