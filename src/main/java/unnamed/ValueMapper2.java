/*
 * A Function1 whose index selects one of roughly thirty unrelated conversions in a single switch.
 * Many cases rebuild text-style values from saved lists. In those cases each element is either
 * decoded directly or passed through a SaveableSavers function, and FALSE or null usually stands
 * for an absent value. Other cases negate an int, format a range, fire a focus request, read
 * composition locals into a ResourceContext, list PROCESS_TEXT activities, configure keyframes,
 * set a semantics value or draw under a clip. Any index above 28 or below 0 takes the default
 * branch, which restores a PackedUnitValue.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.ixmevan.colour.printer.protocol.PrintProtocol;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ValueMapper2 implements Function1 {
    public final int index;

    public ValueMapper2(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int index2 = this.index;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i = 0;
        UnitKind unitKind = null;
        EdgeQuad edgeQuad = null;
        Float valueOf = null;
        Integer valueOf2 = null;
        PackedUnitValue secondUnit = null;
        String str = null;
        SpanStyle lastStyle = null;
        switch (index2) {
            case 0:
                // Negates the boxed int; for example, 5 maps to -5.
                return -((Integer) obj).intValue();
            case 1: {
                HalfOpenRange range = (HalfOpenRange) obj;
                // Writes "[", the start and ", ", then passes the end and ')' to
                // TextBuilders.appendWithSuffix to finish the text.
                return TextBuilders.appendWithSuffix(new StringBuilder("[").append(range.start).append(", "), range.end, ')');
            }
            case 2: {
                FocusRequest focusRequest = ((FocusRequestHolder) obj).request;
                // A holder with no request is a no-op; Unit is returned either way.
                if (focusRequest != null) {
                    focusRequest.invoke();
                }

                return unitValue;
            }
            case 3: {
                LocalsConsumer consumer = (LocalsConsumer) obj;
                int marker = LocalsInit.marker;
                ObjectStateFactory localContext = ContextLocals.context;
                Context context = (Context) ComposeUtils2.readLocal(consumer, localContext);
                FontAssetManager fontAssetManager = (FontAssetManager) ComposeUtils2.readLocal(consumer, CompositionKeys.fontAssetManager);
                CachedEntry cachedEntry = (CachedEntry) ComposeUtils2.readLocal(consumer, SharedCaches.cache);
                // Without a cached entry in the composition locals, the result is null even when a
                // context is present.
                if (cachedEntry != null) {
                    return new ResourceContext(context, fontAssetManager, cachedEntry.id, cachedEntry.data);
                }

                return null;
            }
            case 4:
                return PrintProtocol.byteToHex((Byte) obj);
            case 5: {
                Context context = (Context) obj;
                // Flag 0 asks the package manager for matching activities with no extra filtering
                // options.
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                int size1 = queryIntentActivities.size();

                // Keeps own activities and other apps' activities that may be started
                while (i < size1) {
                    Object item = queryIntentActivities.get(i);
                    i = i + 1;
                    ResolveInfo resolveInfo = (ResolveInfo) item;
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        // A foreign activity needs exported=true and, if it declares a permission,
                        // a checkSelfPermission result of 0 (PERMISSION_GRANTED).
                        if (!activityInfo.exported || (activityInfo.permission != null && context.checkSelfPermission(activityInfo.permission) != 0)) {
                            continue;
                        }
                    }

                    arrayList.add(item);
                }

                return arrayList;
            }
            case 6: {
                KeyframesConfig keyframesConfig = (KeyframesConfig) obj;
                // Over 6000 ms the angle steps through four quarter turns. Each turn takes 300 ms
                // and is then held for 1200 ms: 90 at 300 to 1500, 180 at 1800 to 3000, and so on
                // to 360 at 4800 to 6000. Only the first keyframe gets the explicit easing.
                keyframesConfig.durationMillis = 6000;
                Float angle90 = 90.0f;
                keyframesConfig.keyFrameAt(angle90, 300).easing = EasingCurves.DEFAULT_EASING;
                keyframesConfig.keyFrameAt(angle90, 1500);
                Float angle180 = 180.0f;
                keyframesConfig.keyFrameAt(angle180, 1800);
                keyframesConfig.keyFrameAt(angle180, 3000);
                Float angle270 = 270.0f;
                keyframesConfig.keyFrameAt(angle270, 3300);
                keyframesConfig.keyFrameAt(angle270, 4500);
                Float angle360 = 360.0f;
                keyframesConfig.keyFrameAt(angle360, 4800);
                keyframesConfig.keyFrameAt(angle360, 6000);
                return unitValue;
            }
            case 7: {
                AnimationController animationController = (AnimationController) obj;
                ProgressRangeInfo rangeInfo = ProgressRangeInfo.ZERO;
                PropertyRef[] propertyRefs = SemanticsUtil.properties;
                NamedTag nameTag3 = SemanticsProperties.progressBarRangeInfo;
                PropertyRef propertyRef = SemanticsUtil.properties[1];
                // Resets the progress-bar range semantics to ProgressRangeInfo.ZERO.
                animationController.setValue(nameTag3, rangeInfo);
                return unitValue;
            }
            case 8: {
                DrawContextScope drawContextScope = (DrawContextScope) obj;
                GlCanvas canvas = drawContextScope.drawContext.canvas;
                // The state token is kept so the finally block can restore the canvas even if draw
                // throws.
                long savedState = canvas.saveState();
                canvas.getTarget().save();
                try {
                    ((GlCanvas) ((MultiTypeHolder) canvas.holder).value).getTarget().clipRect(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    drawContextScope.draw();
                    return unitValue;
                } finally {
                    TextBuilders.resetAndSet(canvas, savedState);
                }
            }
            case 9: {
                Float paramB = (Float) obj;
                TaggedPair toVector = ComposeUtils2.floatPair;
                ViewportSizeFixer fixer = new ViewportSizeFixer(paramB, toVector, null, 12);
                return new SizeFixerHolder(fixer);
            }
            case 10: {
                ResourceItem resourceItem3 = (ResourceItem) obj;
                return resourceItem3.path;
            }
            case 11: {
                Map mapOfLinkedHashMap = (Map) obj;
                return new MapWrapper(mapOfLinkedHashMap);
            }
            case 12:
                return obj;
            case 13: {
                // getClass() makes a null input fail at once with NullPointerException; the later
                // cases use the same guard.
                obj.getClass();
                List list = (List) obj;
                Object value0 = list.get(0);
                // Restores each of four list slots through SAVER_08's function; a slot holding
                // FALSE or null becomes a null style.
                Function1 function1 = (Function1) SaveableSavers.SAVER_08.b;
                Boolean bool = Boolean.FALSE;
                SpanStyle spanStyle;
                if (!ObjectsUtil.areEqual(value0, bool) && value0 != null) {
                    spanStyle = (SpanStyle) function1.invoke(value0);
                } else {
                    spanStyle = null;
                }

                Object value1 = list.get(1);
                SpanStyle spanStyle2;
                if (!ObjectsUtil.areEqual(value1, bool) && value1 != null) {
                    spanStyle2 = (SpanStyle) function1.invoke(value1);
                } else {
                    spanStyle2 = null;
                }

                Object value2 = list.get(2);
                SpanStyle spanStyle3;
                if (!ObjectsUtil.areEqual(value2, bool) && value2 != null) {
                    spanStyle3 = (SpanStyle) function1.invoke(value2);
                } else {
                    spanStyle3 = null;
                }

                Object value3 = list.get(3);
                if (!ObjectsUtil.areEqual(value3, bool) && value3 != null) {
                    lastStyle = (SpanStyle) function1.invoke(value3);
                } else {
                    lastStyle = null;
                }

                return new EdgeQuad(spanStyle, spanStyle2, spanStyle3, lastStyle);
            }
            case 14: {
                obj.getClass();
                List list = (List) obj;
                // Slot 1 holds the saved item list, restored through SAVER_01 unless it is FALSE
                // or null.
                Object second = list.get(1);
                TaggedPair taggedPair = SaveableSavers.SAVER_01;
                List items;
                if (!ObjectsUtil.areEqual(second, Boolean.FALSE) && second != null) {
                    items = (List) ((Function1) taggedPair.b).invoke(second);
                } else {
                    items = null;
                }

                Object first = list.get(0);
                if (first != null) {
                    str = (String) first;
                }

                // Slot 0 must be a non-null String, or this guard throws.
                str.getClass();
                return new SpannedText(items, str);
            }
            case 15:
                obj.getClass();
                return new IntStyleValue(((Integer) obj).intValue());
            case 16: {
                obj.getClass();
                List list = (List) obj;
                Object first = list.get(0);
                Number number = (Number) first;
                // floatValue() accepts any Number, so [1, 0.5] yields a transform of 1.0 and 0.5.
                float firstValue = number.floatValue();
                Object second = list.get(1);
                Number number2 = (Number) second;
                float secondValue = number2.floatValue();
                return new TextGeometricTransform(firstValue, secondValue);
            }
            case 17: {
                obj.getClass();
                List list = (List) obj;
                Object defaultPair = UnitPair.DEFAULT;
                Object first = list.get(0);
                UnitKind[] kinds = PackedUnitValue.KINDS;
                Function1 function12 = SaveableSavers.SAVER_22.callback;
                Boolean bool2 = Boolean.FALSE;
                // The comparison result is discarded, so a FALSE slot still goes to the saver;
                // only null skips the saver. Both slots must restore to non-null values.
                ObjectsUtil.areEqual(first, bool2);
                PackedUnitValue firstUnit;
                if (first != null) {
                    firstUnit = (PackedUnitValue) function12.invoke(first);
                } else {
                    firstUnit = null;
                }

                firstUnit.getClass();
                long j = firstUnit.packed;
                Object second = list.get(1);
                ObjectsUtil.areEqual(second, bool2);
                if (second != null) {
                    secondUnit = (PackedUnitValue) function12.invoke(second);
                }

                secondUnit.getClass();
                return new UnitPair(j, secondUnit.packed);
            }
            case 18: {
                Object fontWeight8 = FontWeight.SemiBold;
                obj.getClass();
                return new FontWeight(((Integer) obj).intValue());
            }
            case 19:
                obj.getClass();
                return new ShiftValue(((Float) obj).floatValue());
            case 20: {
                obj.getClass();
                List list = (List) obj;
                Object first = list.get(0);
                Number number;
                if (first != null) {
                    number = (Integer) first;
                } else {
                    number = null;
                }

                // Both slots must be non-null Integers; they are packed into one value by
                // HexParser.pack.
                number.getClass();
                int firstInt = number.intValue();
                Object second = list.get(1);
                if (second != null) {
                    valueOf2 = (Integer) second;
                }

                valueOf2.getClass();
                return new Dimens2(HexParser.pack(firstInt, valueOf2.intValue()));
            }
            case 21: {
                obj.getClass();
                List okioSourceResourceLoader1 = (List) obj;
                Object shadowNone = Shadow.None;
                Object first = okioSourceResourceLoader1.get(0);
                int flags = ResourceConstants.FLAGS;
                Boolean bool4 = Boolean.FALSE;
                ObjectsUtil.areEqual(first, bool4);
                ResourceConstants firstConstant;
                if (first != null) {
                    // A FALSE slot selects ResourceConstants.DEFAULT_VALUE; an Integer is
                    // converted with ObjectsUtil.toPackedValue.
                    if (ObjectsUtil.areEqual(first, Boolean.FALSE)) {
                        firstConstant = new ResourceConstants(ResourceConstants.DEFAULT_VALUE);
                    } else {
                        firstConstant = new ResourceConstants(ObjectsUtil.toPackedValue((Integer) first));
                    }
                } else {
                    firstConstant = null;
                }

                firstConstant.getClass();
                long firstBits = firstConstant.value;
                Object second = okioSourceResourceLoader1.get(1);
                DualInvoker dualInvoker2 = SaveableSavers.SAVER_24;
                ObjectsUtil.areEqual(second, bool4);
                ContentScope scope;
                // Slot 1 is restored through SAVER_24's callback; slot 2 must be a non-null Float.
                // All three feed the Shadow constructor.
                if (second != null) {
                    scope = (ContentScope) dualInvoker2.callback.invoke(second);
                } else {
                    scope = null;
                }

                scope.getClass();
                long secondBits = scope.value;
                Object third = okioSourceResourceLoader1.get(2);
                if (third != null) {
                    valueOf = (Float) third;
                }

                valueOf.getClass();
                float fFloatValue3 = valueOf.floatValue();
                return new Shadow(fFloatValue3, firstBits, secondBits);
            }
            case 22:
                obj.getClass();
                return new IntModeValue(((Integer) obj).intValue());
            case 23: {
                obj.getClass();
                List list = (List) obj;
                Object first = list.get(0);
                String name;
                if (first != null) {
                    name = (String) first;
                } else {
                    name = null;
                }

                // The name in slot 0 is required; the EdgeQuad in slot 1 is optional and stays
                // null when that slot is FALSE or null.
                name.getClass();
                Object second = list.get(1);
                TaggedPair taggedPair2 = SaveableSavers.SAVER_09;
                if (!ObjectsUtil.areEqual(second, Boolean.FALSE) && second != null) {
                    edgeQuad = (EdgeQuad) ((Function1) taggedPair2.b).invoke(second);
                }

                return new TaggedEdgeQuad(name, edgeQuad);
            }
            case 24:
                obj.getClass();
                return new IntFlagValue(((Integer) obj).intValue());
            case 25:
                obj.getClass();
                return new IntKindValue(((Integer) obj).intValue());
            case 26: {
                obj.getClass();
                List list2 = (List) obj;
                ArrayList arrayList3 = new ArrayList(list2.size());
                int size2 = list2.size();
                // Each element is restored through SAVER_02. No element may be FALSE or null,
                // because rangeItem.getClass() would then throw.
                for (int itemIndex = i; itemIndex < size2; itemIndex++) {
                    Object item3 = list2.get(itemIndex);
                    TaggedPair taggedPair3 = SaveableSavers.SAVER_02;
                    RangeItem rangeItem;
                    if (!ObjectsUtil.areEqual(item3, Boolean.FALSE) && item3 != null) {
                        rangeItem = (RangeItem) ((Function1) taggedPair3.b).invoke(item3);
                    } else {
                        rangeItem = null;
                    }

                    rangeItem.getClass();
                    arrayList3.add(rangeItem);
                }

                return arrayList3;
            }
            case 27:
                obj.getClass();
                return new FontIntValue(((Integer) obj).intValue());
            case 28:
                obj.getClass();
                return new FontIntOption(((Integer) obj).intValue());
            default: {
                Boolean bool5 = Boolean.FALSE;
                PackedUnitValue restored;
                // A bare FALSE restores the EMPTY packed value without reading any list.
                if (ObjectsUtil.areEqual(obj, bool5)) {
                    restored = new PackedUnitValue(PackedUnitValue.EMPTY);
                } else {
                    obj.getClass();
                    List list3 = (List) obj;
                    Object first = list3.get(0);
                    Number number;
                    if (first != null) {
                        // Slot 0 holds the float amount. Slot 1 is restored through SAVER_23 to a
                        // UnitKind, whose code is packed with the amount by
                        // ComposeUtils2.packValue.
                        number = (Float) first;
                    } else {
                        number = null;
                    }

                    number.getClass();
                    float amount = number.floatValue();
                    Object second = list3.get(1);
                    DualInvoker dualInvoker3 = SaveableSavers.SAVER_23;
                    ObjectsUtil.areEqual(second, bool5);
                    if (second != null) {
                        unitKind = (UnitKind) dualInvoker3.callback.invoke(second);
                    }

                    unitKind.getClass();
                    restored = new PackedUnitValue(ComposeUtils2.packValue(unitKind.code, amount));
                }
                return restored;
            }
        }
    }
}
