/*
 * Holds a list of log requests; equality, hash and string form all derive from that list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends BatchedLogRequestBase {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BatchedLogRequestBase) {
            ArrayList list = ((BatchedLogRequest) o).logRequests;
            // Two instances are equal when their lists are equal element by element, per
            // ArrayList.equals.
            return logRequests.equals(list);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps the hash consistent with equals, since equal lists give
        // equal hashes.
        return logRequests.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + logRequests + "}";
    }
}
