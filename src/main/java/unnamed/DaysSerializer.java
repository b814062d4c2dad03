/*
 * Reads and writes a DayBasedUnit as a structure with one int element at index 0. The descriptor
 * is built once, on first use, and is shared through INSTANCE. Reading supports both sequential
 * and indexed decoding, and rejects input that lacks the element.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DaysSerializer implements KSerializer {

    public static final DaysSerializer INSTANCE = new DaysSerializer();
    /**
     * PUBLICATION mode lets concurrent first calls each run the factory, but only one result is
     * kept and returned from then on.
     */
    public static final LazyValue descriptor$delegate = CollectionHelpersKt.createLazy(LazyThreadSafetyMode.PUBLICATION, ValueFactory.DAY_BASED_DESCRIPTOR);

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor)descriptor$delegate.getValue();
    }
    
    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);

        // In sequential mode the format promises every element in order, so days is read directly
        // and counts as seen.
        boolean daysSeen = true;
        int days;
        if (!input.decodeSequentially())
        {
            days = 0;
            daysSeen = false;
            // Indexed mode loops until decodeElementIndex returns -1. Any index other than 0 is
            // unknown, and a repeated index 0 overwrites days with the last value read.
            while (true) {
                final int i = input.decodeElementIndex(DaysSerializer.INSTANCE.getDescriptor());
                if (i == -1) break;
                if (i != 0) {
                    PainterKind.throwUnknownIndex(i);
                    throw null;
                }
                days = input.decodeIntElement(DaysSerializer.INSTANCE.getDescriptor(), 0);
                daysSeen = true;
            }
        } else {
            days = input.decodeIntElement(DaysSerializer.INSTANCE.getDescriptor(), 0);
        }
        input.endStructure(desc);
        // This is checked after endStructure. Input with no element, such as an empty object,
        // fails here with the field name "days" and the descriptor's serial name.
        if (!daysSeen) {
            throw new MissingFieldException("days", getDescriptor().getSerialName());
        }
        return new DayBasedUnit(days);
    }

    @Override
    public void serialize(Encoder encoder, Object objValue) {
        // Passing anything other than a DayBasedUnit fails this cast with ClassCastException.
        DayBasedUnit value = (DayBasedUnit) objValue;
        encoder.getClass();
        value.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(DaysSerializer.INSTANCE.getDescriptor(), 0, value.days);
        output.endStructure(desc);
    }
}
