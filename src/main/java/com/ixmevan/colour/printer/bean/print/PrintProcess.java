/*
 * Holds one integer process value that may be absent in serialized form, in which case it defaults
 * to 0. Decoding runs through the nested serializer, which records in a bit mask whether "process"
 * was read and passes that mask to the mask-taking constructor. A clear bit yields 0 rather than
 * an error. Encoding calls write$Self$shared, which may omit the element when it equals 0. Since 0
 * is both the skipped value and the decode default, an object written and read back keeps its
 * value.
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
public final class PrintProcess {
    public static final int $stable = 8;
    public int process;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer<PrintProcess> serializer() {
            return $serializer.INSTANCE;
        }

    }
    public static final class $serializer implements GeneratedSerializer<PrintProcess> {

        @Override
        public final PrintProcess deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean isDone = true;
            int bitMask0 = 0;
            int local0 = 0;
            // In sequential mode the format supplies every element in order, so element 0 is read
            // unconditionally.
            if (input.decodeSequentially()) {
                local0 = input.decodeIntElement(descriptor, 0);
                bitMask0 = 0b1;
            } else {
                // Index-driven loop: if index 0 never arrives, bitMask0 stays 0. DECODE_DONE ends
                // the loop, and any other index throws.
                while (isDone) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == 0) {
                        local0 = input.decodeIntElement(descriptor, 0);
                        bitMask0 = bitMask0 | 0b1;
                        continue;
                    } else if (index == CompositeDecoder.DECODE_DONE) {
                        isDone = false;
                        continue;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // For example, input with no "process" key leaves bitMask0 = 0, and the constructor
            // then sets 0 whatever local0 holds.
            return new PrintProcess(bitMask0, local0, null);
        }


        @Override
        public final void serialize(Encoder encoder, PrintProcess instance) {

            CompositeEncoder output = encoder.beginStructure(descriptor);
            PrintProcess.write$Self$shared(instance, output, descriptor);
            // endStructure closes the structure that beginStructure opened; the two calls must
            // pair around the element writes.
            output.endStructure(descriptor);
        }

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixmevan.colour.printer.bean.print.PrintProcess", INSTANCE, 1);
            // true marks "process" optional, so a format may leave it out and decoding still
            // succeeds.
            serialDescriptor.addElement("process", true);
            descriptor = serialDescriptor;

        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Entry 0 handles element 0; the array length matches the descriptor's single element.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        private $serializer() {
        }
    }

    // Writes "process" only when it differs from its default or defaults are encoded
    public static final void write$Self$shared(PrintProcess self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // For example, process = 0 with defaults not encoded writes nothing, while process = 3 is
        // written either way.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.process != 0) {
            output.encodeIntElement(serialDesc, 0, self.process);
        }
    }

    public static void getProcess$annotations() {
    }

    public PrintProcess(int seen0, int process, SerializationConstructorMarker serializationConstructorMarker) {
        // A missing element falls back to the same 0 that the no-arg constructor uses, so decoded
        // and freshly built objects agree.
        if ((seen0 & 1) == 0) {
            this.process = 0;
        } else {
            this.process = process;
        }
    }

    public PrintProcess() {
        this.process = 0;
    }
}
