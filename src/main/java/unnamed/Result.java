/*
 * Serves several unrelated roles, depending on which constructor built it. payload holds the
 * object each role needs, and success is reused as that role's flag. The roles are a success or
 * failure result carrying an exception, a writer that joins integers with commas in a
 * StringBuilder, a runner that executes PendingWork inline or posts it to a main-looper Handler,
 * and a menu callback that forwards to a ToolbarMenuHost. Role methods cast payload to their own
 * type, so calling one on an instance built for another role throws ClassCastException.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.ActionMenuView;

public class Result implements ValueWriter, MenuPresenterCallback {

	public static final Result SUCCESS = new Result(true, null, null);

	public final Object payload;
	public boolean success;

	public Result() {
		Handler.Callback handlerCallback = new WorkMessageHandler();
		Looper mainLooper = Looper.getMainLooper();
		this.payload = new Handler(mainLooper, handlerCallback);
	}

	/**
	 * message is accepted but not stored; only truth and cause are kept.
	 */
	public Result(boolean truth, String message, Exception cause) {
		this.success = truth;
		this.payload = cause;
	}

	public Result(StringBuilder builder) {
		this.payload = builder;
		this.success = true;
	}

	public static Result failureWithMessage(String message) {
		return new Result(false, message, null);
	}

	public static Result failureWithException(String message, Exception cause) {
		return new Result(false, message, cause);
	}

	public BooleanFlag newStringPayload(String key, String value) {
		Object emptyObj = BooleanFlag.EMPTY;
		return new BooleanFlag(this, key, value, 3);
	}

	@Override
	public void onMenuClosed(MenuModel subMenu, boolean allMenusClosing) {
		ToolbarMenuHost outerClass = (ToolbarMenuHost) this.payload;

		// guards against re-entrant calls while the menu is being closed
		if (this.success) {
			return;
		}

		this.success = true;
		ActionMenuView menuView = outerClass.toolbarWrapper.toolbar.menuView;
		if (menuView != null) {
			OverflowMenuPresenter presenter = menuView.mPresenter;
			if (presenter != null) {
				presenter.hideOverflowMenu();
				SubMenuPopup popup = presenter.actionButtonPopup;
				if (popup != null && popup.isShowing()) {
					popup.popup.dismiss();
				}
			}
		}
		outerClass.windowCallback.onPanelClosed(108, subMenu);

		this.success = false;
	}

	@Override
	public void writeValue(ValueEntry entry, int value) {
		StringBuilder builder = (StringBuilder) this.payload;

		// success starts true from the StringBuilder constructor, so the first value is written
		// bare and every later one gets a leading separator; writing 1, 2 and 3 produces "1, 2,
		// 3".
		if (this.success) {
			this.success = false;
		}
		else {
			String separator = ", ";
			builder.append(separator);
		}
		builder.append(value);
	}

	public synchronized void runOrPost(PendingWork work, boolean forceAsync) {
		// success starts false, so the first call runs work at once. While work.execute runs, the
		// flag is true, so a nested call on the same thread, or a forced-async call, is posted to
		// the Handler as message 1 instead of recursing.
		if (!this.success && !forceAsync) {
			this.success = true;
			work.execute();
			this.success = false;
		}
		else {
			Handler handler = (Handler) this.payload;
			handler.obtainMessage(1, work).sendToTarget();
		}
	}

	public void noOp() {}

	public BooleanFlag newLongPayload(long value, String key) {
		Object state = this;
		Long payload = Long.valueOf(value);
		Object emptyObj = BooleanFlag.EMPTY;
		return new BooleanFlag(state, key, payload, 0);
	}

	public BooleanFlag newBooleanPayload(String key, boolean value) {
		Object state = this;
		Boolean payload = Boolean.valueOf(value);
		Object emptyObj = BooleanFlag.EMPTY;
		return new BooleanFlag(state, key, payload, 1);
	}

	@Override
	public boolean onMenuOpened(MenuModel subMenu) {
		((ToolbarMenuHost) this.payload).windowCallback.onMenuOpened(108, subMenu);
		return true;
	}

	public Result(Uri uri, boolean flag, boolean unusedFlag) {
		this.payload = uri;
		this.success = flag;
	}

	public Result(ToolbarMenuHost host) {
		this.payload = host;
	}

	public Result(ResultSource source, boolean flag) {
		this.payload = source;
		this.success = flag;
	}
}
