/*
 * Encodes a rollout assignment entry into an encoder context as five named fields: rollout id,
 * parameter key, parameter value, variant id and template version. A single shared instance is
 * used, and the field descriptors are created once when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements bb2 {

    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final br0 ROLLOUT_ID_DESCRIPTOR = br0.OooO00o("rolloutId");
    public static final br0 PARAMETER_KEY_DESCRIPTOR = br0.OooO00o("parameterKey");
    public static final br0 PARAMETER_VALUE_DESCRIPTOR = br0.OooO00o("parameterValue");
    public static final br0 VARIANT_ID_DESCRIPTOR = br0.OooO00o("variantId");
    public static final br0 TEMPLATE_VERSION_DESCRIPTOR = br0.OooO00o("templateVersion");
    
    @Override
    public final void OooO00o(final Object o, final Object o1) throws IOException {
        final RolloutEntry entry = (RolloutEntry)o;
        final cb2 encoderContext = (cb2)o1;
        // The entry is cast to its concrete value type to reach the fields, so any other
        // RolloutEntry implementation fails with ClassCastException.
        final RolloutEntryValue value = (RolloutEntryValue)entry;
        // Fields are written in a fixed order, and each one is paired with the descriptor that
        // names it.
        encoderContext.OooO00o(RolloutAssignmentEncoder.ROLLOUT_ID_DESCRIPTOR, value.rolloutId);
        encoderContext.OooO00o(RolloutAssignmentEncoder.PARAMETER_KEY_DESCRIPTOR, value.parameterKey);
        encoderContext.OooO00o(RolloutAssignmentEncoder.PARAMETER_VALUE_DESCRIPTOR, value.parameterValue);
        encoderContext.OooO00o(RolloutAssignmentEncoder.VARIANT_ID_DESCRIPTOR, value.variantId);
        // The template version goes through a different context method than the other four fields.
        encoderContext.OooO0oO(RolloutAssignmentEncoder.TEMPLATE_VERSION_DESCRIPTOR, value.templateVersion);
    }
}
