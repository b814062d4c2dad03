/*
 * Static wrappers over android.app.LocaleManager, which exists from API level 33, and a
 * non-LocaleManager argument throws ClassCastException.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class LocaleManagerApi33 {
    
	public static LocaleList getApplicationLocales2(Object localeManager) {
        return ((LocaleManager)localeManager).getApplicationLocales();
    }

    public static void setApplicationLocales2(Object localeManager, LocaleList locales) {
        ((LocaleManager)localeManager).setApplicationLocales(locales);
    }
}
