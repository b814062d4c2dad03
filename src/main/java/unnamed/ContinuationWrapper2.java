/*
 * Passes the e11 function straight to oO000o00 and adds nothing.
 */
package unnamed;

public final class ContinuationWrapper2 extends oO000o00 {
    public ContinuationWrapper2(e11 function) {
        super(function);
    }
}
