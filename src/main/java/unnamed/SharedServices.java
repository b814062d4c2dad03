/*
 * Two static instances, created at class initialisation and shared through this class.
 */
package unnamed;

public abstract class SharedServices {
    public static final ObjectStateFactory mainExecutor = new ObjectStateFactory(new Buffer2(21));
    public static final EventHub eventBus = new EventHub();
}
