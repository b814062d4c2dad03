/*
 * Immutable value holding one x coordinate, tagged with code 3 in its base class, with equality
 * and hashing based on x alone.
 */
package unnamed;

public final class HorizontalTo extends FlagPair {

    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public final String toString() {
        return ObjectHelpers.appendAndClose(new StringBuilder("HorizontalTo(x="), this.x, ')');
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof HorizontalTo)) {
                return false;
            } else {
                HorizontalTo other = (HorizontalTo)o;
                // Float.compare counts NaN equal to NaN and 0.0 different from -0.0, the same way
                // Float.hashCode does, so equals and hashCode agree.
                return Float.compare(this.x, other.x) == 0;
            }
        }
    }
}
