package unnamed;

/**
 * Static holder only; the one cache is built when the class first loads.
 */
public abstract class SharedCaches {

    // Initialize a bounded cache for shared usage
    public static final BoundedCache cache = new BoundedCache(new Buffer2(20));
}
