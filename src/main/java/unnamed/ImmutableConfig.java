/*
 * Holds a request key and a data fetcher, rejecting null for either.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ImmutableConfig {
    public final List excludedKeys;
    public final DataFetcher resourceSource;
    public final CacheKey2 requestKey;

    public ImmutableConfig(CacheKey2 signature, DataFetcher resourceSource) {
        // Always the shared Collections.EMPTY_LIST, which is immutable, so adding excluded keys to
        // it throws.
        List list = Collections.EMPTY_LIST;
        // Each check precedes its assignment, and the message is the same for both arguments.
        ObjectsUtil.requireNonNull(signature, "Argument must not be null");
        this.requestKey = signature;
        ObjectsUtil.requireNonNull(list, "Argument must not be null");
        this.excludedKeys = list;
        ObjectsUtil.requireNonNull(resourceSource, "Argument must not be null");
        this.resourceSource = resourceSource;
    }
}
