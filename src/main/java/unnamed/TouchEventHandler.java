/*
 * Contract with two MotionEvent methods, one returning boolean, plus an enable toggle.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchEventHandler {
    void dispatchTouch(MotionEvent motionEvent);

    boolean consumeTouch(MotionEvent motionEvent);

    void setTouchEnabled(boolean z);
}
