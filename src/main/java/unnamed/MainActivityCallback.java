/*
 * Routes a four-argument call to one of two static MainActivity content functions, chosen by kind.
 * The arguments are cast in order to a ContentScope, a page key, a composer and an Integer, and
 * the chosen function's result is returned.
 */
package unnamed;

import com.ixmevan.colour.printer.activity.MainActivity;
import com.ixmevan.colour.printer.navigation.UpgradePage;

public final class MainActivityCallback implements FourArgFunction {
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        int i = kind;
        MainActivity mainActivity = activity;
        
        ContentScope b5Param = (ContentScope) arg1;
        // Kind 0 expects an UpgradePage as the second argument, and every other kind expects a
        // WebDocumentKey; a wrong type throws ClassCastException at the cast.
        switch (i) {
            case 0: {
                UpgradePage paramUpgradePage = (UpgradePage) arg2;

                xw arg3Composer = (xw) arg3;

                Integer instance2 = (Integer) arg4;
                return MainActivity.invokeUpgradeContent(mainActivity, b5Param, paramUpgradePage, arg3Composer, instance2);
            }
            default: {
                WebDocumentKey paramKey = (WebDocumentKey) arg2;

                xw arg3Composer2 = (xw) arg3;

                Integer instance = (Integer) arg4;
                return MainActivity.renderRoute(mainActivity, b5Param, paramKey, arg3Composer2, instance);
            }
        }
    }
}
