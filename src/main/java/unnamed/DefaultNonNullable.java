/*
 * Makes isValid return false for any implementer that does not override it.
 */
package unnamed;

public interface DefaultNonNullable extends InterpolationStrategy {

    @Override
    default boolean isValid() {
        return false;
    }
}
