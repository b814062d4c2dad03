/*
 * Holds one JobMap, created new for each instance and never replaced.
 */
package unnamed;

public final class StateHolder2 {
    public final JobMap state;

    public StateHolder2() {
        this.state = new JobMap();
    }
}
