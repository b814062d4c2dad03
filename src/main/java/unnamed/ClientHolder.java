package unnamed;

public abstract class ClientHolder {
    /**
     * Built once at class load; client wraps this same instance, so both share one pool.
     */
    public static final ArrayPool policy = CoroutineIntrinsics.create(8, 5, null);
    public static final ArrayPoolAdapter client = new ArrayPoolAdapter(policy);
}
