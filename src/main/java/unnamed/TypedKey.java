/*
 * Supplies a key descriptor; the type defaults to KeyTypes.DEFAULT.
 */
package unnamed;

public interface TypedKey {
	KeyDescriptor getKey();

	default KeyDescriptor getType() {
		return KeyTypes.DEFAULT;
	}
}
