/*
 * Stateless type whose only value is the shared INSTANCE.
 */
package unnamed;

public final class NoOp {

    public static final NoOp INSTANCE = new NoOp();
}
