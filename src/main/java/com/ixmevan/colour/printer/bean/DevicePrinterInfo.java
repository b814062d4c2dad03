/*
 * Holds a printer's reported status numbers and identity strings, and sorts the model into
 * variants from the pID and hwver strings. The model predicates read the current pID and hwver on
 * each call, so the setters change their answers, and getFirmwareMatchPid chains them in a fixed
 * order to pick a PID string. The nested $serializer converts instances for kotlinx.serialization:
 * serialize hands the fields to write$Self$shared, while deserialize collects decoded elements
 * into locals plus a presence bit mask. The mask constructor then sets each absent field to 0 or
 * null. Companion.serializer returns that single serializer instance.
 */
package com.ixmevan.colour.printer.bean;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class DevicePrinterInfo {

    public static final int $stable = 8;

    private int batVal;
    private int isCharge;
    private int paper;
    /**
     * Serialized under the name "PID" as element 3; every model predicate reads it.
     */
    private String pID;
    /**
     * Serialized as "DID", element 4; the class has no public accessor, so it is only set by
     * deserialization and written back out by write$Self$shared.
     */
    private String dID;
    private String playId;
    private String version;
    /**
     * Element 7; compared against "102", "103" and "104" by the flash and D-series predicates.
     */
    private String hwver;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static void getBatVal$annotations() {
    }

    private static void getDID$annotations() {
    }

    public static void getHwver$annotations() {
    }

    public static void getPID$annotations() {
    }

    public static void getPaper$annotations() {
    }

    public static void getPlayId$annotations() {
    }

    public static void getVersion$annotations() {
    }

    public static void isCharge$annotations() {
    }



    public int getBatVal() {
        return batVal;
    }

    /**
     * The order of the checks matters, because the 16MFlash variants are tested before isD1P and
     * isD2. Example: pID "SMLD1001" with hwver "101" makes isD1 true, so isD1P is false, no other
     * check matches, and the pID itself is returned. Example: pID "SMLD2002" with hwver "104"
     * matches isD2_16MFlash and returns "SMLD2002".
     */
    public String getFirmwareMatchPid() {
        if (isD1P_16MFlash() || isD2_16MFlash()) {
            return "SMLD2002";
        } else if (isD1P() || isD2()) {
            return "SMLD2001";
        } else {
            return pID == null ? "" : pID;
        }
    }

    public String getHwver() {
        return hwver;
    }

    public String getPID() {
        return pID;
    }

    public int getPaper() {
        return paper;
    }

    public String getPlayId() {
        return playId;
    }

    public String getVersion() {
        return version;
    }

    public int isCharge() {
        return isCharge;
    }

    public boolean isD1() {
        return "SMLD1001".equals(pID);
    }

    /**
     * Holds when pID is not "SMLD2002" and either hwver is "102" or "103", or no other model
     * predicate matches. So pID "SMLD1001" with hwver "102" counts as D1P even though isD1 is also
     * true, and a null pID with a null hwver also yields true. Because of the "SMLD2002" test it
     * can never be true together with isD1P_16MFlash or isD2_16MFlash.
     */
    public boolean isD1P() {
        return !"SMLD2002".equals(pID) &&
                ("102".equals(hwver) || "103".equals(hwver) || !isD1() && !isD2() && !isD1P_16MFlash() && !isD2_16MFlash()
                        && !isX1() && !isX2());
    }

    /**
     * Both 16MFlash variants share pID "SMLD2002" and differ only by hwver: "102" or "103" here,
     * "104" for isD2_16MFlash.
     */
    public boolean isD1P_16MFlash() {
        return "SMLD2002".equals(pID) && ("102".equals(hwver) || "103".equals(hwver));
    }

    /**
     * Shares hwver "104" with isD2_16MFlash and differs from it by pID alone.
     */
    public boolean isD2() {
        return "SMLD2001".equals(pID) && "104".equals(hwver);
    }

    public boolean isD2_16MFlash() {
        return "SMLD2002".equals(pID) && "104".equals(hwver);
    }

    /**
     * This is a prefix test, so a pID that continues past "SMLx1001" still matches, and a null pID
     * gives false.
     */
    public boolean isX1() {
        return pID != null && pID.startsWith("SMLx1001");
    }

    public boolean isX2() {
        return pID != null && pID.startsWith("SMLx1002");
    }

    public void setBatVal(int batVal) {
        this.batVal = batVal;
    }

    /**
     * The getter for this field is isCharge(), and its serial element name is also "isCharge".
     */
    public void setCharge(int isCharge) {
        this.isCharge = isCharge;
    }

    public void setHwver(String hwver) {
        this.hwver = hwver;
    }

    public void setPID(String pID) {
        this.pID = pID;
    }

    public void setPaper(int paper) {
        this.paper = paper;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Prints pID under the label PID and leaves dID out.
        return "DevicePrinterInfo{" +
                "batVal=" + batVal +
                ", isCharge=" + isCharge +
                ", paper=" + paper +
                ", PID='" + pID + '\'' +
                ", playId='" + playId + '\'' +
                ", version='" + version + '\'' +
                ", hwver='" + hwver + '\'' +
                '}';
    }

    /**
     * Leaves the ints at 0 and the strings null, the same defaults the mask constructor uses for
     * absent elements.
     */
    public DevicePrinterInfo() {
    }

    // bit n of seen0 is set when element n was present in the decoded input
    public DevicePrinterInfo(int seen0, int batVal, int isCharge, int paper, String pID, String dID, String playId, String version, String hwver, SerializationConstructorMarker serializationConstructorMarker) {
        // Each absent element falls back to its field default. Example: seen0 = 9 sets bits 0 and
        // 3, so batVal and pID keep the decoded values and the other six fields reset to 0 or
        // null.
        if ((seen0 & 1) == 0) {
            this.batVal = 0;
        } else {
            this.batVal = batVal;
        }
        if ((seen0 & 2) == 0) {
            this.isCharge = 0;
        } else {
            this.isCharge = isCharge;
        }
        if ((seen0 & 4) == 0) {
            this.paper = 0;
        } else {
            this.paper = paper;
        }
        if ((seen0 & 8) == 0) {
            this.pID = null;
        } else {
            this.pID = pID;
        }
        if ((seen0 & 16) == 0) {
            this.dID = null;
        } else {
            this.dID = dID;
        }
        if ((seen0 & 32) == 0) {
            this.playId = null;
        } else {
            this.playId = playId;
        }
        if ((seen0 & 64) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        if ((seen0 & 128) == 0) {
            this.hwver = null;
        } else {
            this.hwver = hwver;
        }
    }

    /**
     * Writes element n only when the encoder asks for defaults or the value differs from its
     * default of 0 or null. So with default-skipping, batVal 0 or a null pID is omitted from the
     * output. The indices 0 to 7 must match the order of the descriptor.
     */
    public static final void write$Self$shared(DevicePrinterInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.batVal != 0) {
            output.encodeIntElement(serialDesc, 0, self.batVal);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.isCharge != 0) {
            output.encodeIntElement(serialDesc, 1, self.isCharge);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.paper != 0) {
            output.encodeIntElement(serialDesc, 2, self.paper);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.pID != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.pID);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.dID != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.dID);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.playId != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.playId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.version != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.version);
        }
        // Applies the same rule as the elements above, written as nested branches: a null hwver is
        // skipped unless the encoder wants defaults.
        if (!output.shouldEncodeElementDefault(serialDesc, 7)) {
            String hwver = self.hwver;
            if (hwver != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.hwver);
            }
        } else {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.hwver);
        }

    }
    /**
     * A single stateless instance, used by both serialize and deserialize.
     */
    public static final class $serializer implements GeneratedSerializer<DevicePrinterInfo> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static{
            // The element names and their order fix the serial format, so indices 0 to 7 must
            // agree with childSerializers, write$Self$shared and deserialize. The true flag marks
            // every element optional, so input may leave any of them out. Note the upper-case
            // names "PID" and "DID".
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor=new PluginGeneratedSerialDescriptor("com.ixmevan.colour.printer.bean.DevicePrinterInfo", INSTANCE,8);
            pluginGeneratedSerialDescriptor.addElement("batVal", true);
            pluginGeneratedSerialDescriptor.addElement("isCharge", true);
            pluginGeneratedSerialDescriptor.addElement("paper", true);
            pluginGeneratedSerialDescriptor.addElement("PID", true);
            pluginGeneratedSerialDescriptor.addElement("DID", true);
            pluginGeneratedSerialDescriptor.addElement("playId", true);
            pluginGeneratedSerialDescriptor.addElement("version", true);
            pluginGeneratedSerialDescriptor.addElement("hwver", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
        // GeneratedSerializer has a default implementation
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        public KSerializer<?>[] childSerializers() {
            // One serializer per descriptor index: three plain ints, then five nullable strings.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public DevicePrinterInfo deserialize(Decoder decoder) {
            int batVal;
            int paper;
            int isCharge;
            String version;
            String hwver;
            String pID;
            String dID;
            String playId;
            int presentMask;

            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            // In sequential mode the decoder hands over every element in index order, so all eight
            // are read and the mask is 255, with all eight presence bits set.
            if (beginStructure.decodeSequentially()) {
                int decodeIntElement = beginStructure.decodeIntElement(serialDesc, 0);
                int decodeIntElement2 = beginStructure.decodeIntElement(serialDesc, 1);
                int decodeIntElement3 = beginStructure.decodeIntElement(serialDesc, 2);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                pID = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
                dID = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                playId = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, null);
                String decodedVersion = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 6, stringSerializer, null);
                hwver = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 7, stringSerializer, null);
                batVal = decodeIntElement;
                version = decodedVersion;
                paper = decodeIntElement3;
                isCharge = decodeIntElement2;
                presentMask = 255;
            } else {
                boolean reading = true;
                batVal = 0;
                version = null;
                hwver = null;
                String decodedPlayId = null;
                String decodedDID = null;
                String decodedPID = null;
                int decodedMask = 0;
                paper = 0;
                isCharge = 0;
                // Otherwise the loop reads indices until the decoder returns -1 and sets each
                // element's bit as it is seen. A repeated string element gets its earlier value
                // passed in as the old value. Any index outside 0 to 7 throws
                // UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    switch (decodeElementIndex) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            batVal = beginStructure.decodeIntElement(serialDesc, 0);
                            decodedMask |= 1;
                            break;
                        case 1:
                            isCharge = beginStructure.decodeIntElement(serialDesc, 1);
                            decodedMask |= 2;
                            break;
                        case 2:
                            paper = beginStructure.decodeIntElement(serialDesc, 2);
                            decodedMask |= 4;
                            break;
                        case 3:
                            decodedPID = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, decodedPID);
                            decodedMask |= 8;
                            break;
                        case 4:
                            decodedDID = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, decodedDID);
                            decodedMask |= 16;
                            break;
                        case 5:
                            decodedPlayId = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, decodedPlayId);
                            decodedMask |= 32;
                            break;
                        case 6:
                            version = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, version);
                            decodedMask |= 64;
                            break;
                        case 7:
                            hwver = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, hwver);
                            decodedMask |= 128;
                            break;
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                presentMask = decodedMask;
                pID = decodedPID;
                dID = decodedDID;
                playId = decodedPlayId;
            }
            // The structure is closed before the object is built, and the mask then decides which
            // fields keep their decoded values.
            beginStructure.endStructure(serialDesc);
            return new DevicePrinterInfo(presentMask, batVal, isCharge, paper, pID, dID, playId, version, hwver, (SerializationConstructorMarker) null);
        }

        /**
         * Opens the structure, writes the fields and closes it; the three steps must stay in this
         * order.
         */
        public void serialize(Encoder encoder, DevicePrinterInfo value) {
            SerialDescriptor serialDesc = descriptor;

            CompositeEncoder output = encoder.beginStructure(serialDesc);
            write$Self$shared(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer.INSTANCE, not a new serializer.
         */
        public final KSerializer<DevicePrinterInfo> serializer() {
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
