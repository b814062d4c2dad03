/*
 * One-argument callback that passes a MotionEvent to the owner's layoutNode handler and returns
 * Unit. If that handler is null, it reports onTouchEvent as missing and throws.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchEventForwarder extends AbstractLambda implements Function1 {
    final PointerInputNode owner;

    public TouchEventForwarder(PointerInputNode pointerInputNode) {
        super(1);
        this.owner = pointerInputNode;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewTouchHandler handler = this.owner.layoutNode;
        if (handler == null) {
            ObjectsUtil.reportMissing("onTouchEvent");
            throw null;
        }
        handler.invoke((MotionEvent) obj);
        return Unit.INSTANCE;
    }
}
