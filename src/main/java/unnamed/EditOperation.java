/*
 * Holds one edit record: an operation code in type, a start position, a count and an optional
 * payload, with value equality for comparing records. Codes 1, 2, 4 and 8 print as add, rm, up and
 * mv. For code 8, equals compares count against the other record's start, so count acts as a
 * second position there.
 */
package unnamed;

import java.util.Objects;

public final class EditOperation {
	public int type;
	public int start;
	public int count;
	public Object payload;
	
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
        if (!(other instanceof EditOperation)) return false;

        EditOperation eo = (EditOperation) other;
        // Example: a type 8 record with start 3 and count 4 equals one with start 4 and count 3,
        // because the two positions differ by one and are swapped.
        if (this.type == eo.type) {
            // a move between adjacent positions equals the reversed move
            if (this.type == 8
					&& Math.abs(this.count - this.start) == 1
                    && this.count == eo.start && this.start == eo.count) {
                return true;
            }
            // In every other case both positions and the payload must match. Objects.equals lets
            // two null payloads match.
            if (this.count == eo.count && this.start == eo.start) {
				if (Objects.equals(this.payload, eo.payload)) {
					return true;
				}
            }
        }
        return false;
    }

	@Override
	public int hashCode() {
		// The payload is left out of the hash, so records that differ only in payload share a
		// hash.
		int result = type;
		result = 31 * result + start;
		result = 31 * result + count;
		return result;
	}

	@Override
	public String toString() {
		String op;
        switch (type) {
            case 1:
                op = "add";
                break;
            case 2:
                op = "rm";
                break;
            case 4:
                op = "up";
                break;
            case 8:
                op = "mv";
                break;
            default:
                op = "??";
        }
        // The identity hash prefix tells apart separate instances that hold the same fields.
        return Integer.toHexString(System.identityHashCode(this))
                + "[" + op + ",s:" + start + "c:" + count + ",p:" + payload + "]";
	}
}
