/*
 * Transformer that returns the same Element instance it receives, unchanged.
 */
package unnamed;

public final class IdentityTransformer implements Transformer {
	@Override
	public final Element transform(Element descriptor) {
		return descriptor;
	}
}
