package unnamed;

/**
 * A shared no-op task: cancel and execute both do nothing.
 */
public final class EmptyCancellable implements CancellableTask {

    public static final EmptyCancellable INSTANCE = new EmptyCancellable();

    @Override
    public final void cancel() {
    }

    @Override
    public final void execute() {
    }
}
