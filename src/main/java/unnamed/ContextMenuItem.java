/*
 * Context menu entry that passes its key to ValueHolder2 and keeps a label, an int leading icon
 * and an onClick function. toString prints the inherited value as the key, together with the label
 * and icon, and leaves out onClick.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ContextMenuItem extends ValueHolder2 {
    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;

    public ContextMenuItem(Object key, String label, int leadingIcon, Function1 onClick) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.value);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        sb.append(this.leadingIcon);
        sb.append(')');
        return sb.toString();
    }
}
