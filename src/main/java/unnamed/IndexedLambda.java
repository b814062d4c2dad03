/*
 * Dispatches one invoke(Object) call to one of 29 small behaviours chosen by a fixed index.
 * Several branches act on UI nodes and popups, and each guards its action behind a state check on
 * the argument. One branch formats a position label, two read popup geometry, and one declares a
 * serial descriptor element. The last group builds offset formats by nesting instances: 23 wraps
 * 22, which wraps 21, giving a colon-separated layout, while 28 wraps 27, 26 and 25 for a layout
 * without separators. Every branch casts its argument first, so a mismatched type raises
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.window.PopupLayout;

import java.util.List;

import kotlinx.datetime.format.Padding;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.LongSerializer;

/**
 * A single class stands in for many single-argument functions: the index fixed at construction
 * picks the branch of invoke, and the static block creates one shared instance for each index from
 * 0 to 28.
 */
public final class IndexedLambda extends AbstractLambda implements Function1 {
    public static final IndexedLambda VARIANT_0;
    public static final IndexedLambda VARIANT_1;
    public static final IndexedLambda VARIANT_10;
    public static final IndexedLambda VARIANT_11;
    public static final IndexedLambda VARIANT_12;
    public static final IndexedLambda VARIANT_13;
    public static final IndexedLambda VARIANT_14;
    public static final IndexedLambda VARIANT_15;
    public static final IndexedLambda VARIANT_16;
    public static final IndexedLambda VARIANT_17;
    public static final IndexedLambda VARIANT_18;
    public static final IndexedLambda VARIANT_19;
    public static final IndexedLambda VARIANT_2;
    public static final IndexedLambda VARIANT_20;
    public static final IndexedLambda VARIANT_21;
    public static final IndexedLambda VARIANT_22;
    public static final IndexedLambda VARIANT_23;
    public static final IndexedLambda VARIANT_24;
    public static final IndexedLambda VARIANT_25;
    public static final IndexedLambda VARIANT_26;
    public static final IndexedLambda VARIANT_27;
    public static final IndexedLambda VARIANT_28;

    public static final IndexedLambda VARIANT_3;
    public static final IndexedLambda VARIANT_4;
    public static final IndexedLambda VARIANT_5;
    public static final IndexedLambda VARIANT_6;
    public static final IndexedLambda VARIANT_7;
    public static final IndexedLambda VARIANT_8;
    public static final IndexedLambda VARIANT_9;
    /**
     * Selects the switch branch in invoke; any value above 27 falls to the default branch, which
     * is the one used by the instance created with 28.
     */
    public final int index;

    static {
        // All instances pass arity 1. invoke refers to VARIANT_21, VARIANT_22, VARIANT_25,
        // VARIANT_26 and VARIANT_27, and class initialization fills these fields before any format
        // branch can run.
        VARIANT_0 = new IndexedLambda(1, 0);
        VARIANT_1 = new IndexedLambda(1, 1);
        VARIANT_2 = new IndexedLambda(1, 2);
        VARIANT_3 = new IndexedLambda(1, 3);
        VARIANT_4 = new IndexedLambda(1, 4);
        VARIANT_5 = new IndexedLambda(1, 5);
        VARIANT_6 = new IndexedLambda(1, 6);
        VARIANT_7 = new IndexedLambda(1, 7);
        VARIANT_8 = new IndexedLambda(1, 8);
        VARIANT_9 = new IndexedLambda(1, 9);
        VARIANT_10 = new IndexedLambda(1, 10);
        VARIANT_11 = new IndexedLambda(1, 11);
        VARIANT_12 = new IndexedLambda(1, 12);
        VARIANT_13 = new IndexedLambda(1, 13);
        VARIANT_14 = new IndexedLambda(1, 14);
        VARIANT_15 = new IndexedLambda(1, 15);
        VARIANT_16 = new IndexedLambda(1, 16);
        VARIANT_17 = new IndexedLambda(1, 17);
        VARIANT_18 = new IndexedLambda(1, 18);
        VARIANT_19 = new IndexedLambda(1, 19);
        VARIANT_20 = new IndexedLambda(1, 20);
        VARIANT_21 = new IndexedLambda(1, 21);
        VARIANT_22 = new IndexedLambda(1, 22);
        VARIANT_23 = new IndexedLambda(1, 23);
        VARIANT_24 = new IndexedLambda(1, 24);
        VARIANT_25 = new IndexedLambda(1, 25);
        VARIANT_26 = new IndexedLambda(1, 26);
        VARIANT_27 = new IndexedLambda(1, 27);
        VARIANT_28 = new IndexedLambda(1, 28);
    }

    public IndexedLambda(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // Most branches act by side effect and return Unit.INSTANCE; branches 9, 13 and 14 return
        // a computed value instead.
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                PointerHitTester coordinator = (PointerHitTester) obj;
                // owner is read before the try block so that the catch block can hand any
                // Throwable from updateLayerParameters to it.
                androidx.compose.ui.node.OooO0O0 owner = coordinator.owner;
                try {
                    // Layer parameters are refreshed only while isValidOwnerScope reports true;
                    // otherwise the branch just returns Unit.
                    if (coordinator.isValidOwnerScope()) {
                        coordinator.updateLayerParameters(true);
                    }
                    return unit;
                } catch (Throwable th) {
                    owner.OoooOo0(th);
                    throw null;
                }
            case 1:
                PendingDispatch pendingInfo = (PendingDispatch) obj;
                // flush on the target runs only while isPending reports true.
                if (pendingInfo.isPending()) {
                    pendingInfo.target.flush();
                }
                return unit;
            case 2:
                androidx.compose.ui.node.OooO0O0 child = (androidx.compose.ui.node.OooO0O0) obj;
                // Branches 2 to 8 share one shape: the node's Oooo00o() result gates a single
                // call. Branches 2 and 3 are identical, as are 4 and 5, while 6 and 7 pass the
                // node, false and 7 to static helpers.
                if (child.Oooo00o()) {
                    child.OoooOO0(false);
                }
                return unit;
            case 3:
                androidx.compose.ui.node.OooO0O0 child2 = (androidx.compose.ui.node.OooO0O0) obj;
                if (child2.Oooo00o()) {
                    child2.OoooOO0(false);
                }
                return unit;
            case 4:
                androidx.compose.ui.node.OooO0O0 child3 = (androidx.compose.ui.node.OooO0O0) obj;
                if (child3.Oooo00o()) {
                    child3.OoooO0O(false);
                }
                return unit;
            case 5:
                androidx.compose.ui.node.OooO0O0 child4 = (androidx.compose.ui.node.OooO0O0) obj;
                if (child4.Oooo00o()) {
                    child4.OoooO0O(false);
                }
                return unit;
            case 6:
                androidx.compose.ui.node.OooO0O0 child5 = (androidx.compose.ui.node.OooO0O0) obj;
                if (child5.Oooo00o()) {
                    androidx.compose.ui.node.OooO0O0.OoooO(child5, false, 7);
                }
                return unit;
            case 7:
                androidx.compose.ui.node.OooO0O0 child6 = (androidx.compose.ui.node.OooO0O0) obj;
                if (child6.Oooo00o()) {
                    androidx.compose.ui.node.OooO0O0.o000oOoO(child6, false, 7);
                }
                return unit;
            case 8:
                androidx.compose.ui.node.OooO0O0 child7 = (androidx.compose.ui.node.OooO0O0) obj;
                if (child7.Oooo00o()) {
                    child7.Oooo000();
                }
                return unit;
            case 9:
                IndexedValue indexedValue = (IndexedValue) obj;
                // For index 3 this builds the prefix position 3: ' and then passes the builder,
                // the string produced by invoking the value, and a closing quote character to
                // StringOutlines.appendAndToString.
                StringBuilder builder = new StringBuilder("position ");
                builder.append(indexedValue.index);
                builder.append(": '");
                return StringOutlines.appendAndToString(builder, (String) indexedValue.value.invoke(), '\'');
            case 10:
                ProgressIndicatorSpec spec = (ProgressIndicatorSpec) obj;
                return unit;
            case 11:
                PopupLayout popupLayout = (PopupLayout) obj;
                // OooOOo0 is called only while the popup is attached to a window; a detached popup
                // is left unchanged.
                if (popupLayout.isAttachedToWindow()) {
                    popupLayout.OooOOo0();
                }
                return unit;
            case 12:
                PlacementScope scopeWrapper = (PlacementScope) obj;
                return unit;
            case 13:
                PopupPosition popupPosition = (PopupPosition) obj;
                // Returns the stored offset object itself; no copy is made here.
                return popupPosition.offset;
            case 14:
                IntBounds bounds = ((PopupPosition) obj).bounds;
                // Height of the bounds as a boxed int: for example, top 10 and bottom 50 give 40.
                return bounds.bottom - bounds.top;
            case 15:
                List suggestionList = (List) obj;
                return unit;
            case 16:
                int styleValue = ((ValueStyle) obj).value;
                return unit;
            case 17:
                List bubbleList = (List) obj;
                return unit;
            case 18:
                int styleValue2 = ((ValueStyle) obj).value;
                return unit;
            case 19:
                ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                // Declares one element named nanoseconds, described by the Long serializer, with
                // no annotations; the false argument marks it as not optional.
                descriptorBuilder.element("nanoseconds", LongSerializer.INSTANCE.getDescriptor(), EmptyList.INSTANCE, false);
                return unit;
            case 20:
                StringFormatBuilder zoneBuilder = (CompositeStringFormat) obj;
                // Branches 20 and 24 are identical: each appends the literal z to the given format
                // builder.
                zoneBuilder.append("z");
                return unit;
            case 21:
                CompositeStringFormat secondsFormat = (CompositeStringFormat) obj;
                // Innermost step of the colon-separated chain: a colon, then a ZERO padding
                // fallback.
                FormatBuilders.appendChar(secondsFormat, ':');
                secondsFormat.applyPaddingFallback(Padding.ZERO);
                return unit;
            case 22:
                CompositeStringFormat offsetFormat = (CompositeStringFormat) obj;
                // Hours, a colon and minutes, followed by branch 21 passed as an optional section
                // with an empty string argument.
                OffsetFormats.appendHours(offsetFormat);
                FormatBuilders.appendChar(offsetFormat, ':');
                OffsetFormats.appendMinutes(offsetFormat);
                FormatBuilders.appendOptional(offsetFormat, "", VARIANT_21);
                return unit;
            case 23:
                CompositeStringFormat optionalOffsetFormat = (CompositeStringFormat) obj;
                // Wraps the whole branch-22 layout in an optional section given the string Z.
                FormatBuilders.appendOptional(optionalOffsetFormat, "Z", VARIANT_22);
                return unit;
            case 24:
                StringFormatBuilder zoneBuilder2 = (CompositeStringFormat) obj;
                zoneBuilder2.append("z");
                return unit;
            case 25:
                CompositeStringFormat secondsOnlyFormat = (CompositeStringFormat) obj;
                // Innermost step of the separator-free chain: only the ZERO padding fallback, with
                // no colon, unlike branch 21.
                secondsOnlyFormat.applyPaddingFallback(Padding.ZERO);
                return unit;
            case 26:
                CompositeStringFormat minutesFormat = (CompositeStringFormat) obj;
                // Minutes, followed by branch 25 as an optional section.
                OffsetFormats.appendMinutes(minutesFormat);
                FormatBuilders.appendOptional(minutesFormat, "", VARIANT_25);
                return unit;
            case 27:
                CompositeStringFormat hoursFormat = (CompositeStringFormat) obj;
                // Hours, followed by branch 26 as an optional section, so the nesting gives hours,
                // then optional minutes, then the optional padding step.
                OffsetFormats.appendHours(hoursFormat);
                FormatBuilders.appendOptional(hoursFormat, "", VARIANT_26);
                return unit;
            default:
                // Reached for index 28: the separator-free counterpart of branch 23, wrapping
                // branch 27 in an optional section given the string Z.
                CompositeStringFormat optionalHoursFormat = (CompositeStringFormat) obj;
                FormatBuilders.appendOptional(optionalHoursFormat, "Z", VARIANT_27);
                return unit;
        }
    }
}
