/*
 * Holds one integer result and converts it to and from kotlinx.serialization formats, with
 * "result" as a required element. The nested serializer reads the element into a local value and
 * records in a bit mask which elements it saw. It then passes both to the mask-taking constructor,
 * which throws a missing-field exception when bit 0 is clear. Encoding goes through
 * write$Self$shared, which writes the element on every call. The companion hands out the single
 * serializer instance.
 */
package com.ixmevan.colour.printer.bean;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class OtaResult {
    public static final int $stable = 8;
    private int result;

    public OtaResult(int result) {
        this.result = result;
    }

    // Used by the serializer; "result" is a required field
    public OtaResult(int seen0, int result, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 of seen0 stands for element 0, so seen0 = 0 after an input without the key makes
        // (0 & 1) != 1 and construction fails instead of leaving result at 0.
        if ((seen0 & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.result = result;
    }

    public static void getResult$annotations() {
    }

    public static final void write$Self$shared(OtaResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // No default check here: because the element is required, it is written on every encode,
        // so a later decode always sets its seen bit.
        output.encodeIntElement(serialDesc, 0, self.result);
    }
    public static final class $serializer implements GeneratedSerializer<OtaResult> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;

        private $serializer() {
        }

        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The serial name is the fully qualified class name and the element count is 1; index
            // 0 in every encode and decode call refers to this one element.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixmevan.colour.printer.bean.OtaResult", INSTANCE, 1);
            // false marks the element as not optional, which matches the missing-field check in
            // the mask-taking constructor.
            serialDescriptor.addElement("result", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order must match the descriptor's element indices: entry 0 serializes "result".
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public final OtaResult deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean isDone = true;
            int bitMask0 = 0;
            int local0 = 0;
            // Sequential mode means the format supplies elements in declaration order with none
            // missing, so the single element is read directly and its bit set without looking at
            // indices.
            if (input.decodeSequentially()) {

                local0 = input.decodeIntElement(descriptor, 0);
                bitMask0 = 0b1;

            } else {
                while (isDone) {

                    // The loop runs until DECODE_DONE. A repeated index 0 overwrites local0 with
                    // the later value, and any other index is rejected.
                    int index = input.decodeElementIndex(descriptor);

                    if (index == 0) {

                        local0 = input.decodeIntElement(descriptor, 0);
                        bitMask0 = bitMask0 | 0b1;
                        continue;
                    }
                    if (index == CompositeDecoder.DECODE_DONE) {

                        isDone = false;
                        continue;
                    }
                    throw new UnknownFieldException(index);
                }
            }
            // endStructure must follow the last element read, so the decoder finishes the
            // structure before the object is built.
            input.endStructure(descriptor);
            // Passing the mask lets the constructor detect an absent "result". For example,
            // bitMask0 = 0 throws, while bitMask0 = 1 with local0 = 5 gives result 5.
            return new OtaResult(bitMask0, local0, null);
        }

        @Override
        public final void serialize(Encoder encoder, OtaResult instance) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            OtaResult.write$Self$shared(instance, output, descriptor);
            // This closes the structure opened by beginStructure; the two calls must pair around
            // the element writes.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public final int getResult() {
        return result;
    }

    public final void setResult(int result) {
        this.result = result;
    }

    public static final OtaResult.Companion Companion = new OtaResult.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer<OtaResult> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
