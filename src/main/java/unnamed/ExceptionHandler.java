/*
 * Context element that receives a throwable together with the context it arose in, and may rethrow
 * it.
 */
package unnamed;

public interface ExceptionHandler extends ContextElement {
    void handleException(ExecutionContext context, Throwable exception) throws Throwable;
}
