/*
 * Wraps a LocaleList and delegates equals, hashCode and toString to it, so two holders are equal
 * exactly when their lists are.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListHolder {
    public final LocaleList localeList;

    public LocaleListHolder(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object other) {
        // The cast is unchecked: a non-holder argument throws ClassCastException, and null throws
        // NullPointerException instead of returning false.
        LocaleList otherList = ((LocaleListHolder) other).localeList;
        return localeList.equals(otherList);
    }

    @Override
    public final int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public final String toString() {
        return localeList.toString();
    }
}
