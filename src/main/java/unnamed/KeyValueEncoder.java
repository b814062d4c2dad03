/*
 * Singleton encoder that writes a custom attribute as two named fields, "key" then "value", into
 * an ObjectEncoderContext.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements ObjectEncoder {
    public static final KeyValueEncoder INSTANCE;
    public static final FieldDescriptor keyDescriptor;
    public static final FieldDescriptor valueDescriptor;

    static {
        KeyValueEncoder keyValueEncoder = new KeyValueEncoder();
        INSTANCE = keyValueEncoder;
        // Descriptors are created once here and shared by every accept call.
        keyDescriptor = FieldDescriptor.of("key");
        valueDescriptor = FieldDescriptor.of("value");
    }

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        CustomAttributeBase customAttributeBase = (CustomAttributeBase) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(keyDescriptor, ((CustomAttribute) customAttributeBase).key);
        objectEncoderContext.add(valueDescriptor, ((CustomAttribute) customAttributeBase).value);
    }
}
