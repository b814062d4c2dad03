/*
 * Supplies, on each invoke, the same rectangle passed at construction.
 */
package unnamed;

public final class RectProvider extends LambdaBase implements Provider2 {

	final FloatRect rect;

	public RectProvider(final FloatRect fr) {
		super(0);
		this.rect = fr;
	}

	@Override
	public final Object invoke() {
		return this.rect;
	}
}
