/*
 * Copies the generated dataBinding view id into a mutable static field when the class loads.
 */
package unnamed;
import com.ixmevan.colour.printer.R;

public final class BindingResourceIds {
    public static int dataBinding;

    private BindingResourceIds() {
    }

    static {
        dataBinding = R.id.dataBinding;
    }
}
