/*
 * Text styling attributes held in fifteen final fields. The three constructors feed one another.
 * The mask constructor swaps masked arguments for defaults, the color constructor wraps the color
 * into a foreground style, and the primary constructor assigns fields. Equality is split into font
 * attributes and draw attributes, and equals requires both. hashCode mixes every field, and
 * mergeWith delegates to StyleMerger with this style as the base.
 */
package unnamed;

public final class SpanStyle implements TextStyleBase {
    /**
     * Supplies a long color value, a source object and a float shown as alpha. hashCode, toString
     * and mergeWith dereference it without a null check.
     */
    public final ValueProvider3 foregroundStyle;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList2 localeList;
    /**
     * Compared with ResourceConstants.isEqual, whereas fontSize and letterSpacing go through
     * TextUnits.isEqual.
     */
    public final long background;
    public final TextDecoration textDecoration;
    public final Shadow shadow;
    /**
     * Only the primary constructor sets it; both other constructors pass null.
     */
    public final ObjectsUtil drawStyle;

    public SpanStyle(ValueProvider3 foregroundStyle, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList2 localeList, long background, TextDecoration textDecoration, Shadow shadow, ObjectsUtil drawStyle) {
        this.foregroundStyle = foregroundStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }

    public SpanStyle(
            long color,
            long fontSize,
            FontWeight fontWeight,
            FontStyle fontStyle,
            FontSynthesis fontSynthesis,
            FontFamily fontFamily,
            String fontFeatureSettings,
            long letterSpacing,
            BaselineShift baselineShift,
            TextGeometricTransform textGeometricTransform,
            LocaleList2 localeList,
            long background,
            TextDecoration textDecoration,
            Shadow shadow) {
        // A color equal to 16 uses PlatformHelper.boxPolicy as the foreground style; any other
        // color is wrapped in a new ColorStyle.
        this(
                color != 16L ? new ColorStyle(color) : PlatformHelper.boxPolicy,
                fontSize,
                fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
                baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow,
                null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SpanStyle(
            long color,
            long fontSize,
            FontWeight fontWeight,
            FontStyle fontStyle,
            FontSynthesis fontSynthesis,
            FontFamily fontFamily,
            String fontFeatureSettings,
            long letterSpacing,
            BaselineShift baselineShift,
            TextGeometricTransform textGeometricTransform,
            LocaleList2 localeList,
            long background,
            TextDecoration textDecoration,
            Shadow shadow,
            int mask) {
        // Bits run from 1 to 0x2000 in parameter order, one per argument, and higher bits are
        // ignored. For example, mask 0x6 makes fontSize TextUnits.UNSPECIFIED and fontWeight null
        // and keeps the rest. The resulting color then goes through the 16 check of the
        // constructor above.
        this(
                (mask & 1) != 0 ? ResourceConstants.UNSPECIFIED : color,
                (mask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : fontWeight,
                (mask & 8) != 0 ? null : fontStyle,
                (mask & 0x10) != 0 ? null : fontSynthesis,
                (mask & 0x20) != 0 ? null : fontFamily,
                (mask & 0x40) != 0 ? null : fontFeatureSettings,
                (mask & 0x80) != 0 ? TextUnits.UNSPECIFIED : letterSpacing,
                (mask & 0x100) != 0 ? null : baselineShift,
                (mask & 0x200) != 0 ? null : textGeometricTransform,
                (mask & 0x400) != 0 ? null : localeList,
                (mask & 0x800) != 0 ? ResourceConstants.UNSPECIFIED : background,
                (mask & 0x1000) != 0 ? null : textDecoration,
                (mask & 0x2000) != 0 ? null : shadow);
    }

    /**
     * Compares the eleven fields that matchesDrawAttributes does not cover. fontSize and
     * letterSpacing use TextUnits.isEqual, background uses ResourceConstants.isEqual, and the rest
     * use null-aware equality. other must be non-null unless it is this.
     */
    public final boolean matchesFontAttributes(SpanStyle other) {
        if (this == other) {
            return true;
        }
        return TextUnits.isEqual(this.fontSize, other.fontSize) &&
                ObjectsUtil.equalsNullable(this.fontWeight, other.fontWeight) &&
                ObjectsUtil.equalsNullable(this.fontStyle, other.fontStyle) &&
                ObjectsUtil.equalsNullable(this.fontSynthesis, other.fontSynthesis) &&
                ObjectsUtil.equalsNullable(this.fontFamily, other.fontFamily) &&
                ObjectsUtil.equalsNullable(this.fontFeatureSettings, other.fontFeatureSettings) &&
                TextUnits.isEqual(this.letterSpacing, other.letterSpacing) &&
                ObjectsUtil.equalsNullable(this.baselineShift, other.baselineShift) &&
                ObjectsUtil.equalsNullable(this.textGeometricTransform, other.textGeometricTransform) &&
                ObjectsUtil.equalsNullable(this.localeList, other.localeList) &&
                ResourceConstants.isEqual(this.background, other.background);
    }

    /**
     * Covers the other four fields, so together with matchesFontAttributes all fifteen are
     * compared. There is no identity shortcut, and other must be non-null.
     */
    public final boolean matchesDrawAttributes(SpanStyle other) {
        return ObjectsUtil.equalsNullable(this.foregroundStyle, other.foregroundStyle) &&
                ObjectsUtil.equalsNullable(this.textDecoration, other.textDecoration) &&
                ObjectsUtil.equalsNullable(this.shadow, other.shadow) &&
                ObjectsUtil.equalsNullable(this.drawStyle, other.drawStyle);
    }

    /**
     * A null argument returns this unchanged. Otherwise the argument's foreground style is split
     * into its long value, source and float value. These are passed with each of the argument's
     * other fields to StyleMerger.merge.
     */
    public final SpanStyle mergeWith(SpanStyle spanStyle) {
        if (spanStyle == null) {
            return this;
        }
        ValueProvider3 foregroundStyle = spanStyle.foregroundStyle;
        return StyleMerger.merge(this, foregroundStyle.getLongValue(), foregroundStyle.getSource(), foregroundStyle.getFloatValue(), spanStyle.fontSize, spanStyle.fontWeight, spanStyle.fontStyle, spanStyle.fontSynthesis, spanStyle.fontFamily, spanStyle.fontFeatureSettings, spanStyle.letterSpacing, spanStyle.baselineShift, spanStyle.textGeometricTransform, spanStyle.localeList, spanStyle.background, spanStyle.textDecoration, spanStyle.shadow, spanStyle.drawStyle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so the helpers below never receive it.
        if (!(other instanceof SpanStyle)) {
            return false;
        }
        SpanStyle that = (SpanStyle) other;
        return matchesFontAttributes(that) && matchesDrawAttributes(that);
    }

    @Override
    public final int hashCode() {
        ValueProvider3 foregroundStyle = this.foregroundStyle;
        // Follows a multiply-by-31 chain over the fields in declaration order, and absent values
        // add 0. Some nested objects contribute only one part: fontWeight its weight, fontStyle
        // and fontSynthesis their value, baselineShift its value, localeList its locales and
        // textDecoration its mask.
        int result = Long.hashCode(foregroundStyle.getLongValue()) * 31;
        Object brush = foregroundStyle.getSource();
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        result = (Float.hashCode(foregroundStyle.getFloatValue()) + result) * 31;
        result = HashUtil.combine(result, 31, this.fontSize);
        result = (result + (this.fontWeight != null ? this.fontWeight.weight : 0)) * 31;
        result = (result + (this.fontStyle != null ? Integer.hashCode(this.fontStyle.value) : 0)) * 31;
        result = (result + (this.fontSynthesis != null ? Integer.hashCode(this.fontSynthesis.value) : 0)) * 31;
        result = (result + (this.fontFamily != null ? this.fontFamily.hashCode() : 0)) * 31;
        result = HashUtil.combine((result + (this.fontFeatureSettings != null ? this.fontFeatureSettings.hashCode() : 0)) * 31, 31, this.letterSpacing);
        BaselineShift baselineShift = this.baselineShift;
        result = (result + (baselineShift != null ? Float.hashCode(baselineShift.value) : 0)) * 31;
        result = (result + (this.textGeometricTransform != null ? this.textGeometricTransform.hashCode() : 0)) * 31;
        LocaleList2 localeList = this.localeList;
        result = HashUtil.combine((result + (localeList != null ? localeList.locales.hashCode() : 0)) * 31, 31, this.background);
        result = (result + (this.textDecoration != null ? this.textDecoration.mask : 0)) * 31;
        // 961 is 31 squared, which amounts to one extra zero-valued term folded in between shadow
        // and drawStyle.
        int combine = (result + (this.shadow != null ? this.shadow.hashCode() : 0)) * 961;
        ObjectsUtil objectsUtil = this.drawStyle;
        return combine + (objectsUtil != null ? objectsUtil.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Color is formatted with ResourceConstants.colorToString and both sizes with
        // TextUnits.format.
        StringBuilder builder = new StringBuilder("SpanStyle(color=");
        ValueProvider3 foregroundStyle = this.foregroundStyle;
        builder.append((Object) ResourceConstants.colorToString(foregroundStyle.getLongValue()));
        builder.append(", brush=");
        builder.append(foregroundStyle.getSource());
        builder.append(", alpha=");
        builder.append(foregroundStyle.getFloatValue());
        builder.append(", fontSize=");
        builder.append((Object) TextUnits.format(this.fontSize));
        builder.append(", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(", fontStyle=");
        builder.append(this.fontStyle);
        builder.append(", fontSynthesis=");
        builder.append(this.fontSynthesis);
        builder.append(", fontFamily=");
        builder.append(this.fontFamily);
        builder.append(", fontFeatureSettings=");
        builder.append(this.fontFeatureSettings);
        builder.append(", letterSpacing=");
        builder.append((Object) TextUnits.format(this.letterSpacing));
        builder.append(", baselineShift=");
        builder.append(this.baselineShift);
        builder.append(", textGeometricTransform=");
        builder.append(this.textGeometricTransform);
        builder.append(", localeList=");
        builder.append(this.localeList);
        builder.append(", background=");
        // The ", textDecoration=" label is passed to HashUtil.appendColor along with the
        // background rather than being appended here.
        HashUtil.appendColor(this.background, builder, ", textDecoration=");
        // platformStyle is always printed as null because no field holds it.
        return builder.append(this.textDecoration).append(", shadow=").append(this.shadow)
                .append(", platformStyle=null, drawStyle=").append(this.drawStyle).append(')').toString();
    }
}
