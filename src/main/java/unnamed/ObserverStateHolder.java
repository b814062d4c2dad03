/*
 * Forwards a lifecycle event to its observer while tracking state. During the callback,
 * currentState is the lower of the old state and the event's target; afterwards it becomes the
 * target. A null target keeps the old state during the callback and leaves null afterwards.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.LifecycleOwner;

public final class ObserverStateHolder {
    public Lifecycle$State currentState;
    public LifecycleStateListener observer;

    public final void onStateChanged(LifecycleOwner lifecycleSource, Lifecycle$Event event) {
        Lifecycle$State targetState = event.getTargetState();
        Lifecycle$State state = this.currentState;
        if (targetState != null && targetState.compareTo(state) < 0) {
            state = targetState;
        }
        this.currentState = state;
        this.observer.onStateChanged(lifecycleSource, event);
        this.currentState = targetState;
    }
}
