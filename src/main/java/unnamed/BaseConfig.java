/*
 * Passes the strictness, URL-and-filename-safe flag, pad size and padding option unchanged to
 * BaseOptions.
 */
package unnamed;

import kotlin.io.encoding.Base64$PaddingOption;

public final class BaseConfig extends BaseOptions {

    public BaseConfig(
        boolean strict,
        boolean urlAndFilenameSafe,
        int padSize,
        Base64$PaddingOption paddingOption
    ) {
        super( strict, urlAndFilenameSafe, padSize, paddingOption );
    }

}
