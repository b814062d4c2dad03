/*
 * Lets one Invocable class stand for thirty zero-argument factories, one per kind from 0 to 29,
 * each held in a public constant built with arity 0. invoke switches on kind. Some kinds return a
 * constant Boolean, null or a message string, and four always throw for an unprovided local. The
 * rest build kotlinx serializers and descriptors for date-time units, kotlinx-datetime format
 * objects from step lists, a PathMeasure wrapper, a node object or java.time formatters. Every
 * building branch creates a fresh object on each call and caches nothing, so a caller that needs
 * one instance must keep the result.
 */
package unnamed;

import android.graphics.PathMeasure;

import java.time.format.DateTimeFormatterBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class ValueFactory extends LambdaBase implements Invocable {
    public static final ValueFactory FALSE_VALUE = new ValueFactory(0, 0);
    public static final ValueFactory NULL_VALUE_1 = new ValueFactory(0, 1);
    public static final ValueFactory NULL_VALUE_2 = new ValueFactory(0, 2);
    public static final ValueFactory LOCAL_TEXT_TOOLBAR = new ValueFactory(0, 3);
    public static final ValueFactory LOCAL_URI_HANDLER = new ValueFactory(0, 4);
    public static final ValueFactory LOCAL_VIEW_CONFIGURATION = new ValueFactory(0, 5);
    public static final ValueFactory LOCAL_WINDOW_INFO = new ValueFactory(0, 6);
    public static final ValueFactory DATE_BASED_UNIT_SERIALIZER = new ValueFactory(0, 7);
    public static final ValueFactory DATE_TIME_UNIT_SERIALIZER = new ValueFactory(0, 8);
    public static final ValueFactory DAY_BASED_DESCRIPTOR = new ValueFactory(0, 9);
    public static final ValueFactory TRUE_VALUE = new ValueFactory(0, 10);
    public static final ValueFactory FALSE_VALUE_2 = new ValueFactory(0, 11);
    public static final ValueFactory FALSE_VALUE_3 = new ValueFactory(0, 12);
    public static final ValueFactory COMPOSE_NODE_FACTORY = new ValueFactory(0, 13);
    public static final ValueFactory DASHED_DATE_TIME_PARSER = new ValueFactory(0, 14);
    public static final ValueFactory DATE_TIME_PARSER = new ValueFactory(0, 15);
    public static final ValueFactory LOCAL_DATE_TIME_PARSER = new ValueFactory(0, 16);
    public static final ValueFactory LOCAL_DATE_PARSER = new ValueFactory(0, 17);
    public static final ValueFactory MONTH_BASED_DESCRIPTOR = new ValueFactory(0, 18);
    public static final ValueFactory NO_MORE_INPUT_MESSAGE = new ValueFactory(0, 19);
    public static final ValueFactory PATH_MEASURE_PROVIDER = new ValueFactory(0, 20);
    public static final ValueFactory NULL_VALUE_3 = new ValueFactory(0, 21);
    public static final ValueFactory NULL_VALUE_4 = new ValueFactory(0, 22);
    public static final ValueFactory TIME_BASED_DESCRIPTOR = new ValueFactory(0, 23);
    public static final ValueFactory TIME_PARSER_1 = new ValueFactory(0, 24);
    public static final ValueFactory TIME_PARSER_2 = new ValueFactory(0, 25);
    public static final ValueFactory TIME_PARSER_3 = new ValueFactory(0, 26);
    public static final ValueFactory TIME_FORMATTER_1 = new ValueFactory(0, 27);
    public static final ValueFactory TIME_FORMATTER_2 = new ValueFactory(0, 28);
    public static final ValueFactory DEFAULT_FORMATTER = new ValueFactory(0, 29);

    /**
     * Selects the branch of invoke. Each public constant fixes one value from 0 to 29, and any
     * other value reaches the default branch.
     */
    public final int kind;

    public ValueFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Boolean.FALSE;

            // Four kinds share this branch, so NULL_VALUE_1 to NULL_VALUE_4 behave identically.
            case 1:
            case 2:
            case 21:
            case 22:
                return null;

            case 3:
                LocalErrors.noLocalProvidedFor("LocalTextToolbar");
                // throw null always throws: if noLocalProvidedFor returns instead of throwing,
                // Java raises a NullPointerException here, so kinds 3 to 6 never return a value.
                throw null;

            case 4:
                LocalErrors.noLocalProvidedFor("LocalUriHandler");
                throw null;

            case 5:
                LocalErrors.noLocalProvidedFor("LocalViewConfiguration");
                throw null;

            case 6:
                LocalErrors.noLocalProvidedFor("LocalWindowInfo");
                throw null;

            case 7:
                // Serializer for a sealed hierarchy based on DateBasedUnit. Subclasses and
                // serializers are matched by position, so DayBasedUnit uses DaysSerializer and
                // MonthBasedUnit uses MonthsSerializer; adding a subclass needs a serializer at
                // the same index.
                Request reflect = ReflectionHolder.createKotlinClass(DateBasedUnit.class);
                CombinedScope[] subClasses = {
                        ReflectionHolder.createKotlinClass(DayBasedUnit.class),
                        ReflectionHolder.createKotlinClass(MonthBasedUnit.class)
                };
                KSerializer[] serializers = {
                        DaysSerializer.INSTANCE,
                        MonthsSerializer.INSTANCE
                };
                return new SealedClassSerializer<>(
                        "kotlinx.datetime.DateTimeUnit.DateBased",
                        reflect,
                        subClasses,
                        serializers
                );

            case 8:
                // Same pattern as kind 7 under the wider DateTimeUnitBase, with TimeBasedUnit and
                // TimeUnitSerializer added as the third pair.
                Request reflect2 = ReflectionHolder.createKotlinClass(DateTimeUnitBase.class);
                CombinedScope[] subClasses2 = {
                        ReflectionHolder.createKotlinClass(DayBasedUnit.class),
                        ReflectionHolder.createKotlinClass(MonthBasedUnit.class),
                        ReflectionHolder.createKotlinClass(TimeBasedUnit.class)
                };
                KSerializer[] serializers2 = {
                        DaysSerializer.INSTANCE,
                        MonthsSerializer.INSTANCE,
                        TimeUnitSerializer.INSTANCE
                };
                return new SealedClassSerializer<>(
                        "kotlinx.datetime.DateTimeUnit",
                        reflect2,
                        subClasses2,
                        serializers2
                );

            case 9:
                // Class descriptor with no type parameters, whose elements are declared by
                // FormatStep.DAYS_FIELD. Kinds 18 and 23 build the same shape with their own name
                // and element step.
                return SerialDescriptorsKt.buildClassSerialDescriptor(
                        "kotlinx.datetime.DayBased",
                        new SerialDescriptor[0],
                        FormatStep.DAYS_FIELD
                );

            case 10:
            case 11:
            case 12:
                // Only kind 10 yields TRUE; 11 and 12 yield FALSE like kind 0, so TRUE_VALUE is
                // the only constant with a true result.
                return (kind == 10) ? Boolean.TRUE : Boolean.FALSE;

            case 13:
                return new androidx.compose.ui.node.OooO0O0(3);

            case 14:
                // Each call starts an empty element list. The steps append year, a hyphen, month,
                // a hyphen and day in that order, and build turns the handler into a ListSpec that
                // ValueKeyAdapter wraps.
                FormatElementList builder = new FormatElementList(0);
                IndexedLambda handler = new IndexedLambda(builder);
                DateFormatSteps.appendYear(handler);
                BaseCodec.appendChar(handler, '-');
                DateFormatSteps.appendMonth(handler);
                BaseCodec.appendChar(handler, '-');
                DateFormatSteps.appendDay(handler);
                ListSpec format = FormatBuilders.build(handler);
                return new ValueKeyAdapter(format);

            case 15:
                // Same steps as kind 14 but without separators, so the three fields sit directly
                // next to each other.
                FormatElementList builder2 = new FormatElementList(0);
                IndexedLambda handler2 = new IndexedLambda(builder2);
                DateFormatSteps.appendYear(handler2);
                DateFormatSteps.appendMonth(handler2);
                DateFormatSteps.appendDay(handler2);
                ListSpec format2 = FormatBuilders.build(handler2);
                return new ValueKeyAdapter(format2);

            case 16:
                FormatElementList builder6 = new FormatElementList(0);
                PaddingFormatBuilder combined = new PaddingFormatBuilder(builder6);
                // Reuses the format from RequiredFields.getConfig only when it is a
                // ValueKeyAdapter, the type kinds 14 and 15 return. Any other non-null type adds
                // nothing, and a null result throws at getClass.
                Accessor ctx = RequiredFields.getConfig();
                ctx.getClass();
                if (ctx instanceof ValueKeyAdapter) {
                    combined.queueElement(((ValueKeyAdapter) ctx).value);
                }
                // Adds an alternatives element, with LOWER_T as the alternative and UPPER_T as the
                // primary, between the queued format and the part appended next.
                BaseCodec.appendAlternatives(combined, new UnaryInvocable[]{FormatStep.LOWER_T}, FormatStep.UPPER_T);
                // The cast throws ClassCastException unless Codec.FORMAT holds a ResultAccessor,
                // the type kind 17 returns; its key is appended as the final element.
                ResultAccessor acc = (ResultAccessor) Codec.FORMAT.getValue();
                acc.getClass();
                combined.appendElement(acc.key);
                ListSpec innerFormat = FormatBuilders.build(combined);
                return new ValueWrapperAdapter(innerFormat);

            case 17:
                FormatElementList builder3 = new FormatElementList(0);
                // Hour, a colon and minute, then an alternatives element between NO_OP and
                // FLUSH_TABLE. The result is wrapped in ResultAccessor, not ValueKeyAdapter.
                TimeFormatBuilder handler3 = new TimeFormatBuilder(builder3);
                ObjectsUtil.appendHour(handler3);
                BaseCodec.appendChar(handler3, ':');
                ObjectsUtil.appendMinute(handler3);
                BaseCodec.appendAlternatives(handler3, new UnaryInvocable[]{FormatStep.NO_OP}, FormatStep.FLUSH_TABLE);
                ListSpec dateFormatter = FormatBuilders.build(handler3);
                return new ResultAccessor(dateFormatter);

            case 18:
                return SerialDescriptorsKt.buildClassSerialDescriptor(
                        "kotlinx.datetime.MonthBased",
                        new SerialDescriptor[0],
                        FormatStep.MONTHS_FIELD
                );

            case 19:
                // Returned as a String value; nothing is thrown here.
                return "There is more input to consume";

            case 20:
                // Creates a new PathMeasure per call, so wrappers from separate calls never share
                // measuring state.
                PathMeasure measure = new PathMeasure();
                return new PathMeasureWrapper(measure);

            case 23:
                return SerialDescriptorsKt.buildClassSerialDescriptor(
                        "kotlinx.datetime.TimeBased",
                        new SerialDescriptor[0],
                        FormatLambdas.TIME_BASED_ELEMENTS
                );

            case 24:
                FormatElementList builder4 = new FormatElementList(0);
                // Offset hours followed directly by offset minutes, with no separator between
                // them.
                OffsetFormatBuilder handler4 = new OffsetFormatBuilder(builder4);
                OffsetFormatSteps.appendOffsetHours(handler4);
                OffsetFormatSteps.appendOffsetMinutes(handler4);
                ListSpec localTime = FormatBuilders.build(handler4);
                return new OffsetFormat(localTime);

            case 25:
                FormatElementList builder5 = new FormatElementList(0);
                OffsetFormatBuilder handler5 = new OffsetFormatBuilder(builder5);
                // Kinds 25 and 26 differ only in the alternative and primary steps passed here.
                BaseCodec.appendAlternatives(
                        handler5,
                        new UnaryInvocable[]{FormatLambdas.OFFSET_ALTERNATIVE},
                        FormatLambdas.OFFSET_PRIMARY
                );
                ListSpec localTime2 = FormatBuilders.build(handler5);
                return new OffsetFormat(localTime2);

            case 26:
                FormatElementList builder7 = new FormatElementList(0);
                OffsetFormatBuilder handler7 = new OffsetFormatBuilder(builder7);
                BaseCodec.appendAlternatives(
                        handler7,
                        new UnaryInvocable[]{FormatLambdas.FULL_OFFSET_ALTERNATIVE},
                        FormatLambdas.FULL_OFFSET_PRIMARY
                );
                ListSpec localTime3 = FormatBuilders.build(handler7);
                return new OffsetFormat(localTime3);

            case 27:
                DateTimeFormatterBuilder bRoot = DateTimeFormatterHelper.newBuilder();
                // parseCaseInsensitive applies to every element appended after it, so letters in
                // the offset text match regardless of case.
                DateTimeFormatterBuilder cInsensitive = bRoot.parseCaseInsensitive();
                cInsensitive = DateTimeFormatterHelper.appendNumericOffset(cInsensitive);
                return cInsensitive.toFormatter();

            case 28:
                DateTimeFormatterBuilder bRoot28 = DateTimeFormatterHelper.newBuilder();
                DateTimeFormatterBuilder cInsensitive28 = bRoot28.parseCaseInsensitive();
                // Identical to kind 27 apart from the helper that appends the offset.
                cInsensitive28 = DateTimeFormatterHelper.appendIsoOffset(cInsensitive28);
                return cInsensitive28.toFormatter();

            default:
                // Reached by kind 29 and by any kind outside 0 to 29. appendOffsetId prints a zero
                // offset as Z and other offsets in the +HH:MM:ss style, and parsing ignores case.
                DateTimeFormatterBuilder bRootDef = DateTimeFormatterHelper.newBuilder();
                DateTimeFormatterBuilder cInsensitiveDef = bRootDef.parseCaseInsensitive();
                cInsensitiveDef = cInsensitiveDef.appendOffsetId();
                return cInsensitiveDef.toFormatter();
        }
    }
}
