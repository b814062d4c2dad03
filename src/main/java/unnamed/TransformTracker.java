/*
 * Tracks a translation, pivot offset, matrix and packed frame; updateTransform stores any new
 * values and reports whether anything changed.
 */
package unnamed;

public final class TransformTracker {
    public final TransformCache cache;
    public float[] matrix;
    public long pivotOffset;
    public long translation;
    public long lastTime = -1;
    public long lastFrame = 0;
    public TransformTarget target = null;

    public TransformTracker() {
        TransformCache defaultCache = StateFactory.DEFAULT;
        this.cache = new TransformCache();
        long j2 = 0;
        this.pivotOffset = j2;
        this.translation = j2;
    }

    public final void applyTransform(TransformTarget transformTarget, long j2, long j3, float[] fArr, long j4) {
        // The target is updated only when the timestamp moves forward, or when its lastTime is
        // Long.MIN_VALUE.
        boolean z = j4 - transformTarget.lastTime > 0 || transformTarget.lastTime == Long.MIN_VALUE;
        if (z) {
            transformTarget.lastTime = j4;
            transformTarget.update(transformTarget.translation, transformTarget.frame, j2, j3, fArr);
        }
    }

    public final boolean updateTransform(long j2, long j3, float[] fArr, int i, int i2) {
        boolean changed;
        if (!FloatCompare.fastCompare(j3, this.pivotOffset)) {
            this.pivotOffset = j3;
            changed = true;
        } else {
            changed = false;
        }
        if (!FloatCompare.fastCompare(j2, this.translation)) {
            this.translation = j2;
            changed = true;
        }
        // A non-null matrix always counts as a change, because the array's contents are not
        // compared.
        if (fArr != null) {
            this.matrix = fArr;
            changed = true;
        }
        // Packs i into the high 32 bits and i2, masked to unsigned, into the low 32, for example
        // (1, 2) gives 0x0000000100000002; a new frame always reports a change.
        long j6 = ((long) i << 32) | (i2 & 4294967295L);
        if (j6 == this.lastFrame) {
            return changed;
        }
        this.lastFrame = j6;
        return true;
    }
}
