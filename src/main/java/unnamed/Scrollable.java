/*
 * Declares a velocity query, a stop action and a float scrollability check.
 */
package unnamed;

public interface Scrollable {
    float getVelocity();
    void stop();
    boolean canScroll(float value);
}
