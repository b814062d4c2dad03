/*
 * Looks up float values stored per View and property name. It returns the first element of the
 * stored array, or NaN when the view, the name or a non-empty array is missing.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

final public class ViewValueStore {
    public static final StoreDefaults DEFAULT = new StoreDefaults(1);
    public final HashMap values;

    public ViewValueStore(int type) {
        // Each branch assigns a new empty HashMap to values, so the type argument does not change
        // the stored state.
        switch (type) {
            case 1:
                this.values = new HashMap();
                new HashMap<View, float[]>();
                return;
            case 2:
                this.values = new HashMap();
                return;
            case 3:
                this.values = new HashMap();
                return;
            case 4:
                this.values = new HashMap();
                return;
            default:
                this.values = new HashMap();
                return;
        }
    }

    public float getFloatValue(View view, String name) {
        HashMap<String, float[]> properties;
        float value;
        // Example: a view mapped to a null property map, or a name whose array is empty, returns
        // Float.NaN instead of throwing.
        if(values.containsKey(view)) {
            properties = (HashMap)values.get(view);
            if (properties == null) {
                value = Float.NaN;
                return value;
            } else if(properties.containsKey(name) && (properties.get(name) != null) && (properties.get(name).length > 0)) {
                value = ((float[])properties.get(name))[0];
                return value;
            }
        }

        value = Float.NaN;
        return value;
    }
}
