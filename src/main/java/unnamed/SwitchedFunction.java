/*
 * Packs nine unrelated one-argument callbacks into one UnaryFunction: invoke switches on kind and
 * casts the four operand fields and its argument to the types that branch expects. The operands
 * given to a constructor must therefore match the chosen kind. Kinds 0 to 7 each have a branch,
 * and any other kind runs the default fling step. Several branches write back into mutable holders
 * passed as operands, such as FloatElement, IntHolder, BooleanHolder or session objects, so state
 * carries between calls through those shared objects.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import com.ixmevan.colour.printer.feature.device.DeviceConnectionHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SwitchedFunction implements UnaryFunction {
   public final int kind;
   public final Object operandA;
   public final Object operandB;
   public final Object operandC;
   public final Object operandD;

   /**
    * Fixes kind 3; closeFunc goes into operandB and sendFunc into operandC, the crossed slots case
    * 3 reads back.
    */
   public SwitchedFunction(CoroutineHost scope, UnaryFunction sendFunc, UnaryFunction closeFunc, String logTag) {
      this.kind = 3;
      this.operandA = scope;
      this.operandC = sendFunc;
      this.operandB = closeFunc;
      this.operandD = logTag;
   }

   @Override
   public final Object invoke(Object changedObj) {
      switch (this.kind) {
         // A changed value is written to both the animation and the holder, invalidates the frame
         // and raises the changed flag; an unchanged value only notifies the listener, if there is
         // one.
         case 0: {
            ValueTransform transform = (ValueTransform) this.operandA;
            AnimatedValueHolder holder = (AnimatedValueHolder) this.operandB;
            UnaryFunction listener = (UnaryFunction) this.operandC;
            BooleanHolder changed = (BooleanHolder) this.operandD;
            FrameContext frame = (FrameContext) changedObj;
            ComposeUtils.copyAnimationState(frame, transform.animation);
            MutableValue state = (MutableValue) frame.state;
            Object next = ValueTransform.compute(transform, state.getValue());
            if (!ObjectsUtil.equal(next, state.getValue())) {
               ((MutableValue) transform.animation.valueState).setValue(next);
               ((MutableValue) holder.valueState).setValue(next);
               if (listener != null) {
                  listener.invoke(transform);
               }

               frame.invalidate();
               changed.element = true;
            } else if (listener != null) {
               listener.invoke(transform);
            }

            return UnitValue.INSTANCE;
         }
         case 1: {
            HandleStateHolder handle = (HandleStateHolder) this.operandA;
            TextInputController controller = (TextInputController) this.operandB;
            TextStyleProvider value = (TextStyleProvider) this.operandC;
            ImeConfig imeConfig = (ImeConfig) this.operandD;
            // When the handle is not attached nothing starts, yet a new IndexedDisposable(1) is
            // still returned.
            if (handle.isAttached()) {
               ViewOwner owner = handle.owner;
               EventCallback showCallback = handle.showCallback;
               EventCallback hideCallback = handle.hideCallback;
               // The binding gets an empty reference because the session can only be built after
               // startInput; sessionRef is filled once the session exists.
               MutableIntRef sessionRef = new MutableIntRef();
               ObserverBinding binding = new ObserverBinding(owner, showCallback, sessionRef);
               InputFocus inputFocus = controller.inputFocus;
               inputFocus.startInput(value, imeConfig, binding, hideCallback);
               InputSession session = new InputSession(controller, inputFocus);
               controller.currentConnection.set(session);
               sessionRef.element = session;
               handle.connection = session;
            }

            return new IndexedDisposable(1);
         }
         case 2: {
            FloatElement previous = (FloatElement) this.operandA;
            FloatTransform2 transform = (FloatTransform2) this.operandB;
            FloatElement reading = (FloatElement) this.operandC;
            FrameContext frame = (FrameContext) changedObj;
            // Delta is the change since the last call; previous then moves to the current state
            // whatever the transform consumed.
            float delta = ((Number) ((MutableValue) frame.state).getValue()).floatValue() - previous.element;
            float consumed = transform.transform(delta);
            previous.element = ((Number) ((MutableValue) frame.state).getValue()).floatValue();
            reading.element = ((Number) ((UnaryFunction) frame.owner.reader).invoke(frame.input)).floatValue();
            // Example: state 10 after previous 4 gives delta 6; consuming 5 leaves 1, above 0.5,
            // so the frame is invalidated, while consuming 5.8 leaves 0.2 and it is not.
            if (Math.abs(delta - consumed) > 0.5F) {
               frame.invalidate();
            }

            return UnitValue.INSTANCE;
         }
         case 3:
            // Passes operandC before operandB, matching the four-argument constructor, and needs
            // the argument to be an Integer.
            return DeviceConnectionHelper.launchConnectingHint((CoroutineHost) this.operandA, (UnaryFunction) this.operandC, (UnaryFunction) this.operandB, (String) this.operandD, (Integer) changedObj);
         case 4: {
            TagRegistry registry = (TagRegistry) this.operandA;
            String tag = (String) this.operandB;
            String oldTag = (String) this.operandC;
            DataKey key = (DataKey) this.operandD;
            KeyValueStore store = (KeyValueStore) changedObj;
            // The tag is already the current one: it is re-registered only when the registry holds
            // an entry for it whose name differs from oldTag.
            if (((String) InstanceAllocator.readOrDefault(store, TagRegistry.TAG_KEY, "")).equals(tag)) {
               DataKey existing = registry.lookup(store, tag);
               if (existing != null && !existing.name.equals(oldTag)) {
                  synchronized (registry) {
                     registry.unregister(store, tag);
                     // Copies the stored set, or a new empty one, before adding, so the set read
                     // from the store is not changed in place.
                     HashSet tags = new HashSet<>((Collection) InstanceAllocator.readOrDefault(store, key, new HashSet<>()));
                     tags.add(tag);
                     store.putSet(key, tags);
                  }
               }
            } else {
               DataKey countKey = TagRegistry.COUNT_KEY;
               long count = (Long) InstanceAllocator.readOrDefault(store, countKey, 0L);
               // Eviction runs only when the count is exactly 29. Example: 29 is re-read under the
               // lock, one entry is dropped, count becomes 28, and the write below stores 29, so
               // this path keeps the count from reaching 30.
               if (count + 1L == 30L) {
                  // At the limit: drop the lexicographically smallest entry across all stored sets.
                  synchronized (registry) {
                     long currentCount = (Long) InstanceAllocator.readOrDefault(store, countKey, 0L);
                     String smallestKey = "";
                     Set smallestSet = new HashSet<>();
                     String smallest = null;
                     for (Map.Entry entry : (Set<Map.Entry>) store.getAll().entrySet()) {
                        if (entry.getValue() instanceof Set) {
                           Set entries = (Set) entry.getValue();
                           for (String candidate : (Set<String>) entries) {
                              // A candidate replaces the current smallest only if it sorts
                              // strictly before it, so on ties the first one met in iteration
                              // order stays.
                              if (smallest != null && smallest.compareTo(candidate) <= 0) {
                                 continue;
                              }

                              smallestKey = ((DataKey) entry.getKey()).name;
                              smallest = candidate;
                              smallestSet = entries;
                           }
                        }
                     }

                     HashSet updatedTags = new HashSet<>(smallestSet);
                     updatedTags.remove(smallest);
                     store.putSet(new DataKey(smallestKey), updatedTags);
                     count = currentCount - 1L;
                     store.putValue(TagRegistry.COUNT_KEY, count);
                  }
               }

               // Adds the new tag to the set under key, then stores count plus one and makes the
               // tag current.
               HashSet tags = new HashSet<>((Collection) InstanceAllocator.readOrDefault(store, key, new HashSet<>()));
               tags.add(tag);
               store.putSet(key, tags);
               store.putValue(TagRegistry.COUNT_KEY, count + 1L);
               store.putValue(TagRegistry.TAG_KEY, tag);
            }

            return null;
         }
         case 5: {
            ReadOnlyState frameTime = (ConfigSource) this.operandA;
            TimedSession session = (TimedSession) this.operandB;
            FloatElement scale = (FloatElement) this.operandC;
            CoroutineHost host = (CoroutineHost) this.operandD;
            long frameNanos = (Long) changedObj;
            ReadOnlyState override = (ReadOnlyState) frameTime.getValue();
            // An override state, when present, replaces the frame time for play time, but a
            // restart below still records frameNanos.
            long now = override != null ? ((Number) override.getValue()).longValue() : frameNanos;
            long startTime = session.startTime;
            ItemVector pool = session.pool;
            // Restarts timing on the first frame, while startTime is still Long.MIN_VALUE, or when
            // the animation scale differs from the recorded one, marking every item to take a new
            // start time.
            if (startTime == Long.MIN_VALUE || scale.element != ComposeUtils.getAnimationScale(host.getCoroutineContext())) {
               session.startTime = frameNanos;
               Object[] items = pool.items;
               int count = pool.count;
               for (int index = 0; index < count; index++) {
                  ((AnimatedItem) items[index]).isStarting = true;
               }

               scale.element = ComposeUtils.getAnimationScale(host.getCoroutineContext());
            }

            float factor = scale.element;
            // A zero scale snaps each item to its initial value and keeps it marked as starting,
            // so the division below never sees zero.
            if (factor == 0.0F) {
               Object[] items = pool.items;
               int count = pool.count;
               for (int index = 0; index < count; index++) {
                  AnimatedItem item = (AnimatedItem) items[index];
                  Object initialValue = item.spec.initialValue;
                  ((MutableValue) item.valueState).setValue(initialValue);
                  item.isStarting = true;
               }
            } else {
               // Elapsed time is divided by the scale. Example: 1000 ns since start with factor 2
               // gives playTime 500, and an item with startNanos 200 is sampled at 300.
               long playTime = (long) ((now - session.startTime) / factor);
               Object[] items = pool.items;
               int count = pool.count;
               boolean allFinished = true;
               for (int index = 0; index < count; index++) {
                  AnimatedItem item = (AnimatedItem) items[index];
                  if (!item.isFinished) {
                     ConfigSource itemState = item.stateHolder.finishedState;
                     ((MutableValue) itemState).setValue(Boolean.FALSE);
                     if (item.isStarting) {
                        item.isStarting = false;
                        item.startNanos = playTime;
                     }

                     long itemTime = playTime - item.startNanos;
                     Object nextValue = item.spec.valueAt(itemTime);
                     ((MutableValue) item.valueState).setValue(nextValue);
                     item.isFinished = item.spec.velocityAt(itemTime);
                  }

                  if (!item.isFinished) {
                     allFinished = false;
                  }
               }

               ConfigSource finishedState = session.finishedState;
               ((MutableValue) finishedState).setValue(!allFinished);
            }

            return UnitValue.INSTANCE;
         }
         case 6: {
            List sizes = (List) this.operandA;
            IntHolder counter = (IntHolder) this.operandB;
            List targets = (List) this.operandC;
            DragState dragState = (DragState) this.operandD;
            MeasuredLine line = (MeasuredLine) changedObj;
            ItemSizeList itemSizes = line.itemSizes;
            // A null size list counts as zero items, so total stays 0 and 0 is still appended.
            int itemCount = itemSizes != null ? itemSizes.getItemCount() : 0;
            int total = 0;
            // Sums the low or the high half of each packed entry, depending on the orientation.
            for (int index = 0; index < itemCount; index++) {
               Orientation orientation = dragState.orientation;
               ItemSizeList current = line.itemSizes;
               long packed = current != null ? current.getItemId(index) : 0L;
               // Example: packed value 3 shifted left by 32, plus 7, adds 7 when vertical and 3
               // otherwise; the high half uses a signed shift.
               total += (int) (orientation == Orientation.Vertical ? packed & 0xffffffffL : packed >> 32);
            }

            if (sizes != null) {
               sizes.add(Integer.valueOf(total));
            }

            // The counter advances by one per call until it equals the number of targets, then
            // stays there.
            if (counter.element != targets.size()) {
               counter.element++;
            }

            return UnitValue.INSTANCE;
         }
         case 7: {
            PrefetchRequester requester = (PrefetchRequester) this.operandA;
            ConnectivityMonitor monitor = (ConnectivityMonitor) this.operandB;
            RequestTask task = (RequestTask) this.operandC;
            ResultCallback2 callback = (ResultCallback2) this.operandD;
            // Replaces any pending request on the requester; the returned SwitchedDisposable of
            // kind 7 holds that requester.
            requester.currentRequest = new PendingRequest(monitor, task, callback);
            return new SwitchedDisposable(7, requester);
         }
         default: {
            FloatElement previous = (FloatElement) this.operandA;
            Decay decay = (Decay) this.operandB;
            ScrollingScope scope = (ScrollingScope) this.operandC;
            StepFunction nextValueTest = (StepFunction) this.operandD;
            FrameContext frame = (FrameContext) changedObj;
            UnitValue result = UnitValue.INSTANCE;
            // When the fling check returns early, previous is left unchanged and nextValueTest is
            // skipped; otherwise previous catches up by the whole delta.
            float delta = ((Number) ((MutableValue) frame.state).getValue()).floatValue() - previous.element;
            if (!InstanceAllocator.isInvalid(delta)) {
               if (!InstanceAllocator.isInvalid(delta - decay.flingDistance(scope, delta))) {
                  frame.invalidate();
                  return result;
               }

               previous.element += delta;
            }

            if ((Boolean) nextValueTest.invoke(previous.element)) {
               frame.invalidate();
            }

            return result;
         }
      }
   }

   /**
    * General constructor: kind picks the branch of invoke, and each operand must have the type
    * that branch casts it to.
    */
   public SwitchedFunction(Object operandA, Object operandB, Object operandC, Object operandD, int kind) {
      this.kind = kind;
      this.operandA = operandA;
      this.operandB = operandB;
      this.operandC = operandC;
      this.operandD = operandD;
   }

   /**
    * Fixes kind 6 with the operands case 6 reads: sizes, counter, targets and dragState.
    */
   public SwitchedFunction(ArrayList sizes, IntHolder counter, List targets, int marker, DragState dragState) {
      this.kind = 6;
      this.operandA = sizes;
      this.operandB = counter;
      this.operandC = targets;
      this.operandD = dragState;
   }
}
