/*
 * Caches the current UTC offset in minutes and a lowercase language-country tag; refresh
 * recomputes both, and each getter calls ensureUpdated before reading its field.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleOffsetInfo extends TimeInfoBase {
    public long offsetMinutes;
    public String localeTag;

    public LocaleOffsetInfo(AppMeasurementContext appMeasurementContext) {
        super(appMeasurementContext);
    }

    @Override
    public final boolean refresh() {
        Calendar instance = Calendar.getInstance();
        int zoneOffset = instance.get(Calendar.ZONE_OFFSET);
        // Zone and daylight offsets are in milliseconds, so their sum divided by 60000 gives
        // minutes; for example 3600000 plus 3600000 gives 120, and the long division truncates
        // toward zero.
        this.offsetMinutes = (instance.get(Calendar.DST_OFFSET) + zoneOffset) / 60000L;
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        Locale english = Locale.ENGLISH;
        // Lowercasing with Locale.ENGLISH keeps the result independent of the default locale's
        // case rules, such as Turkish dotted and dotless i.
        String languageCode = language.toLowerCase(english);
        String countryCode = locale.getCountry().toLowerCase(english);
        // The capacity is sized for language, one separator and country.
        StringBuilder sb = new StringBuilder(String.valueOf(languageCode).length() + 1 + String.valueOf(countryCode).length());
        this.localeTag = StringBuilderHelper.appendTripleAndBuild(sb, languageCode, "-", countryCode);
        return false;
    }

    public final long getOffsetMinutes() {
        ensureUpdated();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        ensureUpdated();
        return this.localeTag;
    }
}
