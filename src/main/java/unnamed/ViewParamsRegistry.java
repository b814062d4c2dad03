/*
 * Shared static list of ViewParams; getViewParams returns the entry at an index, or null when the
 * index is at or past the list size.
 */
package unnamed;

import com.luck.picture.lib.magical.ViewParams;

import java.util.ArrayList;

public abstract class ViewParamsRegistry {
    public static final ArrayList viewParams = new ArrayList();

    public static ViewParams getViewParams(int index) {
        ArrayList list = viewParams;
        return list.size() > index ? (ViewParams) list.get(index) : null;
    }
}
