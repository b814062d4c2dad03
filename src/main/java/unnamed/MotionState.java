/*
 * Snapshot of a view's animated properties that serves as one keyframe of a motion: alpha,
 * elevation, rotations, scales, pivots, translations, path rotation, progress, visibility and
 * custom attributes. configureFromState fills the fields from a constraint set's entry and then
 * adjusts rotation by a mode. applyCustomAndBasicAttributes writes each field into the matching
 * attribute curve at a given index. isDifferent compares two floats and treats NaN as a value of
 * its own.
 */
package unnamed;

import android.graphics.Rect;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

public final class MotionState implements Comparable {
    public int pathMotionMode;
    public float rotationY = 0.0f;
    public int visibility = 0;
    public final LinkedHashMap customAttributes = new LinkedHashMap();
    public float alpha = 1.0f;
    public float elevation = 0.0f;
    public float rotation = 0.0f;
    public float rotationX = 0.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    /**
     * NaN marks a pivot as unset; applyCustomAndBasicAttributes writes 0 in its place.
     */
    public float transformPivotX = Float.NaN;
    public float transformPivotY = Float.NaN;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public float translationZ = 0.0f;
    /**
     * NaN means unset for path rotation and progress too, and both fall back to 0 when written to
     * attributes.
     */
    public float transitionPathRotate = Float.NaN;
    public float progress = Float.NaN;

    /**
     * Two numbers differ when they are more than 1e-6 apart; if either is NaN, they differ only
     * when exactly one is NaN. So (1.0, 1.0000005) and (NaN, NaN) are not different, while (NaN,
     * 0) is.
     */
    public static boolean isDifferent(float f, float f2) {
        return (!Float.isNaN(f) && !Float.isNaN(f2)) ? Math.abs(f - f2) > 1.0E-6f : Float.isNaN(f) != Float.isNaN(f2);
    }

    /**
     * For each key of hashMap with a non-null attribute, writes this state's value for that
     * property at position i. A NaN field falls back to the property's identity value: 1 for
     * scaleX, scaleY and alpha, 0 for the rest. A key that matches no property and lacks the
     * CUSTOM prefix is ignored.
     */
    public final void applyCustomAndBasicAttributes(HashMap hashMap, int i) {
        for (String str : (Set<String>) hashMap.keySet()) {
            ViewAttributeBase attribute = (ViewAttributeBase) hashMap.get(str);
            if (attribute == null) {
                continue;
            }
            str.getClass();
            // Both fallbacks are reset for every key, so a value chosen for one key never carries
            // into the next.
            float f = 1.0f;
            float f2 = 0.0f;
            switch (str) {
                case "rotationX":
                    if (!Float.isNaN(this.rotationX)) {
                        f2 = this.rotationX;
                    }
                    attribute.setPoint(f2, i);
                    break;
                case "rotationY":
                    if (!Float.isNaN(this.rotationY)) {
                        f2 = this.rotationY;
                    }
                    attribute.setPoint(f2, i);
                    break;
                case "translationX":
                    if (!Float.isNaN(this.translationX)) {
                        f2 = this.translationX;
                    }
                    attribute.setPoint(f2, i);
                    break;
                case "translationY":
                    if (!Float.isNaN(this.translationY)) {
                        f2 = this.translationY;
                    }
                    attribute.setPoint(f2, i);
                    break;
                case "translationZ":
                    if (!Float.isNaN(this.translationZ)) {
                        f2 = this.translationZ;
                    }
                    attribute.setPoint(f2, i);
                    break;
                case "progress":
                    if (!Float.isNaN(this.progress)) {
                        f2 = this.progress;
                    }
                    attribute.setPoint(f2, i);
                    break;
                case "scaleX":
                    if (!Float.isNaN(this.scaleX)) {
                        f = this.scaleX;
                    }
                    attribute.setPoint(f, i);
                    break;
                case "scaleY":
                    if (!Float.isNaN(this.scaleY)) {
                        f = this.scaleY;
                    }
                    attribute.setPoint(f, i);
                    break;
                case "transformPivotX":
                    if (!Float.isNaN(this.transformPivotX)) {
                        f2 = this.transformPivotX;
                    }
                    attribute.setPoint(f2, i);
                    break;
                case "transformPivotY":
                    if (!Float.isNaN(this.transformPivotY)) {
                        f2 = this.transformPivotY;
                    }
                    attribute.setPoint(f2, i);
                    break;
                case "rotation":
                    if (!Float.isNaN(this.rotation)) {
                        f2 = this.rotation;
                    }
                    attribute.setPoint(f2, i);
                    break;
                case "elevation":
                    if (!Float.isNaN(this.elevation)) {
                        f2 = this.elevation;
                    }
                    attribute.setPoint(f2, i);
                    break;
                case "transitionPathRotate":
                    if (!Float.isNaN(this.transitionPathRotate)) {
                        f2 = this.transitionPathRotate;
                    }
                    attribute.setPoint(f2, i);
                    break;
                case "alpha":
                    if (!Float.isNaN(this.alpha)) {
                        f = this.alpha;
                    }
                    attribute.setPoint(f, i);
                    break;
                default:
                    // custom keys have the form "CUSTOM,<attribute name>"
                    if (str.startsWith("CUSTOM")) {
                        // Takes the text after the first comma; a key that is just "CUSTOM", with
                        // no comma, makes index 1 throw ArrayIndexOutOfBoundsException.
                        String str2 = str.split(",")[1];
                        LinkedHashMap linkedHashMap = this.customAttributes;
                        if (linkedHashMap.containsKey(str2)) {
                            CustomValue custom = (CustomValue) linkedHashMap.get(str2);
                            // A custom value is stored only into a CustomViewAttribute, appended
                            // at index i.
                            if (attribute instanceof CustomViewAttribute) {
                                ((CustomViewAttribute) attribute).customValues.append(i, custom);
                                break;
                            }
                            custom.getValueToInterpolate();
                            attribute.toString();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // Compares two constant zeros, so every pair of states compares as equal.
        return Float.compare(0.0f, 0.0f);
    }

    /**
     * Copies the constraint stored for id i2 into this state: visibility and its mode, alpha,
     * every transform value, path rotation, progress and the accepted custom attributes. Then i
     * selects how rotation is adjusted.
     */
    public final void configureFromState(Rect rect, ConstraintSetSpec constraintSet, int i, int i2) {
        rect.width();
        rect.height();
        ConstraintSpec constraint = constraintSet.getConstraint(i2);
        PropertySpec propertySet = constraint.propertySet;
        MotionSpec motion = constraint.motion;
        this.visibility = propertySet.visibility;
        this.pathMotionMode = propertySet.visibilityMode;
        // With visibility mode 0 and a non-zero visibility, alpha starts at 0 rather than the
        // set's alpha.
        this.alpha = (this.pathMotionMode == 0 && this.visibility != 0) ? 0.0f : propertySet.alpha;
        TransformSpec transform = constraint.transform;
        boolean applyElevation = transform.applyElevation;
        this.elevation = transform.elevation;
        this.rotation = transform.rotation;
        this.rotationX = transform.rotationX;
        this.rotationY = transform.rotationY;
        this.scaleX = transform.scaleX;
        this.scaleY = transform.scaleY;
        this.transformPivotX = transform.pivotX;
        this.transformPivotY = transform.pivotY;
        this.translationX = transform.translationX;
        this.translationY = transform.translationY;
        this.translationZ = transform.translationZ;
        EasingParser.parse(motion.easing);
        this.transitionPathRotate = motion.motionPathRotate;
        this.progress = constraint.propertySet.progress;
        for (String str : (Set<String>) constraint.customAttributes.keySet()) {
            CustomValue custom = (CustomValue) constraint.customAttributes.get(str);
            int ordinal = custom.type.ordinal();
            // Custom attributes whose type ordinal is 4, 5 or 7 are not copied.
            if (ordinal != 4 && ordinal != 5 && ordinal != 7) {
                this.customAttributes.put(str, custom);
            }
        }
        // Modes 1 and 3 subtract 90 degrees; modes 2 and 4 add 90 and wrap a result above 180 into
        // the negative range; any other mode leaves rotation as set. With mode 2, rotation 120
        // becomes 210 and then 210 - 360 = -150. Subtraction is not wrapped, so -120 with mode 1
        // gives -210.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    this.rotation -= 90.0f;
                    return;
                }
                if (i != 4) {
                    return;
                }
            }
            float f = this.rotation + 90.0f;
            this.rotation = f;
            if (f > 180.0f) {
                this.rotation = f - 360.0f;
            }
            return;
        }
        this.rotation -= 90.0f;
    }
}
