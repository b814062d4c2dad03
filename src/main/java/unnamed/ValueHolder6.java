/*
 * Wraps one mutable value and exposes it three ways: as a Flow that emits it once, as a
 * ValueProvider, and as a ParseError message that names it. Static helpers build a holder from a
 * non-null object or from a platform CollectionItemInfo.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ValueHolder6 implements Flow, ValueProvider, ParseError {
    public Object value;

    public ValueHolder6(Object obj) {
        this.value = obj;
    }

    @Override // unnamed.Flow
    public Object collect(Emitter emitter, Continuation continuation) {
        Object emit = emitter.emit(value, continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; any other emit result becomes
        // UnitValue.INSTANCE.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : UnitValue.INSTANCE;
    }

    @Override // unnamed.ValueProvider
    public Object get() {
        return this.value;
    }

    @Override // unnamed.ParseError
    public String getOverwriteMessage() {
        return "attempted to overwrite the existing value '" + this.value + "'";
    }

    public static ValueHolder6 of(Object obj) {
        if (obj != null) {
            return new ValueHolder6(obj);
        }
        // On null, reportNull is called, and if it returns, the method returns null.
        ErrorReporter.reportNull("instance cannot be null");
        return null;
    }

    public static ValueHolder6 obtainCollectionItem(int i, int i2, int i3, int i4, boolean z) {
        // The heading argument of CollectionItemInfo.obtain is always false, and z sets the
        // selected flag.
        return new ValueHolder6(AccessibilityNodeInfo.CollectionItemInfo.obtain(i, i2, i3, i4, false, z));
    }
}
