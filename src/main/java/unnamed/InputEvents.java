/*
 * Returns true when every event in the batch has action 2, including an empty batch. Otherwise it
 * returns true only when the batch's own InputEvent comes from one of two pointer sources.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputEvents {
    public static final Preconditions3 defaultSpec = PlatformHelper.emptyFactory;

    public static final boolean hasDragSourceEvents(InputEventBatch eb) {
        List events = eb.events;
        int size = events.size();
        for (int i = 0; i < size; i++) {
            InputEventItem event = (InputEventItem) events.get(i);
            // Only the first event with another action is checked, because the loop breaks after
            // it.
            if (event.action != 2) {
                // 8194 is a mouse source, 1048584 a touchpad source
                InputEvent inputEvent = eb.getEvent();
                if (inputEvent == null || !inputEvent.isFromSource(8194)) {
                    InputEvent inputEvent2 = eb.getEvent();
                    if (inputEvent2 == null || !inputEvent2.isFromSource(1048584)) {
                        return false;
                    }
                }
                break;
            }
        }
        return true;
    }
}
