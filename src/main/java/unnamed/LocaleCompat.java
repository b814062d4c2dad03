/*
 * Static helpers that parse a comma-separated string of language tags into a LocaleList and apply
 * a LocaleList to a TextView.
 */
package unnamed;

import android.os.LocaleList;
import android.widget.TextView;

public abstract class LocaleCompat {
    public static LocaleList toLocaleList(String localeListString) {
        return LocaleList.forLanguageTags(localeListString);
    }

    public static void setTextLocales(TextView textView, LocaleList localeList) {
        textView.setTextLocales(localeList);
    }
}
