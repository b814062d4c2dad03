/*
 * Holds one shared JobMap built with 0 and creates new JobMaps on demand.
 */
package unnamed;

public abstract class StateFactory {

    public static final JobMap DEFAULT = new JobMap(0);

    public static final JobMap create() {
        return new JobMap();
    }
}
