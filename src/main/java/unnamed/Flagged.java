/*
 * Single-method contract for objects that report a boolean flag.
 */
package unnamed;

public interface Flagged {
    boolean isFlagged();
}
