/*
 * Turns a directory into a new CacheManager tied to the coroutine context of the scope given at
 * construction.
 */
package unnamed;

import java.io.File;

final public class ScopedFileMapper extends LambdaBase implements UnaryFunction {
    final CoroutineContextHolder scope;

    @Override
    final public Object invoke(Object value) {
        // Input that is not a File throws ClassCastException, and every call creates a new
        // CacheManager.
        File dir = (File) value;
        return new CacheManager(this.scope.getCoroutineContext(), dir);
    }

    public ScopedFileMapper(ContextScope scope) {
        super(1);
        this.scope = scope;
    }
}
