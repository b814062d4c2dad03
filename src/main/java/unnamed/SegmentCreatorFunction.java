/*
 * Function object that creates a new semaphore permit segment from an id and the previous segment.
 * The static CREATE_SEGMENT instance records the name and JVM signature of createSegment on
 * SemaphoreFunctions and takes two arguments.
 */
package unnamed;

public final class SegmentCreatorFunction extends r11 implements SuspendFunction2
{
    public static final SegmentCreatorFunction CREATE_SEGMENT;
    
    public SegmentCreatorFunction(final int arity, final Class clazz, final String name, final String signature, final int flags) {
        super(arity, clazz, name, signature, flags);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument may be any Number and is narrowed to long for the segment id.
        final long longValue = ((Number) o).longValue();
        final PermitSegment previous = (PermitSegment)o2;
        final int segmentSize = SemaphoreFunctions.segmentSize;
        // The new segment links to the one passed in, and its third constructor argument is 0.
        final PermitSegment segment = new PermitSegment(longValue, previous, 0);
        return segment;
    }
    
    static {
        CREATE_SEGMENT = new SegmentCreatorFunction(2, SemaphoreFunctions.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }
}
