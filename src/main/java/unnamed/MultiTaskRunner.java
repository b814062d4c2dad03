/*
 * The constructor stores an integer tag plus two untyped values, and invoke switches on the tag,
 * casts the argument and target to the types that branch expects, and does the work. Many branches
 * write into a holder, update state or run a callback, then return the unit value; others return a
 * new object or a helper's result. The casts are unchecked, so a tag paired with the wrong kinds
 * of values fails with ClassCastException only when invoke runs. The second constructor fixes the
 * tag at 26, which falls through to the default branch.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.foundation.text.Handle;

import com.ixmevan.colour.printer.activity.MainActivity;
import com.ixmevan.colour.printer.feature.device.DeviceScanResult;
import com.ixmevan.colour.printer.ui.screen.DeviceManagerScreenKt;
import com.ixmevan.colour.printer.ui.screen.GuideScreenKt;
import com.ixmevan.colour.printer.ui.screen.GuideState;
import com.ixmevan.colour.printer.ui.screen.WifiHelpScreenKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

/**
 * Zero-argument action whose behaviour is selected by {@link #tag}.
 */
public final class MultiTaskRunner implements Provider2 {
    /**
     * Any value not matched by a case, such as 26, goes to the default branch.
     */
    public final int tag;
    /**
     * Usually the object the branch acts on; its type depends on the tag.
     */
    public final Object argument;
    public final Object target;

    public MultiTaskRunner(Object argument, int tag, Object target) {
        this.tag = tag;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Stores the provider as the target and the number as the argument, the order the default
     * branch casts them in.
     */
    public MultiTaskRunner(Provider2 provider2, NumericValue numericValue) {
        this.tag = 26;
        this.target = provider2;
        this.argument = numericValue;
    }

    @Override
    public final Object invoke() {
        int i = this.tag;
        Object obj = this.argument;
        switch (i) {
            // Runs the target provider and stores its result in the reference's element.
            case 0:
                ((MutableIntRef) obj).element =
                        ((Provider2) this.target).invoke();
                return UnitValue.INSTANCE;
            case 1:
                ((ValueSource) obj).setValue((Float) this.target);
                return UnitValue.INSTANCE;
            case 2: {
                // Recomputes the painter's renderable from the canvas size and layout direction
                // and stores it on the node.
                ContentPainterNode painterNode = (ContentPainterNode) obj;
                DrawContextScope drawContextScope = (DrawContextScope) this.target;
                painterNode.pendingRenderable =
                        painterNode.painter.createRenderable(
                                drawContextScope.canvas.getSize(),
                                drawContextScope.getLayoutDirection(),
                                drawContextScope);
                return UnitValue.INSTANCE;
            }
            // Writes the new style into the state only when its font family or weight differs from
            // the stored one, so equal styles cause no state write.
            case 3: {
                TextStyleProvider style = (TextStyleProvider) obj;
                ConfigSource state = (ConfigSource) this.target;
                if (!Dimens2.compareFamily(
                                style.fontFamily,
                                ((TextStyleProvider)
                                                state.getValue())
                                        .fontFamily)
                        || !ObjectsUtil.equalsSafe(
                                style.fontWeight,
                                ((TextStyleProvider)
                                                state.getValue())
                                        .fontWeight)) {
                    state.setValue(style);
                }
                return UnitValue.INSTANCE;
            }
            // Searches the composer's slot table for the target, either directly or as the scope
            // of a ScopeEntry, first at each group's own value and then in each of the group's
            // slots. The first hit stops the whole scan and records the group index and, for a
            // slot hit, the slot index.
            case 4: {
                ComposerImpl composerImpl =
                        ((ContextElement) obj).delegate;
                SlotTable slotTable = composerImpl.slots;
                SlotReader slotReader = slotTable.openReader();
                IndexPair hierarchy = null;
                try {
                    search:
                    for (int group = 0; group < slotTable.size; group++) {
                        if (slotReader.isGroup(group)) {
                            Object groupValue = slotReader.get(group);
                            ScopeEntry groupEntry = groupValue instanceof ScopeEntry ? (ScopeEntry) groupValue : null;
                            if (groupValue == this.target
                                    || (groupEntry != null ? groupEntry.scope : null) == this.target) {
                                hierarchy = new IndexPair(group, null);
                                break;
                            }
                        }
                        // Group records are five ints apart; a group's slot count is the next
                        // group's data start, read at offset 4 of its record, or the reader's data
                        // size for the last group, minus this group's start. A start of 10 and a
                        // next start of 14 gives four slots.
                        int[] groups = slotReader.groups;
                        int groupKey = GroupUtils.groupKey(groups, group);
                        int next = group + 1;
                        int slotCount =
                                (next < slotReader.groupCount ? groups[next * 5 + 4] : slotReader.dataSize)
                                        - groupKey;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object slotValue = slotReader.slotAt(group, slot);
                            ScopeEntry slotEntry = slotValue instanceof ScopeEntry ? (ScopeEntry) slotValue : null;
                            if (slotValue == this.target
                                    || (slotEntry != null ? slotEntry.scope : null) == this.target) {
                                hierarchy = new IndexPair(group, slot);
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is closed even if a lookup throws; a second reader is opened
                    // below to collect the path to the hit.
                    slotReader.close();
                }
                List list;
                if (hierarchy != null) {
                    int group = hierarchy.group;
                    Integer slot = hierarchy.slot;
                    SlotReader openReader = slotTable.openReader();
                    ArrayList hierarchy2;
                    try {
                        hierarchy2 = CompatUtils.collectHierarchy(openReader, group, slot);
                    } finally {
                        openReader.close();
                    }
                    list = CollectionUtils.collectStateList(hierarchy2, composerImpl.getContext());
                } else {
                    // When the target is not found the result carries an empty list but still
                    // reports the composer's flag.
                    list = EmptyList.INSTANCE;
                }
                return new ListResult(list, composerImpl.flag);
            }
            case 5: {
                ContextMenuPositioner positioner = (ContextMenuPositioner) this.argument;
                Provider2 provider2 = (Provider2) this.target;
                // Asks the provider for a transform space, lets the positioner compute a position
                // in it and packs that offset into a long.
                return new LongHolder(CoroutineUtils
                        .packOffset(positioner.position((TransformSpace) provider2
                                .invoke())));
            }
            case 6: {
                ContextMenuItem menuItem = (ContextMenuItem) this.argument;
                Closeable2 closeable = (Closeable2) this.target;
                // Calls the item's click callback with the closeable.
                menuItem.onClick.invoke(closeable);
                return UnitValue.INSTANCE;
            }
            // These branches delegate to screen or activity helpers and return whatever the helper
            // returns rather than the unit value.
            case 7:
                return DeviceManagerScreenKt.invokeGuideStep(
                        (Function1) obj,
                        (GuideState) this.target);
            // Forwards the argument and target to kotlinx.serialization helpers and returns their
            // results unchanged.
            case 8:
                return EnumSerializer.OooO00o((EnumSerializer) obj, (String) this.target);
            // Resolves the focus target with the fixed policy and stores the outcome in the
            // reference.
            case 9:
                ((MutableIntRef) obj).element =
                        HexParser.resolveFocusTarget((FocusTargetNode) this.target,
                                FocusPolicy.INSTANCE);
                return UnitValue.INSTANCE;
            case 10:
                return GuideScreenKt.invokePageSelected((Function1) obj,
                        (NumericValue) this.target);
            case 11:
                return JsonNamesMapKt.OooO00o((SerialDescriptor) obj, (Json) this.target);
            case 12:
                return JsonNamesMapKt.OooO0O0((SerialDescriptor) obj, (JsonNamingStrategy) this.target);
            // Builds a fresh item provider from the derived state's current value, with a key
            // index map over the index range held by the provider's items reference and that
            // value.
            case 13: {
                DerivedSnapshotState derivedState = (DerivedSnapshotState) obj;
                LazyLayoutContext lazyContext = (LazyLayoutContext) this.target;
                LazyLayoutHost value = (LazyLayoutHost) derivedState.getValue();
                return new LazyListItemProvider(lazyContext,
                        value,
                        new NearestRangeKeyIndexMap(
                                (IndexRange) lazyContext.provider.itemsRef.getValue(),
                                value));
            }
            // Same as the list case, but the range comes from the grid config's state.
            case 14: {
                DerivedSnapshotState derivedState2 = (DerivedSnapshotState) obj;
                FloatSourceConfig gridConfig = (FloatSourceConfig) this.target;
                LazyGridHost value2 = (LazyGridHost) derivedState2.getValue();
                return new LazyGridItemProvider(gridConfig,
                        value2,
                        new NearestRangeKeyIndexMap(
                                (IndexRange) ((StateRef) gridConfig.config.gridState).getValue(),
                                value2));
            }
            // Creates a snapshot over the registry with the default resolver and the target
            // record.
            case 15:
                return new StateSnapshog((StateRegistry) obj, OpResolverKt.DEFAULT,
                        (StateRecord) this.target);
            case 16:
                return MainActivity.onScanNeedSystemSetting((MainActivity) obj,
                        (DeviceScanResult.NeedSystemSetting) this.target);
            case 17: {
                NotificationBuilder2 builder = (NotificationBuilder2) obj;
                VoidAction voidAction = (VoidAction) this.target;
                // The action runs only when the builder's primary counter reads zero at this
                // moment; otherwise nothing happens.
                if (((AtomicCounter) builder.primary).get() == 0) {
                    voidAction.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 18:
                return ObjectSerializer.OooO0O0((String) obj, (ObjectSerializer) this.target);
            // Walks the map's metadata eight control bytes per long and removes from the layout
            // node each key whose control byte is below 128.
            case 19: {
                OrderedMap mutableVectorWithMutationTracking = (MutableOrderedMap) obj;
                LayoutNode2 layoutNode2 = (LayoutNode2) this.target;
                Object[] keys = mutableVectorWithMutationTracking.keys;
                long[] metadata = mutableVectorWithMutationTracking.metadata;
                int length = metadata.length - 2;
                if (length >= 0) {
                    int i6 = 0;
                    while (true) {
                        long j = metadata[i6];
                        // A word is skipped when every byte has its top bit set and its lowest bit
                        // clear; the constant on the right is the same bit pattern as the mask.
                        // Any other word has at least one byte to check.
                        if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every word but the last scans 8 bytes; on the last word, where i6
                            // equals length, the sign trick yields 7 and the loop then stops. With
                            // four metadata longs, length is 2, so words 0 and 1 scan 8 bytes and
                            // word 2 scans 7.
                            int i7 = 8 - (~(i6 - length) >>> 31);
                            for (int i8 = 0; i8 < i7; i8++) {
                                if ((j & 255) < 128) {
                                    layoutNode2.remove(keys[(i6 << 3) + i8]);
                                }
                                j >>= 8;
                            }
                            if (i7 != 8) {
                                break;
                            }
                        }
                        if (i6 == length) {
                            break;
                        }
                        i6++;
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Escapes the target string with the argument's escaper and returns the escaped
            // result.
            case 20:
                return ((SlashEscaper) obj).escape((String) this.target);
            case 21:
                return SealedClassSerializer.OooO0OO((String) obj, (SealedClassSerializer) this.target);
            // Wraps the classification's intent in a PendingIntent whose request code is the
            // text's hash code, or 0 when the text is null.
            case 22: {
                Context context = (Context) obj;
                TextClassification textClassification =
                        (TextClassification) this.target;
                String text = textClassification.getText();
                PendingIntent activity =
                        PendingIntent.getActivity(context,
                                text != null ? text.hashCode() : 0,
                                textClassification.getIntent(),
                                201326592);
                // On API level 34 and above the intent is sent with a basic ActivityOptions bundle
                // passed through ActivityOptionsCompat.configure, and a cancelled intent is
                // swallowed. Below that, a cancellation is rethrown unchecked through sneakyThrow.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(ActivityOptionsCompat.configure(ActivityOptions
                                        .makeBasic())
                                .toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Objects.toString(activity);
                        e.toString();
                    }
                } else {
                    try {
                        activity.send();
                    } catch (PendingIntent.CanceledException e) {
                        throw sneakyThrow(e);
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Hands the target function, wrapped in a ScopeBlock, to launch on the holder with
            // CoroutineStart.UNDISPATCHED.
            case 23:
                CollectionHelpersKt.launch((CoroutineContextHolder) obj,
                        null,
                        CoroutineStart.UNDISPATCHED,
                        new ScopeBlock((Function1) this.target, null),
                        1);
                return UnitValue.INSTANCE;
            // Computes where a dragged selection handle sits. The result packs x and y floats as
            // raw bits into the high and low 32 bits. It keeps its initial value when there is no
            // drag position, the text layout is missing or empty, no handle is dragged, the
            // viewport or layout is missing, or the drag strays too far from the line.
            case 24: {
                CoroutineOwner shadowSelectionController = (CoroutineOwner) obj;
                long j2 = ((PackedValue) ((ConfigSource) this.target)
                        .getValue()).packed;
                ContentScope dragPosition = shadowSelectionController.getDragPosition();
                long result = 9205357640488583168L;
                if (dragPosition != null) {
                    long j3 = dragPosition.packed;
                    TextLayoutHolder uiTextLayout = shadowSelectionController.getTextLayout();
                    if (uiTextLayout != null && uiTextLayout.text.length() != 0) {
                        Handle handle = (Handle) ((MutableValueHolder) shadowSelectionController.draggingHandle).getValue();
                        int handleToIndex = handle == null ? -1 : HandleOrdinals.handleToIndex[handle.ordinal()];
                        if (handleToIndex != -1) {
                            long selection;
                            // Handle indices 1 and 2 take the selection's high 32 bits as the
                            // offset, 3 takes the low 32 bits, and any other index is reported and
                            // makes the branch return null.
                            if (handleToIndex != 1
                                    && handleToIndex != 2) {
                                if (handleToIndex != 3) {
                                    UnmatchedBranch.report();
                                    return null;
                                }
                                long selection2 =
                                        shadowSelectionController.selection().selectionBits;
                                int i9 = Dimens2.sentinel;
                                selection = selection2 & 4294967295L;
                            } else {
                                long selection3 =
                                        shadowSelectionController.selection().selectionBits;
                                int i10 = Dimens2.sentinel;
                                selection = selection3 >> 32;
                            }
                            int i11 = (int) selection;
                            HandleStateHolder keyboardAnchorX = shadowSelectionController.handleStateHolder;
                            if (keyboardAnchorX != null) {
                                ViewportMapper viewport =
                                        keyboardAnchorX.getViewport();
                                if (viewport != null) {
                                    HandleStateHolder keyboardAnchorX2 = shadowSelectionController.handleStateHolder;
                                    if (keyboardAnchorX2 != null) {
                                        TextLayoutHolder uiTextLayout2 =
                                                keyboardAnchorX2.config.textLayout;
                                        if (uiTextLayout2 != null) {
                                            // The mapped offset is clamped to the range 0 to text
                                            // length before lineForOffset uses it.
                                            int coerceIn = HexParser.clamp(shadowSelectionController.selectable
                                                            .mapOffset(i11),
                                                    0,
                                                    uiTextLayout2.text.length());
                                            float intBitsToFloat =
                                                    Float.intBitsToFloat((int) (viewport
                                                            .transformForward(j3) >> 32));
                                            TextLayoutResult raw =
                                                    viewport.scale;
                                            CursorLines multiParagraph =
                                                    raw.multiParagraph;
                                            int lineForOffset = multiParagraph.lineForOffset(coerceIn);
                                            float lineLeft =
                                                    raw.getLineLeft(lineForOffset);
                                            float lineRight =
                                                    raw.getLineRight(lineForOffset);
                                            // The drag x is clamped between the line's left and
                                            // right edges, ordered with min and max since either
                                            // edge may be the larger.
                                            float coerceIn2 = HexParser.coerceIn(
                                                    intBitsToFloat,
                                                    Math.min(lineLeft, lineRight),
                                                    Math.max(lineLeft, lineRight));
                                            // A zero packed value, or a gap between raw and
                                            // clamped x no larger than half the high 32 bits read
                                            // as an int, accepts the position. With a high part of
                                            // 40 the allowed overshoot is 20, so x 115 on a line
                                            // ending at 100 is accepted and x 125 is rejected.
                                            if (PackedValue.areEqual(j2, 0L)
                                                    || !(Math.abs(intBitsToFloat - coerceIn2) > (int) (j2 >> 32) / 2)) {
                                                float top = multiParagraph.getTop(lineForOffset);
                                                // The y coordinate is the vertical middle of the
                                                // line: a line from 40 to 60 gives 50.
                                                float centerY = (multiParagraph.getBottom(lineForOffset) - top) / 2.0f + top;
                                                result = (long) Float.floatToRawIntBits(coerceIn2) << 32
                                                        | Float.floatToRawIntBits(centerY) & 4294967295L;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new ContentScope(result);
            }
            // Merges the argument list using the target merger and returns the merged result.
            case 25:
                return ListMerger.merge((ArrayList) obj, (ListMerger) this.target);
            // Also reached by tag 26 from the second constructor; forwards the target provider and
            // the number to onWifiHelpNext.
            default:
                return WifiHelpScreenKt.onWifiHelpNext((Provider2) this.target,
                    (NumericValue) obj);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the checked exception escapes without a throws
        // clause. The declared return type only lets callers write throw sneakyThrow(e); the
        // method never returns.
        throw (T) thrown;
    }
}
