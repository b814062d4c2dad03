/*
 * Mutable int position in which Integer.MIN_VALUE means no location is set; toString appends the
 * raw value to Object's default text.
 */
package unnamed;

public final class CursorLocation {
    public int location;

    public CursorLocation(int i) {
        this.location = i;
    }

    public final boolean isSet() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(super.toString());
        builder.append("{ location = ");
        builder.append(this.location);
        builder.append(" }");
        return builder.toString();
    }
}
