/*
 * Lazily creates one process-wide instance holding a DefaultExecutor, using double-checked
 * locking. The volatile field lets the unlocked fast path see a fully built object.
 */
package unnamed;

public final class AppSingleton extends EmptyInsets {
    public static volatile AppSingleton instance;
    public final DefaultExecutor taskExecutor;

    public AppSingleton() {
        taskExecutor = new DefaultExecutor();
    }

    public static AppSingleton getInstance() {
        if (instance != null) {
            return instance;
        }

        // A second check under the lock stops two racing threads from both constructing an
        // instance.
        synchronized (AppSingleton.class) {
            if (instance == null) {
                instance = new AppSingleton();
            }
        }
        return instance;
    }
}
