/*
 * Forwards each boolean change to the target's handler as a message with code 1, so the value is
 * handled later on that handler's looper thread.
 */
package unnamed;

import android.os.Handler;

public final class HandlerBooleanSink implements TrimListener {
	public final HandlerHost target;

	public HandlerBooleanSink(HandlerHost target) {
		this.target = target;
	}

	@Override
	public final void onChanged(boolean resume) {
		HandlerHost target = this.target;
		Handler handler = target.handler;
		// The boolean is boxed and sent as the message object.
		handler.sendMessage(handler.obtainMessage(1, resume));
	}
}
