/*
 * IOException for running out of room while writing to a flat byte array, wrapping the
 * IndexOutOfBoundsException. The detailed form appends the position, limit and length to the
 * message.
 */
package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(long pos, long limit, int length, IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + "Pos: " + pos + ", limit: " + limit + ", len: " + length, cause);
    }

    public OutOfSpaceException(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
