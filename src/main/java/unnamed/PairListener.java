/*
 * Declares a callback that receives two FocusTargetNode3 values together.
 */
package unnamed;

public interface PairListener {
    void onPairChanged(FocusTargetNode3 focusTargetNode3, FocusTargetNode3 focusTargetNode32);
}
