/*
 * Emitter whose behaviour is fixed by the constructor that built it, as recorded in kind. Kind 0
 * treats each emitted value as a boolean flag and writes a computed boolean into a target value.
 * Kind 1 forwards each value to a wrapped handler through CompatUtils.runInContext in the captured
 * context. The three Object fields hold different types for each kind, so emit casts them
 * according to kind.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmitCollector implements Emitter {
    // Selects the emit behaviour: 0 updates a value holder, 1 forwards into another context
    public final int kind;
    public final Object context;
    public final Object flow;
    public final Object scope;

    public EmitCollector(Emitter handler, z10 callbackContext) {
        super();
        this.kind = 1;
        this.context = callbackContext;
        this.scope = HexParser.createScope(callbackContext);
        this.flow = new CollectingFlow(handler, null);
    }

    @Override
    public final Object emit(Object obj, i00 cont) {
        Object unit = v24.OooO00o;
        switch (this.kind) {
            case 0: {
                boolean enabled = (Boolean) obj;
                fz3 masterTransform = (fz3) this.scope;
                MutableValue v = (MutableValue) this.context;

                // A false flag stores false. Otherwise the predicate's current function is applied
                // to the transition's OooO0OO() result and to the value of its OooO0Oo state.
                Boolean newValue = enabled
                        ? ((Boolean) ((e11) ((ReadOnlyState) this.flow).getValue())
                                .invoke(masterTransform.OooO0OO(), ((wi3) masterTransform.OooO0Oo).getValue())).booleanValue()
                        : false;

                ((StateSetter) v).setValue(newValue);
                return unit;
            }
            default: {
                Object result = CompatUtils.runInContext((z10) this.context, obj, this.scope, (CollectingFlow) this.flow, cont);
                // The suspension marker is passed through so the caller suspends; any other result
                // becomes unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }

    public EmitCollector(MutableValue target, fz3 transition, ReadOnlyState predicate) {
        super();
        this.kind = 0;
        this.context = target;
        this.scope = transition;
        this.flow = predicate;
    }
}
