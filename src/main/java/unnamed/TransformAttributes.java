/*
 * Holds one set of view transform values (rotation, scale, pivot, translation, elevation and a
 * pivot target), read from layout attributes or copied from another instance. A static map turns
 * each styleable index into a case code 1 to 12 that loadFromAttributes switches on. Fields start
 * at Java defaults of 0 and false, and only attributes that are present change them.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class TransformAttributes {
    /**
     * Keyed by styleable index; an index not listed reads back as 0, which matches no case and is
     * ignored.
     */
    public static final SparseIntArray sMap = new SparseIntArray();
    public int transformPivotTarget;
    public boolean applyTransform;
    public float rotation;
    public float rotationX;
    public float rotationY;
    public float scaleY;
    public float scaleX;
    public float transformPivotX;
    public float transformPivotY;
    public float translationX;
    public float translationY;
    public float translationZ;
    public float elevation;
    public boolean applyElevation;

    static {
        sMap.append(ConstraintStyleables.Transform_android_rotation, 1);
        sMap.append(ConstraintStyleables.Transform_android_rotationX, 2);
        sMap.append(ConstraintStyleables.Transform_android_rotationY, 3);
        sMap.append(ConstraintStyleables.Transform_android_scaleX, 4);
        sMap.append(ConstraintStyleables.Transform_android_scaleY, 5);
        sMap.append(ConstraintStyleables.Transform_android_transformPivotX, 6);
        sMap.append(ConstraintStyleables.Transform_android_transformPivotY, 7);
        sMap.append(ConstraintStyleables.Transform_android_translationX, 8);
        sMap.append(ConstraintStyleables.Transform_android_translationY, 9);
        sMap.append(ConstraintStyleables.Transform_android_translationZ, 10);
        sMap.append(ConstraintStyleables.Transform_android_elevation, 11);
        sMap.append(ConstraintStyleables.Transform_transformPivotTarget, 12);
    }

    /**
     * Copies every instance field, both apply flags included.
     */
    public final void copyFrom(TransformAttributes src) {
        this.applyTransform = src.applyTransform;
        this.rotation = src.rotation;
        this.rotationX = src.rotationX;
        this.rotationY = src.rotationY;
        this.scaleX = src.scaleX;
        this.scaleY = src.scaleY;
        this.transformPivotX = src.transformPivotX;
        this.transformPivotY = src.transformPivotY;
        this.transformPivotTarget = src.transformPivotTarget;
        this.translationX = src.translationX;
        this.translationY = src.translationY;
        this.translationZ = src.translationZ;
        this.applyElevation = src.applyElevation;
        this.elevation = src.elevation;
    }

    public final void loadFromAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, ConstraintStyleables.Transform);
        // applyTransform becomes true even when the set carries no transform attribute.
        applyTransform = true;
        int N = a.getIndexCount();
        // getIndexCount covers only attributes actually present, so absent ones keep their current
        // values.
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            switch (sMap.get(attr)) {
                case 1:
                    // Rotations and scales are read as plain floats; pivots, translations and
                    // elevation go through getDimension, which converts units to pixels, so 8dp at
                    // density 2 gives 16.
                    this.rotation = a.getFloat(attr, this.rotation);
                    break;
                case 2:
                    this.rotationX = a.getFloat(attr, this.rotationX);
                    break;
                case 3:
                    this.rotationY = a.getFloat(attr, this.rotationY);
                    break;
                case 4:
                    this.scaleX = a.getFloat(attr, this.scaleX);
                    break;
                case 5:
                    this.scaleY = a.getFloat(attr, this.scaleY);
                    break;
                case 6:
                    this.transformPivotX = a.getDimension(attr, this.transformPivotX);
                    break;
                case 7:
                    this.transformPivotY = a.getDimension(attr, this.transformPivotY);
                    break;
                case 8:
                    this.translationX = a.getDimension(attr, this.translationX);
                    break;
                case 9:
                    this.translationY = a.getDimension(attr, this.translationY);
                    break;
                case 10:
                    this.translationZ = a.getDimension(attr, this.translationZ);
                    break;
                case 11:
                    // Only an elevation attribute sets applyElevation; a set without one leaves
                    // the earlier flag unchanged.
                    this.applyElevation = true;
                    this.elevation = a.getDimension(attr, this.elevation);
                    break;
                case 12:
                    // The pivot target is parsed by a helper that receives the current target as
                    // its fallback.
                    this.transformPivotTarget = PivotTargetParser.parsePivotTarget(a, attr, this.transformPivotTarget);
                    break;
            }
        }
        // The TypedArray must not be read after recycling, so this call stays after the loop.
        a.recycle();
    }
}
