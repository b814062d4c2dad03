/*
 * A permission check whose answer is always false, so it denies every request.
 */
package unnamed;

public final class AlwaysDisallowed implements PermissionCheck {
    @Override
    public boolean isAllowed() {
        return false;
    }
}
