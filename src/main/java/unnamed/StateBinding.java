/*
 * When executed, this task sets the holder's observable state to true and stores a true
 * BooleanValue on the owner; cancelling resets the owner's state to EMPTY.
 */
package unnamed;

public final class StateBinding extends BaseTask {
    public final ConfigSource stateHolder;
    public final StateOwner owner;

    public StateBinding(ConfigSource stateHolder, StateOwner owner) {
        this.stateHolder = stateHolder;
        this.owner = owner;
    }

    @Override
    public final void onCancel() {
        owner.state = CoroutineUtils.EMPTY;
    }

    @Override
    public final void execute() {
        ((MutableState) stateHolder).setValue(true);
        owner.state = new BooleanValue(true);
    }
}
