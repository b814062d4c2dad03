/*
 * Computes, once when the class loads, a default set of viewing parameters for a colour appearance
 * model. The inputs are the white point, the sRGB-to-XYZ matrix and the standard luminance in
 * BaseStatusBarStyle. The static block derives the white's channel responses, the degree of
 * adaptation, per-channel adaptation factors, a luminance adaptation factor, a background ratio
 * with its derived terms and an achromatic response, then stores them in DEFAULT. The constructor
 * only assigns fields.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float backgroundLuminance;
    public final float achromaticResponse;
    public final float brightnessFactor;
    public final float chromaticBackgroundFactor;
    public final float chromaticInduction;
    public final float nonlinearAdaptation;
    public final float[] rgbDFactors;
    public final float fl;
    public final float fLRoot;
    public final float zExponent;

    static {
        float[] whitePoint = BaseStatusBarStyle.WHITE_POINT;
        float adaptingLuminance = (float) (BaseStatusBarStyle.getStandardLuminance() * 63.66197723675813 / 100.0);
        float[][] srgbToXyz = BaseStatusBarStyle.SRGB_TO_XYZ;

        float whiteX = whitePoint[0];
        float[] row0 = srgbToXyz[0];
        // Each row of the matrix is multiplied term by term with the white point and summed,
        // giving rW, gW and bW in turn.
        float rW0 = row0[0] * whiteX;
        float whiteY = whitePoint[1];
        float rW1 = row0[1] * whiteY + rW0;
        float whiteZ = whitePoint[2];
        float rW = row0[2] * whiteZ + rW1;
        float[] row1 = srgbToXyz[1];
        float gW0 = row1[0] * whiteX;
        float gW1 = row1[1] * whiteY + gW0;
        float gW = row1[2] * whiteZ + gW1;
        float[] row2 = srgbToXyz[2];
        float bW0 = whiteX * row2[0];
        float bW1 = whiteY * row2[1] + bW0;
        float bW = whiteZ * row2[2] + bW1;

        // Degree of adaptation, clamped to [0, 1]
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Each factor blends full adaptation, 100/W, with no adaptation, 1, by degree: degree 1
        // gives 100/rW, and degree 0 gives exactly 1.
        float dR = 100.0F / rW * degree + 1.0F - degree;
        float dG = 100.0F / gW * degree + 1.0F - degree;
        float dB = 100.0F / bW * degree + 1.0F - degree;
        float[] rgbD = {dR, dG, dB};

        // k shrinks as luminance rises. fl mixes a cube-root term weighted by (1 - k^4)^2 with
        // luminance weighted by k^4, so the k^4 term matters mainly at low luminance.
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // n is the standard luminance divided by the white's Y; for n = 1, z is 2.48 and nbb is
        // 0.725.
        float n = BaseStatusBarStyle.getStandardLuminance() / whitePoint[1];
        double nValue = n;
        float z = (float) Math.sqrt(nValue) + 1.48F;
        float nbb = 0.725F / (float) Math.pow(nValue, 0.2);

        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42),
                (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42), (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42)};
        float rgbAR = rgbAFactors[0];
        float rgbAG = rgbAFactors[1];
        float rgbAB = rgbAFactors[2];
        // Compresses each adapted channel a to 400a/(a + 27.13), so a = 27.13 maps to 200 and the
        // result stays below 400 for positive a.
        float[] rgbA = {rgbAR * 400.0F / (rgbAR + 27.13F), rgbAG * 400.0F / (rgbAG + 27.13F), 400.0F * rgbAB / (rgbAB + 27.13F)};
        float rgSum = rgbA[0] * 2.0F + rgbA[1];
        // Red is weighted twice, green once and blue by 0.05, and the sum is then scaled by nbb.
        float achromaticResp = (rgbA[2] * 0.05F + rgSum) * nbb;

        // Argument order matters: n is stored as backgroundLuminance, nbb fills both the
        // brightness and chromatic background factors, and the fourth root of fl becomes fLRoot.
        DEFAULT = new ViewingConditions(n, achromaticResp, nbb,
                nbb, 0.69F, 1.0F, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    public ViewingConditions(float backgroundLuminance, float achromaticResponse,
                              float brightnessFactor, float chromaticBackgroundFactor,
                              float chromaticInduction, float nonlinearAdaptation,
                              float[] rgbDFactors, float fl, float fl2, float zExponent) {
        this.backgroundLuminance = backgroundLuminance;
        this.achromaticResponse = achromaticResponse;
        this.brightnessFactor = brightnessFactor;
        this.chromaticBackgroundFactor = chromaticBackgroundFactor;
        this.chromaticInduction = chromaticInduction;
        this.nonlinearAdaptation = nonlinearAdaptation;
        // The array is stored as passed, not copied, so later changes to it by the caller show
        // through.
        this.rgbDFactors = rgbDFactors;
        this.fl = fl;
        this.fLRoot = fl2;
        this.zExponent = zExponent;
    }
}
