/*
 * Static helpers for a Compose user interface and its Android host. Two composable bodies, one
 * laying out a scrolling list and one placing a text selection handle, pack per-parameter change
 * states into int flag words and cache objects in composer slots. Other helpers walk and query
 * modifier nodes, layout nodes and their coordinators, and small builders run child scopes and
 * gather their items into node groups. The rest are platform utilities for permission and app-op
 * checks, drawable-to-bitmap conversion, canvas Z ordering, coroutine context merging, text range
 * arithmetic and system version strings. Shared state lives in static fields, chiefly the canvas
 * barrier methods found by reflection on first use below SDK 29. collectLayoutNodes and lastNode
 * push and pop on the same vector, and each composable body must read its unkeyed remembered slots
 * in the same sequence on every run.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.UserManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidViewsHandler;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.regex.Pattern;

public abstract class ComposeUtils {

    public static volatile boolean volatileFlag;
    public static UserManager userManager;
    /**
     * Reflected Canvas methods used below SDK 29 by setCanvasZEnabled; each stays null when its
     * lookup fails, and calls through it are then skipped.
     */
    public static Method insertInorderBarrierMethod;
    public static Integer cachedInteger;
    public static SharedInstance cachedInstance;
    public static Method insertReorderBarrierMethod;
    /**
     * Set once setCanvasZEnabled has tried the lookup, whether or not it found the methods, so a
     * failed lookup is not repeated on later calls.
     */
    public static boolean barrierMethodsResolved;
    public static final NamedToken RESUME_TOKEN = new NamedToken("RESUME_TOKEN", 2);
    /**
     * drawableToBitmapResource hands this target to BitmapResource.obtain, instead of the caller's
     * pool, when it did not draw the bitmap itself: a BitmapDrawable's own bitmap or the null from
     * an Animatable.
     */
    public static final NoOpBitmapTarget fallbackPool = new NoOpBitmapTarget(18);
    /**
     * Index i, from 0 to 15, gives that value's hexadecimal digit; for example index 11 is 'B'
     * here and 'b' in the lowercase table below.
     */
    public static final char[] HEX_DIGITS_UPPER = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };
    public static final char[] HEX_DIGITS_LOWER = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };
    public static final String[] vendorNames = {
            "samsung",
    };
    public static final ConverterFunction defaultCache = new ConverterFunction(2);

    /**
     * Runs each entry of blocks, in array order, inside a fresh child scope and wraps what that
     * scope collected in a NodeGroup. The final block gets its own child scope, and one
     * CompositeNode holding its group plus the list of the others is added to builder's collector.
     * With an empty blocks array the list is empty but block still runs.
     */
    public static void collectAndDispatch(HasBridgeAndroidXCompose builder, Function1[] blocks, Function1 block) {
        ArrayList list = new ArrayList<>(blocks.length);
        for (Function1 fn : blocks) {
            HasBridgeAndroidXCompose subScope = builder.newChild();
            fn.invoke(subScope);
            NodeCollector byProp = subScope.collector();
            list.add(new NodeGroup(byProp.items));
        }
        // block runs only after every entry of blocks, and its group becomes the first argument of
        // the CompositeNode, ahead of the list.
        HasBridgeAndroidXCompose subScope = builder.newChild();
        block.invoke(subScope);
        NodeCollector byProp = subScope.collector();
        NodeGroup block2 = new NodeGroup(byProp.items);
        builder.collector().add(new CompositeNode(block2, list));
    }

    /**
     * Composable body for a scrolling list. flags and flagsPart pack one three-bit slot per
     * parameter, slot k at bits 3k+1 to 3k+3, and bit 0 of flags goes to shouldExecute.
     * flagsSelector bits 9 to 12 make keyboardOptions, keyboardActions, focusManager and
     * focusRequester take null. The method fills in any slot the caller left unknown, decides
     * whether to run, and rebuilds remembered objects only when the slots they depend on report a
     * change. It then hands the assembled modifier and measure policy to
     * LazyLayoutRenderer.render.
     */
    public static final void renderOrientedContent(
            SessionHandle modifier, ListState state, PaddingSpec textStyle,
            boolean singleLine, FlingSpec visualTransformation,
            boolean enabled, OverscrollHandle onValueChange, AlignmentSpec keyboardOptions,
            ArrangementSpec keyboardActions, SecondaryAlignmentSpec focusManager,
            SecondaryArrangementSpec focusRequester, Function1 sideEffect,
            CallContext composerContext, int flags, int flagsPart, int flagsSelector
    ) {
        ComposerImpl composer = (ComposerImpl) composerContext;
        composer.startRestartGroup(924924659);

        int effectiveFlags;
        // A slot whose two state bits are zero is unknown, so the composer is asked: 4 marks
        // changed and 2 unchanged. modifier uses bits 1 to 3 and state bits 4 to 6, hence 32 or 16
        // below, and each later slot sits three bits higher.
        if ((flags & 6) == 0) {
            effectiveFlags = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            effectiveFlags = flags;
        }

        if ((flags & 0x30) == 0) {
            effectiveFlags |= composer.changed(state) ? 32 : 16;
        }

        int flag128 = 128;
        if ((flags & 0x180) == 0) {
            effectiveFlags |= composer.changed(textStyle) ? 256 : 128;
        }

        int flag1024 = 1024;
        if ((flags & 0xc00) == 0) {
            // Slot 3 is compared against the constant false rather than against any parameter.
            effectiveFlags |= composer.changedBoolean(false) ? 2048 : 1024;
        }

        if ((flags & 0x6000) == 0) {
            effectiveFlags |= composer.changedBoolean(singleLine) ? 16384 : 8192;
        }

        if ((0x30000 & flags) == 0) {
            effectiveFlags |= composer.changed(visualTransformation) ? 131072 : 65536;
        }

        if ((flags & 0x180000) == 0) {
            effectiveFlags |= composer.changedBoolean(enabled) ? 1048576 : 524288;
        }

        if ((flags & 0xc00000) == 0) {
            effectiveFlags |= composer.changed(onValueChange) ? 8388608 : 4194304;
        }

        // Slot 8, bits 25 to 27, has no parameter behind it and is marked unchanged (2 in the
        // slot) whenever the caller left it unknown.
        if ((flags & 0x6000000) == 0) {
            effectiveFlags |= 0x2000000;
        }

        // Bit 9 of flagsSelector sends keyboardOptions to its default; its slot in flags is then
        // forced to 0x30000000, both state bits set, and the parameter is not compared.
        int keyboardOptionsDefault = flagsSelector & 0x200;
        AlignmentSpec keyboardOptionsValue;
        if (keyboardOptionsDefault != 0) {
            effectiveFlags |= 0x30000000;
            keyboardOptionsValue = keyboardOptions;
        } else {
            keyboardOptionsValue = keyboardOptions;
            if ((flags & 0x30000000) == 0) {
                effectiveFlags |= composer.changed(keyboardOptions) ? 536870912 : 268435456;
            }
        }

        // The other three defaultable parameters live in flagsPart: keyboardActions in slot 0,
        // focusManager in slot 1 and focusRequester in slot 2. Each is forced to both state bits
        // when its selector bit (0x400, 0x800, 0x1000) is set, and sideEffect in slot 3 is
        // compared by instance.
        int keyboardActionsDefault = flagsSelector & 0x400;
        int derivedFlags;
        if (keyboardActionsDefault != 0) {
            derivedFlags = flagsPart | 6;
        } else if ((flagsPart & 6) == 0) {
            derivedFlags = flagsPart | (composer.changed(keyboardActions) ? 4 : 2);
        } else {
            derivedFlags = flagsPart;
        }

        int focusManagerDefault = flagsSelector & 0x800;
        if (focusManagerDefault != 0) {
            derivedFlags |= 0x30;
        } else if ((flagsPart & 0x30) == 0) {
            derivedFlags |= composer.changed(focusManager) ? 32 : 16;
        }

        int focusRequesterDefault = flagsSelector & 0x1000;
        if (focusRequesterDefault != 0) {
            derivedFlags |= 0x180;
        } else if ((flagsPart & 0x180) == 0) {
            derivedFlags |= composer.changed(focusRequester) ? 256 : flag128;
        }

        if ((flagsPart & 0xc00) == 0) {
            derivedFlags |= composer.changedInstance(sideEffect) ? 2048 : flag1024;
        }

        ArrangementSpec keyboardActionsValue;
        SecondaryAlignmentSpec focusManagerValue;
        SecondaryArrangementSpec focusRequesterValue;
        // The second argument is true unless bit 0 is clear and every slot in both words has its 2
        // bit set. 0x12492493 keeps bit 0 and bit 3k+1 of slots 0 to 9, and 306783378 is
        // 0x12492492, that pattern with bit 0 clear; 0x493 and 1170 do the same for the four slots
        // of flagsPart's word. A slot marked changed (4) lacks the 2 bit, so any such parameter
        // makes the body run.
        if (composer.shouldExecute(effectiveFlags & 1, (effectiveFlags & 0x12492493) != 306783378 || (derivedFlags & 0x493) != 1170)) {
            composer.startDefaults();
            FeatureProvider noFeature = null;
            int maskedFlags;
            // When bit 0 is set and the composer reports valid defaults, the passed values are
            // used as they are; otherwise each parameter whose selector bit is set becomes null.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                maskedFlags = effectiveFlags & 0xf1ffffff;
                keyboardActionsValue = keyboardActions;
                focusManagerValue = focusManager;
                focusRequesterValue = focusRequester;
            } else {
                // Clearing bits 25 to 27 drops slot 8 before the shifted copies below are made
                // from this word.
                maskedFlags = effectiveFlags & 0xf1ffffff;
                if (keyboardOptionsDefault != 0) {
                    keyboardOptionsValue = null;
                }
                if (keyboardActionsDefault != 0) {
                    keyboardActionsValue = null;
                } else {
                    keyboardActionsValue = keyboardActions;
                }
                focusManagerValue = focusManagerDefault != 0 ? null : focusManager;
                if (focusRequesterDefault != 0) {
                    focusRequesterValue = null;
                } else {
                    focusRequesterValue = focusRequester;
                }
            }
            composer.endDefaults();

            // The slot words are re-packed so each remember check can test its inputs at fixed
            // offsets. Shifting right by 3 moves state's slot from bits 4 to 6 down to bits 1 to
            // 3, and derivedFlags >> 6 moves sideEffect's slot from bits 10 to 12 to bits 4 to 6.
            int shifted3 = maskedFlags >> 3;
            int stateBits = shifted3 & 0xe;
            int contentBits = stateBits | derivedFlags >> 6 & 0x70;
            UpdatedState updater = androidx.compose.runtime.OooO0o.OooOO0(sideEffect, composer);
            // The composer is asked about a slot value v (bits 1 to 3) only when v ^ 6 exceeds 4:
            // v = 0 gives 6 and queries composer.changed(state), while v = 2 (unchanged) gives 4
            // and v = 4 gives 2, so neither queries. v = 4 instead forces the rebuild through the
            // (contentBits & 6) == 4 test.
            int stateChanged = (contentBits & 0xe ^ 6) > 4 && composer.changed(state) || (contentBits & 6) == 4 ? 1 : 0;
            Object focusStateSlot = composer.rememberedValue();
            MarkerObject empty = ComposerSlots.EMPTY;
            // The derived-state chain is built on the first run and again only when state reports
            // a change. updater is obtained on every run, outside this remember, and goes into the
            // first DerivedState.
            if (stateChanged != 0 || focusStateSlot == empty) {
                IndexRange mutableState = new IndexRange();
                mutableState.first = androidx.compose.runtime.OooO0o.OooO0o(Integer.MAX_VALUE);
                mutableState.second = androidx.compose.runtime.OooO0o.OooO0o(Integer.MAX_VALUE);
                Class<DerivedValue> valueClass = DerivedValue.class;
                MarkerObject policy = MarkerObject.STRUCTURAL_POLICY;
                DerivedState memo = androidx.compose.runtime.OooO0o.OooO0Oo(new StateLambda(updater, 4), policy);
                DerivedState computation = androidx.compose.runtime.OooO0o.OooO0Oo(
                        new CombineLambda(memo, state, mutableState, 5), policy
                );
                // The StatePropertyReference reads the value property of computation, and the rest
                // of the body uses it as focusState.
                focusStateSlot = new StatePropertyReference(0, 2, valueClass, computation, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(focusStateSlot);
            }
            ValueSource focusState = (ValueSource) focusStateSlot;

            // configBits puts state in slot 0 and singleLine, moved from bits 13 to 15 by the
            // shift of 9, in slot 1, so the scroll config is rebuilt when either reports a change.
            int shifted9 = maskedFlags >> 9;
            int configBits = stateBits | shifted9 & 0x70;
            int stateChanged2 = (configBits & 0xe ^ 6) > 4 && composer.changed(state) || (configBits & 6) == 4 ? 1 : 0;
            int configChanged = ((configBits & 0x70 ^ 0x30) > 32 && composer.changedBoolean(singleLine) || (configBits & 0x30) == 32 ? 1 : 0) | stateChanged2;
            Object visualTransformationSlot = composer.rememberedValue();
            if (configChanged != 0 || visualTransformationSlot == empty) {
                visualTransformationSlot = new DirectionalScrollConfig(state, singleLine);
                composer.updateRememberedValue(visualTransformationSlot);
            }
            ScrollConfig transformedText = (ScrollConfig) visualTransformationSlot;

            // Created on the first run only; later runs reuse the same CoroutineScope.
            Object keyboardControllerSlot = composer.rememberedValue();
            if (keyboardControllerSlot == empty) {
                keyboardControllerSlot = ComposeEffects.rememberScope(composer);
                composer.updateRememberedValue(keyboardControllerSlot);
            }
            CoroutineScope softwareKeyboardController = (CoroutineScope) keyboardControllerSlot;

            FontResolver fontFamilyResolver = (FontResolver) composer.consume(CompositionLocals.FONT_RESOLVER);
            // The provider is DefaultFeatures.INSTANCE when the FEATURE_FLAG local is false and
            // null when it is true. It is compared in policyChanged, so a flip of that local
            // rebuilds the measure policy.
            FeatureProvider textToolbarProvider = !((Boolean) composer.consume(CompositionLocals.FEATURE_FLAG)).booleanValue()
                    ? DefaultFeatures.INSTANCE : noFeature;

            // policyBits gathers every input of the measure policy into one word. Bits 4 to 15
            // keep the slots of state, textStyle, the constant false and singleLine in place, and
            // maskedFlags >> 9 moves keyboardOptions from slot 9 to slot 6 (bits 19 to 21).
            // derivedFlags << 18 moves focusManager to slot 7 and focusRequester to slot 8, and
            // derivedFlags << 27 moves keyboardActions to slot 9.
            int shifted18 = derivedFlags << 18;
            int policyBits = maskedFlags & 0xfff0 | shifted9 & 0x380000 | shifted18 & 0x1c00000 | shifted18 & 0xe000000
                    | derivedFlags << 27 & 0x70000000;
            // The terms are joined with non-short-circuit |, so every term is evaluated even after
            // one has reported a change. The last two compare the consumed font resolver and
            // toolbar provider, which have no slot.
            boolean policyChanged = ((policyBits & 0x70 ^ 0x30) > 32 && composer.changed(state) || (policyBits & 0x30) == 32)
                    | ((policyBits & 0x380 ^ 0x180) > 256 && composer.changed(textStyle) || (policyBits & 0x180) == 256)
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(false) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && composer.changedBoolean(singleLine) || (policyBits & 0x6000) == 16384)
                    | composer.changedInt(0)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && composer.changed(keyboardOptionsValue) || (policyBits & 0x180000) == 1048576)
                    | ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(focusManagerValue) || (policyBits & 0xc00000) == 8388608)
                    | ((policyBits & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(focusRequesterValue) || (policyBits & 0x6000000) == 67108864)
                    | ((policyBits & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(keyboardActionsValue) || (policyBits & 0x30000000) == 536870912)
                    | composer.changed(fontFamilyResolver) | composer.changed(textToolbarProvider);
            Object coreModifierSlot = composer.rememberedValue();
            if (policyChanged || coreModifierSlot == empty) {
                // ListMeasurePolicy takes the resolved values, so a parameter sent to its default
                // contributes null here.
                coreModifierSlot = new ListMeasurePolicy(
                        state, singleLine, textStyle, focusState,
                        keyboardActionsValue, focusRequesterValue,
                        softwareKeyboardController, fontFamilyResolver,
                        textToolbarProvider, keyboardOptionsValue, focusManagerValue
                );
                composer.updateRememberedValue(coreModifierSlot);
            }
            MeasurePolicyBase coreModifier = (MeasurePolicyBase) coreModifierSlot;

            // true selects Orientation.Vertical and false Horizontal; the same value feeds the
            // semantics modifier, the scrolling container and scrollable.
            Orientation orientation = singleLine ? Orientation.Vertical : Orientation.Horizontal;
            SessionHandle autofillModifier;
            // Each branch opens its own replace group with a distinct key, so the remembered
            // ListSemanticsState belongs only to the enabled branch's group.
            if (enabled) {
                composer.startReplaceGroup(-2077147368);
                // The semantics state is rebuilt when state's slot, read from shifted3, reports a
                // change.
                boolean semanticsChanged = ((shifted3 & 0xe ^ 6) > 4 && composer.changed(state) || (shifted3 & 6) == 4)
                        | composer.changedInt(0);
                Object semanticsSlot = composer.rememberedValue();
                if (semanticsChanged || semanticsSlot == empty) {
                    semanticsSlot = new ListSemanticsState(state);
                    composer.updateRememberedValue(semanticsSlot);
                }
                autofillModifier = LayoutHelpers.semanticsModifier((ListSemanticsState) semanticsSlot, state.semanticsState, orientation);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2076718545);
                composer.endGroup(false);
                autofillModifier = EmptyModifier.INSTANCE;
            }
            // The modifier is built from the inside out. The caller's modifier is followed by
            // state's remeasurement and await-layout modifiers, wrapped by scrollingContainer, and
            // then by the semantics or empty modifier and the item animator's modifier.
            // scrollable, with the same orientation and enabled value, goes on last.
            LazyLayoutRenderer.render(focusState,
                    ScrollableModifiers.scrollable(
                            LayoutModifiers.scrollingContainer(
                                    modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                                    focusState, transformedText, orientation, enabled)
                                    .then(autofillModifier).then((SessionHandle) state.itemAnimator.modifier),
                            state, orientation, onValueChange, enabled, visualTransformation, state.interactionSource, null),
                    state.prefetchState, coreModifier, composer, 0);
        } else {
            // When skipped, the passed values are kept so the restart lambda below captures them;
            // keyboardOptionsValue already equals keyboardOptions.
            composer.skipToGroupEnd();
            keyboardActionsValue = keyboardActions;
            focusManagerValue = focusManager;
            focusRequesterValue = focusRequester;
        }
        // The lambda captures the resolved values together with the original flags, flagsPart and
        // flagsSelector.
        RestartScope endBlock = composer.endRestartGroup();
        if (endBlock != null) {
            endBlock.updateBlock = new ListRestartLambda(modifier, state, textStyle, singleLine, visualTransformation, enabled,
                    onValueChange, keyboardOptionsValue, keyboardActionsValue, focusManagerValue, focusRequesterValue, sideEffect,
                    flags, flagsPart, flagsSelector);
        }
    }

    /**
     * Flags 7 combine Paint.ANTI_ALIAS_FLAG (1), FILTER_BITMAP_FLAG (2) and DITHER_FLAG (4).
     */
    public static final PaintWrapper createAntiAliasedPaint() {
        return new PaintWrapper(new Paint(7));
    }

    /**
     * Composable body for one selection handle; slots 0, 1 and 2 of flags cover isStartHandle, the
     * ordinal of direction and state. It remembers a drag observer and an offset provider built
     * from state and the handle side, and measures the height of the line holding the handle's
     * offset. It passes all of this to ComposeEffects.selectionHandle with a pointer input
     * modifier built on the drag observer.
     */
    public static final void drawSelectionHandle(boolean isStartHandle,
                                                 ResolvedTextDirection direction,
                                                 SelectionController state,
                                                 CallContext composerContext,
                                                 int flags) {
        ComposerImpl c = (ComposerImpl) composerContext;
        c.startRestartGroup(-1344558920);
        int flags1;
        if ((flags & 6) == 0) {
            flags1 = (c.changedBoolean(isStartHandle) ? 4 : 2) | flags;
        } else {
            flags1 = flags;
        }

        if ((flags & 0x30) == 0) {
            flags1 |= c.changedInt(direction.ordinal()) ? 32 : 16;
        }

        if ((flags & 384) == 0) {
            flags1 |= c.changedInstance(state) ? 256 : 128;
        }

        // 0x93 keeps bit 0 and the 2 bits of the three slots. Equality with 146 (0x92) means all
        // three are unchanged and bit 0 is clear, the one case where the body may be skipped.
        if (c.shouldExecute(flags1 & 1, (flags1 & 0x93) != 146)) {
            // mask is isStartHandle's slot; 4 means the caller already knows it changed, which
            // rebuilds both remembered objects.
            int mask = flags1 & 0xE;
            boolean changed = (mask == 0x4) | c.changed(state);
            Object block = c.rememberedValue();
            MarkerObject empty = ComposerSlots.EMPTY;
            if (changed || block == empty) {
                block = new HandleDragObserver(state, isStartHandle);
                c.updateRememberedValue(block);
            }
            DragObserver handlePlacement = (DragObserver) block;

            // Same rule as above, but state is compared by instance here.
            boolean changed2 = (mask == 0x4) | c.changedInstance(state);
            Object block2 = c.rememberedValue();
            if (changed2 || block2 == empty) {
                block2 = new HandleOffsetProvider(state, isStartHandle);
                c.updateRememberedValue(block2);
            }
            OffsetProvider geometryOrState = (OffsetProvider) block2;
            // isHorizontalWriting holds whether the current selection range is reversed.
            boolean isHorizontalWriting = TextRanges.isReversed(state.currentValue().selection);

            long long0 = state.currentValue().selection;
            // The start handle reads the high 32 bits of the selection and the end handle the low
            // 32 bits; for 0x0000000500000009 the start handle uses 5 and the end handle 9.
            int coord = (int) ((isStartHandle) ? (long0 >> 32) : (long0 & 0xFFFFFFFFL));
            // lineHeight stays 0 when there is no layout state, layout result or data, when the
            // offset is negative or the text empty, or when the offset lies beyond the end of the
            // clamped line.
            float lineHeight = 0.0f;
            TextLayoutState layoutInfo = state.layoutState;
            if (layoutInfo != null) {
                LayoutResultProxy layout = layoutInfo.layoutResult();
                if (layout != null) {
                    TextLayoutResultData core = layout.value;
                    if (core != null && coord >= 0) {
                        LayoutInput param = core.input;
                        ParagraphSet builtText = core.multiParagraph;
                        if (param.text.rawText.length() != 0) {
                            int lineIndex = Math.min(
                                    builtText.lineForOffset(coord),
                                    Math.min(
                                            builtText.lineCount - 1,
                                            builtText.maxLineCount - 1
                                    )
                            );
                            if (coord <= builtText.lineEnd(lineIndex, false)) {
                                builtText.requireLineIndex(lineIndex);
                                ArrayList paragraphs = builtText.paragraphs;
                                ParagraphInfo line = (ParagraphInfo) paragraphs.get(LayoutHelpers.findParagraphIndex(lineIndex, paragraphs));
                                ParagraphImpl lineLayout = line.paragraph;
                                int localLine = lineIndex - line.startLineIndex;
                                TextLineLayout textLayout = lineLayout.layout;
                                lineHeight = textLayout.lineBottom(localLine) - textLayout.lineTop(localLine);
                            }
                        }
                    }
                }
            }

            // The pointer handler is rebuilt only when the remembered drag observer is a new
            // instance.
            boolean changed3 = c.changedInstance(handlePlacement);
            Object block3 = c.rememberedValue();
            if (changed3 || block3 == empty) {
                block3 = new PointerHandlerLambda(6, handlePlacement);
                c.updateRememberedValue(block3);
            }
            PointerInputEventHandler pointerInput =
                    (PointerInputEventHandler) block3;

            // flags1 << 3 & 0x3f0 moves slots 0 and 1 (isStartHandle and direction) into slots 1
            // and 2 of the callee's flags, after geometryOrState in the argument list; every other
            // slot goes as unknown.
            ComposeEffects.selectionHandle(
                    geometryOrState,
                    isStartHandle,
                    direction,
                    isHorizontalWriting,
                    0L,
                    lineHeight,
                    PointerInputModifiers.pointerInput(EmptyModifier.INSTANCE, handlePlacement, pointerInput),
                    c,
                    flags1 << 3 & 0x3f0
            );
        } else {
            c.skipToGroupEnd();
        }

        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original flags, not flags1.
            HandleRestartLambda block5 = new HandleRestartLambda(isStartHandle, direction, state, flags);
            scope.updateBlock = block5;
        }
    }

    /**
     * Pushes onto result the node reached through OoooO0.OooO0oO of each entry of the vector from
     * OooOoO(), walking from last to first, so a caller popping with lastNode gets them first to
     * last.
     */
    public static final void collectLayoutNodes(NodeVector result, ModifierNodeBase node) {
        NodeVector children = getNodeCoordinator(node).OooOoO();

        int top = children.size - 1;
        Object[] items = children.content;
        // An empty vector gives top = -1 and adds nothing; a size beyond the backing array adds
        // nothing either.
        if (top < items.length) {
            for (int i = top; i >= 0; i--) {
                result.add((ModifierNodeBase) ((androidx.compose.ui.node.OooO0O0) items[i]).OoooO0.OooO0oO);
            }
        }
    }

    public static void registerListener(ListenerRegistry registry, ListenerKey channel, Function1 callback) {
        // getClass() on a null registry throws NullPointerException before anything is registered.
        registry.getClass();
        registry.register(channel, new CallbackAdapter(1, callback));
    }

    /**
     * Pops rather than peeks: the last element is removed and returned, and null comes back for a
     * null or empty vector.
     */
    public static final ModifierNodeBase lastNode(NodeVector vector) {
        if (!(vector == null) && (vector.size != 0)) {
            int index = vector.size - 1;
            return (ModifierNodeBase) vector.removeAt(index);
        } else {
            return null;
        }
    }

    /**
     * Adds one menu item per share target for the selected text, framed by dividers; nothing is
     * added when range is collapsed, text is empty or the query finds no targets.
     */
    public static final void populateShareTargets(MenuBuilder builder, Context context, boolean isBroadcast, String text, long range) {
        if (TextRanges.isCollapsed(range)) {
            return;
        } else if (text.length() == 0) {
            return;
        } else {
            PackageManager pm = context.getPackageManager();
            // ShareTargets.QUERY takes context; pm is used only to load each label.
            List targets = (List) ShareTargets.QUERY.invoke(context);
            if (targets.isEmpty()) {
                return;
            }
            ItemList tree = builder.items;
            MenuItems header = MenuItems.DIVIDER;
            // The same DIVIDER instance goes before and after the items: 3 targets give 5 entries,
            // a divider, three items and a divider.
            tree.add(header);
            int size = targets.size();
            for (int i = 0; i < size; i++) {
                ResolveInfo target = (ResolveInfo) targets.get(i);
                // Each item's key is its index in the target list, so keys run from 0 to size - 1
                // in query order.
                ItemKey onClick = new ItemKey(i);
                String label = target.loadLabel(pm).toString();
                ShareTargetAction action = new ShareTargetAction(
                        context,
                        target,
                        isBroadcast,
                        text,
                        range
                );
                MenuItem leaf = new MenuItem(onClick, label, 0, action);
                tree.add(leaf);
            }
            tree.add(header);
        }
    }

    /**
     * The SwipeState is created once, and later offset or spec changes never recreate it. The side
     * effect is rebuilt when anim or either offset changes, and the dispose effect only when swipe changes.
     */
    public static final SwipeState rememberSwipeState(
            SwipeSource swipe,
            float endOffset,
            float startOffset,
            SwipeAnimationSpec anim,
            CallContext composerContext
    ) {
        // Both offsets are boxed once, and the same objects reach SwipeState, the side effect and
        // the changed comparisons.
        Float endValue = endOffset;
        Float startValue = startOffset;
        ComposerImpl composer = (ComposerImpl) composerContext;
        Object stateSlot = composer.rememberedValue();
        MarkerObject empty = ComposerSlots.EMPTY;
        if (stateSlot == empty) {
            stateSlot = new SwipeState(swipe, endValue, startValue, anim);
            composer.updateRememberedValue(stateSlot);
        }
        SwipeState swipeState = (SwipeState) stateSlot;

        // Non-short-circuit | runs all three comparisons on every call.
        boolean animChanged = composer.changedInstance(anim) | composer.changed(endValue) | composer.changed(startValue);
        Object effectSlot = composer.rememberedValue();
        if (animChanged || effectSlot == empty) {
            effectSlot = new SwipeSideEffect(endValue, swipeState, startValue, anim);
            composer.updateRememberedValue(effectSlot);
        }
        // The remembered lambda goes to ComposeEffects.sideEffect on every call, whether or not it
        // was rebuilt.
        ComposeEffects.sideEffect((Function0) effectSlot, composer);

        boolean changed = composer.changedInstance(swipe);
        Object disposeSlot = composer.rememberedValue();
        if (changed || disposeSlot == empty) {
            disposeSlot = new DisposeLambda(swipe, 10, swipeState);
            composer.updateRememberedValue(disposeSlot);
        }
        ComposeEffects.disposableEffect(swipeState, (Function1) disposeSlot, composer);
        return swipeState;
    }

    /**
     * Runs block in a child scope and adds one LabeledNode, pairing label with the child's
     * collected items, to builder's own collector.
     */
    public static void appendLabeledBlock(
            HasBridgeAndroidXCompose builder,
            String label,
            Function1 block
    ) {
        // byProp is the parent's collector, taken before the child scope exists; it receives the
        // node.
        NodeCollector byProp = builder.collector();
        HasBridgeAndroidXCompose subScope = builder.newChild();
        block.invoke(subScope);
        NodeCollector subProp = subScope.collector();
        NodeGroup group = new NodeGroup(subProp.items);
        byProp.add(new LabeledNode(label, group));
    }

    /**
     * Returns composition when non-null; otherwise it reports "Inconsistent composition" through
     * ComposeErrors and calls Failures.unreachable, reaching return null only if neither throws.
     */
    public static final Composition requireNonNullComposition(Composition composition) {
        if (composition == null) {
            composition = null;
        }
        if (composition != null) {
            return composition;
        }
        ComposeErrors.reportError("Inconsistent composition");
        Failures.unreachable();
        return null;
    }

    /**
     * Shift binds looser than + and *, so this is index << ((depth % 10) * 3 + 1): computeShift(2,
     * 1) = 2 << 4 = 32, and depth 10 wraps back to a shift of 1.
     */
    public static final int computeShift(int index, int depth) {
        return index << depth % 10 * 3 + 1;
    }

    /**
     * Requires kind bit 2 on node and returns node itself when it is an OooO00o. For a
     * DelegatingNodeBase it walks the delegate chain and returns the first OooO00o met; otherwise
     * it returns null.
     */
    public static final androidx.compose.ui.node.OooO00o findNearestDelegate(ModifierNodeBase node) {
        if ((node.kindSet & 2) != 0) {
            if (node instanceof androidx.compose.ui.node.OooO00o) {
                return (androidx.compose.ui.node.OooO00o) node;
            }

            if (node instanceof DelegatingNodeBase) {
                ModifierNodeBase current = ((DelegatingNodeBase) node).delegate;
                while (current != null) {
                    if (current instanceof androidx.compose.ui.node.OooO00o) {
                        return (androidx.compose.ui.node.OooO00o) current;
                    }
                    // Descend into nested delegating nodes that still carry the layout kind
                    if (current instanceof DelegatingNodeBase && (current.kindSet & 2) != 0) {
                        current = ((DelegatingNodeBase) current).delegate;
                        continue;
                    }
                    // A node that is neither an OooO00o nor a nested delegating node with bit 2 is
                    // passed over by following child, and the walk ends at null.
                    current = current.child;
                }
            }
        }

        return null;
    }

    /**
     * requireNonNull throws NullPointerException when the collector's items are null.
     */
    public static NodeTree buildTree(HasBridgeAndroidXCompose builder) {
        return new NodeTree(Objects.requireNonNull(builder.collector().items));
    }

    /**
     * Checks a permission and its app op for the current process. It returns -1 when the
     * permission check fails or no package name is found, and 0 when the permission has no app op
     * or the op mode is 0 (AppOpsManager.MODE_ALLOWED). Any other mode gives -2.
     */
    public static int getPackageToolkit(Context context, String op) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // -1 is PackageManager.PERMISSION_DENIED.
        if (context.checkPermission(op, pid, uid) == -1) {
            return -1;
        }
        // A permission with no app op counts as granted once checkPermission has passed.
        String appOp = AppOpsManager.permissionToOp(op);
        if (appOp == null) {
            return 0;
        }
        // With no package name from context, the first package registered for the uid is used.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }

        int currentUid = android.os.Process.myUid();
        String currentPackage = context.getPackageName();
        int mode;
        // uid and currentUid both come from myUid, so the proxy note is taken when packageName
        // differs from the context's package, as when it was filled in from getPackagesForUid.
        if ((currentUid != uid) || (!Objects.equals(currentPackage, packageName))) {
            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(appOp, packageName);
        } else if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
            int callingUid = Binder.getCallingUid();
            // A missing AppOpsManager counts as mode 1, which ends as -2.
            if (appOps == null) {
                mode = 1;
            } else {
                mode = appOps.checkOpNoThrow(appOp, callingUid, packageName);
            }

            if (mode == 0) {
                String opPackageName = ContextCompatHelper.opPackageName(context);
                mode = appOps != null ? appOps.checkOpNoThrow(appOp, uid, opPackageName) : 1;
            }
        } else {
            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(appOp, packageName);
        }

        // Mode 0 returns 0; mode 1 or 3 returns -2.
        return mode != 0 ? -2 : 0;
    }

    /**
     * getClass() on a null tag throws NullPointerException before any node is added.
     */
    public static void appendTag(HasBridgeAndroidXCompose builder, String tag) {
        tag.getClass();
        builder.collector().add(new TagNode(tag));
    }

    /**
     * Turns the drawable's current state into a BitmapResource. A BitmapDrawable's own bitmap is
     * reused and an Animatable yields null; anything else is drawn into a bitmap from pool when a
     * size can be settled.
     */
    public static BitmapResource drawableToBitmapResource(BitmapPool pool, Drawable drawable, int width, int height) {
        Drawable current = drawable.getCurrent();
        boolean isBitmapDrawable = current instanceof BitmapDrawable;
        int recyclable = 0;
        Bitmap bitmap;
        // A reused bitmap leaves recyclable at 0, so the resource is built with fallbackPool
        // instead of pool.
        if (isBitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
        } else if (!(current instanceof Animatable)) {
            // Integer.MIN_VALUE as width, with no positive intrinsic width, gives null; the same
            // holds for height below.
            if (width == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
                // Level 5 is Log.WARN.
                if (Log.isLoggable("DrawableToBitmap", 5)) {
                    current.toString();
                }
                bitmap = null;
            } else if (height != Integer.MIN_VALUE || current.getIntrinsicHeight() > 0) {
                // A positive intrinsic size overrides the requested one: a 100 by 50 request with
                // intrinsic 24 by 24 draws 24 by 24, while intrinsic -1 keeps 100 by 50.
                if (current.getIntrinsicWidth() > 0) {
                    width = current.getIntrinsicWidth();
                }
                if (current.getIntrinsicHeight() > 0) {
                    height = current.getIntrinsicHeight();
                }
                // The shared DrawableLocks lock is held from taking the bitmap out of pool until
                // drawing ends, so draws through this path do not overlap.
                Lock lock = DrawableLocks.BITMAP_DRAWABLE_LOCK;
                lock.lock();
                bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(bitmap);
                    current.setBounds(0, 0, width, height);
                    current.draw(canvas);
                    // setBitmap(null) detaches the canvas from the pooled bitmap before it is
                    // returned.
                    canvas.setBitmap(null);
                } finally {
                    lock.unlock();
                }
            } else {
                if (Log.isLoggable("DrawableToBitmap", 5)) {
                    current.toString();
                }
                bitmap = null;
            }
            // recyclable is 1 for every drawable that is neither a BitmapDrawable nor Animatable,
            // including those that produced null.
            recyclable = 1;
        } else {
            bitmap = null;
        }
        return BitmapResource.obtain(recyclable == 0 ? fallbackPool : pool, bitmap);
    }

    /**
     * Reads Build.DISPLAY and, when it contains the vendor marker, removes that marker, "OS" and
     * spaces and parses the first remaining character as an integer; otherwise it returns 0.
     */
    public static int getFlymeVersion() {
        String display = Build.DISPLAY;
        if (!TextUtils.isEmpty(display) && display.contains("Flyme")) {
            String version =
                    display.replaceAll("Flyme", "").replaceAll("OS", "").replaceAll(" ", "").substring(0, 1);
            // The pattern is tested on one character, so only a digit passes and the result is 0
            // to 9: a leftover "9.1.0" gives 9, a leftover "V9" gives 0.
            if (Pattern.compile("^[-\\+]?[\\d]+$").matcher(version).matches()) {
                return ComposeEffects.parseIntValue(version);
            }
        }

        return 0;
    }

    /**
     * Folds each context with ContextFoldLambda(7) from false, and when neither fold yields true
     * joins the contexts with plus. Otherwise left is refolded with ContextFoldLambda(8) from
     * EmptyContext, other is refolded with ContextFoldLambda(9) only if its own flag was true, and
     * the two are joined.
     */
    public static final CoroutineContextRef mergeContexts(CoroutineContextRef left, CoroutineContextRef other, boolean deterministic) {
        Object otherValue = other;
        Boolean initialFlag = Boolean.FALSE;
        boolean leftFlag = (Boolean) left.fold(new ContextFoldLambda(7, (byte) 0), initialFlag);
        boolean otherFlag = (Boolean) other.fold(new ContextFoldLambda(7, (byte) 0), initialFlag);
        if (!leftFlag && !otherFlag) {
            return left.plus(other);
        }
        ContextFoldLambda foldLeft = new ContextFoldLambda(8, (byte) 0);
        EmptyContext initial = EmptyContext.INSTANCE;
        return ((CoroutineContextRef) left.fold(foldLeft, initial))
                .plus((CoroutineContextRef) (otherFlag ? other.fold(new ContextFoldLambda(9, (byte) 0), initial) : otherValue));
    }

    /**
     * Turns Z reordering on or off for drawing on canvas, from SDK 29 through enableZ and disableZ
     * and below that through the reflected barrier methods.
     */
    public static void setCanvasZEnabled(Canvas canvas, boolean enableZ) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 29) {
            if (enableZ) {
                canvas.enableZ();
                return;
            }
            canvas.disableZ();
            return;
        }
        // The lookup runs on the first call below SDK 29, and barrierMethodsResolved is set even
        // after an exception, so later calls use whatever was found.
        if (!barrierMethodsResolved) {
            try {
                if (sdkVersion == 28) {
                    // Hidden API access goes through reflection on getDeclaredMethod itself
                    Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    insertReorderBarrierMethod = (Method) getDeclaredMethod.invoke(
                            Canvas.class, "insertReorderBarrier", new Class[0]
                    );
                    insertInorderBarrierMethod = (Method) getDeclaredMethod.invoke(
                            Canvas.class, "insertInorderBarrier", new Class[0]
                    );
                } else {
                    // Below SDK 28 the methods are looked up directly by name.
                    insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", null);
                    insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", null);
                }
                // setAccessible is applied only to methods actually found.
                if (insertReorderBarrierMethod != null) {
                    insertReorderBarrierMethod.setAccessible(true);
                }
                if (insertInorderBarrierMethod != null) {
                    insertInorderBarrierMethod.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                // Barrier methods stay unavailable
            }
            barrierMethodsResolved = true;
        }
        // true inserts the reorder barrier and false the inorder barrier; a missing method means
        // nothing happens.
        try {
            if (enableZ) {
                Method method = insertReorderBarrierMethod;
                if (method != null) {
                    method.invoke(canvas, null);
                }
            }
            if (!enableZ) {
                Method method = insertInorderBarrierMethod;
                if (method != null) {
                    method.invoke(canvas, null);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Barrier calls are best effort
        }
    }

    /**
     * Writes bytes of value, counted with 0 as the least significant, from byte 7 - startShift
     * down to byte 8 - endShift. Each takes two output bytes: the high and the low byte of that
     * byte's BYTE_TO_HEX entry.
     */
    public static final void writeShortsFromLong(long value, byte[] output, int outputIndex, int startShift, int endShift) {
        int shift = 7 - startShift;
        int lastShift = 8 - endShift;
        // startShift 0 with endShift 8 writes all eight bytes, most significant first, filling 16
        // output bytes; startShift 2 with endShift 4 writes bytes 5 and 4, four output bytes. When
        // 8 - endShift exceeds 7 - startShift nothing is written.
        if (lastShift <= shift) {
            while (true) {
                // shift << 3 turns a byte index into a bit offset; byte 5 is bits 40 to 47.
                int b = (int) (value >> (shift << 3) & 0xffL);
                int hex = HexTables.BYTE_TO_HEX[b];
                // output needs room for two bytes per written byte from outputIndex on.
                int next = outputIndex + 1;
                output[outputIndex] = (byte) (hex >> 8);
                outputIndex += 2;
                output[next] = (byte) hex;
                if (shift == lastShift) {
                    return;
                }
                shift--;
            }
        }
    }

    /**
     * Returns a new list whose size depends on type: types 1 to 9 give 6, 6, 6, 8, 17, 12, 9, 11
     * and 8 items with ids 0 to size - 1, and any other type gives an empty list.
     */
    public static ArrayList createItemsForType(int type) {
        ArrayList list = new ArrayList<>();

        switch (type) {
            // Type 2 builds PlainItem; every other case builds TypedItem with a fixed second
            // argument, 4, 7, 2, 1, 6, 5, 0 and 3 for types 1, 3, 4, 5, 6, 7, 8 and 9.
            case 1: {
                for (int i = 0; i < 6; ++i) {
                    TypedItem item = new TypedItem(i, 4);
                    list.add(item);
                }
                return list;
            }
            case 2: {
                for (int i = 0; i < 6; ++i) {
                    PlainItem item = new PlainItem(i);
                    list.add(item);
                }
                return list;
            }
            case 3: {
                for (int i = 0; i < 6; ++i) {
                    TypedItem item = new TypedItem(i, 7);
                    list.add(item);
                }
                return list;
            }
            case 4: {
                for (int i = 0; i < 8; ++i) {
                    TypedItem item = new TypedItem(i, 2);
                    list.add(item);
                }
                return list;
            }
            case 5: {
                for (int i = 0; i < 17; ++i) {
                    TypedItem item = new TypedItem(i, 1);
                    list.add(item);
                }
                return list;
            }
            case 6: {
                for (int i = 0; i < 12; ++i) {
                    TypedItem item = new TypedItem(i, 6);
                    list.add(item);
                }
                return list;
            }
            case 7: {
                for (int i = 0; i < 9; ++i) {
                    TypedItem item = new TypedItem(i, 5);
                    list.add(item);
                }
                return list;
            }
            case 8: {
                for (int i = 0; i < 11; ++i) {
                    TypedItem item = new TypedItem(i, 0);
                    list.add(item);
                }
                return list;
            }
            case 9: {
                for (int i = 0; i < 8; ++i) {
                    TypedItem item = new TypedItem(i, 3);
                    list.add(item);
                }
                return list;
            }
            default:
                return list; // Return an empty list if the type is not recognized
        }
    }

    /**
     * Returns the parent data when it is a FloatData and null for anything else, including null;
     * getValueOrZero turns that null into 0.
     */
    public static final FloatData extractComposeValue(ParentDataSource source) {
        Object parentData = source.getParentData();
        if (parentData instanceof FloatData) {
            return (FloatData) parentData;
        }
        return null;
    }

    /**
     * A null paint is reported through GraphicsErrors.throwIllegalArgument with a message ending
     * in "null"; otherwise the wrapper's nativePaint is cast to android.graphics.Paint.
     */
    public static final Paint nativePaintWillThrow(PaintWrapper paint) {
        if (paint == null) {
            GraphicsErrors.throwIllegalArgument("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + "null");
        }
        return (Paint) paint.nativePaint;
    }

    /**
     * Runs getprop for one system property and returns the first line it prints, or null when the
     * output is empty or reading fails.
     */
    public static String getMiuiVersionCode() {
        BufferedReader br = null;
        try {
            Process p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.code");
            br = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            String line = br.readLine();
            br.close();
            return line;
        } catch (IOException ex) {
        } finally {
            // The finally block closes the reader on the failure path as well.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return null;
    }

    public static final float getValueOrZero(FloatData property) {
        if (property != null) {
            return property.value;
        }
        return 0.0F;
    }

    /**
     * Invokes the action stored under TEXT_LAYOUT_KEY in node's config with an empty list and
     * returns the list's first element when the action returns true. It returns null when the key
     * is absent, the action is null or it returns false.
     */
    public static final TextLayoutResultData findFirstMatch(SemanticsNodeRef node) {
        ArrayList list = new ArrayList<>();
        SemanticsKey key = SemanticsActions.TEXT_LAYOUT_KEY;
        Object value = node.config.getOrNull(key);
        ActionHolder act = (ActionHolder) value;
        if (act != null) {
            Function1 predicate = (Function1) act.action;
            if (predicate != null && (Boolean) predicate.invoke(list)) {
                return (TextLayoutResultData) list.get(0);
            }
        }
        return null;
    }

    /**
     * Only the first 16 entries are compared, each exactly: a shorter array is false, extra
     * entries are ignored, and the ones must sit at indices 0, 5, 10 and 15.
     */
    public static final boolean isIdentityMatrix(float[] mat) {
        if (mat.length < 16) {
            return false;
        } else {
            // Return true if the array represents the Identity matrix
            return (
                    (mat[0] == 1.0F) &&
                            (mat[1] == 0.0F) &&
                            (mat[2] == 0.0F) &&
                            (mat[3] == 0.0F) &&
                            (mat[4] == 0.0F) &&
                            (mat[5] == 1.0F) &&
                            (mat[6] == 0.0F) &&
                            (mat[7] == 0.0F) &&
                            (mat[8] == 0.0F) &&
                            (mat[9] == 0.0F) &&
                            (mat[10] == 1.0F) &&
                            (mat[11] == 0.0F) &&
                            (mat[12] == 0.0F) &&
                            (mat[13] == 0.0F) &&
                            (mat[14] == 0.0F) &&
                            (mat[15] == 1.0F)
            );
        }
    }

    /**
     * Merges scope's context with context and adds DispatcherHolder.DEFAULT only when the result
     * is not that dispatcher itself and has no INTERCEPTOR element, so an interceptor already
     * present is kept.
     */
    public static final CoroutineContextRef withDefaultDispatcher(CoroutineScope scope, CoroutineContextRef context) {
        CoroutineContextRef result = mergeContexts(scope.getCoroutineContext(), context, true);
        IoDispatcher dispatcher = DispatcherHolder.DEFAULT;
        return (result != dispatcher && result.get(ContextKeys.INTERCEPTOR) == null)
                ? result.plus(dispatcher)
                : result;
    }

    /**
     * Treats a and b as packed ranges and returns a shifted and trimmed as if b's positions were
     * removed. With a = [10, 20], b = [2, 5] gives [7, 17], b = [12, 15] gives [10, 17], b = [15,
     * 25] gives [10, 15] and b = [5, 12] gives [5, 13]. A covering b = [0, 30] collapses it to [0,
     * 0], and a b lying after a leaves it unchanged.
     */
    public static final long intersectLongRects(long a, long b) {
        int left = TextRanges.min(a);
        int right = TextRanges.max(a);

        int bLeft = TextRanges.min(b);
        int aEnd = TextRanges.max(a);

        // Touching ends count as no overlap: b = [5, 10] against a = [10, 20] takes the shift
        // branch and gives [5, 15].
        if ((bLeft < aEnd) & (TextRanges.min(a) < TextRanges.max(b))) {
            if ((TextRanges.min(b) <= TextRanges.min(a)) & (TextRanges.max(a) <= TextRanges.max(b))) {
                left = TextRanges.min(b);
                right = left;
            } else if ((TextRanges.min(a) <= TextRanges.min(b)) & (TextRanges.max(b) <= TextRanges.max(a))) {
                right -= TextRanges.length(b);
            } else {
                int bStart = TextRanges.min(b);
                // b starts after a here, so only a's tail from b's start is cut.
                if (left >= TextRanges.max(b) || bStart > left) {
                    right = TextRanges.min(b);
                } else {
                    left = TextRanges.min(b);
                    right -= TextRanges.length(b);
                }
            }
        } else if (right > TextRanges.min(b)) {
            left -= TextRanges.length(b);
            right -= TextRanges.length(b);
        }

        return RangePacking.pack(left, right);
    }

    /**
     * Returns node's own coordinator, unless node is that coordinator's tail and type has the
     * layout kind; then the wrapped coordinator is returned. getClass() throws
     * NullPointerException when either coordinator is null.
     */
    public static final Coordinator findNearestLayout(NodeHandle node, int type) {
        Coordinator coordinator = ((ModifierNodeBase) node).node.coordinator;
        coordinator.getClass();
        if (coordinator.getTail() != node || !NodeKinds.hasLayoutKind(type)) {
            return coordinator;
        }
        Coordinator layout = coordinator.wrapped;
        layout.getClass();
        return layout;
    }

    public static final SessionHandle withOnPlaced(SessionHandle modifier, Function1 onPlaced) {
        return modifier.then(new OnPlacedElement(onPlaced));
    }

    /**
     * Remembers one ComposableLambdaHolder, built on the first run from value with tracking on;
     * value is ignored afterwards. When a later run passes a policy not equal to the stored block,
     * the block is replaced. While tracked, the single scope and every scope in scopes are then
     * invalidated through their owners and dropped.
     */
    public static final ComposableLambdaHolder rememberMutableState(int value, ComposableBlock policy, CallContext composerContext) {
        ComposerImpl composer = (ComposerImpl) composerContext;
        Object slot = composer.rememberedValue();
        if (slot == ComposerSlots.EMPTY) {
            slot = new ComposableLambdaHolder(value, true, policy);
            composer.updateRememberedValue(slot);
        }
        ComposableLambdaHolder mutableState = (ComposableLambdaHolder) slot;
        if (!mutableState.block.equals(policy)) {
            mutableState.block = policy;
            if (mutableState.tracked) {
                RestartScope oldRecord = mutableState.scope;
                if (oldRecord != null) {
                    RecomposeOwner owner = oldRecord.owner;
                    if (owner != null) {
                        owner.invalidate(oldRecord, null);
                    }
                    mutableState.scope = null;
                }
                // Scopes without an owner are not invalidated but are still cleared from the list.
                ArrayList tail = mutableState.scopes;
                if (tail != null) {
                    int size = tail.size();
                    for (int idx = 0; idx < size; idx++) {
                        RestartScope rec = (RestartScope) tail.get(idx);
                        RecomposeOwner owner = rec.owner;
                        if (owner != null) {
                            owner.invalidate(rec, null);
                        }
                    }
                    tail.clear();
                }
            }
        }
        return mutableState;
    }

    /**
     * Records a SemanticsChangeEntry for the node under its OooOOO key in the owner's
     * ContentCaptureTracker. This happens only when Oooo000 is false, the static
     * AndroidComposeView.OooO0oO() check passes and the owner has a tracker.
     */
    public static final void scheduleDraw(NodeHandle node) {
        androidx.compose.ui.node.OooO0O0 layoutNode = getNodeCoordinator(node);
        if (!layoutNode.Oooo000) {
            AndroidComposeView androidComposeView = (AndroidComposeView) OwnerLookup.requireOwner(layoutNode);
            if (AndroidComposeView.OooO0oO()) {
                ContentCaptureTracker tracker = androidComposeView.OoooOoO;
                if (tracker != null) {
                    tracker.pending.entries.put(layoutNode.OooOOO, new SemanticsChangeEntry(tracker, layoutNode));
                }
            }
        }
    }

    /**
     * Requires both node and the tail of its nearest layout coordinator to be attached, reporting
     * each failure through StateErrors.fail; type 2 goes to findNearestLayout.
     */
    public static final Coordinator requireCoordinator(NodeHandle node) {
        if (!((ModifierNodeBase) node).node.isAttached) {
            StateErrors.fail("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }

        Coordinator coordinator = findNearestLayout(node, 2);
        if (!coordinator.getTail().isAttached) {
            StateErrors.fail("LayoutCoordinates is not attached.");
        }
        return coordinator;
    }

    /**
     * Throws the exception from Exceptions.illegalState when node has no coordinator; otherwise
     * returns the coordinator's layoutNode, not the coordinator.
     */
    public static final androidx.compose.ui.node.OooO0O0 getNodeCoordinator(NodeHandle node) {
        Coordinator coordinator = ((ModifierNodeBase) node).node.coordinator;
        if (coordinator == null) {
            throw Exceptions.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.layoutNode;
    }

    /**
     * Scans the layout-node-to-holder map linearly and returns the holder of the first entry whose
     * key's OooOOO equals layoutId, or null when none does.
     */
    public static final AndroidViewHolder findHolderByLayoutId(AndroidViewsHandler handler, int layoutId) {
        Iterator iterator = handler.getLayoutNodeToHolder().entrySet().iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((androidx.compose.ui.node.OooO0O0) ((Map.Entry) found).getKey()).OooOOO != layoutId);
        Map.Entry entry = (Map.Entry) found;
        if (entry != null) {
            return (AndroidViewHolder) entry.getValue();
        }
        return null;
    }

    /**
     * getNodeCoordinator already throws when node has no coordinator; a node whose OooOoO is null
     * throws here.
     */
    public static final NodeOwner requireOwner(NodeHandle node) {
        NodeOwner owner = getNodeCoordinator(node).OooOoO;
        if (owner == null) {
            throw Exceptions.illegalState("This node does not have an owner.");
        }
        return owner;
    }

    /**
     * Roles 0, 1, 3, 5, 6 and 7 map to Android widget class names; any other role, such as 2 or 4,
     * gives null.
     */
    public static final String roleToClassName(int role) {
        return (role == 0) ? "android.widget.Button" :
                (role == 1) ? "android.widget.CheckBox" :
                        (role == 3) ? "android.widget.RadioButton" :
                                (role == 5) ? "android.widget.ImageView" :
                                        (role == 6) ? "android.widget.Spinner" :
                                                (role == 7) ? "android.widget.NumberPicker" : null;
    }

    /**
     * Values -1 to 3 map to names, such as 2 to "Words"; any other value gives "Invalid" rather
     * than throwing.
     */
    public static String capitalizationName(int capitalization) {
        if (capitalization == -1) {
            return "Unspecified";
        } else if (capitalization == 0) {
            return "None";
        } else if (capitalization == 1) {
            return "Characters";
        } else if (capitalization == 2) {
            return "Words";
        } else {
            return capitalization == 3 ? "Sentences" : "Invalid";
        }
    }

    /**
     * Always throws; index 4 of "12:3x" with message "digit" gives "Expected digit at index 4, but
     * was 'x'". An index outside full throws StringIndexOutOfBoundsException from charAt instead.
     */
    public static final void throwUnexpectedChar(int index, String full, String message) {
        throw new IllegalArgumentException("Expected " + message + " at index " + index + ", but was '" + full.charAt(index) + "'");
    }

    /**
     * Acts only when coroutine is a StackFrame and context holds an UndispatchedMarker element. It
     * walks the caller chain for the nearest UndispatchedFrame, saves context and state on it and
     * returns it; otherwise it returns null.
     */
    public static final UndispatchedFrame findResumedFrame(ContinuationRef coroutine, CoroutineContextRef context, Object state) {
        UndispatchedFrame resumedFrame = null;
        if ((coroutine instanceof StackFrame) && (context.get(UndispatchedMarker.KEY) != null)) {
            StackFrame frame = (StackFrame) coroutine;
            while (true) {
                // The walk stops at the first DispatchedFrame, coroutine itself included, or at
                // the end of the chain. coroutine itself is never returned, since only callers are
                // tested for UndispatchedFrame.
                if (frame instanceof DispatchedFrame) {
                    break;
                }
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof UndispatchedFrame) {
                    resumedFrame = (UndispatchedFrame) frame;
                    break;
                }
            }
            if (resumedFrame != null) {
                resumedFrame.saveContext(context, state);
            }
        }
        return resumedFrame;
    }
}
