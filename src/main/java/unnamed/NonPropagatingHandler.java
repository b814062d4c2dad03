/*
 * HandlerBase bound to an OwnerJob, whose handleException returns false for every exception.
 */
package unnamed;

public final class NonPropagatingHandler extends HandlerBase {

    @Override
    public final boolean handleException(Throwable exception) {
        return false;
    }

    public NonPropagatingHandler(OwnerJob job) {
        super(job);
    }
}
