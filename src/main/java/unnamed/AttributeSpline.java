/*
 * Builds and evaluates a keyed wave curve for one animated attribute. makeSpline picks a subclass
 * by attribute name, callers add WavePoint entries to points, and computeCurves turns them into a
 * CycleData. That CycleData holds per-point offset, phase and amplitude arrays, a WaveOscillator
 * and, with two or more points, a fitted curve. getValue and getVelocity then read it at a
 * progress value, sharing its valueCache and slopeCache arrays. computeCurves must run on a
 * non-empty list before either reader, since both dereference the curveData it assigns. Subclasses
 * apply the value to a View through setProperty.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public abstract class AttributeSpline {
    /**
     * Assigned by computeCurves and read by getValue and getVelocity.
     */
    public CycleData curveData;
    public String label;

    /**
     * Holds WavePoint objects; computeCurves sorts this list in place with SortComparator(10) and
     * reads position, period, value, offset and phase from each one.
     */
    public final ArrayList points = new ArrayList();
    /**
     * Copied into the oscillator's waveShape; getVelocity switches on it, with 7 using the curve
     * parsed from valueList and unlisted values taking the cosine branch.
     */
    public int waveType = 0;
    /**
     * Optional parenthesised, comma-separated list such as "(0, 1, 0)"; when non-null,
     * computeCurves builds the oscillator's custom curve from it.
     */
    public String valueList = null;
    public int flags = 0;

    /**
     * Maps an attribute name to a new spline. Names starting with CUSTOM are checked before the
     * switch and get a one-element customValues array, and progress gets a ProgressSpline with
     * disabled cleared. waveVariesBy, alpha and waveOffset all map to PropertySpline(0), and
     * unknown names return null, so callers must check the result.
     */
    public static AttributeSpline makeSpline(String str) {
        if (str.startsWith("CUSTOM")) {
            CustomSpline customSpline = new CustomSpline();
            customSpline.customValues = new float[1];
            return customSpline;
        }
        switch (str) {
            case "rotationX":
                return new PropertySpline(3);
            case "rotationY":
                return new PropertySpline(4);
            case "translationX":
                return new PropertySpline(7);
            case "translationY":
                return new PropertySpline(8);
            case "translationZ":
                return new PropertySpline(9);
            case "progress":
                ProgressSpline progressSpline = new ProgressSpline();
                progressSpline.disabled = false;
                return progressSpline;
            case "scaleX":
                return new PropertySpline(5);
            case "scaleY":
                return new PropertySpline(6);
            case "waveVariesBy":
                return new PropertySpline(0);
            case "rotation":
                return new PropertySpline(2);
            case "elevation":
                return new PropertySpline(1);
            case "transitionPathRotate":
                return new PathRotateSpline();
            case "alpha":
                return new PropertySpline(0);
            case "waveOffset":
                return new PropertySpline(0);
            default:
                return null;
        }
    }

    /**
     * No-op hook that subclasses can override to take extra settings from a SplineAttribute.
     */
    public void setUp(SplineAttribute attribute) {
    }

    /**
     * Returns amplitude times the oscillator value plus offset; for example, offset 0.5, amplitude
     * 2 and oscillator value 0.25 give 1.0.
     */
    public final float getValue(float f) {
        CycleData data = this.curveData;
        ComposeUtils2 curveFit = (ComposeUtils2) data.curveFit;
        double[] cache = (double[]) data.valueCache;
        // A curve fit exists only when computeCurves saw two or more points; with a single point,
        // the first stored offset, phase and amplitude fill the cache directly.
        if (curveFit != null) {
            curveFit.getPos(cache, f);
        } else {
            cache[0] = ((float[]) data.offsets)[0];
            cache[1] = ((float[]) data.phases)[0];
            cache[2] = ((float[]) data.amplitudes)[0];
        }
        double offset = ((double[]) data.valueCache)[0];
        double phase = ((double[]) data.valueCache)[1];
        return (float) (((WaveOscillator) data.oscillator).valueAt(f, phase) * ((double[]) data.valueCache)[2] + offset);
    }

    /**
     * An empty point list returns early and leaves any earlier curveData in place.
     */
    public final void computeCurves() {
        ArrayList arrayList = this.points;
        int size = arrayList.size();
        if (size == 0) {
            return;
        }
        // Sorting first keeps every per-point array filled below in the same order as the list.
        Collections.sort(arrayList, new SortComparator(10));
        double[] times = new double[size];
        int[] dims = new int[2];
        dims[1] = 3;
        dims[0] = size;
        double[][] values = (double[][]) Array.newInstance(Double.TYPE, dims);
        int shape = this.waveType;
        String str = this.valueList;
        CycleData data = new CycleData(0);
        WaveOscillator oscillator = new WaveOscillator();
        oscillator.periods = new float[0];
        oscillator.positions = new double[0];
        data.oscillator = oscillator;
        oscillator.waveShape = shape;
        if (str != null) {
            // parse the comma separated numbers between the parentheses
            double[] parsed = new double[str.length() / 2];
            // 40, 44 and 41 are the character codes of '(', ',' and ')'; a list with no closing
            // parenthesis makes the final substring call throw.
            int start = str.indexOf(40) + 1;
            int comma = str.indexOf(44, start);
            int count = 0;
            while (comma != -1) {
                parsed[count] = Double.parseDouble(str.substring(start, comma).trim());
                start = comma + 1;
                comma = str.indexOf(44, start);
                count++;
            }
            parsed[count] = Double.parseDouble(str.substring(start, str.indexOf(41, start)).trim());
            // Trims the oversized parse buffer to the count of numbers actually read.
            double[] samples = Arrays.copyOf(parsed, count + 1);
            // The curve holds each sample's x plus x values shifted one unit left and right. For
            // example, (0, 1, 0) gives 3 samples, last 2, step 0.5 and 7 entries. The original x
            // values 0, 0.5 and 1 sit at indices 2 to 4, right copies at 1.5 and 2 at indices 5
            // and 6, and left copies at -1 and -0.5 at indices 0 and 1.
            int length = (samples.length * 3) - 2;
            int last = samples.length - 1;
            double step = 1.0d / last;
            int[] curveDims = new int[2];
            curveDims[1] = 1;
            curveDims[0] = length;
            double[][] curveY = (double[][]) Array.newInstance(Double.TYPE, curveDims);
            double[] curveX = new double[length];
            int index = 0;
            while (index < samples.length) {
                double sample = samples[index];
                curveY[index + last][0] = sample;
                double x = index * step;
                curveX[index + last] = x;
                if (index > 0) {
                    int after = (last * 2) + index;
                    curveY[after][0] = sample + 1.0d;
                    curveX[after] = x + 1.0d;
                    int before = index - 1;
                    curveY[before][0] = (sample - 1.0d) - step;
                    curveX[before] = (x - 1.0d) - step;
                }
                index++;
            }
            oscillator.customCurve = new Curve(curveX, curveY);
        }
        // One slot per point, filled in sorted order by the loop below.
        data.amplitudes = new float[size];
        data.positions = new double[size];
        data.periods = new float[size];
        data.offsets = new float[size];
        data.phases = new float[size];
        float[] buffer = new float[size];
        this.curveData = data;
        Iterator it = arrayList.iterator();
        int pointIndex = 0;
        while (it.hasNext()) {
            WavePoint point = (WavePoint) it.next();
            float period = point.period;
            times[pointIndex] = period * 0.01d;
            double[] row = values[pointIndex];
            float value = point.value;
            row[0] = value;
            float offset = point.offset;
            row[1] = offset;
            float phase = point.phase;
            row[2] = phase;
            // position is stored divided by 100, so a point at 50 sits at 0.5 on the 0 to 1
            // progress axis.
            CycleData current = this.curveData;
            ((double[]) current.positions)[pointIndex] = point.position / 100.0d;
            ((float[]) current.periods)[pointIndex] = period;
            ((float[]) current.offsets)[pointIndex] = offset;
            ((float[]) current.phases)[pointIndex] = phase;
            ((float[]) current.amplitudes)[pointIndex] = value;
            pointIndex++;
        }
        CycleData cycle = this.curveData;
        float[] periodArray = (float[]) cycle.periods;
        WaveOscillator osc = (WaveOscillator) cycle.oscillator;
        double[] positionArray = (double[]) cycle.positions;
        int positionCount = positionArray.length;
        int[] splineDims = new int[2];
        splineDims[1] = 3;
        splineDims[0] = positionCount;
        double[][] splineValues = (double[][]) Array.newInstance(Double.TYPE, splineDims);
        float[] amplitudeArray = (float[]) cycle.amplitudes;
        cycle.valueCache = new double[amplitudeArray.length + 2];
        cycle.slopeCache = new double[amplitudeArray.length + 2];
        // Pads the oscillator so its positions reach 0 and 1, reusing the first or last period at
        // the padded end.
        if (positionArray[0] > 0.0d) {
            osc.addPoint(0.0d, periodArray[0]);
        }
        int lastIndex = positionArray.length - 1;
        if (positionArray[lastIndex] < 1.0d) {
            osc.addPoint(1.0d, periodArray[lastIndex]);
        }
        // Each spline row holds offset, phase and amplitude in that order, matching the cache
        // indices 0, 1 and 2 that getValue and getVelocity read.
        for (int i = 0; i < splineValues.length; i++) {
            double[] splineRow = splineValues[i];
            splineRow[0] = ((float[]) cycle.offsets)[i];
            splineRow[1] = ((float[]) cycle.phases)[i];
            splineRow[2] = amplitudeArray[i];
            osc.addPoint(positionArray[i], periodArray[i]);
        }
        // normalize the periods so that the integrated area matches their sum
        double sum = 0.0d;
        int sumIndex = 0;
        while (true) {
            float[] oscPeriods = osc.periods;
            if (sumIndex >= oscPeriods.length) {
                break;
            }
            sum += oscPeriods[sumIndex];
            sumIndex++;
        }
        // Example: oscillator periods 2 and 2 at positions 0 and 1 give a sum of 4 and a trapezoid
        // area of 2, so each period is scaled by 2 to become 4.
        double area = 0.0d;
        int areaIndex = 1;
        while (true) {
            float[] oscPeriods = osc.periods;
            if (areaIndex >= oscPeriods.length) {
                break;
            }
            int previous = areaIndex - 1;
            float average = (oscPeriods[previous] + oscPeriods[areaIndex]) / 2.0f;
            double[] oscPositions = osc.positions;
            area = (oscPositions[areaIndex] - oscPositions[previous]) * average + area;
            areaIndex++;
        }
        int scaleIndex = 0;
        while (true) {
            float[] oscPeriods = osc.periods;
            if (scaleIndex >= oscPeriods.length) {
                break;
            }
            oscPeriods[scaleIndex] *= (float) (sum / area);
            scaleIndex++;
        }
        // areas then holds the running trapezoid area of the scaled periods; in the example above
        // it becomes 0 and 4.
        osc.areas[0] = 0.0d;
        int accumulateIndex = 1;
        while (true) {
            float[] oscPeriods = osc.periods;
            if (accumulateIndex >= oscPeriods.length) {
                break;
            }
            int previous = accumulateIndex - 1;
            float average = (oscPeriods[previous] + oscPeriods[accumulateIndex]) / 2.0f;
            double[] oscPositions = osc.positions;
            double width = oscPositions[accumulateIndex] - oscPositions[previous];
            double[] areas = osc.areas;
            areas[accumulateIndex] = (width * average) + areas[previous];
            accumulateIndex++;
        }
        // A single position cannot be fitted, so curveFit stays null and both readers fall back to
        // the first point's stored values.
        if (positionArray.length > 1) {
            cycle.curveFit = ComposeUtils2.create(0, positionArray, splineValues);
        } else {
            cycle.curveFit = null;
        }
        ComposeUtils2.create(0, times, values);
    }

    public abstract void setProperty(View view, float f);

    /**
     * Returns the time derivative of getValue by the product rule: oscillator slope times
     * amplitude, plus oscillator value times amplitude slope, plus offset slope.
     */
    public final float getVelocity(float f) {
        CycleData data = this.curveData;
        WaveOscillator oscillator = (WaveOscillator) data.oscillator;
        ComposeUtils2 curveFit = (ComposeUtils2) data.curveFit;
        double[] slopes = (double[]) data.slopeCache;
        // Without a fitted curve all three slopes are zero and valueCache is not refreshed, so
        // phase and amplitude come from whatever getValue last wrote there, or zeros.
        if (curveFit != null) {
            double d = f;
            curveFit.getSlope(slopes, d);
            ((ComposeUtils2) data.curveFit).getPos((double[]) data.valueCache, d);
        } else {
            slopes[0] = 0.0d;
            slopes[1] = 0.0d;
            slopes[2] = 0.0d;
        }
        double time = f;
        double value = oscillator.valueAt(time, ((double[]) data.valueCache)[1]);
        double phase = ((double[]) data.valueCache)[1];
        double phaseSlope = ((double[]) data.slopeCache)[1];
        double position = oscillator.phaseAt(time) + phase;
        double periodSlope;
        // periodSlope is the period linearly interpolated at time, fixed at 0 at or before the
        // start and 1 at or after the end. For example, positions 0 and 1 with periods 4 and 8 at
        // time 0.25 give a rate of 4 and 4 + 0.25 * 4 = 5.
        if (time <= 0.0d) {
            periodSlope = 0.0d;
        } else if (time >= 1.0d) {
            periodSlope = 1.0d;
        } else {
            // binarySearch returns minus the insertion point minus one when time falls between
            // positions, so this recovers the index of the first position above time.
            int binarySearch = Arrays.binarySearch(oscillator.positions, time);
            if (binarySearch < 0) {
                binarySearch = -binarySearch - 1;
            }
            float[] periods = oscillator.periods;
            float upper = periods[binarySearch];
            int previous = binarySearch - 1;
            float lower = periods[previous];
            double[] positions = oscillator.positions;
            double upperPosition = positions[binarySearch];
            double lowerPosition = positions[previous];
            double rate = (upper - lower) / (upperPosition - lowerPosition);
            periodSlope = lower - rate * lowerPosition + time * rate;
        }
        double totalSlope = periodSlope + phaseSlope;
        double derivative;
        // Each case turns totalSlope into the shape's rate of change; the default is 2π cos(2π
        // position) times totalSlope, the derivative of sin(2π position).
        switch (oscillator.waveShape) {
            case 1:
                derivative = 0.0d;
                break;
            case 2:
                derivative = Math.signum((position * 4.0d + 3.0d) % 4.0d - 2.0d) * (totalSlope * 4.0d);
                break;
            case 3:
                derivative = totalSlope * 2.0d;
                break;
            case 4:
                derivative = -totalSlope * 2.0d;
                break;
            case 5:
                derivative = Math.sin(6.283185307179586d * position) * (-6.283185307179586d * totalSlope);
                break;
            case 6:
                derivative = ((position * 4.0d + 2.0d) % 4.0d - 2.0d) * (totalSlope * 4.0d);
                break;
            // Shape 7 reads the slope of the curve parsed from valueList at the fractional part of
            // position.
            case 7:
                derivative = oscillator.customCurve.getSlope(position % 1.0d);
                break;
            default:
                derivative = Math.cos(6.283185307179586d * position) * (totalSlope * 6.283185307179586d);
                break;
        }
        double[] slopeValues = (double[]) data.slopeCache;
        double base = value * slopeValues[2] + slopeValues[0];
        return (float) (derivative * ((double[]) data.valueCache)[2] + base);
    }

    /**
     * Appends "[position , value] " for each point after the label, with value formatted to at
     * most two decimals, so 0.3333 prints as 0.33; a null label prints as null.
     */
    public final String toString() {
        String str = this.label;
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        Iterator it = this.points.iterator();
        while (it.hasNext()) {
            WavePoint point = (WavePoint) it.next();
            str = str + "[" + point.position + " , " + decimalFormat.format(point.value) + "] ";
        }
        return str;
    }
}
