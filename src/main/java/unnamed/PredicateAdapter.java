/*
 * One Predicate class serving two tests, chosen by kind: 0 passes the argument as a FileOption to
 * StandardDeleteOption.OooO00o, and any other kind passes it as a String to
 * UnixFTPEntryParser.OooO00o. An argument of the wrong type throws ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.commons.io.file.StandardDeleteOption;
import org.apache.commons.net.ftp.parser.UnixFTPEntryParser;

public final class PredicateAdapter implements Predicate {
    public final int kind;

    public PredicateAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object t) {
        switch (this.kind) {
            case 0:
                FileOption option = (FileOption)t;

                return StandardDeleteOption.OooO00o(option);
            default:
                String descriptionKey = (String)t;
                return UnixFTPEntryParser.OooO00o(descriptionKey);
        }
    }
}
