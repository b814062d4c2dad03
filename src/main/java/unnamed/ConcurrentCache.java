/*
 * Abstract concurrent map base; loading the class sets defaultConcurrency to 0, fetches a logger
 * named after the class and builds an rs1.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

public abstract class ConcurrentCache extends AbstractMap implements ConcurrentMap {

    public static final int defaultConcurrency;

    static {
        defaultConcurrency = 0;
        Logger.getLogger(ConcurrentCache.class.getName());
        new rs1();
    }
}
