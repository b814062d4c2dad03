/*
 * Maps an int to a value using the held ListIterator, passing both to POP3Client.OooO00o in mode 0
 * and to POP3Client.OooO0O0 otherwise.
 */
package unnamed;

import java.util.ListIterator;
import java.util.function.IntFunction;

import org.apache.commons.net.pop3.POP3Client;

public final class IteratorIndexMapper implements IntFunction {
    public final int mode;
    public final ListIterator iterator;

    public IteratorIndexMapper(ListIterator iterator, int i) {
        this.mode = i;
        this.iterator = iterator;
    }

    @Override
    public final Object apply(int i) {
        // Any mode other than 0, including negative values, takes the second call.
        switch (this.mode) {
            case 0:
                return POP3Client.OooO00o(this.iterator, i);
            default:
                return POP3Client.OooO0O0(this.iterator, i);
        }
    }
}
