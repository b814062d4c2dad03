/*
 * Posts a request to show the soft keyboard for an EditText onto that view's handler, holding the
 * view only through a weak reference.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class ShowKeyboardRunnable extends BaseTask implements Runnable {
    public final WeakReference editTextRef;

    public ShowKeyboardRunnable(EditText editText) {
        this.editTextRef = new WeakReference(editText);
    }

    @Override
    public final void execute() {
        // A collected view, or one without a handler, makes execute do nothing.
        EditText editText = (EditText) this.editTextRef.get();
        if (editText != null) {
            Handler handler = editText.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public final void run() {
        // Reads the reference again at run time, so the view may have been collected by then, and
        // null is passed on in that case.
        InputMethodUtils.showSoftInput((EditText) this.editTextRef.get(), 1);
    }
}
