/*
 * Creates three boolean flags, each defaulting to true, when the class loads, from a kw4 factory
 * built on the URI that FlagUriProvider supplies.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags4 {
    public static final BooleanFlag STORE_NULL_SAFELIST;
    public static final BooleanFlag STORE_SAFELIST;

    static {
        Uri uri = FlagUriProvider.getUri();
        kw4 factory = new kw4(uri, true, true);
        // Its returned flag is not kept; only the two store flags below are held in fields.
        factory.createFlag("measurement.collection.event_safelist", true);
        STORE_NULL_SAFELIST = factory.createFlag("measurement.service.store_null_safelist", true);
        STORE_SAFELIST = factory.createFlag("measurement.service.store_safelist", true);
    }
}
