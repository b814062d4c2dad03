/*
 * A static map of default float values keyed by ComposeUtils2 keys, built once when the class
 * loads: six entries are 1.0, one is 0.01 and two are 0.4.
 */
package unnamed;

import java.util.Map;

public abstract class DefaultSettings3 {
    public static final Map DEFAULTS = MapUtils.toMap(new KeyedItem[] {
            new KeyedItem(ComposeUtils2.KEY_1, 1.0f),
            new KeyedItem(ComposeUtils2.KEY_2, 1.0f),
            new KeyedItem(ComposeUtils2.KEY_3, 1.0f),
            new KeyedItem(ComposeUtils2.KEY_4, 0.01f),
            new KeyedItem(ComposeUtils2.KEY_5, 1.0f),
            new KeyedItem(ComposeUtils2.KEY_6, 1.0f),
            new KeyedItem(ComposeUtils2.KEY_7, 1.0f),
            new KeyedItem(ComposeUtils2.KEY_8, 0.4f),
            new KeyedItem(ComposeUtils2.KEY_9, 0.4f)
    });
}
