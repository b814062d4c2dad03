/*
 * Gives numbered metric names to long values taken from ColorPalette. Some names alias earlier
 * ones, so several keys share one value; for example, keys 01, 35 and 42 are all equal.
 */
package unnamed;

public abstract class LongConstants {
    public static final long metricKey01 = ColorPalette.grayDeep;
    public static final long metricKey02 = ColorPalette.redLight;
    public static final long metricKey03 = ColorPalette.redDark;
    public static final long metricKey04 = ColorPalette.grayDark3;
    public static final long metricKey05 = ColorPalette.purpleMedium;
    public static final long metricKey06 = ColorPalette.grayLight2;
    /**
     * Alias chains resolve to the same source value: 07, and through it 18, both equal grayLight2
     * by way of 06.
     */
    public static final long metricKey07 = metricKey06;
    public static final long metricKey08 = ColorPalette.redDarkest;
    public static final long metricKey09 = ColorPalette.redPale;
    public static final long metricKey10 = ColorPalette.purpleDarkest;
    public static final long metricKey11 = ColorPalette.purplePale;
    public static final long metricKey12 = ColorPalette.purpleDeep;
    public static final long metricKey13 = ColorPalette.purpleDark;
    public static final long metricKey14 = ColorPalette.blueGray1;
    public static final long metricKey15 = ColorPalette.blueGray5;
    public static final long metricKey16 = ColorPalette.blueDark;
    public static final long metricKey17 = ColorPalette.blueGray2;
    /**
     * Static fields initialize in textual order, so each alias names a field declared above it.
     * Pointing at a later field could read 0 unless that field is a compile-time constant.
     */
    public static final long metricKey18 = metricKey07;
    public static final long metricKey19 = ColorPalette.grayMid4;
    public static final long metricKey20 = ColorPalette.maroonDark;
    public static final long metricKey21 = ColorPalette.maroonPale;
    public static final long metricKey22 = ColorPalette.maroonDeep;
    public static final long metricKey23 = ColorPalette.maroonMedium;
    public static final long metricKey24 = ColorPalette.grayMid3;
    public static final long metricKey25 = ColorPalette.grayMid1;
    public static final long metricKey26 = ColorPalette.purpleLight;
    /**
     * 27 equals 13 (purpleDark), 28 equals 11 (purplePale) and 29 equals 26 (purpleLight).
     */
    public static final long metricKey27 = metricKey13;
    public static final long metricKey28 = metricKey11;
    public static final long metricKey29 = metricKey26;
    public static final long metricKey30 = ColorPalette.black;
    public static final long metricKey31 = ColorPalette.blueGray4;
    /**
     * 32 to 34 repeat 17, 15 and 31, which are the blueGray2, blueGray5 and blueGray4 values.
     */
    public static final long metricKey32 = metricKey17;
    public static final long metricKey33 = metricKey15;
    public static final long metricKey34 = metricKey31;
    public static final long metricKey35 = metricKey01;
    public static final long metricKey36 = ColorPalette.grayDark5;
    public static final long metricKey37 = ColorPalette.grayDark1;
    public static final long metricKey38 = ColorPalette.grayDark2;
    public static final long metricKey39 = ColorPalette.grayDark4;
    public static final long metricKey40 = ColorPalette.grayDarkest;
    public static final long metricKey41 = ColorPalette.grayDarkBlack;
    /**
     * 42 goes through 35 to 01, so it carries grayDeep, and 43 equals 25 (grayMid1).
     */
    public static final long metricKey42 = metricKey35;
    public static final long metricKey43 = metricKey25;
    public static final long metricKey44 = ColorPalette.maroonLight;
    /**
     * 45 to 47 repeat 23, 21 and 44, which are maroonMedium, maroonPale and maroonLight.
     */
    public static final long metricKey45 = metricKey23;
    public static final long metricKey46 = metricKey21;
    public static final long metricKey47 = metricKey44;
}
