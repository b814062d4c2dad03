package unnamed;

/**
 * Contract for a unit of work that can be run with execute or abandoned with cancel.
 */
public interface CancellableTask {

    void cancel();

    void execute();
}
