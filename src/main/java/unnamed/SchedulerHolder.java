/*
 * Holds one shared static field set to PersistentMap's EMPTY2 instance.
 */
package unnamed;

public abstract class SchedulerHolder {
    public static final PersistentMap scheduler = PersistentMap.EMPTY2;

}
