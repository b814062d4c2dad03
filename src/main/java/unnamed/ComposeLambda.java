/*
 * Runs one of seven behaviours, chosen by switchId, on a single three-argument invoke, casting
 * payload and the arguments to the types that behaviour needs. Some branches act on a Throwable,
 * one applies a requested text selection and reports whether it was taken, and one records an
 * event timestamp. Three run against a composer, reusing stored objects and rebuilding them only
 * when a tracked input changes or the slot still holds EmptyMarker.EMPTY. switchId, payload and
 * argument types must match, or the casts fail.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ComposeLambda implements TriFunction {
  /**
   * Selects the branch in invoke; any value other than 0 to 6 goes to the default branch.
   */
  public final int switchId;
  /**
   * Each branch casts this to the type it needs, so it must match switchId or a ClassCastException
   * is thrown.
   */
  public final Object payload;

  public ComposeLambda(int switchId, Object payload) {
    this.switchId = switchId;
    this.payload = payload;
  }

  // The third argument is ignored.
  public ComposeLambda(Object payload, int switchId, Object unused) {
    this.switchId = switchId;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    switch (this.switchId) {
      case 0: {
        Throwable cause = (Throwable) obj;
        z10 context = (z10) obj3;
        ((SwitchLambda) this.payload).invoke(cause);
        return UnitValue.INSTANCE;
      }
      case 1: {
        SelectionState selectionState = (SelectionState) this.payload;
        int start = ((Integer) obj).intValue();
        int endOffset = ((Integer) obj2).intValue();
        boolean isStartHandle = ((Boolean) obj3).booleanValue();
        // When the flag is true the offsets are used as given; otherwise both first pass through
        // offsetMapper.
        int rawStartOffset = isStartHandle ? start : selectionState.offsetMapper.mapOffset(start);
        int rawEndOffset = isStartHandle ? endOffset : selectionState.offsetMapper.mapOffset(endOffset);
        if (selectionState.active) {
          long currentSelection = selectionState.textState.selection;
          // The current selection packs start in the high 32 bits and end in the low 32 bits; for
          // start 3 and end 7 it is (3 << 32) | 7, so requesting the same range returns false with
          // no change.
          if (rawStartOffset != (int) (currentSelection >> 32) || rawEndOffset != (int) (currentSelection & 4294967295L)) {
            // The text length itself is an allowed bound: for a 5-character text 0..5 passes, but
            // 2..6 stops dragging, resets the handle to None and returns false.
            if (Math.min(rawStartOffset, rawEndOffset) < 0 || Math.max(rawStartOffset, rawEndOffset) > selectionState.textState.annotated.text.length()) {
              selectionState.handle.setDragging(false);
              selectionState.handle.setState(HandleState.None);
              return false;
            } else {
              // A flagged or collapsed range stops dragging and resets the handle to None;
              // otherwise the handle is set active, and in both cases the range is then reported.
              if (isStartHandle || rawStartOffset == rawEndOffset) {
                selectionState.handle.setDragging(false);
                selectionState.handle.setState(HandleState.None);
              } else {
                selectionState.handle.setActive(true);
              }
              // Reports the range with the current annotated text, then returns true.
              selectionState.callbacks.onSelectionChange.invoke(new TextStyleProvider(selectionState.textState.annotated, HexParser.createRange(rawStartOffset, rawEndOffset), null));
              return true;
            }
          }
        }
        return false;
      }
      case 2: {
        EventCollector eventCollector = ((EventCollector) this.payload);
        InputEventItem previousItem = (InputEventItem) obj;
        InputEventItem currentItem = (InputEventItem) obj2;
        EventPayload extra = (EventPayload) obj3;
        // Maps the current item's timestamp to PlatformHelper.emptyFactoryA in the sink.
        long timestamp = currentItem.timestamp;
        PlatformHelper factory = PlatformHelper.emptyFactoryA;
        eventCollector.sink.put(timestamp, factory);
        return UnitValue.INSTANCE;
      }
      case 3: {
        HashedCallable hashedCallable = ((HashedCallable) this.payload);
        ChainedModifier modifier = (ChainedModifier) obj;
        xw composer = (xw) obj2;
        ((Integer) obj3).intValue();
        b21 composerImpl = (b21) composer;
        // These two OoooOOO calls are matched by two OooOOOo(false) calls before the return.
        composerImpl.OoooOOO(-353972293);
        composerImpl.OoooOOO(1257603829);
        PlatformHelper policyKey = PlatformHelper.replayPolicy;
        composerImpl.OooOOOo(false);
        boolean changed = composerImpl.OooO0o(policyKey);
        Object rememberedPolicy = composerImpl.Oooo0o0();
        // A new ReplayEventPolicy is built and stored only when the composer reports policyKey
        // changed or the slot is still empty; otherwise the stored one is returned.
        if (changed || rememberedPolicy == EmptyMarker.EMPTY) {
          rememberedPolicy = new ReplayEventPolicy();
          composerImpl.OooooOo(rememberedPolicy);
        }
        ReplayEventPolicy policy = (ReplayEventPolicy) rememberedPolicy;
        composerImpl.OooOOOo(false);
        return policy;
      }
      case 4: {
        FetchMutex fetchMutex = ((FetchMutex) this.payload);
        Throwable cause = (Throwable) obj;
        UnitValue unit = (UnitValue) obj2;
        z10 context = (z10) obj3;
        // The field is cleared before resume runs, so anything resume triggers sees it as null.
        FetchMutex.UPDATER.set(fetchMutex, null);
        fetchMutex.resume(null);
        return UnitValue.INSTANCE;
      }
      case 5: {
        SessionCleanup sessionCleanup = ((SessionCleanup) this.payload);
        Throwable cause = (Throwable) obj;
        UnitValue unit = (UnitValue) obj2;
        z10 context = (z10) obj3;
        sessionCleanup.close();
        return UnitValue.INSTANCE;
      }
      case 6: {
        PointerSource pointerSource = ((PointerSource) this.payload);
        ChainedModifier modifier = (ChainedModifier) obj;
        xw composer = (xw) obj2;
        ((Integer) obj3).intValue();
        b21 composerImpl = (b21) composer;
        composerImpl.OoooOOO(-102778667);
        Object rememberedScope = composerImpl.Oooo0o0();
        if (rememberedScope == EmptyMarker.EMPTY) {
          rememberedScope = CompatUtils.createCoroutineScope(composerImpl);
          composerImpl.OooooOo(rememberedScope);
        }
        CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) rememberedScope;
        Object rememberedState = composerImpl.Oooo0o0();
        Object empty = EmptyMarker.EMPTY;
        if (rememberedState == empty) {
          // Holder starting at null, created once and shared by the focus callback and the pointer
          // handler.
          rememberedState = androidx.compose.runtime.OooO0o.OooO(null);
          composerImpl.OooooOo(rememberedState);
        }
        ConfigSource interactionSourceState = (ConfigSource) rememberedState;
        ConfigSource interactionSourceState2 = androidx.compose.runtime.OooO0o.OooOO0(pointerSource, composerImpl);
        boolean changed = composerImpl.OooO0o(null);
        Object rememberedCallback = composerImpl.Oooo0o0();
        if (changed || rememberedCallback == empty) {
          rememberedCallback = new StateLambda(interactionSourceState, 4);
          composerImpl.OooooOo(rememberedCallback);
        }
        CompatUtils.rememberFocusCallback(null, (q01) rememberedCallback, composerImpl);
        // The handler is rebuilt when the scope instance or the second state source changes, so it
        // captures the current ones.
        boolean changedInstance = composerImpl.OooO0oo(coroutineContextHolder) | composerImpl.OooO0o(null) | composerImpl.OooO0o(interactionSourceState2);
        Object rememberedHandler = composerImpl.Oooo0o0();
        if (changedInstance || rememberedHandler == empty) {
          rememberedHandler = new PointerInputHandler(coroutineContextHolder, interactionSourceState, interactionSourceState2);
          composerImpl.OooooOo(rememberedHandler);
        }
        ChainedModifier pointerInput = PointerInputModifiers.pointerInput(p22.OooO00o, null, (PointerInputEventHandler) rememberedHandler);
        composerImpl.OooOOOo(false);
        return pointerInput;
      }
      default: {
        CoroutineOwner coroutineOwner = (CoroutineOwner) this.payload;
        ChainedModifier modifier = (ChainedModifier) obj;
        xw composer = (xw) obj2;
        ((Integer) obj3).intValue();
        b21 composerImpl = (b21) composer;
        composerImpl.OoooOOO(1980580247);
        DensityScope parsingState = (DensityScope) composerImpl.OooOO0(Locals.LocalDensity);
        Object rememberedState = composerImpl.Oooo0o0();
        Object empty = EmptyMarker.EMPTY;
        if (rememberedState == empty) {
          // State starts as PackedValue(0L) and is shared by the runner and the callback, so both
          // see the same value.
          rememberedState = androidx.compose.runtime.OooO0o.OooO(new PackedValue(0L));
          composerImpl.OooooOo(rememberedState);
        }
        ConfigSource state2 = (ConfigSource) rememberedState;
        // The runner is rebuilt when the owner instance changes, the callback when the density
        // changes.
        boolean changedInstance = composerImpl.OooO0oo(coroutineOwner);
        Object rememberedRunner = composerImpl.Oooo0o0();
        if (changedInstance || rememberedRunner == empty) {
          rememberedRunner = new MultiTaskRunner(coroutineOwner, 24, state2);
          composerImpl.OooooOo(rememberedRunner);
        }
        Provider2 delegate = (Provider2) rememberedRunner;
        boolean changed = composerImpl.OooO0o(parsingState);
        Object rememberedCallback = composerImpl.Oooo0o0();
        if (changed || rememberedCallback == empty) {
          rememberedCallback = new OrderedLambda(parsingState, state2, 1);
          composerImpl.OooooOo(rememberedCallback);
        }
        q01 callback = (q01) rememberedCallback;
        f6 size = Defaults.UNSET_SIZE;
        // Returns the incoming modifier composed with an adapter holding the runner and the
        // callback.
        ChainedModifier composed = ModifierFactory.composed(modifier, new ComposeFunctionAdapter(delegate, 3, callback));
        composerImpl.OooOOOo(false);
        return composed;
      }
    }
  }
}
