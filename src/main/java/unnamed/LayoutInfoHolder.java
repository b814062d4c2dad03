/*
 * Wraps a RoundedBounds key and builds an OutlinePath only when its corners are not uniform;
 * otherwise job is null. Equality and hashing use only the key, and createInfo returns the key's
 * edges as a FloatRect.
 */
package unnamed;

public final class LayoutInfoHolder extends HexParser {
	public final OutlinePath job;
	public final RoundedBounds key;

	public LayoutInfoHolder(RoundedBounds key) {
		this.key = key;
		OutlinePath path;
		// Uniform corners need no path, so job stays null for them.
		if (!ComposeUtils.hasUniformCorners(key)) {
			path = JobFactory.create();
			ImageBrush.attach(path, key);
		} else {
			path = null;
		}

		this.job = path;
	}

	@Override
	public final FloatRect createInfo() {
		RoundedBounds bounds = this.key;
		return new FloatRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
	}

	@Override
	public final boolean equals(Object other) {
		// Two holders are equal when they are the same object or when their keys are equal.
		if (this != other) {
			if (other instanceof LayoutInfoHolder) {
				RoundedBounds otherKey = ((LayoutInfoHolder) other).key;
				if (this.key.equals(otherKey)) {
					return true;
				}
			}

			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return this.key.hashCode();
	}
}
