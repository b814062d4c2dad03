/*
 * Delegates to another SuspendingDataSource. getData passes through unchanged, and each fetch
 * block is wrapped in a SuspendFunctionWrapper before it goes to the delegate with the
 * continuation.
 */
package unnamed;

public final class DataFlowWrapper implements SuspendingDataSource {
    public final SuspendingDataSource delegate;

    public DataFlowWrapper(SuspendingDataSource dataSource) {
        super();
        this.delegate = dataSource;
    }

    @Override
    public Object fetch(UpdateTransform block, ContinuationBase continuation) {
        SuspendFunctionWrapper wrappedBlock = new SuspendFunctionWrapper(block, null);
        return this.delegate.fetch(wrappedBlock, continuation);
    }

    @Override
    public DataFlow getData() {
        return this.delegate.getData();
    }
}
