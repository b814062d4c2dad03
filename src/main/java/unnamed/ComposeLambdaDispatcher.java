/*
 * Routes many unrelated two-argument lambdas through one class: the int kind picks a switch branch
 * in invoke, and each branch casts its two arguments to the types it expects. Most branches fall
 * into groups: re-running composables (0, 2–5), folding coroutine-context elements (1, 6–9, 18),
 * saving UI state as lists, maps or single values under a RegistryEntry2 scope (10, 12–14, 17,
 * 19–28 and the default), and forwarding dialog results to two activities (15, 16). Non-null
 * arguments of the wrong types for the chosen kind throw ClassCastException.
 */
package unnamed;

import android.app.Dialog;

import com.ixmevan.colour.printer.activity.MainActivity;
import com.ixmevan.colour.printer.activity.PrintActivity;
import com.ixmevan.colour.printer.ui.dialog.ComposableSingletons$UpgradeProgressDialogKt;
import com.ixmevan.colour.printer.ui.screen.ComposableSingletons$DeviceManagerScreenKt;
import com.ixmevan.colour.printer.ui.screen.ComposableSingletons$GuideScreenKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ComposeLambdaDispatcher implements SuspendFunction2 {
    /**
     * Selects the branch of invoke; it is fixed at construction, and any value outside 0–28 runs
     * the default branch.
     */
    public final int kind;

    // Always selects case 0; the argument is not used.
    public ComposeLambdaDispatcher(int i) {
        this.kind = 0;
    }

    /**
     * Stores the given kind; the byte parameter only distinguishes this constructor from the one
     * that ignores its int.
     */
    public ComposeLambdaDispatcher(int i, byte b) {
        this.kind = i;
    }

    /**
     * Returns the branch's result directly; case 0, which only has side effects, returns
     * UnitValue.INSTANCE. The local saved starts null and is replaced only in cases 14 and 19, so
     * those return null when there is nothing to save.
     */
    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = 0;
        Map saved = null;
        int i2 = this.kind;
        switch (i2) {
            case 0:
                CallContext callContext = (CallContext) obj;
                ((Integer) obj2).getClass();
                // Re-enters ProvideAndroidContext as registered by its restart scope; the Integer
                // argument is only cast and dereferenced, so a null throws, and the flags come
                // from BitUtils.updateChangedFlags(1) instead.
                ComposeContextHelper.ProvideAndroidContext(callContext, BitUtils.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 1:
                String str = (String) obj;
                ContextElement element = (ContextElement) obj2;
                str.getClass();
                element.getClass();
                // Joins with a comma separator starting from an empty string: folding elements A
                // then B gives "A" and then "A, B", with no leading separator.
                return str.length() == 0 ? element.toString() : str + ", " + element;
            case 2:
                return ComposableSingletons$DeviceManagerScreenKt.placeholderContent((CallContext) obj, (Integer) obj2);
            case 3:
                return ComposableSingletons$DeviceManagerScreenKt.connectingContent((CallContext) obj, (Integer) obj2);
            case 4:
                return ComposableSingletons$GuideScreenKt.guideContent((CallContext) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$UpgradeProgressDialogKt.upgradeProgressContent((CallContext) obj, (Integer) obj2);
            case 6:
                CoroutineContextRef context = (CoroutineContextRef) obj;
                ContextElement element2 = (ContextElement) obj2;
                CoroutineContextRef result = element2;
                context.getClass();
                result.getClass();
                // Drops any element sharing element2's key from the accumulated context so the new
                // element replaces it; if nothing remains, result stays element2 alone.
                CoroutineContextRef right = context.minusKey(element2.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                // Keeps the density element outermost when joining contexts
                if (right != empty) {
                    // Example: context {A, D}, with D the density element, plus new B gives right
                    // {A, D}, so D is pulled out and the result is JoinedContext(D,
                    // JoinedContext(B, A)); context {D} plus B gives JoinedContext(D, B).
                    DensityKey key = DensityKey.KEY;
                    DensityElement densityElement = (DensityElement) right.get(key);
                    if (densityElement == null) {
                        result = new JoinedContext(element2, right);
                    } else {
                        CoroutineContextRef minusKey = right.minusKey(key);
                        if (minusKey == empty) {
                            result = new JoinedContext(densityElement, result);
                        } else {
                            result = new JoinedContext(densityElement, new JoinedContext(element2, minusKey));
                        }
                    }
                }
                return result;
            case 7:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                ContextElement element3 = (ContextElement) obj2;
                // Returns the Boolean accumulator unchanged and ignores the element, so a fold
                // with this branch yields its initial value.
                return bool;
            case 8:
                CoroutineContextRef acc = (CoroutineContextRef) obj;
                ContextElement element4 = (ContextElement) obj2;
                // Adds the element to the accumulator with plus; cases 8 and 9 behave identically.
                return acc.plus(element4);
            case 9:
                CoroutineContextRef acc2 = (CoroutineContextRef) obj;
                ContextElement element5 = (ContextElement) obj2;
                return acc2.plus(element5);
            case 10:
                RegistryEntry2 scope = (RegistryEntry2) obj;
                Object[] array = new Object[3];
                IntValueProvider provider = (IntValueProvider) obj2;
                // Saves index, clamped offset fraction and count as a three-item list; a fraction
                // of 0.7 is stored as 0.5 and -0.9 as -0.5.
                array[0] = provider.position.getIndex();
                array[1] = HexParser.coerceIn(provider.position.getOffsetFraction(), -0.5f, 0.5f);
                array[2] = provider.getCount();
                return CollectionHelpersKt.asList(array);
            case 11:
                KeyLayout keyLayout = (KeyLayout) obj;
                ((Integer) obj2).getClass();
                // Ignores both arguments beyond the Integer cast and always yields a span of 1.
                ItemSpan result3 = new ItemSpan(1L);
                return result3;
            case 12:
                RegistryEntry2 scope2 = (RegistryEntry2) obj;
                Integer[] arr1 = new Integer[2];
                IntPairHolder holder = (IntPairHolder) obj2;
                // Saves index and scroll offset as a two-item list; case 13 does the same for a
                // MinMaxHolder.
                arr1[0] = holder.position.getIndex();
                arr1[1] = holder.position.getScrollOffset();
                return CollectionHelpersKt.asList(arr1);
            case 13:
                RegistryEntry2 scope3 = (RegistryEntry2) obj;
                Integer[] arr2 = new Integer[2];
                MinMaxHolder holder2 = (MinMaxHolder) obj2;
                arr2[0] = holder2.position.getIndex();
                arr2[1] = holder2.position.getScrollOffset();
                return CollectionHelpersKt.asList(arr2);
            case 14:
                RegistryEntry2 scope4 = (RegistryEntry2) obj;
                Map consumedData = ((MapSource) obj2).saveAll();
                // An empty map becomes null, so nothing is stored for a registry with no saved
                // data.
                if (!consumedData.isEmpty()) {
                    saved = consumedData;
                }
                return saved;
            case 15:
                return MainActivity.onDialogResult((Dialog) obj, (Boolean) obj2);
            case 16:
                return PrintActivity.onDialogResult((Dialog) obj, (Boolean) obj2);
            case 17:
                RegistryEntry2 scope5 = (RegistryEntry2) obj;
                FloatHolder holder3 = (FloatHolder) obj2;
                // Saves the current value read from the holder's state.
                return (Float) holder3.state.getValue();
            case 18:
                int acc3 = (Integer) obj;
                ContextElement element6 = (ContextElement) obj2;
                // Counts elements: a fold starting at 0 adds 1 per element, so a three-element
                // context yields 3.
                return Integer.valueOf(acc3 + 1);
            case 19:
                RegistryEntry2 scope6 = (RegistryEntry2) obj;
                MapUpdate mapUpdate = (MapUpdate) obj2;
                // Refreshes the saved map from every live registry, writing into
                // mapUpdate.savedValues in place.
                Map map = mapUpdate.savedValues;
                SlotMap slotMap = mapUpdate.registries;
                Object[] keys = slotMap.keys;
                Object[] values = slotMap.values;
                long[] metadata = slotMap.metadata;
                // Each long in metadata packs eight one-byte slot markers; lastIndex is the last
                // word the loop visits, and a metadata array of length 1 or less skips the loop.
                int lastIndex = metadata.length - 2;
                // Visits every occupied slot, eight slots per metadata word
                if (lastIndex >= 0) {
                    int i3 = 0;
                    while (true) {
                        int slot = i3;
                        long word = metadata[slot];
                        // Per byte, the masked result has its top bit set only when that byte's
                        // top bit is set and its lowest bit clear; when all eight bytes match
                        // this, the word holds no byte below 128 and is skipped whole.
                        if (((((~word) << 7) & word) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                            // range is 8 for every word before lastIndex and 7 for the word at
                            // lastIndex, because ~(slot - lastIndex) is negative only when slot
                            // equals lastIndex; with length 3, word 0 checks 8 slots and word 1
                            // checks 7.
                            int range = 8 - ((~(slot - lastIndex)) >>> 31);
                            int bitStart = 0;
                            while (true) {
                                int i4 = bitStart;
                                if (i4 >= range) {
                                    break;
                                }
                                // A low byte under 128 marks an occupied slot; its entry index is
                                // slot * 8 plus the byte position, so word 1, byte 2 is entry 10.
                                if ((255 & word) < 128) {
                                    int i5 = (slot << 3) + i4;
                                    Object k = keys[i5];
                                    StateRegistry stateRegistry = (StateRegistry) values[i5];
                                    Map data = stateRegistry.saveAll();
                                    // A registry that now saves nothing has its key removed, so
                                    // its earlier data is not kept.
                                    if (data.isEmpty()) {
                                        map.remove(k);
                                    } else {
                                        map.put(k, data);
                                    }
                                }
                                word >>= 8;
                                bitStart = i4 + 1;
                            }
                            // A word with fewer than 8 slots is the final one, so the loop ends
                            // after it.
                            if (range != 8) {
                                break;
                            }
                        }
                        if (slot == lastIndex) {
                            break;
                        }
                        i3 = slot + 1;
                    }
                }
                // Returns null instead of an empty map.
                if (!map.isEmpty()) {
                    saved = map;
                }
                return saved;
            case 20:
                RegistryEntry2 scope7 = (RegistryEntry2) obj;
                // Stores the value itself unchanged.
                return obj2;
            case 21:
                Object[] array2 = new Object[2];
                RegistryEntry2 scope8 = (RegistryEntry2) obj;
                NamedValue pair = (NamedValue) obj2;
                array2[0] = pair.name;
                // The name is stored as is while the value goes through SAVER_01 with the same
                // scope.
                array2[1] = SaveableSavers.saveIfNotNull(pair.value, SaveableSavers.SAVER_01, scope8);
                return CollectionHelpersKt.listOf(array2);
            case 22:
                RegistryEntry2 scope9 = (RegistryEntry2) obj;
                ValueHolder holder4 = (ValueHolder) obj2;
                return holder4.value;
            case 23:
                RegistryEntry2 scope10 = (RegistryEntry2) obj;
                Float[] floats = new Float[2];
                TransformValues transform = (TransformValues) obj2;
                floats[0] = Float.valueOf(transform.scaleX);
                // Only scaleX and skewX are saved, in that order.
                floats[1] = Float.valueOf(transform.skewX);
                return CollectionHelpersKt.listOf(floats);
            case 24:
                Object[] array3 = new Object[2];
                RegistryEntry2 scope11 = (RegistryEntry2) obj;
                LongPair pair2 = (LongPair) obj2;
                // Each long is wrapped in a LongValue and saved through SAVER_22 separately,
                // giving a two-item list.
                array3[0] = SaveableSavers.saveIfNotNull(new LongValue(pair2.first), SaveableSavers.SAVER_22, scope11);
                array3[1] = SaveableSavers.saveIfNotNull(new LongValue(pair2.second), SaveableSavers.SAVER_22, scope11);
                return CollectionHelpersKt.listOf(array3);
            case 25:
                RegistryEntry2 scope12 = (RegistryEntry2) obj;
                return ((WeightHolder) obj2).weight;
            case 26:
                Object[] array4 = new Object[2];
                RegistryEntry2 scope13 = (RegistryEntry2) obj;
                PairHolder pair3 = (PairHolder) obj2;
                array4[0] = pair3.first;
                // The first item is kept as is; only the second passes through SAVER_09.
                array4[1] = SaveableSavers.saveIfNotNull(pair3.second, SaveableSavers.SAVER_09, scope13);
                return CollectionHelpersKt.listOf(array4);
            case 27:
                RegistryEntry2 scope14 = (RegistryEntry2) obj;
                SingleValue singleValue = (SingleValue) obj2;
                return singleValue.value;
            case 28:
                RegistryEntry2 scope15 = (RegistryEntry2) obj;
                List list = (List) obj2;
                // Saves each list item through SAVER_02 in order, presizing the result to the
                // input size; i starts at 0 from the top of invoke.
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                while (i < size) {
                    arrayList.add(SaveableSavers.saveIfNotNull((SavedItem) list.get(i), SaveableSavers.SAVER_02, scope15));
                    i++;
                }
                return arrayList;
            default:
                RegistryEntry2 scope16 = (RegistryEntry2) obj;
                // Example: packedValue (5L << 32) | 3 gives [5, 3]; a low half of 2^31 or more
                // becomes a negative int after the cast.
                Integer[] ints = new Integer[2];
                Dimens2 dimens = (Dimens2) obj2;
                // Unpacks the high and low 32-bit halves
                ints[0] = Integer.valueOf((int) (dimens.packedValue >> 32));
                ints[1] = Integer.valueOf((int) (dimens.packedValue & 4294967295L));
                return CollectionHelpersKt.listOf(ints);
        }
    }
}
