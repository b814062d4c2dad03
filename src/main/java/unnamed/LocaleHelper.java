/*
 * Moves locale lists between Android Configuration objects, the process default LocaleList and the
 * app's AppLocaleList, passing them as language-tag strings.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleHelper {
    public static void copyLocaleIfChanged(Configuration source, Configuration alternate, Configuration target) {
        // The list and the legacy single locale field are copied into target only when source and
        // alternate differ. If the lists are equal, target is left untouched.
        if (!source.getLocales().equals(alternate.getLocales())) {
            target.setLocales(alternate.getLocales());
            target.locale = alternate.locale;
        }
    }

    public static void setDefaultAppLocales(AppLocaleList appLocales) {
        // LocaleList.setDefault changes the process-wide default, which affects every later
        // default-locale lookup.
        LocaleList.setDefault(LocaleList.forLanguageTags(appLocales.delegate.list.toLanguageTags()));
    }

    public static void setConfigurationLocales(Configuration configuration, AppLocaleList appLocales) {
        configuration.setLocales(LocaleList.forLanguageTags(appLocales.delegate.list.toLanguageTags()));
    }

    public static AppLocaleList getAppLocales(Configuration configuration) {
        return AppLocaleList.forTags(configuration.getLocales().toLanguageTags());
    }
}
