/*
 * Static pass-throughs to the platform that report whether the PowerManager is in power-save mode
 * and give a Locale's language tag.
 */
package unnamed;

import android.os.PowerManager;

import java.util.Locale;

public abstract class DeviceUtils2 {
    public static boolean isPowerSaveMode(PowerManager pMngr) {
        return pMngr.isPowerSaveMode();
    }

    public static String getLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
