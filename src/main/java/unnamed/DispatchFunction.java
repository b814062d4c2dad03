/*
 * Binds four arguments and an int of flags, then, on invoke, routes them by caseIndex to one of
 * three composable calls together with the call context it receives. Cases 0 and 1 return
 * UnitValue.INSTANCE, and any other index returns the result of the startup privacy dialog
 * function.
 */
package unnamed;

import com.ixmevan.colour.printer.ui.dialog.StartupPrivacyDialogKt;

public final class DispatchFunction implements SuspendFunction2 {
    public final int caseIndex;
    public final Object value0;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final int value4;

    public DispatchFunction(Object first, Object second, Object third, Object fourth, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value0 = first;
        this.value1 = second;
        this.value2 = third;
        this.value3 = fourth;
        this.value4 = flags;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object context, Object changed) {
        int intValue;
        int kind = this.caseIndex;
        UnitValue unitValue = UnitValue.INSTANCE;
        int flags = this.value4;
        Object arg3 = this.value3;
        Object arg2 = this.value2;
        Object arg1 = this.value1;
        Object arg0 = this.value0;
        switch (kind) {
            case 0:
                CallContext callContext = (CallContext) context;
                ((Integer) changed).getClass();
                // The cast and getClass call throw if changed is null or not an Integer; the
                // stored flags pass through changedFlags and then get bit 1 set.
                intValue = ComposeUtils2.changedFlags(flags) | 1;
                ((ComposeContent) arg0).render(arg1, arg2, arg3, callContext, intValue);
                return unitValue;
            case 1:
                CallContext surfaceContext = (CallContext) context;
                ((Integer) changed).getClass();
                // Here bit 1 is set on the stored flags before changedFlags is applied.
                SurfaceContent.invokeColorScheme((ColorScheme) arg0, (ShapeSet) arg1, (TypographySet) arg2, (SuspendFunction2) arg3, surfaceContext, ComposeUtils2.changedFlags(flags | 1));
                return unitValue;
            default:
                // The raw flags and changed value are forwarded as given, and all four arguments
                // are cast to Provider2.
                return StartupPrivacyDialogKt.invokeStartupPrivacyDialog((Provider2) arg0, (Provider2) arg1, (Provider2) arg2, (Provider2) arg3, flags, (CallContext) context, (Integer) changed);
        }
    }
}
