/*
 * Holds one StateValue, created with each holder and never replaced.
 */
package unnamed;

public final class StateHolder6 {

    public final StateValue state = new StateValue();
}
