/*
 * Runs one of several composable bodies, picked by kind, from four captured values kept in generic
 * fields and cast again in each branch. Kind 0 remembers an item content factory and a subcompose
 * state, optionally links a prefetch state to a frame scheduler, and hands a remembered measure
 * lambda to subcomposeLayout. Kind 1 renders a decorated label and fails on a blank one. Kind 2
 * returns a cursor-drawing modifier when focus and selection allow it, and EmptyFlow.EMPTY
 * otherwise. Any other kind delegates to galleryItemContent and returns its result. Kinds 0 and 1
 * return UnitValue.
 */
package unnamed;

import android.view.View;

import com.ixmevan.colour.printer.ui.screen.TfGalleryScreenKt;

import java.util.Arrays;

public final class ComposableLambdaFunction implements TriFunction {
    /**
     * Selects the branch in invoke. The kind-1 and kind-3 constructors fix it, and the generic
     * constructor accepts any value, so any kind other than 0, 1 and 2 takes the default branch.
     */
    public final int kind;
    /**
     * The meaning of first to fourth depends on kind. Each branch casts them to its own types, so
     * a mismatched kind and payload fails with ClassCastException at invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 1, so invoke treats these four values as label, defaults, content and provider.
     */
    public ComposableLambdaFunction(SuspendFunction2 label, DecorationDefaults defaults, TriFunction content, Provider2 provider) {
        this.kind = 1;
        this.first = label;
        this.second = defaults;
        this.third = content;
        this.fourth = provider;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // rememberedValue returns this sentinel when a slot holds nothing yet. Each remember block
        // compares against it so the value is built on first composition.
        PlatformHelper empty = EmptyMarker.EMPTY;
        Object thirdValue = this.third;
        Object fourthValue = this.fourth;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0: {
                PrefetchRequester prefetchState = (PrefetchRequester) firstValue;
                ChainedModifier modifier = (ChainedModifier) secondValue;
                FrameFactory measurePolicy = (FrameFactory) thirdValue;
                ConfigSource itemProvider = (ConfigSource) fourthValue;
                StateHolderScope stateHolder = (StateHolderScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Remembered with no keys, so one factory is created for this slot and kept across
                // recompositions.
                Object factoryValue = composerImpl.rememberedValue();
                if (factoryValue == empty) {
                    factoryValue = new ItemContentFactory(stateHolder, new ValueLambda(itemProvider, 3));
                    composerImpl.updateRememberedValue(factoryValue);
                }
                ItemContentFactory contentFactory = (ItemContentFactory) factoryValue;
                Object subcomposeValue = composerImpl.rememberedValue();
                if (subcomposeValue == empty) {
                    // The subcompose state wraps the factory remembered just above, so both must
                    // come from the same composition slot sequence.
                    subcomposeValue = new SubcomposeState(new MultiTypeHolder2(contentFactory));
                    composerImpl.updateRememberedValue(subcomposeValue);
                }
                SubcomposeState subcomposeState = (SubcomposeState) subcomposeValue;
                // Prefetch wiring runs only when a prefetch state was supplied. The else branch
                // opens and closes an empty replace group so both paths leave the group structure
                // balanced.
                if (prefetchState != null) {
                    composerImpl.startReplaceGroup(1743490539);
                    composerImpl.startReplaceGroup(887527095);
                    // A scheduler set on SchedulerOverride.current takes precedence. Without one,
                    // a scheduler bound to the current View is used.
                    ResultCallback2 scheduler = SchedulerOverride.current;
                    if (scheduler != null) {
                        composerImpl.startReplaceGroup(1345554384);
                    } else {
                        composerImpl.startReplaceGroup(1345603457);
                        View view = (View) composerImpl.consume(ViewLocals.localView);
                        boolean viewChanged = composerImpl.changed(view);
                        Object schedulerValue = composerImpl.rememberedValue();
                        // The scheduler is looked up again when the View changes, so a new host
                        // View never keeps the old View's scheduler.
                        if (viewChanged || schedulerValue == empty) {
                            // Reuse the scheduler stored on the view, creating one if absent.
                            ResultCallback2 viewScheduler = null;
                            // Storing the scheduler as a View tag gives every composition hosted
                            // by that View the same instance.
                            Object tag = view.getTag(ComposeIds.compose_prefetch_scheduler);
                            if (tag instanceof ResultCallback2) {
                                viewScheduler = (ResultCallback2) tag;
                            }
                            if (viewScheduler == null) {
                                viewScheduler = new ViewFrameScheduler(view);
                                view.setTag(ComposeIds.compose_prefetch_scheduler, viewScheduler);
                            }
                            schedulerValue = viewScheduler;
                            composerImpl.updateRememberedValue(schedulerValue);
                        }
                        scheduler = (ResultCallback2) schedulerValue;
                    }
                    // These two ends close the 887527095 group and the inner scheduler group. The
                    // outer 1743490539 group stays open until the end after the disposable effect.
                    composerImpl.end(false);
                    composerImpl.end(false);
                    Object[] keys = {prefetchState, contentFactory, subcomposeState, scheduler};
                    // The effect lambda is rebuilt when the prefetch state or any of the three
                    // remembered instances changes identity.
                    boolean effectChanged = composerImpl.changed(prefetchState) | composerImpl.changedInstance(contentFactory) | composerImpl.changedInstance(subcomposeState) | composerImpl.changedInstance(scheduler);
                    Object effectValue = composerImpl.rememberedValue();
                    if (effectChanged || effectValue == empty) {
                        effectValue = new SwitchedFunction(prefetchState, contentFactory, subcomposeState, scheduler, 7);
                        composerImpl.updateRememberedValue(effectValue);
                    }
                    Function1 effect = (Function1) effectValue;
                    // changed() is called for each of the four keys because |= does not
                    // short-circuit, so every call reads its own slot in the same order.
                    Object[] keyCopy = Arrays.copyOf(keys, 4);
                    boolean keysChanged = false;
                    for (Object key : keyCopy) {
                        keysChanged |= composerImpl.changed(key);
                    }
                    Object disposableValue = composerImpl.rememberedValue();
                    if (keysChanged || disposableValue == empty) {
                        // A new DisposableEffectHolder is stored whenever any key changes,
                        // replacing the previous holder with one built from the current effect.
                        composerImpl.updateRememberedValue(new DisposableEffectHolder(effect));
                    }
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1744076749);
                    composerImpl.end(false);
                }
                int stable = DefaultValues.stable;
                ChainedModifier layoutModifier;
                // With a prefetch state, PrefetchModifierElement is appended to the modifier. If
                // the state is null, or then() yields null, the plain modifier is used.
                if (prefetchState == null || (layoutModifier = modifier.then(new PrefetchModifierElement(prefetchState))) == null) {
                    layoutModifier = modifier;
                }
                // The measure lambda is keyed on the factory and the measure policy, so a new
                // policy object rebuilds it.
                boolean policyChanged = composerImpl.changed(contentFactory) | composerImpl.changed(measurePolicy);
                Object policyValue = composerImpl.rememberedValue();
                if (policyChanged || policyValue == empty) {
                    policyValue = new MeasureLambda(contentFactory, 11, measurePolicy);
                    composerImpl.updateRememberedValue(policyValue);
                }
                ComparisonUtils.subcomposeLayout(subcomposeState, layoutModifier, (SuspendFunction2) policyValue, composerImpl, 8, 0);
                break;
            }
            case 1: {
                SuspendFunction2 label = (SuspendFunction2) firstValue;
                DecorationDefaults defaults = (DecorationDefaults) secondValue;
                TriFunction content = (TriFunction) thirdValue;
                Provider2 provider = (Provider2) fourthValue;
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                // When the scope bits under mask 6 are unset, they are filled with 4 if the scope
                // changed and 2 if not. Example: incoming flags 16 with an unchanged scope become
                // 18.
                int changedFlags = ((Integer) obj3).intValue();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= !((ComposerImpl) composer).changed(scope) ? 2 : 4;
                }
                // Masking with 19 keeps bits 1, 2 and 16. Only the value 18 (bits 2 and 16 set,
                // bit 1 clear) makes shouldRun false. Oooo0oo then gets that flag and bit 1, and
                // its result chooses between running the body and skipToGroupEnd.
                boolean shouldRun = (changedFlags & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.Oooo0oo(changedFlags & 1, shouldRun)) {
                    // The label is itself composable: it is invoked with the composer and flags 0
                    // to produce the text.
                    String str = (String) label.invoke(composerImpl, 0);
                    // A blank label fails through Check.fail before anything is decorated.
                    if (StringTrimmer.isBlank(str)) {
                        Check.fail("Label must not be blank");
                    }
                    // getClass() throws NullPointerException when defaults is null, so a missing
                    // defaults object fails here.
                    defaults.getClass();
                    // Shifting left by nine and masking with 7168 moves the flag bits 2, 4 and 8
                    // up to bits 10 to 12. Example: flags 4 becomes 2048.
                    Lists.decorator.decorate(str, Boolean.TRUE, scope, content, provider, composerImpl, (changedFlags << 9) & 7168);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                GraphicsSink brush = (GraphicsSink) firstValue;
                HandleStateHolder focusState = (HandleStateHolder) secondValue;
                TextStyleProvider fieldValue = (TextStyleProvider) thirdValue;
                // The selection is a packed long range read once from the field value and reused
                // for the collapse check and for the Dimens2 key.
                long selection = fieldValue.selection;
                PositionMapper positionMapper = (PositionMapper) fourthValue;
                ChainedModifier modifier = (ChainedModifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The whole branch sits in one replace group, closed by the end call just before
                // return.
                composerImpl.startReplaceGroup(-84507373);
                boolean blinkEnabled = (Boolean) composerImpl.consume(TextLocals.cursorBlinkEnabled);
                // The blink state is recreated when the cursor-blink setting read from TextLocals
                // changes.
                boolean blinkChanged = composerImpl.changed(blinkEnabled);
                Object blinkValue = composerImpl.rememberedValue();
                if (blinkChanged || blinkValue == empty) {
                    blinkValue = new CursorBlinkState(blinkEnabled);
                    composerImpl.updateRememberedValue(blinkValue);
                }
                CursorBlinkState blinkState = (CursorBlinkState) blinkValue;
                // 16 is the packed value of an unspecified color.
                boolean brushSpecified = !(brush instanceof SolidColorBrush && ((SolidColorBrush) brush).color == 16L);
                ChainedModifier result;
                // The cursor is drawn when four things hold: the window is focused, the field has
                // focus, the selection is collapsed and the brush is not the unspecified solid
                // color.
                if ((Boolean) ((MutableState) ((WindowInfoHolder) composerImpl.consume(TextLocals.windowInfo)).windowFocused).getValue() && focusState.hasFocus() && Dimens2.isCollapsed(selection) && brushSpecified) {
                    composerImpl.startReplaceGroup(-707487962);
                    AnnotatedText text = fieldValue.text;
                    Dimens2 selectionRange = new Dimens2(selection);
                    boolean stateChanged = composerImpl.changedInstance(blinkState);
                    Object effectValue = composerImpl.rememberedValue();
                    if (stateChanged || effectValue == empty) {
                        effectValue = new CursorBlinkEffect(blinkState, null);
                        composerImpl.updateRememberedValue(effectValue);
                    }
                    // The text and selection range go to rememberPairHandler together with the
                    // remembered blink effect.
                    CompatUtils.rememberPairHandler(text, selectionRange, (SuspendFunction2) effectValue, composerImpl);
                    // The draw lambda captures all five inputs and is rebuilt when any of them
                    // changes.
                    boolean drawChanged = composerImpl.changedInstance(blinkState) | composerImpl.changedInstance(positionMapper) | composerImpl.changed(fieldValue) | composerImpl.changedInstance(focusState) | composerImpl.changed(brush);
                    Object drawValue = composerImpl.rememberedValue();
                    if (drawChanged || drawValue == empty) {
                        StepFunction draw = new StepFunction(blinkState, positionMapper, fieldValue, focusState, brush);
                        composerImpl.updateRememberedValue(draw);
                        drawValue = draw;
                    }
                    result = BaseStatusBarStyle.withDrawing(modifier, (Function1) drawValue);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-705473241);
                    composerImpl.end(false);
                    // Without cursor drawing the result is EmptyFlow.EMPTY rather than the
                    // incoming modifier. The empty replace group keeps group structure the same on
                    // both paths.
                    result = EmptyFlow.EMPTY;
                }
                composerImpl.end(false);
                return result;
            }
            default:
                // fourthValue is passed before thirdValue. This reverses the swapped storage in
                // the kind-3 constructor, so galleryItemContent receives source and then
                // otherSource.
                return TfGalleryScreenKt.galleryItemContent((Provider2) firstValue, (MutableFloatState) secondValue, (ConfigSource) fourthValue, (ConfigSource) thirdValue, (DataSourceExtension) obj, (Composer) obj2, (Integer) obj3);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Fixes kind 3, which invoke sends to the default branch. source is stored in fourth and
     * otherSource in third, and invoke reads them back in that order.
     */
    public ComposableLambdaFunction(Provider2 provider, MutableFloatState floatState, ConfigSource source, ConfigSource otherSource) {
        this.kind = 3;
        this.first = provider;
        this.second = floatState;
        this.fourth = source;
        this.third = otherSource;
    }

    /**
     * Generic constructor for any kind. The four values are stored in order, and invoke casts them
     * according to the kind.
     */
    public ComposableLambdaFunction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
