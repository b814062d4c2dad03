/*
 * A callback for a permission result, with one method for a denial and one for a grant.
 */
package unnamed;

public interface PermissionCallback {
    void onDenied();

    void onGranted();
}
