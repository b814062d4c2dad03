/*
 * Builds the resource qualifier set for the current screen inside a composer group. Language and
 * region come from the first locale, the theme from the configuration's night mode, and a bucket
 * from the display density. The set is remembered and rebuilt only when the locale, theme flag or
 * density object changes, or when nothing has been stored yet.
 */
package unnamed;

import android.content.res.Configuration;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.ThemeQualifier;

public final class QualifierFactory {
    public static QualifierSet rememberQualifiers(ComposerEngine composer) {
        boolean z;
        composer.startGroup(1808039825);
        AppLocale locale = (AppLocale) LocaleSources.current.getLocaleList().locales.get(0);
        // uiMode & 48 keeps the night-mode bits (UI_MODE_NIGHT_MASK), and only 32,
        // UI_MODE_NIGHT_YES, counts as dark.
        if ((((Configuration) composer.consume(AndroidLocals.localConfiguration)).uiMode & 48) == 32) {
            z = true;
        } else {
            z = false;
        }
        DensityScope densityScope = (DensityScope) composer.consume(UiLocals.localDensity);
        boolean changed = composer.changed(locale) | composer.changedBoolean(z) | composer.changed(densityScope);
        Object remembered = composer.rememberedValue();
        // EmptyMarker.EMPTY means this slot holds no remembered value yet.
        if (changed || remembered == EmptyMarker.EMPTY) {
            String language = locale.platformLocale.getLanguage();
            LanguageCode languageCode = new LanguageCode(language);
            String country = locale.platformLocale.getCountry();
            RegionCode regionCode = new RegionCode(country);
            ThemeQualifier theme = z ? ThemeQualifier.DARK : ThemeQualifier.LIGHT;
            double d = densityScope.getDensity();
            // Picks the smallest density bucket that covers the screen density.
            DensityQualifier densityQualifier = d <= 0.75 ? DensityQualifier.LDPI
                    : d <= 1.0 ? DensityQualifier.MDPI
                    : d <= 1.5 ? DensityQualifier.HDPI
                    : d <= 2.0 ? DensityQualifier.XHDPI : d <= 3.0 ? DensityQualifier.XXHDPI : DensityQualifier.XXXHDPI;
            // A density of 2.625 passes the 2.0 test and stops at 3.0, which gives XXHDPI.
            QualifierSet qualifiers = new QualifierSet(languageCode, regionCode, theme, densityQualifier);
            composer.updateRememberedValue(qualifiers);
            remembered = qualifiers;
        }
        QualifierSet result = (QualifierSet) remembered;
        composer.endGroup(false);
        return result;
    }
}
