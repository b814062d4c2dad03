/*
 * Builds at class load the text style constants for thirty styles, two sets of fifteen with the
 * same names, line heights and text sizes that differ in letter spacing and weight. Each style
 * gets a font family, a line height, a text size and a letter spacing as packed sp values, and a
 * weight. The static block assigns them in declaration order and chains most font and weight
 * fields to one set just before, so all thirty fonts resolve to the sans-serif family and a
 * changed link carries on to every later style that copies it.
 */
package unnamed;

/**
 * Text style values: font, line height, text size, letter spacing and weight
 * for each style, in two sets of fifteen styles.
 */
public abstract class DesignTokens {
   /**
    * First set, body styles: line heights 24, 20 and 16 sp over text sizes 16, 14 and 12 sp, all
    * regular weight.
    */
   public static final FontFamily BODY1_FONT;
   public static final long BODY1_LINE_HEIGHT;
   public static final long BODY1_TEXT_SIZE;
   public static final long BODY1_LETTER_SPACING;
   public static final FontWeight BODY1_WEIGHT;
   public static final FontFamily BODY2_FONT;
   public static final long BODY2_LINE_HEIGHT;
   public static final long BODY2_TEXT_SIZE;
   public static final long BODY2_LETTER_SPACING;
   public static final FontWeight BODY2_WEIGHT;
   public static final FontFamily BODY3_FONT;
   public static final long BODY3_LINE_HEIGHT;
   public static final long BODY3_TEXT_SIZE;
   public static final long BODY3_LETTER_SPACING;
   public static final FontWeight BODY3_WEIGHT;
   /**
    * Heading styles from 57 sp down to 24 sp text, each line height 7 or 8 sp above its text size,
    * e.g. 64 over 57 for H1 and 32 over 24 for H6.
    */
   public static final FontFamily H1_FONT;
   public static final long H1_LINE_HEIGHT;
   public static final long H1_TEXT_SIZE;
   public static final long H1_LETTER_SPACING;
   public static final FontWeight H1_WEIGHT;
   public static final FontFamily H2_FONT;
   public static final long H2_LINE_HEIGHT;
   public static final long H2_TEXT_SIZE;
   public static final long H2_LETTER_SPACING;
   public static final FontWeight H2_WEIGHT;
   public static final FontFamily H3_FONT;
   public static final long H3_LINE_HEIGHT;
   public static final long H3_TEXT_SIZE;
   public static final long H3_LETTER_SPACING;
   public static final FontWeight H3_WEIGHT;
   public static final FontFamily H4_FONT;
   public static final long H4_LINE_HEIGHT;
   public static final long H4_TEXT_SIZE;
   public static final long H4_LETTER_SPACING;
   public static final FontWeight H4_WEIGHT;
   public static final FontFamily H5_FONT;
   public static final long H5_LINE_HEIGHT;
   public static final long H5_TEXT_SIZE;
   public static final long H5_LETTER_SPACING;
   public static final FontWeight H5_WEIGHT;
   public static final FontFamily H6_FONT;
   public static final long H6_LINE_HEIGHT;
   public static final long H6_TEXT_SIZE;
   public static final long H6_LETTER_SPACING;
   public static final FontWeight H6_WEIGHT;
   /**
    * Label styles are the only ones in the first set given medium weight directly; labels 2 and 3
    * share a 16 sp line height over 12 and 11 sp text.
    */
   public static final FontFamily LABEL1_FONT;
   public static final long LABEL1_LINE_HEIGHT;
   public static final long LABEL1_TEXT_SIZE;
   public static final long LABEL1_LETTER_SPACING;
   public static final FontWeight LABEL1_WEIGHT;
   public static final FontFamily LABEL2_FONT;
   public static final long LABEL2_LINE_HEIGHT;
   public static final long LABEL2_TEXT_SIZE;
   public static final long LABEL2_LETTER_SPACING;
   public static final FontWeight LABEL2_WEIGHT;
   public static final FontFamily LABEL3_FONT;
   public static final long LABEL3_LINE_HEIGHT;
   public static final long LABEL3_TEXT_SIZE;
   public static final long LABEL3_LETTER_SPACING;
   public static final FontWeight LABEL3_WEIGHT;
   /**
    * Title weights are copied from other styles rather than set directly, so title 1 ends up
    * regular and titles 2 and 3 medium.
    */
   public static final FontFamily TITLE1_FONT;
   public static final long TITLE1_LINE_HEIGHT;
   public static final long TITLE1_TEXT_SIZE;
   public static final long TITLE1_LETTER_SPACING;
   public static final FontWeight TITLE1_WEIGHT;
   public static final FontFamily TITLE2_FONT;
   public static final long TITLE2_LINE_HEIGHT;
   public static final long TITLE2_TEXT_SIZE;
   public static final long TITLE2_LETTER_SPACING;
   public static final FontWeight TITLE2_WEIGHT;
   public static final FontFamily TITLE3_FONT;
   public static final long TITLE3_LINE_HEIGHT;
   public static final long TITLE3_TEXT_SIZE;
   public static final long TITLE3_LETTER_SPACING;
   public static final FontWeight TITLE3_WEIGHT;
   /**
    * Second set: same names with an ALT prefix and the same sizes and line heights as the first
    * set; only letter spacing and weight differ.
    */
   public static final FontFamily ALT_BODY1_FONT;
   public static final long ALT_BODY1_LINE_HEIGHT;
   public static final long ALT_BODY1_TEXT_SIZE;
   public static final long ALT_BODY1_LETTER_SPACING;
   public static final FontWeight ALT_BODY1_WEIGHT;
   public static final FontFamily ALT_BODY2_FONT;
   public static final long ALT_BODY2_LINE_HEIGHT;
   public static final long ALT_BODY2_TEXT_SIZE;
   public static final long ALT_BODY2_LETTER_SPACING;
   public static final FontWeight ALT_BODY2_WEIGHT;
   public static final FontFamily ALT_BODY3_FONT;
   public static final long ALT_BODY3_LINE_HEIGHT;
   public static final long ALT_BODY3_TEXT_SIZE;
   public static final long ALT_BODY3_LETTER_SPACING;
   public static final FontWeight ALT_BODY3_WEIGHT;
   /**
    * Heading letter spacings in the second set are all zero sp, unlike the first set where H1 is
    * negative.
    */
   public static final FontFamily ALT_H1_FONT;
   public static final long ALT_H1_LINE_HEIGHT;
   public static final long ALT_H1_TEXT_SIZE;
   public static final long ALT_H1_LETTER_SPACING;
   public static final FontWeight ALT_H1_WEIGHT;
   public static final FontFamily ALT_H2_FONT;
   public static final long ALT_H2_LINE_HEIGHT;
   public static final long ALT_H2_TEXT_SIZE;
   public static final long ALT_H2_LETTER_SPACING;
   public static final FontWeight ALT_H2_WEIGHT;
   public static final FontFamily ALT_H3_FONT;
   public static final long ALT_H3_LINE_HEIGHT;
   public static final long ALT_H3_TEXT_SIZE;
   public static final long ALT_H3_LETTER_SPACING;
   public static final FontWeight ALT_H3_WEIGHT;
   public static final FontFamily ALT_H4_FONT;
   public static final long ALT_H4_LINE_HEIGHT;
   public static final long ALT_H4_TEXT_SIZE;
   public static final long ALT_H4_LETTER_SPACING;
   public static final FontWeight ALT_H4_WEIGHT;
   public static final FontFamily ALT_H5_FONT;
   public static final long ALT_H5_LINE_HEIGHT;
   public static final long ALT_H5_TEXT_SIZE;
   public static final long ALT_H5_LETTER_SPACING;
   public static final FontWeight ALT_H5_WEIGHT;
   public static final FontFamily ALT_H6_FONT;
   public static final long ALT_H6_LINE_HEIGHT;
   public static final long ALT_H6_TEXT_SIZE;
   public static final long ALT_H6_LETTER_SPACING;
   public static final FontWeight ALT_H6_WEIGHT;
   /**
    * The second set's label styles are set bold directly, and bold then flows into titles 2 and 3
    * through the weight chain.
    */
   public static final FontFamily ALT_LABEL1_FONT;
   public static final long ALT_LABEL1_LINE_HEIGHT;
   public static final long ALT_LABEL1_TEXT_SIZE;
   public static final long ALT_LABEL1_LETTER_SPACING;
   public static final FontWeight ALT_LABEL1_WEIGHT;
   public static final FontFamily ALT_LABEL2_FONT;
   public static final long ALT_LABEL2_LINE_HEIGHT;
   public static final long ALT_LABEL2_TEXT_SIZE;
   public static final long ALT_LABEL2_LETTER_SPACING;
   public static final FontWeight ALT_LABEL2_WEIGHT;
   public static final FontFamily ALT_LABEL3_FONT;
   public static final long ALT_LABEL3_LINE_HEIGHT;
   public static final long ALT_LABEL3_TEXT_SIZE;
   public static final long ALT_LABEL3_LETTER_SPACING;
   public static final FontWeight ALT_LABEL3_WEIGHT;
   /**
    * ALT_TITLE1 takes its weight from ALT_H6 and so stays medium, while ALT_TITLE2 and ALT_TITLE3
    * copy the bold label weight.
    */
   public static final FontFamily ALT_TITLE1_FONT;
   public static final long ALT_TITLE1_LINE_HEIGHT;
   public static final long ALT_TITLE1_TEXT_SIZE;
   public static final long ALT_TITLE1_LETTER_SPACING;
   public static final FontWeight ALT_TITLE1_WEIGHT;
   public static final FontFamily ALT_TITLE2_FONT;
   public static final long ALT_TITLE2_LINE_HEIGHT;
   public static final long ALT_TITLE2_TEXT_SIZE;
   public static final long ALT_TITLE2_LETTER_SPACING;
   public static final FontWeight ALT_TITLE2_WEIGHT;
   public static final FontFamily ALT_TITLE3_FONT;
   public static final long ALT_TITLE3_LINE_HEIGHT;
   public static final long ALT_TITLE3_TEXT_SIZE;
   public static final long ALT_TITLE3_LETTER_SPACING;
   public static final FontWeight ALT_TITLE3_WEIGHT;

   static {
      FontWeight weight = FontWeights.BOLD;
      // Every later font field copies the one assigned just before it, so this single value is the
      // font of all thirty styles.
      BODY1_FONT = FontFamilies.SANS_SERIF;
      BODY1_LINE_HEIGHT = UiSupport.sp(24.0);
      BODY1_TEXT_SIZE = UiSupport.spInt(16);
      BODY1_LETTER_SPACING = UiSupport.sp(0.5);
      BODY1_WEIGHT = FontWeights.REGULAR;
      // Java requires each static final field to be assigned before it is read, so these copies
      // must stay below the field they read; moving one above its source fails to compile.
      BODY2_FONT = BODY1_FONT;
      BODY2_LINE_HEIGHT = UiSupport.sp(20.0);
      BODY2_TEXT_SIZE = UiSupport.spInt(14);
      BODY2_LETTER_SPACING = UiSupport.sp(0.2);
      BODY2_WEIGHT = BODY1_WEIGHT;
      BODY3_FONT = BODY2_FONT;
      BODY3_LINE_HEIGHT = UiSupport.sp(16.0);
      BODY3_TEXT_SIZE = UiSupport.spInt(12);
      BODY3_LETTER_SPACING = UiSupport.sp(0.4);
      BODY3_WEIGHT = BODY2_WEIGHT;
      H1_FONT = BODY3_FONT;
      // Line heights and letter spacings are built from doubles with sp, text sizes from ints with
      // spInt.
      H1_LINE_HEIGHT = UiSupport.sp(64.0);
      H1_TEXT_SIZE = UiSupport.spInt(57);
      // Negated letter spacing that keeps the unit type of the original value
      long spacing = UiSupport.sp(0.2);
      UnitType[] types = PackedUnits.TYPES;
      // The mask keeps bits 32 to 39 of the packed value, which carry its unit type; the numeric
      // part is left out so it can be replaced.
      long typeBits = spacing & 0xff00000000L;
      // A zero type field means the unit is unspecified and the value cannot be negated.
      if (typeBits == 0L) {
         Checks.fail("Cannot perform operation for Unspecified type.");
      }
      // Packs the negated number with the unchanged type bits, giving minus 0.2 in the same unit
      // as sp(0.2).
      H1_LETTER_SPACING = UiSupport.pack(typeBits, -PackedUnits.getValue(spacing));
      H1_WEIGHT = BODY3_WEIGHT;
      H2_FONT = H1_FONT;
      H2_LINE_HEIGHT = UiSupport.sp(52.0);
      H2_TEXT_SIZE = UiSupport.spInt(45);
      H2_LETTER_SPACING = UiSupport.sp(0.0);
      H2_WEIGHT = H1_WEIGHT;
      H3_FONT = H2_FONT;
      H3_LINE_HEIGHT = UiSupport.sp(44.0);
      H3_TEXT_SIZE = UiSupport.spInt(36);
      H3_LETTER_SPACING = UiSupport.sp(0.0);
      H3_WEIGHT = H2_WEIGHT;
      H4_FONT = H3_FONT;
      H4_LINE_HEIGHT = UiSupport.sp(40.0);
      H4_TEXT_SIZE = UiSupport.spInt(32);
      H4_LETTER_SPACING = UiSupport.sp(0.0);
      H4_WEIGHT = H3_WEIGHT;
      H5_FONT = H4_FONT;
      H5_LINE_HEIGHT = UiSupport.sp(36.0);
      H5_TEXT_SIZE = UiSupport.spInt(28);
      H5_LETTER_SPACING = UiSupport.sp(0.0);
      H5_WEIGHT = H4_WEIGHT;
      H6_FONT = H5_FONT;
      H6_LINE_HEIGHT = UiSupport.sp(32.0);
      H6_TEXT_SIZE = UiSupport.spInt(24);
      H6_LETTER_SPACING = UiSupport.sp(0.0);
      H6_WEIGHT = H5_WEIGHT;
      LABEL1_FONT = H6_FONT;
      LABEL1_LINE_HEIGHT = UiSupport.sp(20.0);
      LABEL1_TEXT_SIZE = UiSupport.spInt(14);
      LABEL1_LETTER_SPACING = UiSupport.sp(0.1);
      // Medium weight enters here and reaches labels 2 and 3, titles 2 and 3, and through TITLE3
      // the whole of the second set up to its labels.
      LABEL1_WEIGHT = FontWeights.MEDIUM;
      LABEL2_FONT = LABEL1_FONT;
      LABEL2_LINE_HEIGHT = UiSupport.sp(16.0);
      LABEL2_TEXT_SIZE = UiSupport.spInt(12);
      LABEL2_LETTER_SPACING = UiSupport.sp(0.5);
      LABEL2_WEIGHT = LABEL1_WEIGHT;
      LABEL3_FONT = LABEL2_FONT;
      LABEL3_LINE_HEIGHT = UiSupport.sp(16.0);
      LABEL3_TEXT_SIZE = UiSupport.spInt(11);
      LABEL3_LETTER_SPACING = UiSupport.sp(0.5);
      LABEL3_WEIGHT = LABEL2_WEIGHT;
      TITLE1_FONT = LABEL3_FONT;
      TITLE1_LINE_HEIGHT = UiSupport.sp(28.0);
      TITLE1_TEXT_SIZE = UiSupport.spInt(22);
      TITLE1_LETTER_SPACING = UiSupport.sp(0.0);
      // Copies the heading weight, not the label weight just above, so title 1 stays regular.
      TITLE1_WEIGHT = H6_WEIGHT;
      TITLE2_FONT = TITLE1_FONT;
      TITLE2_LINE_HEIGHT = UiSupport.sp(24.0);
      TITLE2_TEXT_SIZE = UiSupport.spInt(16);
      TITLE2_LETTER_SPACING = UiSupport.sp(0.2);
      // Copies the label weight, so title 2 is medium while title 1 is regular.
      TITLE2_WEIGHT = LABEL3_WEIGHT;
      TITLE3_FONT = TITLE2_FONT;
      TITLE3_LINE_HEIGHT = UiSupport.sp(20.0);
      TITLE3_TEXT_SIZE = UiSupport.spInt(14);
      TITLE3_LETTER_SPACING = UiSupport.sp(0.1);
      TITLE3_WEIGHT = TITLE2_WEIGHT;
      // The second set's font and weight start from TITLE3, so its body and heading styles inherit
      // the medium weight, not regular as in the first set.
      ALT_BODY1_FONT = TITLE3_FONT;
      ALT_BODY1_LINE_HEIGHT = UiSupport.sp(24.0);
      ALT_BODY1_TEXT_SIZE = UiSupport.spInt(16);
      // Second-set body letter spacings are 0.15, 0.25 and 0.4 sp, against 0.5, 0.2 and 0.4 sp in
      // the first set.
      ALT_BODY1_LETTER_SPACING = UiSupport.sp(0.15);
      ALT_BODY1_WEIGHT = TITLE3_WEIGHT;
      ALT_BODY2_FONT = ALT_BODY1_FONT;
      ALT_BODY2_LINE_HEIGHT = UiSupport.sp(20.0);
      ALT_BODY2_TEXT_SIZE = UiSupport.spInt(14);
      ALT_BODY2_LETTER_SPACING = UiSupport.sp(0.25);
      ALT_BODY2_WEIGHT = ALT_BODY1_WEIGHT;
      ALT_BODY3_FONT = ALT_BODY2_FONT;
      ALT_BODY3_LINE_HEIGHT = UiSupport.sp(16.0);
      ALT_BODY3_TEXT_SIZE = UiSupport.spInt(12);
      ALT_BODY3_LETTER_SPACING = UiSupport.sp(0.4);
      ALT_BODY3_WEIGHT = ALT_BODY2_WEIGHT;
      ALT_H1_FONT = ALT_BODY3_FONT;
      ALT_H1_LINE_HEIGHT = UiSupport.sp(64.0);
      ALT_H1_TEXT_SIZE = UiSupport.spInt(57);
      // Zero spacing here is built with spInt(0), while the first set uses sp(0.0) for its zero
      // spacings.
      ALT_H1_LETTER_SPACING = UiSupport.spInt(0);
      ALT_H1_WEIGHT = ALT_BODY3_WEIGHT;
      ALT_H2_FONT = ALT_H1_FONT;
      ALT_H2_LINE_HEIGHT = UiSupport.sp(52.0);
      ALT_H2_TEXT_SIZE = UiSupport.spInt(45);
      ALT_H2_LETTER_SPACING = UiSupport.spInt(0);
      ALT_H2_WEIGHT = ALT_H1_WEIGHT;
      ALT_H3_FONT = ALT_H2_FONT;
      ALT_H3_LINE_HEIGHT = UiSupport.sp(44.0);
      ALT_H3_TEXT_SIZE = UiSupport.spInt(36);
      ALT_H3_LETTER_SPACING = UiSupport.spInt(0);
      ALT_H3_WEIGHT = ALT_H2_WEIGHT;
      ALT_H4_FONT = ALT_H3_FONT;
      ALT_H4_LINE_HEIGHT = UiSupport.sp(40.0);
      ALT_H4_TEXT_SIZE = UiSupport.spInt(32);
      ALT_H4_LETTER_SPACING = UiSupport.spInt(0);
      ALT_H4_WEIGHT = ALT_H3_WEIGHT;
      ALT_H5_FONT = ALT_H4_FONT;
      ALT_H5_LINE_HEIGHT = UiSupport.sp(36.0);
      ALT_H5_TEXT_SIZE = UiSupport.spInt(28);
      ALT_H5_LETTER_SPACING = UiSupport.spInt(0);
      ALT_H5_WEIGHT = ALT_H4_WEIGHT;
      ALT_H6_FONT = ALT_H5_FONT;
      ALT_H6_LINE_HEIGHT = UiSupport.sp(32.0);
      ALT_H6_TEXT_SIZE = UiSupport.spInt(24);
      ALT_H6_LETTER_SPACING = UiSupport.spInt(0);
      ALT_H6_WEIGHT = ALT_H5_WEIGHT;
      ALT_LABEL1_FONT = ALT_H6_FONT;
      ALT_LABEL1_LINE_HEIGHT = UiSupport.sp(20.0);
      ALT_LABEL1_TEXT_SIZE = UiSupport.spInt(14);
      ALT_LABEL1_LETTER_SPACING = UiSupport.sp(0.1);
      // Bold is assigned directly here rather than copied, and labels 2 and 3 copy it.
      ALT_LABEL1_WEIGHT = FontWeights.BOLD;
      ALT_LABEL2_FONT = ALT_LABEL1_FONT;
      ALT_LABEL2_LINE_HEIGHT = UiSupport.sp(16.0);
      ALT_LABEL2_TEXT_SIZE = UiSupport.spInt(12);
      ALT_LABEL2_LETTER_SPACING = UiSupport.sp(0.5);
      ALT_LABEL2_WEIGHT = ALT_LABEL1_WEIGHT;
      ALT_LABEL3_FONT = ALT_LABEL2_FONT;
      ALT_LABEL3_LINE_HEIGHT = UiSupport.sp(16.0);
      ALT_LABEL3_TEXT_SIZE = UiSupport.spInt(11);
      ALT_LABEL3_LETTER_SPACING = UiSupport.sp(0.5);
      ALT_LABEL3_WEIGHT = ALT_LABEL2_WEIGHT;
      ALT_TITLE1_FONT = ALT_LABEL3_FONT;
      ALT_TITLE1_LINE_HEIGHT = UiSupport.sp(28.0);
      ALT_TITLE1_TEXT_SIZE = UiSupport.spInt(22);
      ALT_TITLE1_LETTER_SPACING = UiSupport.spInt(0);
      // Copies the heading weight of this set, so ALT_TITLE1 is medium, not bold.
      ALT_TITLE1_WEIGHT = ALT_H6_WEIGHT;
      ALT_TITLE2_FONT = ALT_TITLE1_FONT;
      ALT_TITLE2_LINE_HEIGHT = UiSupport.sp(24.0);
      ALT_TITLE2_TEXT_SIZE = UiSupport.spInt(16);
      // Title 2 of this set has 0.15 sp letter spacing, against 0.2 sp in the first set; title 3
      // keeps 0.1 sp in both.
      ALT_TITLE2_LETTER_SPACING = UiSupport.sp(0.15);
      ALT_TITLE2_WEIGHT = ALT_LABEL3_WEIGHT;
      ALT_TITLE3_FONT = ALT_TITLE2_FONT;
      ALT_TITLE3_LINE_HEIGHT = UiSupport.sp(20.0);
      ALT_TITLE3_TEXT_SIZE = UiSupport.spInt(14);
      ALT_TITLE3_LETTER_SPACING = UiSupport.sp(0.1);
      ALT_TITLE3_WEIGHT = ALT_TITLE2_WEIGHT;
   }
}
