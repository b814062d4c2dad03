/*
 * Records float values per ValueCurve into an ObservationSet that it creates on the owning layout
 * node when needed, tagging each slot with a mode byte, and forwards density and font scale to
 * that owner.
 */
package unnamed;

import java.util.Arrays;

public final class DensityCache implements DensityScope {

    public final LayoutNodeBase owner;

    public boolean invalidated;

    public long maxBits;

    public long minBits;

    public DensityCache(LayoutNodeBase owner) {
        this.owner = owner;
        // Integer.MAX_VALUE packed into both 32-bit halves
        this.maxBits = 9223372034707292159L;
        this.minBits = 0L;
    }

    /**
     * A new curve is appended with mode 3; a changed value for a known curve sets mode 1; an
     * unchanged value turns mode 2 into 0 and leaves other modes as they are. The three arrays
     * double together when full, so with capacity 4 the fifth curve grows them to 8.
     */
    public final void recordValue(ValueCurve sub, float value) {
        LayoutNodeBase layoutNodeBase = this.owner;
        ObservationSet set = layoutNodeBase.observationSet;
        if (set == null) {
            set = new ObservationSet();
            layoutNodeBase.observationSet = set;
        }
        int index = indexOf(set.curves, set.count, sub);
        if (index < 0) {
            int count = set.count;
            ValueCurve[] curves = set.curves;
            if (count == curves.length) {
                int newSize = count * 2;
                set.curves = Arrays.copyOf(curves, newSize);
                set.values = Arrays.copyOf(set.values, newSize);
                set.modes = Arrays.copyOf(set.modes, newSize);
            }
            set.curves[count] = sub;
            set.modes[count] = 3;
            set.values[count] = value;
            set.count++;
            return;
        }
        float[] values = set.values;
        if (values[index] == value) {
            byte[] modes = set.modes;
            if (modes[index] == 2) {
                modes[index] = 0;
            }
            return;
        }
        values[index] = value;
        set.modes[index] = 1;
    }

    /**
     * Compares by identity and looks only at the first count slots, since slots beyond count may
     * hold old or null entries.
     */
    private static int indexOf(ValueCurve[] curves, int count, ValueCurve sub) {
        for (int i = 0; i < count; i++) {
            if (curves[i] == sub) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final float getFontScale() {
        return owner.getFontScale();
    }

    @Override
    public final float getDensity() {
        return owner.getDensity();
    }
}
