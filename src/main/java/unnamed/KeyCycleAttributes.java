/*
 * Builds a static table, once at class load, that maps each KeyCycle styleable attribute index to
 * a small code from 1 to 21, so a caller can turn an attribute index into a code it can switch on.
 */
package unnamed;
import androidx.constraintlayout.widget.R;

import android.util.SparseIntArray;

public abstract class KeyCycleAttributes {
    /**
     * Public and mutable; SparseIntArray.append is fastest when keys arrive in increasing order
     * and otherwise falls back to an ordinary insert, so the result is the same either way.
     */
    public static final SparseIntArray keyCycleAttributes = new SparseIntArray();

    static {
        // Codes are assigned in listing order, so adding an attribute means choosing a new unused
        // code rather than renumbering.
        keyCycleAttributes.append(R.styleable.KeyCycle_motionTarget, 1);
        keyCycleAttributes.append(R.styleable.KeyCycle_framePosition, 2);
        keyCycleAttributes.append(R.styleable.KeyCycle_transitionEasing, 3);
        keyCycleAttributes.append(R.styleable.KeyCycle_curveFit, 4);
        keyCycleAttributes.append(R.styleable.KeyCycle_waveShape, 5);
        keyCycleAttributes.append(R.styleable.KeyCycle_wavePeriod, 6);
        keyCycleAttributes.append(R.styleable.KeyCycle_waveOffset, 7);
        keyCycleAttributes.append(R.styleable.KeyCycle_waveVariesBy, 8);
        // Codes 9 through 19 cover the android-namespace view properties, with
        // transitionPathRotate placed among them at 14.
        keyCycleAttributes.append(R.styleable.KeyCycle_android_alpha, 9);
        keyCycleAttributes.append(R.styleable.KeyCycle_android_elevation, 10);
        keyCycleAttributes.append(R.styleable.KeyCycle_android_rotation, 11);
        keyCycleAttributes.append(R.styleable.KeyCycle_android_rotationX, 12);
        keyCycleAttributes.append(R.styleable.KeyCycle_android_rotationY, 13);
        keyCycleAttributes.append(R.styleable.KeyCycle_transitionPathRotate, 14);
        keyCycleAttributes.append(R.styleable.KeyCycle_android_scaleX, 15);
        keyCycleAttributes.append(R.styleable.KeyCycle_android_scaleY, 16);
        keyCycleAttributes.append(R.styleable.KeyCycle_android_translationX, 17);
        keyCycleAttributes.append(R.styleable.KeyCycle_android_translationY, 18);
        keyCycleAttributes.append(R.styleable.KeyCycle_android_translationZ, 19);
        keyCycleAttributes.append(R.styleable.KeyCycle_motionProgress, 20);
        keyCycleAttributes.append(R.styleable.KeyCycle_wavePhase, 21);
    }
}
