/*
 * Writes a RolloutIds value as two named fields, rolloutId and variantId, through an
 * ObjectEncoderContext. INSTANCE is shared, and the two FieldDescriptor keys are built once when
 * the class loads.
 */
package unnamed;

import java.io.IOException;

public final class RolloutStateEncoder implements ObjectEncoder {
    public static final RolloutStateEncoder INSTANCE = new RolloutStateEncoder();
    public static final FieldDescriptor ROLLOUT_ID_KEY;
    public static final FieldDescriptor VARIANT_ID_KEY;

    static {
        ROLLOUT_ID_KEY = FieldDescriptor.of("rolloutId");
        VARIANT_ID_KEY = FieldDescriptor.of("variantId");
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final RolloutIds rolloutIds = (RolloutIds) o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        // Both casts assume the concrete value is a RolloutIdsValue and the context an
        // ObjectEncoderContext; any other type throws ClassCastException.
        objectEncoderContext.add(RolloutStateEncoder.ROLLOUT_ID_KEY, ((RolloutIdsValue) rolloutIds).rolloutId);
        objectEncoderContext.add(RolloutStateEncoder.VARIANT_ID_KEY, ((RolloutIdsValue) rolloutIds).variantId);
    }
}
