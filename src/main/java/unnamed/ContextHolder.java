/*
 * Final AbstractOption subclass whose protected constructor passes null to its superclass.
 */
package unnamed;

public final class ContextHolder extends AbstractOption {
    protected ContextHolder() {
        super(null);
    }
}
