/*
 * Holds one shared raw ArrayList, empty when the class loads.
 */
package unnamed;

import java.util.ArrayList;

public abstract class EmptyLists {
    public static final ArrayList EMPTY_LIST = new ArrayList();
}
