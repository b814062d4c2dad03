/*
 * Shared singleton whose execute does nothing.
 */
package unnamed;

public final class NoOpTask extends EmptyInsets {
    public static final NoOpTask INSTANCE = new NoOpTask();

    @Override
    public final void execute() {
    }
}
