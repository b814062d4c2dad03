/*
 * Static lookup from KeyTrigger styleable attribute indices to the small integer codes 1, 2 and 4
 * through 14, built once when the class is initialised. SparseIntArray.get returns 0 for an index
 * that is not listed, and no mapped attribute uses 0. append still works if the indices are not in
 * increasing order, because it falls back to an ordinary insert.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class KeyTriggerAttrMap {

    public static final SparseIntArray keyTriggerAttrs;

    static {
        keyTriggerAttrs = new SparseIntArray();

        keyTriggerAttrs.append(Styleable.KeyTrigger_framePosition, 8);

        keyTriggerAttrs.append(Styleable.KeyTrigger_onCross, 4);
        keyTriggerAttrs.append(Styleable.KeyTrigger_onNegativeCross, 1);
        keyTriggerAttrs.append(Styleable.KeyTrigger_onPositiveCross, 2);

        keyTriggerAttrs.append(Styleable.KeyTrigger_motionTarget, 7);
        keyTriggerAttrs.append(Styleable.KeyTrigger_triggerId, 6);
        keyTriggerAttrs.append(Styleable.KeyTrigger_triggerSlack, 5);
        keyTriggerAttrs.append(Styleable.KeyTrigger_motion_triggerOnCollision, 9);
        keyTriggerAttrs.append(Styleable.KeyTrigger_motion_postLayoutCollision, 10);
        keyTriggerAttrs.append(Styleable.KeyTrigger_triggerReceiver, 11);
        keyTriggerAttrs.append(Styleable.KeyTrigger_viewTransitionOnCross, 12);
        keyTriggerAttrs.append(Styleable.KeyTrigger_viewTransitionOnNegativeCross, 13);
        keyTriggerAttrs.append(Styleable.KeyTrigger_viewTransitionOnPositiveCross, 14);

    }
}
