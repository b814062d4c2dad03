/*
 * Contract for a data source that exposes its data as a Flow and runs a suspend block through
 * fetch with a continuation.
 */
package unnamed;

public interface SuspendingDataSource {
  Object fetch(SuspendFunction2 block, ContinuationBase continuation);

  Flow getData();
}
