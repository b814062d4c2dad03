/*
 * A piecewise-linear interpolator over knots xs, where each knot holds one row of values per
 * dimension. Inside the range it blends the two rows on either side of x. Outside the range it
 * extends in a straight line from the end knot, using the slope of the first or last segment. The
 * interpolateInto methods fill the caller's array and use the slopes field as shared scratch, so
 * one instance must not be queried from two threads at once.
 */
package unnamed;

public final class SplineInterpolator extends ComposeUtils2 {
    /**
     * Expected to be ascending; each segment divides by the gap between neighbours, so repeated
     * values give infinite or NaN results.
     */
    public double[] xs;
    /**
     * Row i holds the values at xs[i]; the dimension count is taken from row 0, so every row needs
     * at least that length.
     */
    public double[][] coefficients;
    /**
     * Scratch space that derivativesAt overwrites on out-of-range queries; it must hold at least
     * as many entries as there are dimensions.
     */
    public double[] slopes;

    @Override
    public final double interpolate(double x) {

        double[][] coefficients = this.coefficients;
        double[] xs = this.xs;
        int length = xs.length;
        // Extends along the first segment: with xs {0,2} and values {1,5} the slope is 2, so x =
        // -1 gives 1 + 2 * (-1) = -1.
        if (x <= xs[0]) {
            return coefficients[0][0] + slope(xs[0]) * (x - xs[0]);
        }
        if (x >= xs[length - 1]) {
            return coefficients[length - 1][0] + slope(xs[length - 1]) * (x - xs[length - 1]);
        }
        // With xs {0,2,4} and values {1,5,3}, x = 3 fails at i = 0, then at i = 1 gives t = 0.5
        // and returns 0.5 * 5 + 0.5 * 3 = 4.
        for (int i = 0; i < length - 1; i++) {
            if (x == xs[i]) {
                return coefficients[i][0];
            }
            if (x < xs[i + 1]) {
                double t = (x - xs[i]) / (xs[i + 1] - xs[i]);
                return (1 - t) * coefficients[i][0] + t * coefficients[i + 1][0];
            }
        }
        // Reached only when x is NaN, because every other value is caught above or in the loop.
        return 0.0d;
    }

    @Override
    public final void interpolateInto(double x, float[] out) {
        double[] sss = this.slopes;
        double[] xs = this.xs;
        int length = xs.length;

        int dim = coefficients[0].length;
        if (x <= xs[0]) {
            derivativesAt(sss, xs[0]);
            for (int d = 0; d < dim; d++) {
                out[d] = (float) (coefficients[0][d] + (x - xs[0]) * sss[d]);
            }
            return;
        }
        if (x >= xs[length - 1]) {
            derivativesAt(sss, xs[length - 1]);
            for (int d = 0; d < dim; d++) {
                out[d] = (float) (coefficients[length - 1][d] + (x - xs[length - 1]) * sss[d]);
            }
            return;
        }
        for (int i = 0; i < length - 1; i++) {
            // An exact hit on a knot writes row i without returning; for ascending xs the next
            // test also passes and writes the same values again with t = 0.
            if (x == xs[i]) {
                for (int d = 0; d < dim; d++) {
                    out[d] = (float) (coefficients[i][d]);
                }
            }
            if (x < xs[i + 1]) {
                double t = (x - xs[i]) / (xs[i + 1] - xs[i]);
                for (int d = 0; d < dim; d++) {
                    out[d] = (float) ((1 - t) * coefficients[i][d] + t * coefficients[i + 1][d]);
                }
                return;
            }
        }
    }

    @Override
    public final void interpolateInto(double[] out, double x) {
        double[] sss = this.slopes;
        double[] xs = this.xs;
        int length = xs.length;

        int dim = coefficients[0].length;
        if (x <= xs[0]) {
            derivativesAt(sss, xs[0]);
            for (int d = 0; d < dim; d++) {
                out[d] = (coefficients[0][d] + (x - xs[0]) * sss[d]);
            }
            return;
        }
        if (x >= xs[length - 1]) {
            derivativesAt(sss, xs[length - 1]);
            for (int d = 0; d < dim; d++) {
                out[d] = (coefficients[length - 1][d] + (x - xs[length - 1]) * sss[d]);
            }
            return;
        }
        for (int i = 0; i < length - 1; i++) {
            if (x == xs[i]) {
                for (int d = 0; d < dim; d++) {
                    out[d] = (coefficients[i][d]);
                }
            }
            if (x < xs[i + 1]) {
                double t = (x - xs[i]) / (xs[i + 1] - xs[i]);
                for (int d = 0; d < dim; d++) {
                    out[d] = ((1 - t) * coefficients[i][d] + t * coefficients[i + 1][d]);
                }
                return;
            }
        }
    }

    @Override
    public final double slope(double x) {
        double[] xs = this.xs;
        int length = xs.length;
        // Clamps x to the end knots, so out-of-range queries use the slope of the first or last
        // segment.
        if (x < xs[0]) {
            x = xs[0];
        } else if (x >= xs[length - 1]) {
            x = xs[length - 1];
        }

        for (int i = 0; i < length - 1; i++) {
            // Using <= picks the left segment at an interior knot: with xs {0,2,4}, x = 2 uses
            // segment 0.
            if (x <= xs[i + 1]) {
                double dx = xs[i + 1] - xs[i];
                return (coefficients[i + 1][0] - coefficients[i][0]) / dx;
            }
        }
        // Reached only with a single knot or a NaN x.
        return 0.0d;
    }

    @Override
    public final void derivativesAt(double[] out, double x) {
        double[] xs = this.xs;
        int length = xs.length;
        int dim = coefficients[0].length;

        if (x <= xs[0]) {
            x = xs[0];
        } else if (x >= xs[length - 1]) {
            x = xs[length - 1];
        }
        for (int i = 0; i < length - 1; i++) {
            if (x <= xs[i + 1]) {
                double dx = xs[i + 1] - xs[i];
                for (int d = 0; d < dim; d++) {
                    out[d] = (coefficients[i + 1][d] - coefficients[i][d]) / dx;
                }
                return;
            }
        }
    }

    /**
     * Returns the live array, so changes made by the caller alter this interpolator.
     */
    @Override
    public final double[] getXs() {
        return this.xs;
    }
}
