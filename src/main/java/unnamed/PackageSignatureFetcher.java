/*
 * Reads an installed package's signatures. Flag 64 is PackageManager.GET_SIGNATURES, and an
 * unknown package name throws NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureFetcher extends PlatformHelper {
    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String str)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    public PackageSignatureFetcher(int i) {
        super(i);
    }
}
