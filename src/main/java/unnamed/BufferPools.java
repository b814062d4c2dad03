/*
 * Creates three array pools once, when the class loads, each with the same createPool arguments,
 * and wraps each in its own ArrayPoolAdapter so callers share them through static fields.
 */
package unnamed;

public abstract class BufferPools {
    public static final ArrayPool smallPool = CoroutineIntrinsics.createPool(32, 5, null);
    public static final ArrayPoolAdapter smallPoolAdapter = new ArrayPoolAdapter(smallPool);
    public static final ArrayPool mediumPool = CoroutineIntrinsics.createPool(32, 5, null);
    public static final ArrayPoolAdapter mediumPoolAdapter = new ArrayPoolAdapter(mediumPool);
    public static final ArrayPool largePool = CoroutineIntrinsics.createPool(32, 5, null);
    public static final ArrayPoolAdapter largePoolAdapter = new ArrayPoolAdapter(largePool);
}
