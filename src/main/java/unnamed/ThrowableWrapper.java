/*
 * Holds one Throwable in a final field so it can travel as an ordinary value.
 */
package unnamed;

public final class ThrowableWrapper {
    public final Throwable throwable;

    public ThrowableWrapper(Throwable throwable) {
        super();
        this.throwable = throwable;
    }
}
