/*
 * Immutable text style record holding seven strings, a typeface object and a variation index; the
 * constructor sets every field once and callers read the public final fields.
 */
package unnamed;

public final class TextStyleSpec {
	public final String fontFamily;
	public final String fontName;
	public final String fontWeight;
	public final String locale;

	public final TypefaceInfo typeface;

	public final String fontStyle;
	public final String fallbackFamily;
	public final String languageTag;

	public final int variationIndex;

	/**
	 * Arguments are stored as given, with no null or range checks.
	 */
	public TextStyleSpec(String fontFamily, String fontName, String fontWeight, String locale, TypefaceInfo platformTypeface, String fontStyle, String fallbackFamily, String languageTag, int variationIndex) {
		this.fontFamily = fontFamily;
		this.fontName = fontName;
		this.fontWeight = fontWeight;
		this.locale = locale;

		// The platformTypeface argument is stored in the typeface field.
		this.typeface = platformTypeface;
		this.fontStyle = fontStyle;
		this.fallbackFamily = fallbackFamily;
		this.languageTag = languageTag;

		this.variationIndex = variationIndex;
	}
}
