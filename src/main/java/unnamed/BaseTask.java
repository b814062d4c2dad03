/*
 * Base for tasks: subclasses implement execute; onCancel does nothing unless overridden.
 */
package unnamed;

public abstract class BaseTask {
    public void onCancel() {
    }

    public abstract void execute();
}
