/*
 * Converts DateTimePeriod values to and from a plain string for kotlinx.serialization. serialize
 * writes the value's toString form, and deserialize reads a string and hands it to the companion's
 * parse. The static initializer creates one shared instance and a STRING primitive descriptor
 * named after the type.
 */
package unnamed;

import kotlinx.datetime.DateTimePeriod$Companion;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DateTimePeriodSerializer implements KSerializer {
    public static final DateTimePeriodSerializer instance;
    public static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        DateTimePeriod$Companion dateTimePeriod$Companion = DateTimePeriod.Companion;
        String decodeString = decoder.decodeString();
        dateTimePeriod$Companion.getClass();
        return DateTimePeriod$Companion.parse(decodeString);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not a DateTimePeriod fails this cast with ClassCastException.
        DateTimePeriod dateTimePeriod = (DateTimePeriod) obj;
        encoder.encodeString(dateTimePeriod.toString());
    }

    static {
        DateTimePeriodSerializer dateTimePeriodSerializer = new DateTimePeriodSerializer();
        instance = dateTimePeriodSerializer;
        // STRING kind makes formats encode the period as a bare string rather than as a structure.
        SerialDescriptor PrimitiveSerialDescriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.DateTimePeriod", PrimitiveKind.STRING.INSTANCE);
        descriptor = PrimitiveSerialDescriptor;
    }
}
