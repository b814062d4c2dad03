/*
 * MeasureScope extension with one method that turns a content function and a key into a List.
 */
package unnamed;

import java.util.List;

public interface ValueListProvider extends MeasureScope {
    List provideList(SuspendFunction2 content, Object key);
}
