/*
 * Returns the SDK extension version that SdkExtensions reports for the argument 30.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public abstract class SdkExtensionsHelper {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }
}
