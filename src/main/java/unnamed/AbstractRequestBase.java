/*
 * Abstract base passing null to its parent constructor, with a shared Alignment(25) default.
 */
package unnamed;

public abstract class AbstractRequestBase extends AbstractCoroutineElement {
    public static final Alignment DEFAULT_LIMIT;

    static {
        DEFAULT_LIMIT = new Alignment(25);
    }

    protected AbstractRequestBase() {
        super(null);
    }
}
