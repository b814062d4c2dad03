/*
 * kotlinx.serialization serializer that writes a MonthSpan as a structure with one int element,
 * months, at index 0, and reads it back. The descriptor is built lazily in PUBLICATION mode, so
 * concurrent first calls may each build one, but all then see a single published value. Both
 * directions go through INSTANCE's descriptor.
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

public final class MonthsSerializer implements KSerializer {
    public static final MonthsSerializer INSTANCE = new MonthsSerializer();
    public static final LazyValue descriptor$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorFactories.monthsDescriptor);

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int i = 0;
        boolean z = false;
        // Sequential decoding reads element 0 directly and marks the field as present.
        if (compositeDecoder.decodeSequentially()) {
            i = compositeDecoder.decodeIntElement(INSTANCE.getDescriptor(), 0);
            z = true;
        } else {
            boolean z3 = false;
            while (true) {
                // Otherwise elements arrive by index until -1 (CompositeDecoder.DECODE_DONE); any
                // other index except 0 throws, and if index 0 repeats, the last value wins.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(INSTANCE.getDescriptor());
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        throw null;
                    }
                    i = compositeDecoder.decodeIntElement(INSTANCE.getDescriptor(), 0);
                    z3 = true;
                } else {
                    z = z3;
                    break;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The check comes after endStructure: a structure with no months element, such as an empty
        // object, throws MissingFieldException with the descriptor's serial name, while months 5
        // yields MonthSpan(5).
        if (!z) {
            throw new MissingFieldException("months", getDescriptor().getSerialName());
        }
        return new MonthSpan(i);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor$delegate.getValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MonthSpan value = (MonthSpan) obj;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The only write is months at index 0, which either decoding path reads back.
        compositeEncoder.encodeIntElement(INSTANCE.getDescriptor(), 0, value.months);
        compositeEncoder.endStructure(descriptor);
    }
}
