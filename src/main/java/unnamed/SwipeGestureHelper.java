/*
 * Pairs a GestureDetector with a listener object that receives this helper, so that listener can
 * read and update consumed and state; state starts at 0.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class SwipeGestureHelper {
    public final GestureDetector detector;
    public boolean consumed;
    public final SwipeListener listener;
    public int state;

    public SwipeGestureHelper(Context context, SwipeListener swipeListener) {
        listener = swipeListener;
        state = 0;
        detector = new GestureDetector(context, new SwipeGestureListener(this));
    }
}
