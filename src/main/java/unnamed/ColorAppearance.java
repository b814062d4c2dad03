/*
 * A six-float color description with conversions between ARGB and these fields under
 * ViewingConditions, plus a point transform that reuses the same fields. fromArgb takes a color
 * through linearization, matrix steps and nonlinear compression to fill every field. fromJch fills
 * the fields from a given lightness, chroma and hue. toXyz reverses the fromArgb chain from
 * lightness, chroma and hue and returns the int from ColorConversion.toArgb. The fields are public
 * and mutable, and each method reads them at call time.
 */
package unnamed;

import android.graphics.Color;

public final class ColorAppearance {
    public float hue;
    public float chroma;
    public float lightness;
    public float brightness;
    public float colorfulness;
    public float saturation;

    /**
     * Arguments fill the fields in declaration order. Both factories put 1.7J/(1+0.007J) of
     * lightness J, then a cosine and a sine component, into brightness, colorfulness and
     * saturation.
     */
    public ColorAppearance(float f, float f2, float f3, float f4, float f5, float f6) {
        this.hue = f;
        this.chroma = f2;
        this.lightness = f3;
        this.brightness = f4;
        this.colorfulness = f5;
        this.saturation = f6;
    }

    public static ColorAppearance fromArgb(int i) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float linearize = BaseStatusBarStyle.linearize(Color.red(i));
        float linearize2 = BaseStatusBarStyle.linearize(Color.green(i));
        float linearize3 = BaseStatusBarStyle.linearize(Color.blue(i));
        // linear RGB to XYZ
        float[][] fArr4 = BaseStatusBarStyle.rgbToXyz;
        float[] xRow = fArr4[0];
        float f2 = xRow[0] * linearize + xRow[1] * linearize2 + xRow[2] * linearize3;
        float[] yRow = fArr4[1];
        float f3 = yRow[0] * linearize + yRow[1] * linearize2 + yRow[2] * linearize3;
        float[] zRow = fArr4[2];
        float f4 = linearize * zRow[0] + linearize2 * zRow[1] + linearize3 * zRow[2];
        // XYZ to cone responses
        float[][] fArr5 = BaseStatusBarStyle.xyzToCone;
        float[] rRow = fArr5[0];
        float f5 = rRow[0] * f2 + rRow[1] * f3 + rRow[2] * f4;
        float[] gRow = fArr5[1];
        float f6 = gRow[0] * f2 + gRow[1] * f3 + gRow[2] * f4;
        float[] bRow = fArr5[2];
        float f7 = f2 * bRow[0] + f3 * bRow[1] + f4 * bRow[2];
        float[] rgbDFactors = viewingConditions.rgbDFactors;
        float fLRoot = viewingConditions.fLRoot;
        float surroundExponent = viewingConditions.surroundExponent;
        float achromaticResponse = viewingConditions.achromaticResponse;
        // Each cone response is scaled by its own rgbDFactors entry before compression.
        float f12 = rgbDFactors[0] * f5;
        float f13 = rgbDFactors[1] * f6;
        float f14 = rgbDFactors[2] * f7;
        float fl = viewingConditions.fl;
        // Compression keeps the sign apart. The magnitude, scaled by fl/100, is raised to 0.42 and
        // mapped by 400p/(p+27.13), which stays below 400 in size. toXyz inverts exactly this
        // step.
        float pow2 = (float) Math.pow(Math.abs(f12) * fl / 100.0, 0.42);
        float pow3 = (float) Math.pow(Math.abs(f13) * fl / 100.0, 0.42);
        float pow4 = (float) Math.pow(Math.abs(f14) * fl / 100.0, 0.42);
        float signum4 = Math.signum(f12) * 400.0f * pow2 / (pow2 + 27.13f);
        float signum5 = Math.signum(f13) * 400.0f * pow3 / (pow3 + 27.13f);
        float signum6 = Math.signum(f14) * 400.0f * pow4 / (pow4 + 27.13f);
        double d3 = signum6;
        // f16 and f17 are two opponent axes whose angle becomes the hue. f20 feeds the lightness
        // and f19 the chroma denominator.
        float f16 = (float) (signum5 * -12.0 + signum4 * 11.0 + d3) / 11.0f;
        float f17 = (float) (signum4 + signum5 - d3 * 2.0) / 9.0f;
        float f18 = signum5 * 20.0f;
        float f19 = (21.0f * signum6 + (signum4 * 20.0f + f18)) / 20.0f;
        float f20 = (signum4 * 40.0f + f18 + signum6) / 20.0f;
        // atan2 gives -180..180, so a negative hue is shifted up; for example -90 becomes 270,
        // keeping the hue in 0..360.
        float atan2 = (float) Math.atan2(f17, f16) * 180.0f / 3.1415927f;
        if (atan2 < 0.0f) {
            atan2 += 360.0f;
        } else if (atan2 >= 360.0f) {
            atan2 -= 360.0f;
        }
        float f21 = 3.1415927f * atan2 / 180.0f;
        // Lightness is the ratio of f20 to the achromatic response, raised to zExponent times
        // surroundExponent; a ratio of 1 gives 100.
        float pow5 = (float) Math.pow(f20 * viewingConditions.backgroundInduction / achromaticResponse,
                viewingConditions.zExponent * surroundExponent) * 100.0f;
        Math.sqrt(pow5 / 100.0f);
        float f22 = achromaticResponse + 4.0f;
        // Hues below 20.14 degrees get 360 added before the cosine, a full turn that leaves the
        // cosine unchanged.
        float t = (float) (Math.cos((atan2 < 20.14 ? 360.0f + atan2 : atan2) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25f * 3846.1538f * viewingConditions.chromaticInduction
                * viewingConditions.chromaticBackgroundFactor * (float) Math.sqrt(f17 * f17 + f16 * f16)
                / (f19 + 0.305f);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.backgroundLuminance), 0.73)
                * (float) Math.pow(t, 0.9);
        // Chroma scales the alpha term by sqrt(J/100), so a J of 25 halves it; toXyz divides this
        // factor back out.
        float chroma = alpha * (float) Math.sqrt(pow5 / 100.0);
        Math.sqrt(alpha * surroundExponent / f22);
        // 43.85965 is 1/0.0228, so this is ln(1+0.0228·fLRoot·C)/0.0228. astar and bstar project
        // it onto the hue angle.
        float mstar = (float) Math.log(fLRoot * chroma * 0.0228f + 1.0f) * 43.85965f;
        double hueRadians = f21;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new ColorAppearance(atan2, chroma, pow5, 1.7f * pow5 / (0.007f * pow5 + 1.0f), astar, bstar);
    }

    /**
     * Takes lightness f, chroma f2 and hue f3 in degrees and stores them directly. The last three
     * fields are derived with the same formulas fromArgb uses, with no matrix steps.
     */
    public static ColorAppearance fromJch(float f, float f2, float f3) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float surroundExponent = viewingConditions.surroundExponent;
        double d = f / 100.0;
        Math.sqrt(d);
        float f4 = viewingConditions.achromaticResponse + 4.0f;
        float m = viewingConditions.fLRoot * f2;
        Math.sqrt(f2 / (float) Math.sqrt(d) * surroundExponent / f4);
        float log = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
        double hueRadians = 3.1415927f * f3 / 180.0f;
        float cos2 = log * (float) Math.cos(hueRadians);
        float sin = log * (float) Math.sin(hueRadians);
        return new ColorAppearance(f3, f2, f, 1.7f * f / (0.007f * f + 1.0f), cos2, sin);
    }

    /**
     * Maps f and f2 from 0..1 to -1..1 around 0.5. It shifts fArr by lightness and brightness,
     * scales by hue and chroma, and adds the (i·f5, i2·f6) vector rotated by saturation plus 90
     * degrees and scaled by colorfulness in radians. The results overwrite fArr[0] and fArr[1].
     * Example: f=1 and f2=0.5 give f5=1 and f6=0, so fArr[0] gains hue+lightness−i·sin(s)·c.
     */
    public void transformPoint(float f, float f2, int i, int i2, float[] fArr) {
        float f3 = fArr[0];
        float f4 = fArr[1];
        float f5 = (f - 0.5f) * 2.0f;
        float f6 = (f2 - 0.5f) * 2.0f;
        float f7 = f3 + this.lightness;
        float f8 = f4 + this.brightness;
        float f9 = this.hue * f5 + f7;
        float f10 = this.chroma * f6 + f8;
        float radians = (float) Math.toRadians(this.saturation);
        float radians2 = (float) Math.toRadians(this.colorfulness);
        double d = radians;
        double d1 = Math.sin(d) * (-i * f5);
        double d2 = i2 * f6;
        float f11 = (float) (d1 - Math.cos(d) * d2) * radians2 + f9;
        float f12 = radians2 * (float) (Math.cos(d) * (i * f5) - Math.sin(d) * d2) + f10;
        fArr[0] = f11;
        fArr[1] = f12;
    }

    public int toXyz(ViewingConditions viewingConditions) {
        float j = this.lightness;
        float f2 = this.chroma;
        double d;
        float f;
        // A zero chroma or lightness short-circuits to 0, which avoids dividing by sqrt(0).
        // Otherwise this recovers the alpha term that fromArgb multiplied by sqrt(J/100).
        if (f2 != 0.0 && (d = j) != 0.0) {
            f = f2 / (float) Math.sqrt(d / 100.0);
        } else {
            f = 0.0f;
        }
        double d1 = f;
        float backgroundLuminance = viewingConditions.backgroundLuminance;
        float fl = viewingConditions.fl;
        // 1.1111111111111112 is 1/0.9, undoing the 0.9 power and the background-luminance factor
        // applied in fromArgb.
        float pow = (float) Math.pow(d1 / Math.pow(1.64 - Math.pow(0.29, backgroundLuminance), 0.73),
                1.1111111111111112);
        double f3 = this.hue * 3.1415927f / 180.0f;
        // The same hue cosine factor as fromArgb. The 20.14-degree shift there adds a full turn,
        // so omitting it here gives the same value.
        float eHue = (float) (Math.cos(2.0 + f3) + 3.8) * 0.25f;
        // Inverts the lightness power: J/100 is raised to 1/(surroundExponent·zExponent) and
        // multiplied by achromaticResponse.
        float pow2 = viewingConditions.achromaticResponse
                * (float) Math.pow(j / 100.0, 1.0 / viewingConditions.surroundExponent / viewingConditions.zExponent);
        float cos = eHue * 3846.1538f * viewingConditions.chromaticInduction
                * viewingConditions.chromaticBackgroundFactor;
        float f4 = pow2 / viewingConditions.backgroundInduction;
        float hSin = (float) Math.sin(f3);
        float hCos = (float) Math.cos(f3);
        // Rescales the unit hue direction to the recovered magnitude. A zero pow makes gamma 0,
        // and a zero J also makes f4 0, which collapses x, y and z to 0.
        float gamma = (0.305f + f4) * 23.0f * pow / (pow * 108.0f * hSin + (11.0f * pow * hCos + cos * 23.0f));
        float cos2 = hCos * gamma;
        float sin = gamma * hSin;
        float f460 = f4 * 460.0f;
        // These weighted sums solve back for the three compressed cone responses from f4 and the
        // two opponent components.
        float f5 = (288.0f * sin + (451.0f * cos2 + f460)) / 1403.0f;
        float f6 = (f460 - 891.0f * cos2 - 261.0f * sin) / 1403.0f;
        float f7 = (f460 - cos2 * 220.0f - sin * 6300.0f) / 1403.0f;
        // 27.13|v|/(400−|v|) inverts 400p/(p+27.13), and max clamps magnitudes above 400, where
        // the quotient turns negative. 2.380952380952381 is 1/0.42, and 100/fl undoes the fl/100
        // scale.
        float max = (float) Math.max(0.0, Math.abs(f5) * 27.13 / (400.0 - Math.abs(f5)));
        float signum = Math.signum(f5);
        float f8 = 100.0f / fl;
        float pow3 = signum * f8 * (float) Math.pow(max, 2.380952380952381);
        float max2 = (float) Math.max(0.0, Math.abs(f6) * 27.13 / (400.0 - Math.abs(f6)));
        float signum2 = Math.signum(f6) * f8 * (float) Math.pow(max2, 2.380952380952381);
        float max3 = (float) Math.max(0.0, Math.abs(f7) * 27.13 / (400.0 - Math.abs(f7)));
        float signum3 = Math.signum(f7) * f8 * (float) Math.pow(max3, 2.380952380952381);
        float[] fArr = viewingConditions.rgbDFactors;
        // Dividing by rgbDFactors undoes the per-channel scaling from fromArgb.
        float f9 = pow3 / fArr[0];
        float f10 = signum2 / fArr[1];
        float f11 = signum3 / fArr[2];
        // cone responses back to XYZ
        float[][] fArr2 = BaseStatusBarStyle.coneToXyz;
        float[] xRow = fArr2[0];
        float x = xRow[0] * f9 + xRow[1] * f10 + xRow[2] * f11;
        float[] yRow = fArr2[1];
        float y = yRow[0] * f9 + yRow[1] * f10 + yRow[2] * f11;
        float[] zRow = fArr2[2];
        float z = f9 * zRow[0] + f10 * zRow[1] + f11 * zRow[2];
        // Returns the int from ColorConversion.toArgb, not the x, y and z floats.
        return ColorConversion.toArgb(x, y, z);
    }

    public ColorAppearance() {
    }
}
