/*
 * Polymorphic kotlinx.serialization serializer for SealedValue, used through the singleton
 * INSTANCE. It hands the descriptor and all subtype lookups, in both directions, to a
 * SealedClassSerializer. That delegate is created lazily from
 * ValueFactory.DATE_BASED_UNIT_SERIALIZER on first use.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

public final class SealedPolymorphicSerializer extends AbstractPolymorphicSerializer {
    public static final SealedPolymorphicSerializer INSTANCE = new SealedPolymorphicSerializer();
    /**
     * PUBLICATION mode lets concurrent first callers each run the factory, but every reader then
     * sees the first value stored. A factory result that is not a SealedClassSerializer fails with
     * ClassCastException at each use.
     */
    public static final LazyValue sealedSerializer = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, ValueFactory.DATE_BASED_UNIT_SERIALIZER);

    @Override
    public final KotlinClassRef getBaseClass() {
        return ClassRefs.getKotlinClass(SealedValue.class);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ((SealedClassSerializer) sealedSerializer.getValue()).getDescriptor();
    }

    @Override
    public final SerializationStrategy findPolymorphicSerializerOrNull(Encoder encoder, Object value) {
        SealedValue input = (SealedValue) value;
        // These getClass calls serve as null checks: a null encoder or value throws
        // NullPointerException before the delegate is created. A value that is not a SealedValue
        // has already failed the cast above.
        encoder.getClass();
        input.getClass();
        return ((SealedClassSerializer) sealedSerializer.getValue()).findPolymorphicSerializerOrNull(encoder, input);
    }

    @Override
    public final DeserializationStrategy findPolymorphicSerializerOrNull(CompositeDecoder decoder, String string) {
        // Only the decoder is null-checked; the class-name string goes to the delegate unchecked.
        decoder.getClass();
        return ((SealedClassSerializer) sealedSerializer.getValue()).findPolymorphicSerializerOrNull(decoder, string);
    }
}
