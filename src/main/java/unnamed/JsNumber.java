/*
 * Wraps a Double as a script-style number value, and a null argument becomes NaN. asString gives
 * NaN, Infinity or -Infinity as words. It prints plain decimals when the scientific exponent lies
 * between -6 and 20, and otherwise prints exponent form with e+ or e-. invoke supports only
 * toString, which wraps that text in a JsString. Equality and hashing follow Double, so NaN equals
 * NaN while 0.0 and -0.0 differ.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class JsNumber implements Value {

    public final Double number;

    public JsNumber(Double d) {
        if (null != d) {
            this.number = d;
        } else {
            this.number = Double.NaN;
        }
    }

    @Override
    public final Boolean asBoolean() {
        // NaN and both zeros (0.0 != -0.0 is false) are false; every other value, infinities
        // included, is true.
        return !Double.isNaN(this.number) && 0.0 != this.number;
    }

    @Override
    public final Double asDouble() {
        return this.number;
    }

    @Override
    public final String asString() {
        final double val = this.number;

        // Handle NaN case
        if (Double.isNaN(val)) {
            return "NaN";
        }

        // Handle Infinity case
        if (Double.isInfinite(val)) {
            return val > 0.0 ? "Infinity" : "-Infinity";
        }

        // Normalize the decimal representation
        BigDecimal decimalVal = BigDecimal.valueOf(val);

        // Handle zero case
        if (0 == decimalVal.signum()) {
            // A zero of either sign becomes an unscaled zero with precision 1, so the formatter
            // gets no fraction digits and -0.0 prints as "0" like 0.0.
            decimalVal = new BigDecimal(BigInteger.ZERO, 0); // Simplify zero
        } else {
            decimalVal = decimalVal.stripTrailingZeros();
        }

        // Use scientific notation if required
        final DecimalFormat sciFormatter = new DecimalFormat("0E0");
        sciFormatter.setRoundingMode(RoundingMode.HALF_UP);

        // Precision counts significant digits after stripping, so precision minus one fraction
        // digits keeps them all in the mantissa: 1.5E-7 has precision 2 and formats as "1.5E-7".
        final int exponentAdjustment = decimalVal.precision();
        sciFormatter.setMinimumFractionDigits(exponentAdjustment - 1);

        final String formattedResult = sciFormatter.format(decimalVal);

        // Parse and adjust scientific notation if needed
        final int eIndex = formattedResult.indexOf("E");
        if (0 < eIndex) {
            int exponent = Integer.parseInt(formattedResult.substring(eIndex + 1));
            // For example, 123.0 formats as "1.23E2", exponent 2, and prints "123"; 1e21 has
            // exponent 21 and becomes "1e+21"; 1.5E-7 has exponent -7 and becomes "1.5e-7".
            if ((0 > exponent && -7 < exponent) || (0 <= exponent && 21 > exponent)) {
                return decimalVal.toPlainString();
            }
            return formattedResult.replace("E-", "e-").replace("E", "e+");
        }

        return formattedResult;
    }

    @Override
    public final Iterator iterator2() {
        return null;
    }

    @Override
        public final Value invoke(
                final String methodName, final ResourceHolder3 resourceHolder, final ArrayList argList) {
            // Every method name other than toString is rejected with the number's text in the
            // message.
            if (!"toString".equals(methodName)) {
                throw new IllegalArgumentException(
                        this.asString() + "." + methodName + " is not a function.");
            }
            return new JsString(this.asString());
        }

    @Override
    public final Value copy() {
        return new JsNumber(this.number);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof JsNumber) {
            final JsNumber other = (JsNumber) obj;
            // Double.equals compares bit patterns, which is what makes NaN equal to itself here.
            return this.number.equals(other.number);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.number.hashCode();
    }

    @Override
    public final String toString() {
        return this.asString();
    }
}
