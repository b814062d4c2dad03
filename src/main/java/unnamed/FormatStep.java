/*
 * A single function type whose behaviour is chosen by kind, with one shared instance per kind.
 * Most kinds append pieces to date-time format builders, and FULL_DATE composes several of the
 * other instances into one format. Other kinds add serial descriptor elements, pack or unpack two
 * floats in a long, return zero or default values, make a canonical path, refresh a measure
 * policy, format a map entry, or invalidate coordinates. Any throwable raised inside invoke
 * escapes unchanged, checked ones included.
 */
package unnamed;

import java.io.File;
import java.util.Map;

import kotlinx.datetime.format.Padding;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.IntSerializer;

public final class FormatStep extends LambdaBase implements q01 {
    public static final FormatStep EMPTY = new FormatStep(1, 0);
    public static final FormatStep WEEKDAY_LIST = new FormatStep(1, 1);
    public static final FormatStep TIME_SEPARATOR = new FormatStep(1, 2);
    public static final FormatStep UT_PREFIX = new FormatStep(1, 3);
    public static final FormatStep Z_DESIGNATOR = new FormatStep(1, 4);
    public static final FormatStep ZONE_ID = new FormatStep(1, 5);
    public static final FormatStep GMT_PREFIX = new FormatStep(1, 6);
    public static final FormatStep FULL_DATE = new FormatStep(1, 7);
    public static final FormatStep DAYS_FIELD = new FormatStep(1, 8);
    public static final FormatStep DELEGATE = new FormatStep(1, 9);
    public static final FormatStep PACK_FLOATS = new FormatStep(1, 10);
    public static final FormatStep UNPACK_FLOATS = new FormatStep(1, 11);
    public static final FormatStep DEFAULT_POINT = new FormatStep(1, 12);
    public static final FormatStep ZERO_LENGTH = new FormatStep(1, 13);
    public static final FormatStep ZERO_DURATION = new FormatStep(1, 14);
    public static final FormatStep EMPTY_RANGE = new FormatStep(1, 15);
    public static final FormatStep CANONICAL_PATH = new FormatStep(1, 16);
    public static final FormatStep CLEAR_BO = new FormatStep(1, 17);
    public static final FormatStep RESET_BO = new FormatStep(1, 18);
    public static final FormatStep CLEAR_XI = new FormatStep(1, 19);
    public static final FormatStep RESET_XI = new FormatStep(1, 20);
    public static final FormatStep LOWER_T = new FormatStep(1, 21);
    public static final FormatStep UPPER_T = new FormatStep(1, 22);
    public static final FormatStep NO_OP = new FormatStep(1, 23);
    public static final FormatStep DOT_SEPARATOR = new FormatStep(1, 24);
    public static final FormatStep COLON_SEPARATOR = new FormatStep(1, 25);
    public static final FormatStep MONTHS_FIELD = new FormatStep(1, 26);
    public static final FormatStep MAP_ENTRY_FORMAT = new FormatStep(1, 27);
    public static final FormatStep FLUSH_TABLE = new FormatStep(1, 28);
    public static final FormatStep FALLBACK = new FormatStep(1, 29);
    public final int kind;

    /**
     * Every constant passes arity 1 to the base class, so each one takes exactly one argument.
     */
    public FormatStep(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            // Kinds 0 to 28 have their own case. Kind 29 and any other value fall through to
            // default.
            int i = this.kind;
            lm0 emptyList = lm0.INSTANCE;
            v24 unit = v24.INSTANCE;
            switch (i) {
                // Appends nothing. FULL_DATE uses it as the alternative to the weekday prefix, so
                // that prefix may be absent.
                case 0:
                    ((DateComponentsBuilder) p1).getClass();
                    return unit;
                // Adds the weekday name from the default name set, followed by ", ".
                case 1: {
                    DateComponentsBuilder builder = (DateComponentsBuilder) p1;
                    builder.getClass();
                    WeekdayNameSet names = WeekdayNameSet.DEFAULT;
                    names.getClass();
                    builder.addNamedField(new FieldStructure(new WeekdayNameField(names)));
                    to4.appendText(builder, ", ");
                    return unit;
                }
                // A colon and then seconds. FULL_DATE and case 25 reuse this step as optional
                // parts.
                case 2: {
                    DateComponentsBuilder builder = (DateComponentsBuilder) p1;
                    builder.getClass();
                    BaseCodec.appendChar(builder, ':');
                    ObjectsUtil.appendSecond(builder);
                    return unit;
                }
                case 3: {
                    DateComponentsBuilder builder = (DateComponentsBuilder) p1;
                    builder.getClass();
                    to4.appendText(builder, "UT");
                    return unit;
                }
                case 4: {
                    DateComponentsBuilder builder = (DateComponentsBuilder) p1;
                    builder.getClass();
                    to4.appendText(builder, "Z");
                    return unit;
                }
                case 5: {
                    DateComponentsBuilder builder = (DateComponentsBuilder) p1;
                    builder.getClass();
                    // Adds the structure of a lazily built shared format to this builder, instead
                    // of building that structure again.
                    FormatWrapper wrapper = (FormatWrapper) r44.LAZY_FORMAT.getValue();
                    wrapper.getClass();
                    ListSpec listSpec = wrapper.structure;
                    builder.formatBuilder.add(listSpec);
                    return unit;
                }
                case 6: {
                    DateComponentsBuilder builder = (DateComponentsBuilder) p1;
                    builder.getClass();
                    BaseCodec.appendOptional(builder, "GMT", ZONE_ID);
                    return unit;
                }
                case 7: {
                    DateComponentsBuilder builder = (DateComponentsBuilder) p1;
                    builder.getClass();
                    // Builds the layout [weekday, ]day month year hour:minute[:second] followed by
                    // a zone part. WEEKDAY_LIST is passed as the main branch and EMPTY as the
                    // alternative.
                    BaseCodec.appendAlternatives(builder, new q01[]{EMPTY}, WEEKDAY_LIST);
                    Padding padding = Padding.NONE;
                    padding.getClass();
                    // With Padding.NONE the day is written without a leading zero, for example 3
                    // rather than 03.
                    builder.addDayField(new FieldStructure(new DayOfMonthField(padding)));
                    BaseCodec.appendChar(builder, ' ');
                    MonthNameSet monthNames = MonthNameSet.DEFAULT;
                    monthNames.getClass();
                    builder.addNamedField(new FieldStructure(new MonthNameField(monthNames)));
                    BaseCodec.appendChar(builder, ' ');
                    CollectionHelpersKt.appendYear(builder);
                    BaseCodec.appendChar(builder, ' ');
                    ObjectsUtil.appendHour(builder);
                    BaseCodec.appendChar(builder, ':');
                    ObjectsUtil.appendMinute(builder);
                    // The seconds group, through TIME_SEPARATOR, may be left out.
                    BaseCodec.appendOptional(builder, "", TIME_SEPARATOR);
                    to4.appendText(builder, " ");
                    // The zone part offers UT and Z as alternatives to the GMT_PREFIX step.
                    BaseCodec.appendAlternatives(builder, new q01[]{UT_PREFIX, Z_DESIGNATOR}, GMT_PREFIX);
                    return unit;
                }
                // Declares a required int element "days", with the annotation list held in
                // emptyList.
                case 8:
                    ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) p1;
                    classSerialDescriptorBuilder.getClass();
                    classSerialDescriptorBuilder.element("days", IntSerializer.INSTANCE.getDescriptor(), emptyList, false);
                    return unit;
                case 9:
                    return NodeTraverser.convert(p1);
                case 10:
                    // The high 32 bits hold the first float and the low 32 bits the second. For
                    // example, 0x3F80000040000000 gives (1.0, 2.0).
                    p1 = (PackedFloats) p1;
                    long packed = ((PackedFloats) p1).packedValue;
                    return new FloatPair(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
                case 11:
                    Object obj = (FloatPair) p1;
                    float f = ((FloatPair) obj).first;
                    float f2 = ((FloatPair) obj).second;
                    // This is the inverse of case 10. Masking the low half stops a negative second
                    // float from sign-extending over the first float's bits, and raw bits keep NaN
                    // payloads intact.
                    return new PackedFloats(Float.floatToRawIntBits(f2) & 4294967295L | ((long) Float.floatToRawIntBits(f) << 32));
                case 12:
                    TransitionScope transitionScope = (TransitionScope) p1;
                    // The scope argument is ignored.
                    return j31.createSpec(0.0f, 0.0f, null, 7);
                case 13:
                    ((PackedValue) p1).getClass();
                    // Returns a zero value whatever the input. Case 14 does the same.
                    return new PackedValue(0L);
                case 14:
                    ((PackedValue) p1).getClass();
                    return new PackedValue(0L);
                case 15:
                    TransitionScope transitionScope2 = (TransitionScope) p1;
                    return AnimationSpecs2.DEFAULT;
                case 16:
                    ((File) p1).getClass();
                    // getCanonicalFile can throw IOException, which leaves through rethrow without
                    // being wrapped.
                    String absolutePath = ((File) p1).getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new SequenceCounter(absolutePath);
                // Cases 17 to 19 only cast their argument, so a wrong type gives
                // ClassCastException, and then return unit.
                case 17:
                    IndexedFlag indexedFlag = (IndexedFlag) p1;
                    return unit;
                case 18:
                    IndexedFlag indexedFlag2 = (IndexedFlag) p1;
                    return unit;
                case 19:
                    DrawingUtils drawing = (DrawingUtils) p1;
                    return unit;
                case 20:
                    drawing = (DrawingUtils) p1;
                    Color2 color2 = Color2.DEFAULT;
                    DrawingUtils.draw(drawing, color2, 0L, 0L, 126);
                    return unit;
                // Appends a lowercase 't' as the date-time separator. Case 22 appends an uppercase
                // 'T'.
                case 21: {
                    LocalDateTimeBuilder builder = (LocalDateTimeBuilder) p1;
                    builder.getClass();
                    BaseCodec.appendChar(builder, 't');
                    return unit;
                }
                case 22: {
                    LocalDateTimeBuilder builder = (LocalDateTimeBuilder) p1;
                    builder.getClass();
                    BaseCodec.appendChar(builder, 'T');
                    return unit;
                }
                case 23:
                    ((LocalTimeBuilder) p1).getClass();
                    return unit;
                // A dot and the fraction of a second. Case 25 makes this optional, which allows
                // both 12:30:05 and 12:30:05.5.
                case 24: {
                    LocalTimeBuilder builder = (LocalTimeBuilder) p1;
                    builder.getClass();
                    BaseCodec.appendChar(builder, '.');
                    builder.appendSecondFraction();
                    return unit;
                }
                case 25: {
                    LocalTimeBuilder builder = (LocalTimeBuilder) p1;
                    builder.getClass();
                    BaseCodec.appendChar(builder, ':');
                    ObjectsUtil.appendSecond(builder);
                    BaseCodec.appendOptional(builder, "", DOT_SEPARATOR);
                    return unit;
                }
                // Nothing happens unless the session is authorized and the store is not blocked.
                // With no policy, every scope in scopeMap is invalidated and the set is then
                // cleared. Otherwise the store measures and then keeps the new policy.
                case 26:
                    SessionState sessionState = (SessionState) p1;
                    if (sessionState.isAuthorized()) {
                        LayoutNodeBase layoutNodeBase = sessionState.store;
                        if (!layoutNodeBase.isMeasureBlocked) {
                            q01 policy = sessionState.session.getMeasurePolicy();
                            PackedHashSet values = layoutNodeBase.scopeMap;
                            if (policy == null) {
                                if (values != null) {
                                    Object[] elements = values.elements;
                                    long[] metadata = values.metadata;
                                    // The loop visits group indexes from 0 to length inclusive.
                                    int length = metadata.length - 2;
                                    if (length >= 0) {
                                        int i2 = 0;
                                        // each metadata word covers eight slots; a byte below 0x80 marks a used slot
                                        while (true) {
                                            long group = metadata[i2];
                                            // The constant has the top bit of each byte set. A
                                            // group is skipped when every byte has its top bit set
                                            // and its lowest bit clear, since no such byte can
                                            // mark a used slot.
                                            if ((~(group << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                                                // i4 is 8 for every group before the last one. When
                                                // i2 equals length, ~0 is -1, and shifting that
                                                // right by 31 gives 1, so only 7 slots are read.
                                                int i4 = 8 - ((~(i2 - length)) >>> 31);
                                                for (int i5 = 0; i5 < i4; i5++) {
                                                    if ((255 & group) < 128) {
                                                        layoutNodeBase.invalidateNodes((ObservedScope) elements[(i2 << 3) + i5]);
                                                    }
                                                    group >>= 8;
                                                }
                                                // A partial group can only be the last one, so the
                                                // scan ends there.
                                                if (i4 != 8) {
                                                    break;
                                                }
                                            }
                                            if (i2 == length) {
                                                break;
                                            }
                                            i2++;
                                        }
                                    }
                                    // Clearing after invalidating means the same scopes are not
                                    // invalidated again on the next call.
                                    values.clear();
                                }
                            } else {
                                layoutNodeBase.measureAndObserve(sessionState, 9223372034707292159L, 0L);
                                // The policy is stored only after measureAndObserve returns, so it
                                // is not kept if that call throws.
                                layoutNodeBase.measurePolicy = policy;
                            }
                        }
                    }
                    return unit;
                case 27:
                    ClassSerialDescriptorBuilder classSerialDescriptorBuilder2 = (ClassSerialDescriptorBuilder) p1;
                    classSerialDescriptorBuilder2.getClass();
                    classSerialDescriptorBuilder2.element("months", IntSerializer.INSTANCE.getDescriptor(), emptyList, false);
                    return unit;
                // Produces a line of the form "  name = value". Byte arrays are joined with ", ",
                // and other values go through String.valueOf, so null prints as "null".
                case 28:
                    Map.Entry entry = (Map.Entry) p1;
                    entry.getClass();
                    Object value = entry.getValue();
                    String text = value instanceof byte[] ? pa.joinBytes((byte[]) value, ", ", null, 56) : String.valueOf(entry.getValue());
                    return HashCombiner.appendThreeStrings(new StringBuilder("  "), ((EntryKey) entry.getKey()).name, " = ", text);
                // Invalidates the hit tester's coordinates when they are set, and does nothing
                // when they are null.
                default:
                    LayoutCoordinatesImpl layoutCoordinatesImpl = ((PointerHitTester) p1).coordinates;
                    if (layoutCoordinatesImpl != null) {
                        layoutCoordinatesImpl.invalidate();
                    }
                    return unit;
            }
        } catch (Throwable th) {
            // rethrow never returns normally. The throw keyword here only marks this branch as
            // ending.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable p1) throws T {
        throw (T) p1;
    }
}
