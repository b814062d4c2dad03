/*
 * Forwards a MotionEvent to the wrapped Android view and returns, boxed as a Boolean, whether the
 * view handled it. Touch actions are routed through dispatchTouchEvent, and every other action
 * through dispatchGenericMotionEvent.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

public final class ViewTouchHandler extends LambdaBase implements UnaryFunction {

    public ViewTouchHandler(ViewFactoryHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o) {
        MotionEvent event = (MotionEvent) o;
        // The holder is a View, so it can receive both touch and generic motion events directly.
        View view = this.holder;
        Object result;
        // touch actions (0..6) take the touch path, all others the generic motion path
        switch(event.getActionMasked()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                result = Boolean.valueOf(view.dispatchTouchEvent(event));
                break;
            default:
                result = Boolean.valueOf(view.dispatchGenericMotionEvent(event));
        }

        return result;
    }

    final AndroidViewHolder holder;
}
