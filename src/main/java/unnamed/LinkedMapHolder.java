/*
 * Adds an insertion-ordered LinkedHashMap to ViewModelCloseables.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapHolder extends ViewModelCloseables {

    public final LinkedHashMap map = new LinkedHashMap();

}
