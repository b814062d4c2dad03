/*
 * Contract for a source that reports whether it has finished, along with its current position and
 * velocity as floats.
 */
package unnamed;

public interface ValueProvider {
    boolean isFinished();

    float getPosition();

    float getVelocity();
}
