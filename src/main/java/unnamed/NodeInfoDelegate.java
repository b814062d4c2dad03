/*
 * Forwards the platform request for extra accessibility data on a virtual view to compatProvider.
 * The view id, data key and bundle pass through unchanged, and the AccessibilityNodeInfo is
 * wrapped in a NodeInfoWrapper.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoDelegate extends AccessibilityDelegateBase {
    public NodeInfoDelegate(CompatNodeProvider compatNodeProvider) {
        super(compatNodeProvider);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        compatProvider.addExtraData(i, new NodeInfoWrapper(accessibilityNodeInfo), str, bundle);
    }
}
