/*
 * A callback that clears its dispatcher's pending task and then runs the dispatch inside an
 * OnPositionedDispatch system trace section.
 */
package unnamed;

import android.os.Trace;

public final class OnPositionedDispatchAction extends LambdaBase implements Provider2 {

    final OnPositionedDispatcher dispatcher;

    public OnPositionedDispatchAction(OnPositionedDispatcher dispatcher) {
        super(0);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        OnPositionedDispatcher dispatcher = this.dispatcher;
        // The pending task is cleared before dispatching, so any task scheduled during the
        // dispatch stays recorded instead of being wiped afterward.
        dispatcher.pendingTask = null;
        Trace.beginSection("OnPositionedDispatch");
        try {
            dispatcher.dispatch();
            return Unit.INSTANCE;
        } finally {
            Trace.endSection();
        }
    }
}
