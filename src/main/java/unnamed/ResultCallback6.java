package unnamed;

/**
 * Callback that receives either a load result or the exception that ended the load; both methods
 * return a boolean.
 */
public interface ResultCallback6 {
    boolean onResult(LoadResult result);
    boolean onError(Exception e);
}
