/*
 * Builds one Android ColorMatrix from four float settings and installs it on an ImageView as a
 * color filter, where a setting of 1 means no change. applyTo resets the matrix and then applies
 * saturation, contrast, temperature and brightness in that order, post-concatenating each later
 * stage onto the running matrix. The 20-float scratch array and the auxiliary matrix are shared by
 * every stage and overwritten by each one, so one instance should not run applyTo from two threads
 * at once. When all four settings are 1 the view's filter is cleared instead.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

public final class ColorFilterAdjuster {
    /**
     * Row-major 4x5 layout: one row per output channel R, G, B, A, with columns for input R, G, B,
     * A and a constant offset.
     */
    public final float[] colorMatrixValues = new float[20];
    public final ColorMatrix colorMatrix = new ColorMatrix();
    public final ColorMatrix auxMatrix = new ColorMatrix();
    public float brightness = 1f;
    public float saturation = 1f;
    public float contrast = 1f;
    public float temperature = 1f;

    public final void applyTo(ImageView imageView) {
        boolean changed = false;
        ColorMatrix colorMatrix = this.colorMatrix;
        colorMatrix.reset();

        // Apply saturation adjustment
        float currentSaturation = saturation;
        // At 0 every color row becomes the same luminance weights, giving gray. For example, s =
        // 0.5 gives a first row of 0.15 + 0.5 = 0.65, 0.2935, 0.057.
        if (currentSaturation != 1f) {
            float inverseSaturation = 1f - currentSaturation;
            float getRed = 0.2999f * inverseSaturation;
            float getGreen = 0.5870f * inverseSaturation;
            float getBlue = 0.1140f * inverseSaturation;

            // Fill the saturation matrix
            colorMatrixValues[0] = getRed + currentSaturation;
            colorMatrixValues[1] = getGreen;
            colorMatrixValues[2] = getBlue;
            colorMatrixValues[3] = 0f;
            colorMatrixValues[4] = 0f;
            colorMatrixValues[5] = getRed;
            colorMatrixValues[6] = getGreen + currentSaturation;
            colorMatrixValues[7] = getBlue;
            colorMatrixValues[8] = 0f;
            colorMatrixValues[9] = 0f;
            colorMatrixValues[10] = getRed;
            colorMatrixValues[11] = getGreen;
            colorMatrixValues[12] = getBlue + currentSaturation;
            colorMatrixValues[13] = 0f;
            colorMatrixValues[14] = 0f;
            colorMatrixValues[15] = 0f;
            colorMatrixValues[16] = 0f;
            colorMatrixValues[17] = 0f;
            colorMatrixValues[18] = 1f;
            colorMatrixValues[19] = 0f;

            // Saturation is the first stage on a freshly reset matrix, so it is set directly;
            // later stages must postConcat to keep what came before.
            colorMatrix.set(colorMatrixValues);
            changed = true;
        }

        // Apply contrast adjustment
        float contrast = this.contrast;
        if (contrast != 1f) {
            // Multiplies R, G and B by the same factor and leaves alpha alone. With no offset
            // term, this scales toward black rather than around mid-gray.
            auxMatrix.setScale(contrast, contrast, contrast, 1f);
            colorMatrix.postConcat(auxMatrix);
            changed = true;
        }

        // Apply temperature adjustment
        float temperature = this.temperature;
        if (temperature != 1f) {
            // Maps the setting to hundreds of kelvin as 50 / t: t = 0.5 gives 100 and t = 2 gives
            // 25. Zero or negative values are clamped to 0.01 (giving 5000), which avoids dividing
            // by zero and taking the log of a non-positive number.
            float temp = 5000f / (temperature <= 0f ? 0.01f : temperature) / 100f;

            // Calculate red, green, and blue values based on temperature
            float red, green, blue;
            // Above 66, red and green come from power laws on temp - 60; otherwise red stays 255
            // and green follows a log curve.
            if (temp > 66f) {
                float adjustedTemp = temp - 60f;
                red = 329.69873f * (float) Math.pow(adjustedTemp, -0.13320475816726685);
                green = 288.12216f * (float) Math.pow(adjustedTemp, -0.07551485300064087);
            } else {
                green = 99.4708f * (float) Math.log(temp) - 161.11957f;
                red = 255f;
            }

            // Exactly 66 takes the else branches of both tests, so red is 255, green is
            // logarithmic and blue is 255. Blue is 0 at 19 and below.
            if (temp < 66f) {
                if (temp > 19f) {
                    blue = 138.51773f * (float) Math.log(temp - 10f) - 305.0448f;
                } else {
                    blue = 0f;
                }
            } else {
                blue = 255f;
            }

            red = Math.min(255f, Math.max(0f, red));
            green = Math.min(255f, Math.max(0f, green));
            blue = Math.min(255f, Math.max(0f, blue));

            // Adjust white balance
            float fixedRed = 255f;
            // The reference white is the same formulas evaluated at temp 50, which is setting 1:
            // green uses log(50) and blue uses log(50 - 10). A setting near 1 therefore yields
            // gains near 1, which keeps this stage continuous with the skipped case.
            float fixedGreen = 99.4708f * (float) Math.log(50f) - 161.11957f;
            float fixedBlue = 138.51773f * (float) Math.log(40f) - 305.0448f;
            fixedRed = Math.min(255f, Math.max(0f, fixedRed));
            fixedGreen = Math.min(255f, Math.max(0f, fixedGreen));
            fixedBlue = Math.min(255f, Math.max(0f, fixedBlue));

            float greenGain = green / fixedGreen;
            float blueGain = blue / fixedBlue;

            // Create color matrix for temperature adjustment
            colorMatrixValues[0] = red / fixedRed;
            colorMatrixValues[1] = 0f;
            colorMatrixValues[2] = 0f;
            colorMatrixValues[3] = 0f;
            colorMatrixValues[4] = 0f;
            colorMatrixValues[5] = 0f;
            colorMatrixValues[6] = greenGain;
            colorMatrixValues[7] = 0f;
            colorMatrixValues[8] = 0f;
            colorMatrixValues[9] = 0f;
            colorMatrixValues[10] = 0f;
            colorMatrixValues[11] = 0f;
            colorMatrixValues[12] = blueGain;
            colorMatrixValues[13] = 0f;
            colorMatrixValues[14] = 0f;
            colorMatrixValues[15] = 0f;
            colorMatrixValues[16] = 0f;
            colorMatrixValues[17] = 0f;
            colorMatrixValues[18] = 1f;
            colorMatrixValues[19] = 0f;

            auxMatrix.set(colorMatrixValues);
            colorMatrix.postConcat(auxMatrix);
            changed = true;
        }

        // Apply brightness adjustment
        float currentBrightness = this.brightness;
        if (currentBrightness != 1f) {
            // All 20 entries are rewritten here, so nothing left over from the temperature stage
            // leaks into the brightness matrix.
            colorMatrixValues[0] = colorMatrixValues[6] = colorMatrixValues[12] = currentBrightness;
            colorMatrixValues[1] = colorMatrixValues[2] = colorMatrixValues[3] = colorMatrixValues[4] = colorMatrixValues[5] = 0f;
            colorMatrixValues[7] = colorMatrixValues[8] = colorMatrixValues[9] = colorMatrixValues[10] = colorMatrixValues[11] = 0f;
            colorMatrixValues[13] = colorMatrixValues[14] = colorMatrixValues[15] = colorMatrixValues[16] = colorMatrixValues[17] = 0f;
            colorMatrixValues[18] = 1f;
            colorMatrixValues[19] = 0f;

            auxMatrix.set(colorMatrixValues);
            colorMatrix.postConcat(auxMatrix);
            changed = true;
        }

        // Apply the color filter to the image view, or clear it when nothing changed
        if (changed) {
            imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        } else {
            // Clearing also removes any filter left from an earlier call whose settings were not
            // all 1.
            imageView.clearColorFilter();
        }
    }
}
