/*
 * Runnable that invokes its stored action once when run. kind selects a branch, but every branch,
 * including the default, ends in the same single invoke. Kinds 0 and 3 first read a static field
 * of AndroidComposeView or AndroidViewHolder and discard the value.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Provider2 action;

    public DispatchRunnable2(int kind, Provider2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Class ignoredClass = AndroidComposeView.o0000O;
                action.invoke();
                break;
            }
            case 1:
                action.invoke();
                break;
            case 2:
                action.invoke();
                break;
            case 3: {
                int ignoredValue = AndroidViewHolder.Oooo0o;
                action.invoke();
                break;
            }
            case 4:
                action.invoke();
                break;
            default:
                action.invoke();
        }
    }
}
