/*
 * Encodes an app-exit record by adding its nine values to an EncoderContext, each under its own
 * named FieldSpec. The shared INSTANCE holds no state. accept casts the input to the concrete
 * AppExitInfoValue and the context to EncoderContext, then adds the fields in a fixed order.
 */
package unnamed;

import java.io.IOException;

/** Encodes the fields of an {@link AppExitInfo}. */
public final class ApplicationExitInfoEncoder implements ValueEncoder {
  public static final ApplicationExitInfoEncoder INSTANCE = new ApplicationExitInfoEncoder();

  public static final FieldSpec PID_FIELD = FieldSpec.of("pid");
  public static final FieldSpec PROCESS_NAME_FIELD = FieldSpec.of("processName");
  public static final FieldSpec REASON_CODE_FIELD = FieldSpec.of("reasonCode");
  public static final FieldSpec IMPORTANCE_FIELD = FieldSpec.of("importance");
  public static final FieldSpec PSS_FIELD = FieldSpec.of("pss");
  public static final FieldSpec RSS_FIELD = FieldSpec.of("rss");
  public static final FieldSpec TIMESTAMP_FIELD = FieldSpec.of("timestamp");
  public static final FieldSpec TRACE_FILE_FIELD = FieldSpec.of("traceFile");
  public static final FieldSpec BUILD_ID_MAPPING_FIELD =
      FieldSpec.of("buildIdMappingForArch");

  @Override
  public final void accept(Object input, Object context) throws IOException {
    AppExitInfo appExitInfo = (AppExitInfo) input;
    EncoderContext e = (EncoderContext) context;
    // Any AppExitInfo that is not an AppExitInfoValue fails here with a ClassCastException before
    // any field is written.
    AppExitInfoValue value = (AppExitInfoValue) appExitInfo;
    // The order of these calls is the order in which fields reach the context.
    e.add(PID_FIELD, value.pid);
    e.add(PROCESS_NAME_FIELD, value.processName);
    e.add(REASON_CODE_FIELD, value.reasonCode);
    e.add(IMPORTANCE_FIELD, value.importance);
    e.add(PSS_FIELD, value.pss);
    e.add(RSS_FIELD, value.rss);
    e.add(TIMESTAMP_FIELD, value.timestamp);
    e.add(TRACE_FILE_FIELD, value.traceFile);
    e.add(BUILD_ID_MAPPING_FIELD, value.buildIdMappingForArch);
  }
}
