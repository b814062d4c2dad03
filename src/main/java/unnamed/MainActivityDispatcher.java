/*
 * Routes a two-argument callback to one of six static MainActivity handlers, chosen by the index
 * fixed at construction, and returns that handler's result. Each branch casts both arguments to
 * the types its handler takes, so arguments of the wrong type throw ClassCastException.
 */
package unnamed;

import android.app.Dialog;

import com.ixmevan.colour.printer.activity.MainActivity;

public final class MainActivityDispatcher implements SuspendFunction2 {
    public final MainActivity activity;
    public final int index;

    public MainActivityDispatcher(MainActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Indexes 0 and 4 take a Dialog and a Boolean, 1 and 3 take the composer and an Integer,
        // and 2 takes an Integer and a qb2.
        switch (this.index) {
            case 0:
                return MainActivity.invokeOnPluginAuthClick$lambda$5(this.activity, (Dialog) obj, (Boolean) obj2);
            case 1:
                return MainActivity.invokeShowAboutDialog$lambda$18$lambda$17$lambda$16$lambda$15(this.activity, (xw) obj, (Integer) obj2);
            case 2:
                return MainActivity.invokeOnTfGalleryAction$lambda$12(this.activity, (Integer) obj, (qb2) obj2);
            case 3:
                return MainActivity.invokeOnCustomDialogAction2$lambda$16$lambda$15$lambda$14$lambda$13(this.activity, (xw) obj, (Integer) obj2);
            case 4:
                return MainActivity.invokeOnInviteBrowserAuth$lambda$3(this.activity, (Dialog) obj, (Boolean) obj2);
            // Every index other than 0 to 4, negatives included, lands here; for example, index 7
            // runs the message dialog handler.
            default:
                return MainActivity.invokeShowMessageDialog$lambda$18$lambda$17(this.activity, (xw) obj, (Integer) obj2);
        }
    }
}
