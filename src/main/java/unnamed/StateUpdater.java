/*
 * Stores the arguments for a single StateHolder.update call and replays that call each time it is
 * invoked with a composer.
 */
package unnamed;

public final class StateUpdater implements SuspendFunction2 {
    public final StateHolder holder;
    public final Object value0;
    public final Boolean flag;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final int changed;

    public StateUpdater(StateHolder holder, Object value0, Boolean flag, Object value1, Object value2, Object value3, int changed) {
        this.holder = holder;
        this.value0 = value0;
        this.flag = flag;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xw composer = (xw) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the result of changedFlags, not on its input as in ComposeViewInvoker;
        // for example, if changedFlags returns 6, update receives 7.
        int flags = BitUtils.changedFlags(this.changed) | 1;
        // The five stored values go through in the constructor's order, followed by the composer
        // and the flags.
        this.holder.update(this.value0, this.flag, this.value1, this.value2, this.value3, composer, flags);
        return UnitValue.INSTANCE;
    }
}
