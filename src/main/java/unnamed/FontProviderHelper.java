/*
 * Builds Android platform Typefaces from font resources or from font files opened through a
 * ContentResolver, with each creator catching failures and returning null. Fonts are gathered into
 * a FontFamily, and the requested style bits become a weight and slant that findBestFont matches
 * against the family using styleDistance. The style of the matched font is then set on a
 * CustomFallbackBuilder. The fallback variant builds one family per list element and chains the
 * later ones behind the first.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.List;

public final class FontProviderHelper extends CompatUtils {
    // One point per 100 units of weight difference, two more when the slant differs.
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        // Integer division drops partial steps: weights 700 and 400 with differing slant give
        // 300/100 + 2 = 5, while 450 against 400 gives 0.
        return Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100 + (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2);
    }

    /**
     * Opens each entry's uri read-only and turns it into a Font, skipping entries whose descriptor
     * is null or whose open or build throws IOException. Returns null when no font was built.
     */
    public static FontFamily buildFontFamily(FontFileEntry[] fontFileEntryArr, ContentResolver contentResolver) {
        FontFamily.Builder builder = null;
        for (FontFileEntry fontFileEntry : fontFileEntryArr) {
            try {
                ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(fontFileEntry.uri, "r", null);
                if (openFileDescriptor == null) {
                    if (openFileDescriptor == null) {
                        continue;
                    }
                } else {
                    try {
                        // If building fails, the descriptor is closed and the error rethrown. An
                        // IOException is then swallowed below, which skips only this entry, while
                        // other errors leave the method.
                        Font build = new Font.Builder(openFileDescriptor).setWeight(fontFileEntry.weight).setSlant(fontFileEntry.italic ? 1 : 0).setTtcIndex(fontFileEntry.ttcIndex).build();
                        // FontFamily.Builder needs a first font, so the first font that builds
                        // becomes its seed.
                        if (builder == null) {
                            builder = new FontFamily.Builder(build);
                        } else {
                            builder.addFont(build);
                        }
                    } catch (Throwable th) {
                        try {
                            openFileDescriptor.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                }
                openFileDescriptor.close();
            } catch (IOException unused) {
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    /**
     * Bit 1 of the style asks for weight 700 (else 400) and bit 2 asks for slant 1. The strict
     * comparison keeps the earlier font on ties. For style 3, a 400 italic font scores 3 and a 700
     * upright one scores 2, so the latter wins.
     */
    public static Font findBestFont(FontFamily fontFamily, int i) {
        FontStyle fontStyle = new FontStyle((i & 1) != 0 ? 700 : 400, (i & 2) != 0 ? 1 : 0);
        Font bestFont = fontFamily.getFont(0);
        int styleDistance = styleDistance(fontStyle, bestFont.getStyle());
        for (int i2 = 1; i2 < fontFamily.getSize(); i2++) {
            Font font = fontFamily.getFont(i2);
            int styleDistance2 = styleDistance(fontStyle, font.getStyle());
            if (styleDistance2 < styleDistance) {
                bestFont = font;
                styleDistance = styleDistance2;
            }
        }
        return bestFont;
    }

    @Override
    public final Typeface createFromFontFamily(Context context, FontFamilySpec fontFamilySpec, Resources resources, int i) {
        Typeface typeface = null;
        try {
            FontFamily.Builder builder = null;
            for (ConfigEntry configEntry : fontFamilySpec.entries) {
                try {
                    // Each entry supplies the resource id (flags), weight (versionCode), slant
                    // (enabled), ttc index (sortOrder) and variation settings (label). An entry
                    // that throws IOException is left out.
                    Font font = new Font.Builder(resources, configEntry.flags).setWeight(configEntry.versionCode).setSlant(configEntry.enabled ? 1 : 0).setTtcIndex(configEntry.sortOrder).setFontVariationSettings(configEntry.label).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException unused) {
                }
            }
            // With no usable entry the method returns null, and any other exception also yields
            // null.
            if (builder != null) {
                FontFamily fontFamily = builder.build();
                typeface = new Typeface.CustomFallbackBuilder(fontFamily).setStyle(findBestFont(fontFamily, i).getStyle()).build();
            }
        } catch (Exception unused) {
        }
        return typeface;
    }

    @Override
    public final Typeface createFromFontFiles(Context context, FontFileEntry[] fontFileEntryArr, int i) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily buildFontFamily = buildFontFamily(fontFileEntryArr, contentResolver);
            if (buildFontFamily != null) {
                return new Typeface.CustomFallbackBuilder(buildFontFamily).setStyle(findBestFont(buildFontFamily, i).getStyle()).build();
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final Typeface createFromResource(Context context, Resources resources, int i, String str, int i2) {
        try {
            Font build = new Font.Builder(resources, i).build();
            FontFamily build2 = new FontFamily.Builder(build).build();
            // The style comes from the loaded font itself, so the string and last int arguments do
            // not affect the result.
            return new Typeface.CustomFallbackBuilder(build2).setStyle(build.getStyle()).build();
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final Typeface createFromFontInfoFallback(Context context, List list, int i) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // The first list element is the primary family. If it yields nothing, null is returned
            // even when later ones would build, and an empty list throws inside the try and also
            // ends in null.
            FontFamily buildFontFamily = buildFontFamily((FontFileEntry[]) list.get(0), contentResolver);
            if (buildFontFamily != null) {
                Typeface.CustomFallbackBuilder customFallbackBuilder = new Typeface.CustomFallbackBuilder(buildFontFamily);
                for (int i2 = 1; i2 < list.size(); i2++) {
                    // Later families that build to null are skipped rather than failing the whole
                    // typeface.
                    FontFamily buildFontFamily2 = buildFontFamily((FontFileEntry[]) list.get(i2), contentResolver);
                    if (buildFontFamily2 != null) {
                        customFallbackBuilder.addCustomFallback(buildFontFamily2);
                    }
                }
                // Style matching looks only at the primary family.
                return customFallbackBuilder.setStyle(findBestFont(buildFontFamily, i).getStyle()).build();
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }
}
