/*
 * Builds two boolean flags against the content URI from FlagUriProvider at class load. Only the
 * client telemetry flag, with default false, is kept in a field.
 */
package unnamed;

import android.net.Uri;

public final class  MeasurementFlags {
  public static final BooleanFlag telemetryFlag;

  static {
    Uri uri = FlagUriProvider.getContentUri();
    FlagBuilder builder = new FlagBuilder(uri, true, true);
    builder.newBooleanPayload("measurement.gmscore_feature_tracking", true);
    telemetryFlag =
        builder.newBooleanPayload("measurement.gmscore_client_telemetry", false);
  }
}
