/*
 * Predicate that applies one of two tests chosen by type: 0 passes the argument as an FTPFile to
 * the FTPFileFilter target, and any other type calls IOCase.matchesName with the target string and
 * the argument as an IOCase.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.commons.io.IOCase;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPFileFilter;

public final class FilterPredicate implements Predicate {
    public final int type;
    public final Object target;

    public FilterPredicate(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.type;
        Object targetObject = this.target;
        switch (i) {
            case 0:
                return ((FTPFileFilter) targetObject).accept((FTPFile) obj);
            default:
                return IOCase.matchesName((String) targetObject, (IOCase) obj);
        }
    }
}
