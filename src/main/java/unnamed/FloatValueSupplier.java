/*
 * No-argument function that reads an int from the owning StateNode's state and returns it boxed as
 * a Float, with index choosing which value is read.
 */
package unnamed;

public final class FloatValueSupplier implements NoArgFunction {
    
    public final int index;
    public final StateNode owner;

    public FloatValueSupplier(StateNode owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        StateNode owner = this.owner;
        int ret = 0;
        // Index 0 reads currentValue(); every other index reads the int held by maxValueState.
        switch(index) {
            case 0: {
                ret = owner.state.currentValue();
                break;
            }
            default: {
                ret = ((IntValueState)owner.state.maxValueState).getIntValue();
                break;
            }
        }
        return Float.valueOf(ret);
    }
}
