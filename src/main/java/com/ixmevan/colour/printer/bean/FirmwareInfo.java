/*
 * Holds a device ID, version and firmware string, and provides its kotlinx.serialization
 * serializer. A new instance has every field set to the empty string, which is also the default
 * that write$Self$shared may skip and the value the mask constructor gives to absent elements.
 * Deserialization records which elements arrived in a bit mask and passes it to that constructor.
 * setData overwrites this instance's three fields from another instance.
 */
package com.ixmevan.colour.printer.bean;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class FirmwareInfo {

    public static final int $stable = 8;

    private String deviceID;
    private String version;
    private String firmware;


    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static void getDeviceID$annotations() {
    }

    public static void getFirmware$annotations() {
    }

    public static void getVersion$annotations() {
    }



    public String getDeviceID() {
        return deviceID;
    }

    public String getFirmware() {
        return firmware;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Copies the three field references from info, which must not be null.
     */
    public void setData(FirmwareInfo info) {
        deviceID = info.deviceID;
        version = info.version;
        firmware = info.firmware;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "FirmwareInfo{deviceID='" + deviceID + '\'' + ", version='" + version +
                '\'' + ", firmware='" + firmware + '\'' + '}';
    }

    /**
     * Sets each field to "", the same default used by the mask constructor and by the skip test in
     * write$Self$shared.
     */
    public FirmwareInfo() {
        this.deviceID = "";
        this.version = "";
        this.firmware = "";
    }

    // bit n of seen0 is set when element n was present in the decoded input
    public FirmwareInfo(int seen0, String deviceID, String version, String firmware, SerializationConstructorMarker serializationConstructorMarker) {
        // An unset bit replaces that field with "". Example: seen0 = 5 sets bits 0 and 2, so
        // deviceID and firmware keep the decoded values and version becomes "".
        if ((seen0 & 1) == 0) {
            this.deviceID = "";
        } else {
            this.deviceID = deviceID;
        }
        if ((seen0 & 2) == 0) {
            this.version = "";
        } else {
            this.version = version;
        }
        if ((seen0 & 4) == 0) {
            this.firmware = "";
        } else {
            this.firmware = firmware;
        }
    }

    /**
     * Unlike the mask constructor, stores the arguments exactly as given, with no fallback to "".
     */
    public FirmwareInfo(String deviceID, String version, String firmware) {
        this.deviceID = deviceID;
        this.version = version;
        this.firmware = firmware;
    }

    public static final void write$Self$shared(FirmwareInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // An element is written only when the encoder wants defaults or the value is not "".
        // Objects.equals lets a null field count as non-default here.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Objects.equals(self.deviceID, "")) {
            output.encodeStringElement(serialDesc, 0, self.deviceID);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Objects.equals(self.version, "")) {
            output.encodeStringElement(serialDesc, 1, self.version);
        }
        // Firmware is the last element, so returning early just skips writing it when it equals ""
        // and defaults are not wanted.
        if (!output.shouldEncodeElementDefault(serialDesc, 2)) {
            if (Objects.equals(self.firmware, "")) {
                return;
            }
        }
        output.encodeStringElement(serialDesc, 2, self.firmware);
    }
    public static final class $serializer implements GeneratedSerializer<FirmwareInfo> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Three optional elements, indices 0 to 2, in the same order used by childSerializers,
            // write$Self$shared and deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixmevan.colour.printer.bean.FirmwareInfo", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("deviceID", true);
            pluginGeneratedSerialDescriptor.addElement("version", true);
            pluginGeneratedSerialDescriptor.addElement("firmware", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }


        // GeneratedSerializer has a default implementation
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        public KSerializer<?>[] childSerializers() {
            // Each of the three elements uses the non-null String serializer, one per descriptor
            // index.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public FirmwareInfo deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            int presentMask = 0;
            String deviceID = null;
            String version = null;
            String firmware = null;
            // In sequential mode all three strings arrive in order, so the mask is 7, with bits 0,
            // 1 and 2 set.
            if (beginStructure.decodeSequentially()) {
                deviceID = beginStructure.decodeStringElement(serialDesc, 0);
                version = beginStructure.decodeStringElement(serialDesc, 1);
                firmware = beginStructure.decodeStringElement(serialDesc, 2);
                presentMask = 7;
            } else {
                boolean reading = true;
                int decodedMask = 0;
                // Reads elements in any order until the decoder returns -1, setting bit 1, 2 or 4
                // for each one seen. Any other index throws UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            deviceID = beginStructure.decodeStringElement(serialDesc, 0);
                            decodedMask |= 1;
                        } else if (decodeElementIndex == 1) {
                            version = beginStructure.decodeStringElement(serialDesc, 1);
                            decodedMask |= 2;
                        } else if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        } else {
                            firmware = beginStructure.decodeStringElement(serialDesc, 2);
                            decodedMask |= 4;
                        }
                    } else {
                        reading = false;
                    }
                }
                presentMask = decodedMask;
            }
            // Closes the structure before building, and the mask decides which fields fall back to
            // "".
            beginStructure.endStructure(serialDesc);
            return new FirmwareInfo(presentMask, deviceID, version, firmware, (SerializationConstructorMarker) null);
        }

        public void serialize(Encoder encoder, FirmwareInfo value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            write$Self$shared(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {

        /**
         * Returns the shared $serializer.INSTANCE.
         */
        public final KSerializer<FirmwareInfo> serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * Ignores the marker argument and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
