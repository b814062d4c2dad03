/*
 * Builds a ColorStateList from a selector XML resource. inflate moves the parser to the first
 * start tag and hands off to inflateSelector, which reads each item child's color, optional alpha,
 * optional lStar and state attributes. When lStar is valid, the item color is replaced by a color
 * of the same hue whose CIE L* matches it, found by nested bisection over chroma and lightness
 * using ColorAppearance and ColorMath. Colors and state specs are collected in parallel growable
 * arrays and trimmed to the item count at the end. A per-thread TypedValue is reused to check the
 * resource type of each referenced color.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {

    /**
     * The AttributeSet is a live view of the parser, so when the selector reads attributes later
     * they belong to whatever element the parser is on at that moment, which is each item in turn.
     */
    public static ColorStateList inflate(Resources resources, XmlResourceParser xmlResourceParser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(xmlResourceParser);
        // skip ahead to the first start tag or the end of the document
        while (true) {
            int next = xmlResourceParser.next();
            // Event 2 is START_TAG and 1 is END_DOCUMENT; every other event is skipped, so a
            // document with no element at all fails with "No start tag found".
            if (next != 2 && next != 1) {
            } else {
                if (next != 2) {
                    throw new XmlPullParserException("No start tag found");
                }
                return inflateSelector(resources, (XmlPullParser)xmlResourceParser, attrs, theme);
            }
        }
    }

    /**
     * The parser must already sit on a selector start tag, otherwise this throws with the parser's
     * position in the message.
     */
    public static ColorStateList inflateSelector(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = xmlPullParser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": invalid color state list tag " + name);
        } else {
            // depth is one level below the selector: only item start tags at that depth are read,
            // so tags nested inside items are ignored, and an end tag shallower than it (the
            // selector's close) ends the loop.
            int depth = xmlPullParser.getDepth() + 1;
            // specs is declared as Object[] but holds int[] rows; growth uses Array.newInstance
            // with the same component type so the grown array stays int[][] and can be copied into
            // stateSpecs at the end.
            Object[] specs = new int[20][];
            int[] colors = new int[20];
            int i = 0;
            while (true) {
                int next = xmlPullParser.next();
                // END_DOCUMENT also ends reading, even if the selector was never closed.
                if (next == 1) {
                    break;
                }
                int depth2 = xmlPullParser.getDepth();
                if (depth2 < depth && next == 3) {
                    break;
                }
                if (next == 2 && depth2 <= depth && xmlPullParser.getName().equals("item")) {
                    // With a theme, theme attribute references in the item can resolve; without
                    // one only plain resource values are read.
                    TypedArray typedArray = theme == null ? resources.obtainAttributes(attributeSet, StyleableIds.ColorStateListItem) : theme.obtainStyledAttributes(attributeSet, StyleableIds.ColorStateListItem, 0, 0);
                    int resourceId = typedArray.getResourceId(StyleableIds.ColorStateListItem_android_color, -1);
                    // Fallback color used when the item has no readable color attribute.
                    int color = -65281;
                    // A color given as a resource reference is inspected first: types 28 to 31 are
                    // TypedValue's color-int range and are read directly; any other type is
                    // inflated as a nested color state list XML and its default color is taken,
                    // falling back to the typed array's color if that inflation throws.
                    if (resourceId != -1) {
                        // Reusing one TypedValue per thread avoids allocating one per item,
                        // including during recursive inflation on the same thread.
                        ThreadLocal threadLocal = typeValueCache;
                        TypedValue typedValue = (TypedValue) threadLocal.get();
                        if (typedValue == null) {
                            typedValue = new TypedValue();
                            threadLocal.set(typedValue);
                        }
                        resources.getValue(resourceId, typedValue, true);
                        int i2 = typedValue.type;
                        if (i2 >= 28 && i2 <= 31) {
                            color = typedArray.getColor(StyleableIds.ColorStateListItem_android_color, -65281);
                        } else {
                            try {
                                color = inflate(resources, resources.getXml(resourceId), theme).getDefaultColor();
                            } catch (Exception e) {
                                color = typedArray.getColor(StyleableIds.ColorStateListItem_android_color, -65281);
                            }
                        }
                    } else {
                        color = typedArray.getColor(StyleableIds.ColorStateListItem_android_color, -65281);
                    }
                    // i3 becomes the flag for whether an lStar adjustment applies; f2 is the alpha
                    // multiplier and f3 the requested L*, with -1 meaning unset.
                    int i3 = 1;
                    float f2 = 1.0f;
                    float f3 = -1.0f;
                    // The platform android:alpha wins over the app alpha attribute when both are
                    // present.
                    if (typedArray.hasValue(StyleableIds.ColorStateListItem_android_alpha)) {
                        f2 = typedArray.getFloat(StyleableIds.ColorStateListItem_android_alpha, 1.0f);
                    } else if (typedArray.hasValue(StyleableIds.ColorStateListItem_alpha)) {
                        f2 = typedArray.getFloat(StyleableIds.ColorStateListItem_alpha, 1.0f);
                    }
                    // On API 31 and above the platform lStar is preferred when present; otherwise
                    // the app lStar is read, defaulting to -1.
                    if (Build.VERSION.SDK_INT >= 31 && typedArray.hasValue(StyleableIds.ColorStateListItem_android_lStar)) {
                        f3 = typedArray.getFloat(StyleableIds.ColorStateListItem_android_lStar, -1.0f);
                    } else {
                        f3 = typedArray.getFloat(StyleableIds.ColorStateListItem_lStar, -1.0f);
                    }
                    // The typed array is recycled only after every attribute read above, and must
                    // not be touched again.
                    typedArray.recycle();
                    // Every attribute not matched by the exclusion test below is treated as a
                    // state: its resource id is stored as is when the value is true and negated
                    // when false, so state_pressed="false" becomes minus its id.
                    int attributeCount = attributeSet.getAttributeCount();
                    int[] stateAttrs = new int[attributeCount];
                    int i4 = 0;
                    for (int i5 = 0; i5 < attributeCount; i5++) {
                        int attributeNameResource = attributeSet.getAttributeNameResource(i5);
                        if (!(attributeNameResource == 16843173 || attributeNameResource == 16843551 || attributeNameResource == AttrIds.alpha || attributeNameResource == AttrIds.lStar)) {
                            int i6 = i4 + 1;
                            if (!attributeSet.getAttributeBooleanValue(i5, false)) {
                                attributeNameResource = -attributeNameResource;
                            }
                            stateAttrs[i4] = attributeNameResource;
                            i4 = i6;
                        }
                    }
                    // Only the first i4 slots were filled, so the spec is cut to that length.
                    int[] stateSpec = StateSet.trimStateSet(stateAttrs, i4);
                    // An lStar outside 0..100, including the -1 default, turns the L* adjustment
                    // off.
                    if (f3 < 0.0f || f3 > 100.0f) {
                        i3 = 0;
                    }
                    // With alpha 1 and no lStar the color is left untouched, keeping its original
                    // alpha byte.
                    if (f2 != 1.0f || i3 != 0) {
                        // Alpha is scaled and rounded, e.g. an opaque color with alpha 0.5 gives
                        // (int)(255 * 0.5 + 0.5) = 128; the clamp keeps multipliers outside 0..1
                        // within 0..255.
                        int iAlpha = (int) ((Color.alpha(color) * f2) + 0.5f);
                        if (iAlpha < 0) {
                            iAlpha = 0;
                        } else if (iAlpha > 255) {
                            iAlpha = 255;
                        }
                        // Breaking out of this labeled block ends the search as soon as a color is
                        // chosen; the alpha computed above is applied afterwards either way.
                        lStarColor:
                        {
                            if (i3 != 0) {
                                ColorAppearance appearance = ColorAppearance.fromColor(color);
                                float hue = appearance.hue;
                                float highChroma = appearance.chroma;
                                ViewingEnvironment environment = ViewingEnvironment.DEFAULT;
                                // Colors with chroma below 1, or a target L* that rounds to 0 or
                                // 100, skip the search and take ColorMath.colorFromLStar(f3)
                                // directly.
                                if (!(highChroma < 1.0) && !(Math.round(f3) <= 0.0) && !(Math.round(f3) >= 100.0)) {
                                    float clampedHue;
                                    if (hue < 0.0f) {
                                        clampedHue = 0.0f;
                                    } else {
                                        clampedHue = Math.min(360.0f, hue);
                                    }
                                    float lowChroma = 0.0f;
                                    float chroma = highChroma;
                                    boolean firstPass = true;
                                    ColorAppearance best = null;
                                    // search for the highest chroma whose color still reaches the requested L*
                                    while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                                        float lStarError = 1000.0f;
                                        float highJ = 100.0f;
                                        float lowJ = 0.0f;
                                        float distance = 1000.0f;
                                        ColorAppearance match = null;
                                        // Inner bisection over J from 0 to 100: J moves up when
                                        // the candidate's L* is below the target and down
                                        // otherwise, until the J range is within 0.01.
                                        while (Math.abs(lowJ - highJ) > 0.01f) {
                                            float midJ = (highJ - lowJ) / 2.0f + lowJ;
                                            int candidate = ColorAppearance.fromJch(midJ, chroma, clampedHue).toColor(ViewingEnvironment.DEFAULT);
                                            float red = ColorMath.linearize(Color.red(candidate));
                                            float green = ColorMath.linearize(Color.green(candidate));
                                            float blue = ColorMath.linearize(Color.blue(candidate));
                                            // Luminance Y comes from the linearized channels times
                                            // the middle row of the RGB-to-XYZ matrix, scaled from
                                            // 0..100 to 0..1; L* then follows the CIE formula,
                                            // whose linear segment applies at or below 0.008856.
                                            float[] yRow = ColorMath.RGB_TO_XYZ[1];
                                            float redPart = red * yRow[0];
                                            float greenPart = green * yRow[1] + redPart;
                                            float y = (blue * yRow[2] + greenPart) / 100.0f;
                                            float candidateLStar;
                                            if (y <= 0.008856452f) {
                                                candidateLStar = y * 903.2963f;
                                            } else {
                                                candidateLStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                            }
                                            float error = Math.abs(f3 - candidateLStar);
                                            // A candidate within 0.2 of the target L* counts only
                                            // if it stays near the requested hue: its J*a*b*
                                            // distance to the same J and chroma at the clamped
                                            // hue, mapped as 1.41 * d^0.63, must be at most 1. A
                                            // later accepted candidate replaces an earlier one.
                                            if (error < 0.2f) {
                                                ColorAppearance found = ColorAppearance.fromColor(candidate);
                                                ColorAppearance target = ColorAppearance.fromJch(found.lightness, found.chroma, clampedHue);
                                                float dJ = found.jStar - target.jStar;
                                                float dA = found.aStar - target.aStar;
                                                float dB = found.bStar - target.bStar;
                                                float delta = (float) (Math.pow(Math.sqrt(dB * dB + (dA * dA + dJ * dJ)), 0.63) * 1.41);
                                                if (delta <= 1.0f) {
                                                    distance = delta;
                                                    lStarError = error;
                                                    match = found;
                                                }
                                            }
                                            // A perfect L* and hue match needs no further
                                            // bisection.
                                            if (lStarError == 0.0f && distance == 0.0f) {
                                                break;
                                            }
                                            if (candidateLStar < f3) {
                                                lowJ = midJ;
                                            } else {
                                                highJ = midJ;
                                            }
                                        }
                                        if (firstPass) {
                                            if (match != null) {
                                                color = match.toColor(environment);
                                                break lStarColor;
                                            }
                                            chroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                            firstPass = false;
                                        } else {
                                            if (match == null) {
                                                highChroma = chroma;
                                            } else {
                                                best = match;
                                                lowChroma = chroma;
                                            }
                                            chroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                        }
                                    }
                                    // If no chroma pass produced a match, the plain L* color is
                                    // used instead.
                                    if (best == null) {
                                        color = ColorMath.colorFromLStar(f3);
                                    } else {
                                        color = best.toColor(environment);
                                    }
                                } else {
                                    color = ColorMath.colorFromLStar(f3);
                                }
                            }
                        }
                        // Keeps the RGB bits and replaces the alpha byte with the computed alpha.
                        color = (color & 16777215) | (iAlpha << 24);
                    }
                    // The parallel arrays grow together only when full: to 8 entries while the
                    // count is 4 or less, otherwise doubled. Starting at 20, the 21st item grows
                    // both to 40.
                    int length = colors.length;
                    int i7 = i + 1;
                    if (i7 > length) {
                        int[] grownColors = new int[i <= 4 ? 8 : i * 2];
                        System.arraycopy(colors, 0, grownColors, 0, i);
                        colors = grownColors;
                    }
                    colors[i] = color;
                    int length2 = specs.length;
                    if (i7 > length2) {
                        Object[] grownSpecs = (Object[]) Array.newInstance(specs.getClass().getComponentType(), i <= 4 ? 8 : i * 2);
                        System.arraycopy(specs, 0, grownSpecs, 0, i);
                        specs = grownSpecs;
                    }
                    specs[i] = stateSpec;
                    i = i7;
                }
            }
            // The result arrays are cut to exactly the number of items read.
            int[] colorList = new int[i];
            int[][] stateSpecs = new int[i][];
            System.arraycopy(colors, 0, colorList, 0, i);
            System.arraycopy(specs, 0, stateSpecs, 0, i);
            return new ColorStateList(stateSpecs, colorList);
        }
    }

    /**
     * Holds one TypedValue per thread, created lazily on first use in inflateSelector.
     */
    public static final ThreadLocal typeValueCache = new ThreadLocal();
}
