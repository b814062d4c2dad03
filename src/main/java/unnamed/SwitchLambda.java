/*
 * Packs many single-argument lambdas into one UnaryFunction. The kind fixed at construction
 * selects a branch in invoke, and payload holds the captured object that the branch casts and
 * uses. The branches cover formatting collections that may contain themselves, setting semantics
 * properties, describing text edit commands, pruning timestamp preferences, parsing XML vectors,
 * drag scrolling for lists and grids, and shutting down the recomposer. If the kind and the
 * payload type do not match, the first invoke throws a ClassCastException. Any Throwable from a
 * branch, including checked parser exceptions, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.runtime.Recomposer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public final class SwitchLambda implements UnaryFunction {
   /**
    * Branch selector. Any value outside 0 to 28 falls through to the default recomposer shutdown
    * branch.
    */
   public final int kind;
   /**
    * The captured object. Every branch casts it to the one type that branch expects.
    */
   public final Object payload;

   public SwitchLambda(int kind, Object firstArg) {
      this.kind = kind;
      this.payload = firstArg;
   }

   public SwitchLambda(Object secondArg, int kind, Object thirdArg) {
      this.kind = kind;
      this.payload = secondArg;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         switch(this.kind) {
            case 0:
               // The collection itself is printed as "(this Collection)" rather than recursing
               // into its own toString. The test is identity, not equals.
               return arg == (CollectionBase)this.payload?"(this Collection)":String.valueOf(arg);
            case 1: {
               MapBase map = (MapBase)this.payload;
               Map.Entry entry = (Map.Entry)arg;
               // getClass() acts as a null check on the entry.
               entry.getClass();
               StringBuilder builder = new StringBuilder();
               Object key = entry.getKey();
               // The key and the value are each compared by identity with the map, so an entry
               // whose key is the map and whose value is 1 prints as (this Map)=1.
               StringBuilder prefix = builder.append(key == map?"(this Map)":String.valueOf(key)).append('=');
               Object value = entry.getValue();
               return prefix.append(value != map?String.valueOf(value):"(this Map)").toString();
            }
            case 2: {
               SourceNode node = (SourceNode)this.payload;
               StatePair pair = (StatePair)arg;
               // Passes the pair, together with the current value of sourceLocal read from the
               // node, into the node's source callback.
               node.source.invoke(pair, HexParser.currentValueOf(node, LocalKeys.sourceLocal));
               return UnitResult.INSTANCE;
            }
            case 3: {
               TimestampSource source = (TimestampSource)this.payload;
               AnimationController receiver = (AnimationController)arg;
               NamedTag key = PackedOffsets.selectionHandleInfo;
               Handle handle = Handle.Cursor;
               long position = source.getTimestamp();
               SelectionHandleAnchor anchor = SelectionHandleAnchor.Middle;
               // Records a Cursor handle at the source's current timestamp position with a Middle
               // anchor, under the selectionHandleInfo key.
               receiver.set(key, new HandleInfo(handle, position, anchor, true));
               return UnitResult.INSTANCE;
            }
            case 4: {
               EffectSubject subject = (EffectSubject)this.payload;
               ScopeParams scope = (ScopeParams)arg;
               // The scope argument is not used; the disposable only wraps the subject with
               // variant 3.
               return new ScopeDisposable(3, subject);
            }
            case 5:
               return ContextualSerializer.descriptor$lambda$0((ContextualSerializer)this.payload, (ClassSerialDescriptorBuilder)arg);
            case 6: {
               CancelableAction action = (CancelableAction)this.payload;
               InputEventItem item = (InputEventItem)arg;
               // Runs the captured action whatever the event item is.
               action.invoke();
               return UnitResult.INSTANCE;
            }
            case 7: {
               TextEditOp current = (TextEditOp)this.payload;
               TextEditOp command = (TextEditOp)arg;
               // The command identical to the captured current one is prefixed with " > " and
               // every other command with three spaces, so the lines stay aligned when listed.
               String marker = current == command?" > ":"   ";
               String description;
               if(command instanceof CommitTextOp) {
                  // Text commands show only the text length and the cursor, for example
                  // CommitTextCommand(text.length=5, newCursorPosition=1).
                  StringBuilder builder = new StringBuilder("CommitTextCommand(text.length=");
                  CommitTextOp commit = (CommitTextOp)command;
                  builder.append(commit.annotatedString.text.length());
                  builder.append(", newCursorPosition=");
                  int cursor = commit.newCursorPosition;
                  description = HashCombiner.appendIntChar(builder, cursor, ')');
               } else if(command instanceof SetComposingTextOp) {
                  StringBuilder builder = new StringBuilder("SetComposingTextCommand(text.length=");
                  SetComposingTextOp composing = (SetComposingTextOp)command;
                  builder.append(composing.annotatedString.text.length());
                  builder.append(", newCursorPosition=");
                  int cursor = composing.newCursorPosition;
                  description = HashCombiner.appendIntChar(builder, cursor, ')');
               } else if(command instanceof SetComposingRegionOp) {
                  description = ((SetComposingRegionOp)command).toString();
               } else if(command instanceof DeleteSurroundingOp) {
                  description = ((DeleteSurroundingOp)command).toString();
               } else if(command instanceof DeleteSurroundingCodePointsOp) {
                  description = ((DeleteSurroundingCodePointsOp)command).toString();
               } else if(command instanceof SetSelectionOp) {
                  description = ((SetSelectionOp)command).toString();
               } else if(command instanceof FinishComposingOp) {
                  description = "FinishComposingTextCommand()";
               } else if(command instanceof DeleteAllOp) {
                  description = "DeleteAllCommand()";
               } else {
                  // Unknown command types fall back to the Kotlin simple class name, which is null
                  // for anonymous classes.
                  String name = ReflectionHolder.createKotlinClass(command.getClass()).getSimpleName();
                  if(name == null) {
                     name = "{anonymous EditCommand}";
                  }

                  description = "Unknown EditCommand: ".concat(name);
               }

               return marker.concat(description);
            }
            case 8: {
               SessionSerializer serializer = (SessionSerializer)this.payload;
               ((VersionConflictException)arg).getClass();
               // The conflict exception is only null-checked; the result is a new EditorValue
               // built from the serializer's factory with null input.
               return new EditorValue(serializer.factory.create(null), null, null);
            }
            case 9: {
               FontResolver resolver = (FontResolver)this.payload;
               TypefaceQuery query = (TypefaceQuery)arg;
               FontWeightSpec weight = query.weight;
               int style = query.style;
               int synthesis = query.synthesis;
               Object cacheKey = query.cacheKey;
               // Resolves a copy of the query with its first field cleared, keeping weight, style,
               // synthesis and cache key, and returns the value of the result.
               return resolver.resolve(new TypefaceQuery(null, weight, style, synthesis, cacheKey)).value;
            }
            case 10: {
               TimestampTracker tracker = (TimestampTracker)this.payload;
               MutablePrefs prefs = (MutablePrefs)arg;
               PrefKey countKey = TimestampTracker.COUNT_KEY;
               Map all = prefs.asMap();
               Map entries = prefs.entries;
               // Counts the set-valued preferences that still contain the current timestamp stamp.
               long count = 0L;
               Iterator iterator = all.entrySet().iterator();

               while(iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  // Only set-valued entries are touched. For example, with two set preferences
                  // where just one holds the current stamp, the first is removed, the second is
                  // trimmed to exactly {stamp}, and the count becomes 1.
                  if(entry.getValue() instanceof Set) {
                     PrefKey key = (PrefKey)entry.getKey();
                     Set value = (Set)entry.getValue();
                     // The stamp is formatted again from the current time for every entry.
                     String stamp = tracker.formatTimestamp(System.currentTimeMillis());
                     // An entry that lacks the current stamp is removed from the mutable entries
                     // after checkMutable.
                     if(!value.contains(stamp)) {
                        key.getClass();
                        prefs.checkMutable();
                        entries.remove(key);
                        continue;
                     }

                     Object[] elements = new Object[]{stamp};
                     // Builds a set that holds only the stamp, so every older stamp for that key
                     // is dropped.
                     HashSet set = new HashSet(1);
                     Object element = elements[0];
                     Objects.requireNonNull(element);
                     if(!set.add(element)) {
                        ErrorUtil.illegalArgument(element, "duplicate element: ");
                        return null;
                     }

                     // Stored as an unmodifiable set.
                     prefs.set(key, Collections.unmodifiableSet(set));
                     ++count;
                  }
               }

               // When no entry survives, the count key is removed rather than stored as zero.
               if(count == 0L) {
                  countKey.getClass();
                  prefs.checkMutable();
                  entries.remove(countKey);
                  return null;
               } else {
                  prefs.set(countKey, count);
                  return null;
               }
            }
            case 11: {
               String description = (String)this.payload;
               AnimationController receiver = (AnimationController)arg;
               PropertyRef[] properties = SemanticsUtil.properties;
               // Sets the content description to a one-element list holding the captured string,
               // then applies role code 5.
               receiver.set(SemanticsKeys.contentDescription, CollectionHelpersKt.listOf(description));
               SemanticsUtil.setRole(receiver, 5);
               return UnitResult.INSTANCE;
            }
            case 12: {
               DensityScope density = (DensityScope)this.payload;
               byte[] bytes = (byte[])arg;
               // getClass() null-checks the input bytes before any parsing starts.
               bytes.getClass();
               DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
               factory.setNamespaceAware(true);
               // refuse DOCTYPE declarations so no external entities get resolved
               try {
                  factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
               } catch (ParserConfigurationException ignored) {
               }
               DocumentBuilder builder = factory.newDocumentBuilder();
               InputStream stream = new ByteArrayInputStream(bytes);
               // Parses the bytes into a namespace-aware DOM and wraps the root element for the
               // attribute helpers used below.
               Element root = builder.parse(new InputSource(stream)).getDocumentElement();
               root.getClass();
               ElementHolder element = new ElementHolder(root);
               density.getClass();
               ProviderRegistry registry = new ProviderRegistry(0);
               // width and height are parsed as dimensions against the density. The viewport sizes
               // are plain floats and stay 0 when the attribute is absent.
               float width = ValueParsers.parseDimension(LineUtils.getAttribute(element, "width"), density);
               float height = ValueParsers.parseDimension(LineUtils.getAttribute(element, "height"), density);
               String viewportWidthValue = LineUtils.getAttribute(element, "viewportWidth");
               float viewportHeight = 0.0F;
               float viewportWidth;
               if(viewportWidthValue != null) {
                  viewportWidth = Float.parseFloat(viewportWidthValue);
               } else {
                  viewportWidth = 0.0F;
               }

               String viewportHeightValue = LineUtils.getAttribute(element, "viewportHeight");
               if(viewportHeightValue != null) {
                  viewportHeight = Float.parseFloat(viewportHeightValue);
               }

               boolean autoMirrored;
               // Only the exact string "true" turns mirroring on; an absent attribute or any other
               // value leaves it off.
               if(ObjectsUtil.areEqual(LineUtils.getAttribute(element, "autoMirrored"), "true")) {
                  autoMirrored = true;
               } else {
                  autoMirrored = false;
               }

               ImageVectorBuilder vectorBuilder = new ImageVectorBuilder(null, width, height, viewportWidth, viewportHeight, 0L, 0, autoMirrored, 97);
               // Child elements are parsed into the builder before build; the built vector is
               // returned wrapped in an AnimatedValueHolder.
               LineUtils.parseChildren(element, vectorBuilder, registry);
               ComposerScope vector = vectorBuilder.build();
               return new AnimatedValueHolder(vector);
            }
            case 13: {
               PrefsMigrationConfig config = (PrefsMigrationConfig)this.payload;
               Context context = (Context)arg;
               // Returns a one-item list holding a migration for the configured preferences name.
               // Its condition uses the default key set and it migrates a fixed key set.
               context.getClass();
               String prefsName = config.prefsName;
               LinkedHashSet defaultKeys = MigrationDefaults.keySet;
               defaultKeys.getClass();
               MigrationCondition condition = new MigrationCondition(defaultKeys, null);
               MigrationAction action = new MigrationAction(3, null);
               LinkedHashSet keys = MigrationKeySets.keysToMigrate;
               return CollectionHelpersKt.listOf(new PrefsMigration(context, prefsName, keys, condition, action));
            }
            case 14:
               // Unboxes the Integer argument and returns the lookup result.
               return ((IndexedLookup)this.payload).lookup((Integer)arg);
            case 15: {
               ListScrollState state = (ListScrollState)this.payload;
               // Negates the drag delta into scroll direction; the result is negated back, so the
               // caller gets the consumed amount in its own sign.
               float delta = -(Float)arg;
               float consumed = 0.0F;
               // Nothing is consumed when scrolling toward an edge that cannot move. For example,
               // a negative delta while canScrollForward is false returns 0.
               if((!(delta < 0.0F) || state.canScrollForward()) && (!(delta > 0.0F) || state.canScrollBackward())) {
                  // A pending scroll above half a pixel on entry is treated as an illegal state.
                  if(!(Math.abs(state.scrollToBeConsumed) <= 0.5F)) {
                     Check.throwIllegalState("entered drag with non-zero pending scroll");
                  }

                  // Amounts below half a pixel accumulate in scrollToBeConsumed until they exceed
                  // 0.5 and can be applied.
                  if(Math.abs(state.scrollToBeConsumed += delta) > 0.5F) {
                     float pending = state.scrollToBeConsumed;
                     // Rounds to whole pixels; for example, 2.6 gives 3.
                     int intDelta = MathHelpers.roundToInt(pending);
                     ListMeasureResult result = null;
                     // Fast path: shifts the last measured layout by intDelta without remeasuring.
                     // A null result means the shift cannot be done that way.
                     ListMeasureResult scrolled = ((ListMeasureResult)((StateHolder)state.layoutInfoState).getValue()).copyWithScrollDelta(intDelta, !state.hasLookaheadOccurred);
                     if(scrolled != null) {
                        ListMeasureResult approach = state.approachLayoutInfo;
                        // When an approach layout exists, both layouts must shift successfully, or
                        // the fast path is dropped.
                        if(approach != null) {
                           ListMeasureResult approachScrolled = approach.copyWithScrollDelta(intDelta, true);
                           if(approachScrolled != null) {
                              state.approachLayoutInfo = approachScrolled;
                              result = scrolled;
                           }
                        } else {
                           result = scrolled;
                        }
                     }

                     if(result != null) {
                        // Applies the shifted result and invalidates placement. Prefetch receives
                        // pending minus whatever remains in scrollToBeConsumed afterwards.
                        state.applyMeasureResult(result, state.hasLookaheadOccurred, true);
                        state.placementScopeInvalidator.setValue(UnitResult.INSTANCE);
                        state.notifyPrefetchOnScroll(pending - state.scrollToBeConsumed, result);
                     } else {
                        // Otherwise forces a full remeasure, if a remeasurement node is attached,
                        // and reports prefetch against the current layout info.
                        androidx.compose.ui.node.LayoutNode remeasurement = state.remeasurement;
                        if(remeasurement != null) {
                           remeasurement.forceRemeasure();
                        }

                        state.notifyPrefetchOnScroll(pending - state.scrollToBeConsumed, state.getLayoutInfo());
                     }
                  }

                  // Any leftover above half a pixel counts as unconsumed: it is subtracted from
                  // delta and cleared. For example, a delta of -10 with -4 left over consumes -6.
                  if(!(Math.abs(state.scrollToBeConsumed) <= 0.5F)) {
                     delta -= state.scrollToBeConsumed;
                     state.scrollToBeConsumed = 0.0F;
                  }

                  consumed = delta;
               }

               return -consumed;
            }
            case 16: {
               ItemEffectSubject subject = (ItemEffectSubject)this.payload;
               ScopeParams scope = (ScopeParams)arg;
               return new ScopeDisposable(6, subject);
            }
            case 17: {
               StateEffectSubject subject = (StateEffectSubject)this.payload;
               ScopeParams scope = (ScopeParams)arg;
               return new ScopeDisposable(8, subject);
            }
            case 18: {
               IndexedSource source = (IndexedSource)this.payload;
               return source.getAt((Integer)arg, source.fallback);
            }
            case 19: {
               // Same drag handling as kind 15, applied to the grid state.
               GridScrollState state = (GridScrollState)this.payload;
               float delta = -(Float)arg;
               float consumed = 0.0F;
               if((!(delta < 0.0F) || state.canScrollForward()) && (!(delta > 0.0F) || state.canScrollBackward())) {
                  if(!(Math.abs(state.scrollToBeConsumed) <= 0.5F)) {
                     Check.throwIllegalState("entered drag with non-zero pending scroll");
                  }

                  // Unlike the list branch, this marks that scrolling has started before anything
                  // is accumulated.
                  state.scrollStarted = true;
                  if(Math.abs(state.scrollToBeConsumed += delta) > 0.5F) {
                     float pending = state.scrollToBeConsumed;
                     // Rounds to whole pixels with Math.round.
                     int intDelta = Math.round(pending);
                     GridMeasureResult result = null;
                     GridMeasureResult scrolled = ((GridMeasureResult)((StateHolder)state.layoutInfoState).getValue()).copyWithScrollDelta(intDelta, !state.hasLookaheadOccurred);
                     if(scrolled != null) {
                        GridMeasureResult approach = state.approachLayoutInfo;
                        if(approach != null) {
                           GridMeasureResult approachScrolled = approach.copyWithScrollDelta(intDelta, true);
                           if(approachScrolled != null) {
                              state.approachLayoutInfo = approachScrolled;
                              result = scrolled;
                           }
                        } else {
                           result = scrolled;
                        }
                     }

                     if(result != null) {
                        state.applyMeasureResult(result, state.hasLookaheadOccurred, true);
                        state.placementScopeInvalidator.setValue(UnitResult.INSTANCE);
                        state.notifyPrefetchOnScroll(pending - state.scrollToBeConsumed, result);
                     } else {
                        androidx.compose.ui.node.LayoutNode remeasurement = state.remeasurement;
                        if(remeasurement != null) {
                           remeasurement.forceRemeasure();
                        }

                        state.notifyPrefetchOnScroll(pending - state.scrollToBeConsumed, state.getLayoutInfo());
                     }
                  }

                  if(!(Math.abs(state.scrollToBeConsumed) <= 0.5F)) {
                     delta -= state.scrollToBeConsumed;
                     state.scrollToBeConsumed = 0.0F;
                  }

                  consumed = delta;
               }

               return -consumed;
            }
            case 20: {
               StateRegistry registry = (StateRegistry)this.payload;
               boolean result;
               // With no registry, every value counts as savable.
               if(registry != null) {
                  result = registry.canBeSaved(arg);
               } else {
                  result = true;
               }

               return Boolean.valueOf(result);
            }
            case 21: {
               MatchCollection matches = (MatchCollection)this.payload;
               // Returns the match group at the integer index.
               return matches.groupAt(((Integer)arg).intValue());
            }
            case 22: {
               FetchMutex mutex = (FetchMutex)this.payload;
               Throwable cause = (Throwable)arg;
               // The cause is ignored; the mutex is released with a null owner.
               mutex.unlock(null);
               return UnitResult.INSTANCE;
            }
            case 23:
               return ObjectSerializer.descriptor_delegate$lambda$1$lambda$0((ObjectSerializer)this.payload, (ClassSerialDescriptorBuilder)arg);
            case 24: {
               SmoothAnimator animator = (SmoothAnimator)this.payload;
               float delta = (Float)arg;
               FloatSourceConfig config = animator.config;
               float steps = 0.0F;
               if(config.getStepSize() != 0) {
                  // Converts the delta into steps of the configured step size. For example, 240
                  // with a step of 100 gives 2.4, which rounds to 2. A zero step size leaves the
                  // offset at 0.
                  steps = delta / (float)config.getStepSize();
               }

               int offset = MathHelpers.roundToInt(steps);
               // Adds the offset to the current index, clamps the sum through coerceIndex, and
               // stores it as the target index.
               int target = config.coerceIndex(config.position.getIndex() + offset);
               ((IntStateHolder)config.targetIndexState).setIntValue(target);
               return UnitResult.INSTANCE;
            }
            case 25:
               return PluginGeneratedSerialDescriptorKt.toStringImpl$lambda$0((SerialDescriptor)this.payload, (Integer)arg);
            case 26:
               return PolymorphicSerializer.descriptor_delegate$lambda$1$lambda$0((PolymorphicSerializer)this.payload, (ClassSerialDescriptorBuilder)arg);
            case 27: {
               ValueHolder4 holder = (ValueHolder4)this.payload;
               AnimationController receiver = (AnimationController)arg;
               // Progress range semantics are set only for a positive value, using a bound of 1.0.
               if(holder.value.getFloatValue() > 0.0F) {
                  ProgressRangeInfo info = new ProgressRangeInfo(holder.value.getFloatValue(), new FloatBound(1.0F));
                  PropertyRef[] properties = SemanticsUtil.properties;
                  NamedTag key = SemanticsKeys.progressBarRangeInfo;
                  PropertyRef property = SemanticsUtil.properties[1];
                  receiver.set(key, info);
               }

               return UnitResult.INSTANCE;
            }
            case 28:
               ((LayoutNode2)this.payload).accept(arg);
               return UnitResult.INSTANCE;
            default: {
               // Runs when the recomposer's effect job completes. It builds a
               // CancellationException that chains the incoming cause, then takes one of two
               // routes depending on whether a runner job exists.
               RecomposerEngine recomposer = (RecomposerEngine)this.payload;
               Throwable cause = (Throwable)arg;
               CancellationException cancellation = new CancellationException("Recomposer effect job completed");
               cancellation.initCause(cause);
               // Holding stateLock keeps the state change and the job handling atomic with respect
               // to other code that takes the same lock.
               synchronized(recomposer.stateLock) {
                  JobHandle job = recomposer.runnerJob;
                  if(job != null) {
                     // With a runner job present, the state moves to ShuttingDown, the job is
                     // cancelled, the stored work continuation is dropped, and a completion
                     // handler is attached to finish the shutdown.
                     recomposer.state.setValue(Recomposer.State.ShuttingDown);
                     job.cancel(cancellation);
                     recomposer.workContinuation = null;
                     job.invokeOnCompletion(new ForEachDeltaItem(recomposer, 21, cause));
                  } else {
                     // With no runner job, the exception is kept as closeCause and the state goes
                     // straight to ShutDown.
                     recomposer.closeCause = cancellation;
                     recomposer.state.setValue(Recomposer.State.ShutDown);
                  }
               }

               return UnitResult.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the Throwable as it is. The cast in sneakyThrow is unchecked, so checked
         // exceptions pass through without being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions (e.g. from the XML parser) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
