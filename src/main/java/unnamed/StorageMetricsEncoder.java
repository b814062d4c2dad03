/*
 * Encodes a StorageMetricsWrapper by adding its storageMetrics value to the EncoderContext under a
 * FieldSpec whose metadata carries protobuf tag 1.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

/** Encodes the storage metrics of a {@link StorageMetricsWrapper} as field tag 1. */
public final class StorageMetricsEncoder implements ValueEncoder {
  public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();

  public static final FieldSpec STORAGE_METRICS_FIELD;

  static {
    // Builds the tag-1 ProtoField descriptor and stores it keyed by ProtoField.class. Because the
    // map is copied into an unmodifiable map, the spec's metadata cannot change after the class
    // loads.
    ProtoFieldBuilder builder = ProtoFieldBuilder.builder();
    builder.tag = 1;
    ProtoFieldImpl protoField = builder.build();
    HashMap map = new HashMap<>();
    map.put(ProtoField.class, protoField);
    STORAGE_METRICS_FIELD =
        new FieldSpec("storageMetrics", Collections.unmodifiableMap(new HashMap<>(map)));
  }

  @Override
  public final void accept(Object input, Object context) throws IOException {
    // The cast fails with ClassCastException for any input that is not a StorageMetricsWrapper.
    StorageMetricsWrapper sm = (StorageMetricsWrapper) input;
    ((EncoderContext) context).add(STORAGE_METRICS_FIELD, sm.storageMetrics);
  }
}
