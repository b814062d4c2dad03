/*
 * Serialized form of an immutable list of elements, which readResolve turns back into a list.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedImmutableArray implements Serializable {

	@SuppressWarnings("unused")
	private static final long serialVersionUID = 0L;

	final Object[] elements;

	public SerializedImmutableArray(Object[] elements) {
		this.elements = elements;
	}

	@SuppressWarnings("unused")
	public Object readResolve() {
		Object[] elements = this.elements;
		if (elements.length == 0) {
			// An empty array resolves to the shared x03.OooOOo0 instance and skips the copy.
			return x03.OooOOo0;
		}
		// Cloning gives the result its own array, separate from the deserialized field.
		Object[] copy = (Object[]) elements.clone();
		BaseCodec.checkElementsNotNull(copy.length, copy);
		return ArrayBackedLists.wrap(copy.length, copy);
	}
}
