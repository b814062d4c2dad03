/*
 * Encodes a connection record by writing its network type and mobile subtype into an EncoderSink
 * under fixed field keys, through one shared instance.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements ValueEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldKey NETWORK_TYPE_KEY = FieldKey.of("networkType");
    public static final FieldKey MOBILE_SUBTYPE_KEY = FieldKey.of("mobileSubtype");

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        // The record is cast to ConnectionInfoValue to read its fields; any other implementation
        // throws ClassCastException.
        ConnectionInfoRecord record = (ConnectionInfoRecord) obj;
        ((EncoderSink) obj2).put(NETWORK_TYPE_KEY, ((ConnectionInfoValue) record).networkType);
        ((EncoderSink) obj2).put(MOBILE_SUBTYPE_KEY, ((ConnectionInfoValue) record).mobileSubtype);
    }

}
