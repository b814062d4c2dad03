package unnamed;

/**
 * Implements the [Emitter] interface by writing every emitted value into a mutable state
 * container.
 */
public final class StateSetter implements Emitter {
    public final StateHolder target;
    public final int kind;

    public StateSetter(StateHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, i00 continuation) {
        v24 it = v24.OooO00o;

        switch (this.kind) {
            case 0:
                ((MutableStateValue)this.target).setValue(value);
                return it;
            default:
                ((MutableStateValue)this.target).setValue(value);
                return it;
        }
    }
}
