/*
 * Holds process-wide shared instances: a FutureListener and a SharedExecutor built with 6.
 */
package unnamed;

public abstract class Globals {
    public static final FutureListener sharedLogger = new FutureListener();
    public static final SharedExecutor sharedExecutor = new SharedExecutor(6);
}
