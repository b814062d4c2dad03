/*
 * Applies one of five fixed conversions to its argument, chosen by the selector set at
 * construction. It can unwrap a ValueHolder's value, turn a string into a Wi-Fi item with
 * toWifiItem, unwrap an AttachedHolder's attached, or pass a SettingsDefaults through. For any
 * other selector it tests whether a held DOM node is named "item". Every case casts its input, so
 * an input of the wrong type throws ClassCastException.
 */
package unnamed;

import com.ixmevan.colour.printer.ui.screen.WifiSettingsScreenKt;

import org.w3c.dom.Node;

public final class SelectorFunction implements ObjectFunction {
    public final int selector;

    public SelectorFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.selector) {
            case 0:
                ValueHolder valueHolder = (ValueHolder) input;
                return valueHolder.value;
            case 1:
                String text = (String) input;
                return WifiSettingsScreenKt.toWifiItem(text);
            case 2:
                AttachedHolder attachedHolder = (AttachedHolder) input;
                return attachedHolder.attached;
            case 3:
                SettingsDefaults defaults = (SettingsDefaults) input;
                return defaults;
            default:
                NodeHolder nodeHolder = (NodeHolder) input;
                String nodeName = ((Node) ((MultiTypeHolder3) nodeHolder).value).getNodeName();
                return nodeName.equals("item");
        }
    }
}
