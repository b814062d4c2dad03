/*
 * Anything that can produce an InstantValue.
 */
package unnamed;

public interface InstantProvider {
	InstantValue toInstant();
}
