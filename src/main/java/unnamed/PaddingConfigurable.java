/*
 * Declares three setters that each take a kotlinx-datetime Padding, extending p80.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public interface PaddingConfigurable extends p80 {
    void applyPadding(Padding padding);

    void applyPaddingFallback(Padding padding);

    void applyPaddingOverride(Padding padding);
}
