/*
 * Wraps an Android LocaleList inside a LocaleListHolder. forTags builds one from comma-separated
 * language tags and returns the shared EMPTY instance for null or empty input. Equality goes
 * through the holder, while hashCode and toString use the underlying list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    
    public final LocaleListHolder delegate;
    /**
     * Shared instance holding a zero-length list, returned whenever forTags gets null or an empty
     * string.
     */
    public final static LocaleListCompat EMPTY = new LocaleListCompat(new LocaleListHolder(new LocaleList(new Locale[0])));
    
    public LocaleListCompat(LocaleListHolder holder) {
        this.delegate = holder;
    }
    
    /** Builds a locale list from comma-separated language tags. */
    public static LocaleListCompat forTags(String tags) {
        if (tags != null && !tags.isEmpty()) {
            // A limit of -1 keeps trailing empty pieces, so "en," yields two parts and the second
            // is parsed from an empty tag. Android's LocaleList rejects repeated locales, so input
            // like "en,en" throws IllegalArgumentException.
            String[] parts = tags.split(",", -1);
            Locale[] locales = new Locale[parts.length];
            for (int i = 0; i < locales.length; i++) {
                locales[i] = Locale.forLanguageTag(parts[i]);
            }
            return new LocaleListCompat(new LocaleListHolder(new LocaleList(locales)));
        }
        return EMPTY;
    }
    
    @Override
    public boolean equals(Object other) {
        if (other instanceof LocaleListCompat) {
            LocaleListHolder holder = ((LocaleListCompat) other).delegate;
            if (this.delegate.equals(holder)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        return this.delegate.localeList.hashCode();
    }
    
    @Override
    public String toString() {
        return this.delegate.localeList.toString();
    }
}
