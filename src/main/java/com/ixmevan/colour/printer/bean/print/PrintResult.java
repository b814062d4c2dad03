/*
 * Holds one integer result serialized as an optional "result" element whose default is 0. The
 * nested serializer decodes into a local value plus a bit mask of seen elements, and the
 * mask-taking constructor uses 0 when the bit is clear. Encoding goes through write$Self$shared,
 * which can skip the element when it is 0, and decoding that output restores the same 0. The
 * companion returns the single serializer instance, and the accessors let callers change result
 * after construction.
 */
package com.ixmevan.colour.printer.bean.print;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class PrintResult {
    public static final int $stable = 8;

    public static final class Companion {


        /**
         * Returns the shared INSTANCE, so every caller uses the same descriptor and serializer.
         */
        public final KSerializer<PrintResult> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }
    public static final class $serializer implements GeneratedSerializer<PrintResult> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The serial name is the fully qualified class name with one element; index 0 in all
            // encode and decode calls means "result".
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixmevan.colour.printer.bean.print.PrintResult", INSTANCE, 1);
            // true makes the element optional, which is why decoding tolerates its absence instead
            // of throwing.
            serialDescriptor.addElement("result", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Entry 0 serializes element 0, matching the descriptor's single int element.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public final PrintResult deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean isDone = true;
            int local0 = 0;
            int bitMask0 = 0;
            if (input.decodeSequentially()) {
                // The bit is set before the read. If decodeIntElement throws, the exception
                // propagates and no object is built, so setting the bit first changes nothing.
                bitMask0 = bitMask0 | 1;
                local0 = input.decodeIntElement(descriptor, 0);
            } else {
                // The loop reads elements by index until DECODE_DONE clears isDone; a repeated
                // index 0 keeps the later value.
                while (isDone) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == 0) {
                        bitMask0 = bitMask0 | 1;
                        local0 = input.decodeIntElement(descriptor, 0);
                    } else {
                        // Any index other than 0 or DECODE_DONE is an element the descriptor does
                        // not declare.
                        if (index != CompositeDecoder.DECODE_DONE) {
                            throw new UnknownFieldException(index);
                        }

                        isDone = false;
                    }
                }
            }

            input.endStructure(descriptor);
            // For example, input {"result": 2} yields bitMask0 = 1 and result 2, while {} yields
            // bitMask0 = 0 and result 0.
            return new PrintResult(bitMask0, local0, null);
        }

        @Override
        public final void serialize(Encoder encoder, PrintResult instance) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            PrintResult.write$Self$shared(instance, output, descriptor);
            // This closes the structure opened by beginStructure, after write$Self$shared has
            // written or skipped the element.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final Companion Companion = new Companion(null);
    private int result;

    public static void getResult$annotations() {
    }

    // Writes "result" only when it differs from its default or defaults are encoded
    public static final void write$Self$shared(PrintResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // For example, result = 0 with defaults not encoded produces no element, while result = 7
        // is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.result != 0) {
            output.encodeIntElement(serialDesc, 0, self.result);
        }
    }

    public PrintResult(int seen0, int result, SerializationConstructorMarker serializationConstructorMarker) {
        // A clear bit 0 means "result" was absent, so the default 0 is used, the same value the
        // no-arg constructor sets.
        if ((seen0 & 1) == 0) {
            this.result = 0;
        } else {
            this.result = result;
        }

    }

    public PrintResult() {
        this.result = 0;
    }

    public final int getResult() {
        return this.result;
    }

    public final void setResult(int result) {
        this.result = result;
    }
}
