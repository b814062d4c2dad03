/*
 * Unsupported-operation exception naming a missing Google Play services Feature; the message is
 * built from the stored feature each time it is requested.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    private final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    /**
     * Because String.valueOf is used, a null feature yields "Missing null" instead of throwing.
     */
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(feature));
    }
}
