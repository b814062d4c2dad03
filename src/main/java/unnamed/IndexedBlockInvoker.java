/*
 * Runs the content of the item at one fixed global index, and kind picks the provider layout: 0 is
 * the gl1 interval list, 1 a LazyItemProvider, and any other value an IntervalItemProvider. Each
 * branch decodes the changed bits and calls Oooo0oo with them. Only when that returns true does it
 * map the global index to one local to its interval and call the interval's stored content lambda;
 * otherwise it calls OoooO0. The result is always UnitValue.INSTANCE.
 */
package unnamed;

public final class IndexedBlockInvoker implements SuspendFunction2 {
    public final int kind;
    public final LazyItemProvider2 state;
    public final int index;

    public IndexedBlockInvoker(LazyItemProvider2 provider, int index, int kind) {
        this.kind = kind;
        this.state = provider;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kindValue = kind;
        UnitValue unit = UnitValue.INSTANCE;
        boolean falseValue = false;
        int indexValue = index;
        LazyItemProvider2 provider = state;
        switch (kindValue) {
            case 0: {
                gl1 lazyList = (gl1) provider;
                xw callContext = (xw) composer;
                int changedValue = (Integer) changed;
                // The low two bits of changed decide valid: 2 gives false, and 0, 1 or 3 give
                // true. Bit 0 is passed on separately; changed = 3 gives valid true and forceFlag
                // 1, and changed = 2 gives valid false and forceFlag 0.
                boolean valid = (changedValue & 3) != 2 ? true : falseValue;
                int forceFlag = changedValue & 1;
                b21 composerImpl = (b21) callContext;
                if (composerImpl.Oooo0oo(forceFlag, valid)) {
                    IntervalEntry entry = lazyList.OooO0O0.intervals.intervalAt(indexValue);
                    // intervalAt returns the entry covering the global index, so subtracting its
                    // start gives the position inside it: index 7 in an interval starting at 5
                    // gives 2.
                    int localIndex = indexValue - entry.startIndex;
                    ItemContentLambda invoker = ((ItemInterval) entry.content).itemContent;
                    Integer localIndexBoxed = localIndex;
                    Integer six = 6;
                    // This branch passes NoopAction.INSTANCE first and 6 last, where the other two
                    // branches pass 0 last.
                    invoker.invoke(NoopAction.INSTANCE, localIndexBoxed, composerImpl, six);
                } else {
                    composerImpl.OoooO0();
                }
                break;
            }
            case 1: {
                LazyItemProvider lazyItem = (LazyItemProvider) provider;
                xw callContext = (xw) composer;
                int changedValue = (Integer) changed;
                boolean valid = (changedValue & 3) != 2;
                int forceFlag = changedValue & 1;
                b21 composerImpl = (b21) callContext;
                if (composerImpl.Oooo0oo(forceFlag, valid)) {
                    IntervalEntry entry = lazyItem.intervals.entries.intervalAt(indexValue);
                    // Here the provider's own itemScope is the first argument, not a shared no-op
                    // object.
                    int localIndex = indexValue - entry.startIndex;
                    ((TypeKeyPair) entry.content).owner.invoke(lazyItem.itemScope, Integer.valueOf(localIndex), composerImpl, Integer.valueOf(0));
                } else {
                    composerImpl.OoooO0();
                }
                break;
            }
            default: {
                IntervalItemProvider holder = (IntervalItemProvider) provider;
                xw callContext = (xw) composer;
                int changedValue = (Integer) changed;
                boolean valid = (changedValue & 3) != 2;
                int forceFlag = changedValue & 1;
                b21 composerImpl = (b21) callContext;
                if (composerImpl.Oooo0oo(forceFlag, valid)) {
                    // The interval list comes through a method call on intervalContent, not a
                    // field as in the other branches.
                    IntervalEntry entry = holder.intervalContent.intervalList().intervalAt(indexValue);
                    int localIndex = indexValue - entry.startIndex;
                    FourArgFunction action = ((KeyedEntry) entry.content).value;
                    Integer localIndexBoxed = localIndex;
                    Integer zero = 0;
                    action.invoke(NoopCallbacks.instance, localIndexBoxed, composerImpl, zero);
                } else {
                    composerImpl.OoooO0();
                }
                break;
            }
        }
        return unit;
    }
}
