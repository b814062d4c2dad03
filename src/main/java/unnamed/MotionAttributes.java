/*
 * Holds motion settings read from a view's Motion styleable attributes. The static attributeMap
 * turns each styleable index into a case number from 1 to 10, and applyAttributes walks only the
 * attributes present in the TypedArray, storing each in its field and mostly keeping the current
 * value as the fallback. copyFrom copies seven fields from another instance; circleAngle and the
 * quantize fields are left as they were.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class MotionAttributes {
    /**
     * Indices not in the map return 0 from get, which matches no case, so those attributes are
     * ignored.
     */
    public static final SparseIntArray attributeMap;
    /**
     * Set to true by applyAttributes and copied by copyFrom.
     */
    public boolean isSet;
    public String easing;
    public float motionStagger;
    public float motionPathRotate;
    public float quantizePhase;
    public int relativeTo;
    public int circleAngle;
    public int drawPath;
    public int pathMotionArc;
    public int quantizeSteps;
    public int quantizeInterpolatorId;
    /**
     * -2 marks a resolved interpolator resource id and -1 a name stored in
     * quantizeInterpolatorName; other values come straight from the attribute.
     */
    public int quantizeInterpolatorType;
    public String quantizeInterpolatorName;

    static {
        (attributeMap = new SparseIntArray()).append(R.styleable.Motion_motionPathRotate, 1);
        MotionAttributes.attributeMap.append(R.styleable.Motion_pathMotionArc, 2);
        MotionAttributes.attributeMap.append(R.styleable.Motion_transitionEasing, 3);
        MotionAttributes.attributeMap.append(R.styleable.Motion_drawPath, 4);
        MotionAttributes.attributeMap.append(R.styleable.Motion_animateRelativeTo, 5);
        MotionAttributes.attributeMap.append(R.styleable.Motion_animateCircleAngleTo, 6);
        MotionAttributes.attributeMap.append(R.styleable.Motion_motionStagger, 7);
        MotionAttributes.attributeMap.append(R.styleable.Motion_quantizeMotionSteps, 8);
        MotionAttributes.attributeMap.append(R.styleable.Motion_quantizeMotionPhase, 9);
        MotionAttributes.attributeMap.append(R.styleable.Motion_quantizeMotionInterpolator, 10);
    }

    public final void copyFrom(final MotionAttributes motionAttributes) {
        this.isSet = motionAttributes.isSet;
        this.relativeTo = motionAttributes.relativeTo;
        this.easing = motionAttributes.easing;
        this.pathMotionArc = motionAttributes.pathMotionArc;
        this.drawPath = motionAttributes.drawPath;
        this.motionPathRotate = motionAttributes.motionPathRotate;
        this.motionStagger = motionAttributes.motionStagger;
    }

    public final void applyAttributes(final Context context, final AttributeSet set) {
        // The TypedArray is recycled once the loop ends, so no value may be read from it
        // afterwards.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.Motion);
        this.isSet = true;
        for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
            final int index = obtainStyledAttributes.getIndex(i);
            switch (MotionAttributes.attributeMap.get(index)) {
                case 1: {
                    // Passing the current field as the default keeps a prior value when the
                    // attribute cannot be read.
                    this.motionPathRotate = obtainStyledAttributes.getFloat(index, this.motionPathRotate);
                    break;
                }
                case 2: {
                    this.pathMotionArc = obtainStyledAttributes.getInt(index, this.pathMotionArc);
                    break;
                }
                case 3: {
                    // type 3 is a string value
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        this.easing = obtainStyledAttributes.getString(index);
                        break;
                    }
                    // A non-string value is an index into EASING_NAMES, so 0 selects the first
                    // name; an index past the array's end throws.
                    this.easing = DoubleFunctionBase.EASING_NAMES[obtainStyledAttributes.getInteger(index, 0)];
                    break;
                }
                case 4: {
                    // Unlike most cases, the fallback here is 0, not the current value.
                    this.drawPath = obtainStyledAttributes.getInt(index, 0);
                    break;
                }
                case 5: {
                    this.relativeTo = MotionParser.getResourceOrInt(obtainStyledAttributes, index, this.relativeTo);
                    break;
                }
                case 6: {
                    this.circleAngle = obtainStyledAttributes.getInteger(index, this.circleAngle);
                    break;
                }
                case 7: {
                    this.motionStagger = obtainStyledAttributes.getFloat(index, this.motionStagger);
                    break;
                }
                case 8: {
                    this.quantizeSteps = obtainStyledAttributes.getInteger(index, this.quantizeSteps);
                    break;
                }
                case 9: {
                    this.quantizePhase = obtainStyledAttributes.getFloat(index, this.quantizePhase);
                    break;
                }
                case 10: {
                    final int type = obtainStyledAttributes.peekValue(index).type;
                    // type 1 is a resource reference
                    if (type == 1) {
                        // -1 is the not-found fallback; only a real id switches the type to -2,
                        // otherwise the type keeps its old value.
                        this.quantizeInterpolatorId = obtainStyledAttributes.getResourceId(index, -1);
                        if (this.quantizeInterpolatorId != -1) {
                            this.quantizeInterpolatorType = -2;
                            break;
                        }
                        break;
                    } else if (type == 3) {
                        this.quantizeInterpolatorName = obtainStyledAttributes.getString(index);
                        // A slash after the first character, as in "a/b" where indexOf gives 1,
                        // treats the string as a resource reference; a leading slash or no slash
                        // keeps it as a name with type -1.
                        if (this.quantizeInterpolatorName.indexOf("/") > 0) {
                            this.quantizeInterpolatorId = obtainStyledAttributes.getResourceId(index, -1);
                            this.quantizeInterpolatorType = -2;
                            break;
                        }
                        this.quantizeInterpolatorType = -1;
                        break;
                    } else {
                        // Any other value type is read as an integer into the type, falling back
                        // to quantizeInterpolatorId.
                        this.quantizeInterpolatorType = obtainStyledAttributes.getInteger(index, this.quantizeInterpolatorId);
                        break;
                    }
                }
            }
        }
        obtainStyledAttributes.recycle();
    }
}
