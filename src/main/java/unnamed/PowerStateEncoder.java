/*
 * Single shared encoder that writes six power and resource fields of a snapshot into an
 * ObjectEncoderContext under fixed names. The static block creates the instance and one
 * FieldDescriptor for each field name. encode casts both arguments and then adds the fields one by
 * one in a fixed order, reading the descriptors only when it runs.
 */
package unnamed;

import java.io.IOException;

public final class PowerStateEncoder implements ObjectEncoder {
    public static final PowerStateEncoder INSTANCE;

    public static final FieldDescriptor batteryLevelKey;
    public static final FieldDescriptor batteryVelocityKey;
    public static final FieldDescriptor proximityOnKey;
    public static final FieldDescriptor orientationKey;
    public static final FieldDescriptor ramUsedKey;
    public static final FieldDescriptor diskUsedKey;

    static {
        // The instance is created before the descriptors; this works because encode reads them
        // only when it is called.
        INSTANCE = new PowerStateEncoder();
        batteryLevelKey = FieldDescriptor.of("batteryLevel");
        batteryVelocityKey = FieldDescriptor.of("batteryVelocity");
        proximityOnKey = FieldDescriptor.of("proximityOn");
        orientationKey = FieldDescriptor.of("orientation");
        ramUsedKey = FieldDescriptor.of("ramUsed");
        diskUsedKey = FieldDescriptor.of("diskUsed");
    }

    @Override
    public final void encode(Object object, Object data) throws IOException {
        // The object must be a PowerSnapshotData and the data an ObjectEncoderContext, or the
        // casts throw ClassCastException.
        PowerSnapshot encodable = (PowerSnapshot) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) data;
        // Each field's output name comes from its descriptor, so renaming an output field means
        // changing the descriptor string, not this call.
        objectEncoderContext.add(batteryLevelKey, ((PowerSnapshotData) encodable).batteryLevel);
        objectEncoderContext.add(batteryVelocityKey, ((PowerSnapshotData) encodable).batteryVelocity);
        objectEncoderContext.add(proximityOnKey, ((PowerSnapshotData) encodable).proximityOn);
        objectEncoderContext.add(orientationKey, ((PowerSnapshotData) encodable).orientation);
        objectEncoderContext.add(ramUsedKey, ((PowerSnapshotData) encodable).ramUsed);
        objectEncoderContext.add(diskUsedKey, ((PowerSnapshotData) encodable).diskUsed);
    }
}
