/*
 * Collects static helpers for a Compose-based Android app: composition plumbing, frame-driven
 * animation loops, small array and int-heap utilities, matrix conversions, span and text checks,
 * and discovery of a class loader held by a helper thread. The animation entry points
 * animateFloat, runAnimation and animateTargetFloat all go through animateTo, which reads the
 * duration scale through getAnimationScale and advances frames with updateAnimationState, which
 * then copies each frame into the caller's AnimState with copyAnimationState. removeEntriesBelow
 * depends on binarySearchRange, and buildJoinedText builds its pieces with buildRangeItem.
 * heapOffer and heapPoll treat an IntHeapList as a max-heap and must be used together on the same
 * list. The only mutable shared state is the pair of dynamite fields, which are read and written
 * inside the synchronized loadDynamiteClassLoader.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Build
import android.os.Looper
import android.text.Spanned
import android.view.KeyEvent
import android.widget.EdgeEffect

import java.util.concurrent.CancellationException

import kotlin.coroutines.intrinsics.CoroutineSingletons

import kotlinx.coroutines.channels.BufferOverflow

/**
 * All members are exposed to Java as statics. The two dynamite fields are the only mutable state
 * here, and loadDynamiteClassLoader fills them.
 */
object ComposeUtils {

    /**
     * Holds the cached loader. Because loadDynamiteClassLoader only skips its lookup when this is
     * non-null, a null result is looked up again on the next call.
     */
    @JvmField
    var dynamiteClassLoader: ClassLoader? = null

    /**
     * Holds the helper thread found or created by loadDynamiteClassLoader. Its context class
     * loader is what gets cached in dynamiteClassLoader.
     */
    @JvmField
    var dynamiteThread: Thread? = null

    /**
     * Identity scale, with 1 for both components.
     */
    @JvmField
    val DEFAULT_SCALE = ScalePair(1.0f, 1.0f)

    @JvmField
    val DEFAULT_POOL = SortComparator2(5)

    // Full user property names, index-aligned with USER_PROPERTY_SHORT_NAMES.
    @JvmField
    val USER_PROPERTY_NAMES = arrayOf(
        "firebase_last_notification", "first_open_time", "first_visit_time",
        "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
        "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
        "ga_session_id", "last_gclid", "session_number", "session_id"
    )

    /**
     * Both arrays hold 15 entries. Because ga_session_number and session_number both map to _sno,
     * and ga_session_id and session_id both map to _sid, the mapping from short name back to full
     * name is not one-to-one.
     */
    @JvmField
    val USER_PROPERTY_SHORT_NAMES = arrayOf(
        "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se",
        "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"
    )

    /**
     * Compares only the high 32 bits of the packed value from getKeyEventMeta with keyCode; the
     * low 32 bits are ignored.
     */
    @JvmStatic
    fun matchesKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        return (BaseCodec.getKeyEventMeta(event) shr 32).toInt() == keyCode
    }

    /**
     * Returns a holder whose android Canvas draws into the bitmap produced by
     * RenderHelpers.toBitmap, so drawing on it writes into that bitmap.
     */
    @JvmStatic
    fun newCanvas(image: ImageBitmapRef): CanvasHolder {
        val canvas: Canvas = CanvasUtils.EmptyCanvas
        val holder = CanvasHolder()
        holder.canvas = Canvas(RenderHelpers.toBitmap(image))
        return holder
    }

    /**
     * The holder is built with true and must be given init(null) before it is returned.
     */
    @JvmStatic
    fun createDefaultState(): StateHolder {
        val state = StateHolder(true)
        state.init(null)
        return state
    }

    /**
     * Places value in the high 32 bits and leaves the low 32 bits zero. For example, 3 becomes
     * 0x3_0000_0000, and -1 becomes 0xFFFFFFFF_00000000.
     */
    @JvmStatic
    fun toLongHighBits(value: Int): Long {
        val defaultValue = IntPairs.defaultValue
        return value.toLong() shl 32
    }

    /**
     * Runs as a restartable composable group that keeps a PinnableItem alive across recompositions
     * and provides it under a composition local to content. changedMask carries 2-bit change
     * fields per parameter at bits 1, 4, 7 and 10, and dirty fills any field the caller left
     * unknown.
     */
    @JvmStatic
    fun collectStateFlow(
        key: Any?,
        index: Int,
        pinnedList: ListSpec,
        content: ContentBlock?,
        composer: UiComposer?,
        changedMask: Int
    ) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(872548579)
        // A zero field means the caller does not know whether key changed, so impl.changed sets 4
        // for changed or 2 for unchanged in bits 1-2.
        var dirty = if (changedMask and 6 == 0) {
            changedMask or if (impl.changed(key)) 4 else 2
        } else {
            changedMask
        }

        // The same rule applies to index in bits 4-5 (32 or 16), pinnedList in bits 7-8 (256 or
        // 128) and content in bits 10-11 (2048 or 1024).
        if (changedMask and 0x30 == 0) {
            dirty = dirty or if (impl.changed(index)) 32 else 16
        }
        if (changedMask and 0x180 == 0) {
            dirty = dirty or if (impl.changed(pinnedList)) 256 else 128
        }
        if (changedMask and 0x0c00 == 0) {
            dirty = dirty or if (impl.changed(content)) 2048 else 1024
        }
        // If all four fields say unchanged, dirty and 0x493 is exactly 1170 (2+16+128+1024) when
        // bit 0 is clear, so the second argument is false. Otherwise the body runs, and when it
        // does not, the group is skipped.
        if (impl.shouldExecute(dirty and 0x0001, dirty and 0x0493 != 1170)) {
            // A new item is remembered when key or pinnedList is a different instance, or when the
            // slot still holds EMPTY on the first composition.
            val invalid = impl.changedInstance(key) or impl.changedInstance(pinnedList)
            var remembered = impl.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (invalid || remembered === empty) {
                remembered = PinnableItem(key, pinnedList)
                impl.updateRememberedValue(remembered)
            }
            val item = remembered as PinnableItem
            // The remembered item is reused, but index is written on every pass so it follows the
            // current position.
            item.index = index
            val state = item.state

            val localKey: LocalKey = ComposeLambdaKeys.key
            // Reads the PinnableItem currently provided from above under the same key. It becomes
            // this item's parent state.
            val provided = impl.consume(localKey) as PinnableItem?

            // The state is updated without notifying snapshot read observers.
            val snapshot = RuntimeHelpers.currentSnapshot()
            val readObserver = if (snapshot != null) snapshot.readObserver() else null
            val previousSnapshot = RuntimeHelpers.makeCurrentNonObservable(snapshot)
            try {
                // Acts only when the provided item differs from the stored one. If this item's
                // count is above zero, release goes to the previously stored item and acquire to
                // the new one, which keeps those calls paired.
                if (provided !== (state as SnapshotStateValue).value) {
                    state.value = provided
                    if (item.count > 0) {
                        val previous = item.previous
                        previous?.release()
                        if (provided != null) {
                            provided.acquire()
                        }
                        item.previous = provided
                    }
                }
            } finally {
                // The finally block restores the previous snapshot even if release or acquire
                // throws, so read observation resumes for the rest of the composition.
                RuntimeHelpers.restoreNonObservable(snapshot, previousSnapshot, readObserver)
            }

            // This rememberedValue reads the slot after the one that holds the item, so the two
            // remember blocks must keep this order. The callback is rebuilt whenever the item
            // instance changes.
            val itemChanged = impl.changedInstance(item)
            var callback: Any? = impl.rememberedValue()
            if (itemChanged || callback === empty) {
                callback = ComposeLambda2(17, item)
                impl.updateRememberedValue(callback)
            }

            Effects.disposableEffect(
                item,
                callback as ValueCallback,
                impl
            )

            // The last argument moves content's field from bits 10-11 down to bits 4-5 and sets
            // bit 3. For example, a changed content (2048) gives 2048 shr 6 = 32, and 32 or 8 =
            // 40.
            LocalProviders.provide(
                localKey.get(item),
                content,
                impl,
                dirty shr 6 and 0x70 or 8
            )
        } else {
            impl.skipToGroupEnd()
        }
        // A non-null scope receives a lambda capturing all arguments and the original changedMask,
        // not dirty.
        val scope: RestartScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.block = ComposeLambda(key, index, pinnedList, content, changedMask, 2)
        }
    }

    /**
     * Estimates how far a fling at this velocity would travel and compares that with the edge
     * effect's current stretch times size. If the fling fits within it, the velocity goes to
     * onAbsorb and is returned; otherwise nothing is absorbed and 0 is returned.
     */
    @JvmStatic
    fun absorbEdgeVelocity(
        effect: EdgeEffect,
        velocity: Float,
        size: Float,
        density: DensityScope
    ): Float {
        val friction = ScrollerConstants.SCROLL_FRICTION
        // 386.0878 is gravity in inches per second squared
        val physicalCoefficient = (density.getDensity() * 386.0878f * 160.0f * 0.84f).toDouble()

        val delta = (Math.abs(velocity) * 0.35f).toDouble()
        val scaledFriction = ScrollerConstants.SCROLL_FRICTION * physicalCoefficient
        // The next three lines compute scaledFriction * (0.35|v| / scaledFriction) ^
        // (DECELERATION_EXPONENT / DECELERATION_OFFSET), written as exp of a scaled natural log.
        val logValue = Math.log(delta / scaledFriction)
        val exponent = ScrollerConstants.DECELERATION_EXPONENT / ScrollerConstants.DECELERATION_OFFSET * logValue
        val flingDistance = (kotlin.math.exp(exponent) * scaledFriction).toFloat()

        val sdk = Build.VERSION.SDK_INT
        // Below API 31 the stretch distance is taken as 0, so the absorb branch is entered only
        // when the computed distance is not above 0.
        val edgeDistance: Float =
            if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0.0f
        if (flingDistance <= edgeDistance * size) {
            val intVelocity = MathHelpers.roundToInt(velocity)
            if (sdk >= 31) {
                effect.onAbsorb(intVelocity)
                return velocity
            }
            // Before API 31, onAbsorb is called only on a finished effect, but velocity is still
            // returned either way.
            if (effect.isFinished) {
                effect.onAbsorb(intVelocity)
            }
            return velocity
        }
        return 0.0f
    }

    @JvmStatic
    fun createUniformCorners(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundedBox {
        // The high 32 bits are the x radius and the low 32 bits the y radius, both as raw float
        // bits. For any non-NaN pattern, repacking gives back the same Long, and that value is
        // used for all four corners.
        val x = Float.fromBits((radius shr 32).toInt())
        val y = Float.fromBits((radius and 4294967295L).toInt())
        val packed = ((java.lang.Float.floatToRawIntBits(x)
            .toLong()) shl 32) or ((java.lang.Float.floatToRawIntBits(y)
            .toLong()) and 4294967295L)
        return RoundedBox(
            left,
            top,
            right,
            bottom,
            packed,
            packed,
            packed,
            packed
        )
    }

    // Hand-written state machine: label 0 starts, label 1 resumes after an awaited event.
    @JvmStatic
    fun awaitFirstMatch(scope: ValueProvider, continuation: SuspendFrame): Any? {
        var currentScope: ValueProvider = scope

        // A set sign bit in label marks a re-entry with this method's own continuation. Clearing
        // it lets the same frame resume; any other continuation is wrapped in a new frame.
        val frame = if (continuation is AwaitFirstContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            AwaitFirstContinuation(continuation)
        }
        var result = frame.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = frame.label
        // Label 1 means execution resumed after an await, so the scope saved in L$0 is restored
        // before the loop reads the event.
        if (label != 0) {
            if (label != 1) {
                ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            currentScope = frame.`L$0` as ValueProvider
            CoroutineIntrinsics.check(result)
        } else {
            CoroutineIntrinsics.check(result)
            frame.`L$0` = currentScope
            frame.label = 1
            result = ValueProvider.await(currentScope, frame)
            if (result === suspended) {
                return suspended
            }
        }
        do {
            val event = result as PointerEventData
            val type = event.tag
            val changes = event.items

            // Only events whose tag has bit 0x02 or 0x40 set are examined; any other event just
            // triggers the next await.
            if (type and 0x42 != 0) {
                val count = changes.size
                var position = 0
                while (true) {
                    // The index reaches count only when every change passed isFlagged, and then
                    // the first change is the result.
                    if (position >= count) {
                        return changes[0]
                    }
                    if (!ComposeUtils2.isFlagged(changes[position] as PointerChange)) {
                        break
                    }
                    position++
                }
            }
            // The scope is stored and label set to 1 before each await, so a suspended call can
            // re-enter at the label 1 branch.
            frame.`L$0` = currentScope
            frame.label = 1
            result = ValueProvider.await(currentScope, frame)
        } while (result !== suspended)
        return suspended
    }

    /**
     * Returns a new array two longer, with first and second at index and index+1 and the old tail
     * moved up by two. For example, [a,b,c] with index 1 gives [a,first,second,b,c]. index must
     * lie in 0..size.
     */
    @JvmStatic
    fun insertTwo(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
        val copy = arrayOfNulls<Any?>(array.size + 2)
        ArrayUtils.copyIntoWithDefaults(0, index, 6, array, copy)
        ArrayUtils.copyInto(index + 2, index, array.size, array, copy)
        copy[index] = first
        copy[index + 1] = second
        return copy
    }

    /**
     * Returns a new array two shorter with the entries at index and index+1 dropped. For example,
     * [a,b,c,d] with index 1 gives [a,d]. An array shorter than 2 makes arrayOfNulls throw
     * NegativeArraySizeException.
     */
    @JvmStatic
    fun removeTwo(index: Int, array: Array<Any?>): Array<Any?> {
        val copy = arrayOfNulls<Any?>(array.size - 2)
        ArrayUtils.copyIntoWithDefaults(0, index, 6, array, copy)
        ArrayUtils.copyInto(index, index + 2, array.size, array, copy)
        return copy
    }

    /**
     * Returns a new array one shorter with the entry at index dropped. For example, [a,b,c] with
     * index 2 gives [a,b].
     */
    @JvmStatic
    fun removeOne(index: Int, array: Array<Any?>): Array<Any?> {
        val copy = arrayOfNulls<Any?>(array.size - 1)
        ArrayUtils.copyIntoWithDefaults(0, index, 6, array, copy)
        ArrayUtils.copyInto(index, index + 1, array.size, array, copy)
        return copy
    }

    /**
     * Expects list to be sorted ascending by count. It starts at the first position for location
     * and removes consecutive entries while their count is below limit, stopping at the first
     * entry whose count is at or above limit.
     */
    @JvmStatic
    fun removeEntriesBelow(
        list: MutableList<PendingEntry>,
        location: Int,
        limit: Int
    ) {
        var index = binarySearchRange(location, list)
        // Turns the encoded miss -(insertion+1) back into the insertion point. For example, -3
        // becomes -2 and then 2.
        if (index < 0) {
            index++
            index = -index
        }
        while (index < list.size && list[index].count < limit) {
            list.removeAt(index)
        }
    }

    // Hand-written state machine: label 0 starts the animation, labels 1 and 2 resume after a frame.
    @JvmStatic
    fun animateTo(
        state: AnimState,
        animation: Sized2,
        startTimeNanos: Long,
        onFrame: ValueCallback,
        continuation: ContinuationBase
    ): Any? {
        var currentAnimation = animation
        val infinitePolicyKey = ContextKeys.INFINITE_POLICY
        // As in awaitFirstMatch, a set sign bit in label marks a resume of this method's own
        // frame.
        val frame = if (continuation is DispatchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            DispatchContinuation(continuation)
        }
        val result = frame.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = frame.label
        val holder: ObjectHolder
        var currentState: AnimState = state
        var currentOnFrame: ValueCallback = onFrame
        var initialValue: Any? = null
        var initialVelocity: VectorValues? = null
        // Both resume labels restore state, animation, callback and holder from L$0-L$3.
        // initialValue and initialVelocity stay null then, because only the label 0 path uses
        // them.
        if (label != 0) {
            if (label != 1 && label != 2) {
                ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            holder = frame.`L$3` as ObjectHolder
            currentOnFrame = frame.`L$2` as ValueCallback
            currentAnimation = frame.`L$1` as Sized2
            currentState = frame.`L$0` as AnimState
        } else {
            CoroutineIntrinsics.check(result)
            initialValue = animation.getValue(0L)
            initialVelocity = animation.getVelocity(0L)
            holder = ObjectHolder()
        }
        try {
            if (label != 0) {
                CoroutineIntrinsics.check(result)
            } else if (startTimeNanos == Long.MIN_VALUE) {
                val durationScale = getAnimationScale(frame.context)
                val firstFrame = StartFrameCallback(
                    holder, initialValue, animation, initialVelocity, state, durationScale, onFrame
                )
                frame.`L$0` = state
                frame.`L$1` = animation
                frame.`L$2` = onFrame
                frame.`L$3` = holder
                frame.label = 1
                // If the context holds an INFINITE_POLICY element, an infinite animation throws
                // ClassCastException instead of awaiting a frame.
                val frameResult = if (animation.isInfinite()) {
                    if (frame.context.get(infinitePolicyKey) != null) {
                        throw ClassCastException()
                    }
                    FrameClocks.of(frame.context).awaitFrame(firstFrame, frame)
                } else {
                    val scaled = ScaledFrameCallback(firstFrame, 2)
                    FrameClocks.of(frame.context).awaitFrame(scaled, frame)
                }
                if (frameResult === suspended) {
                    return suspended
                }
            } else {
                // With a known start time, the data is built at once, using startTimeNanos as both
                // the start and the last frame time.
                val data = AnimationData(
                    initialValue,
                    animation.getTypeConverter(),
                    initialVelocity,
                    startTimeNanos,
                    animation.getTargetValue(),
                    startTimeNanos,
                    CancelCallback(state, 0)
                )
                val durationScale = getAnimationScale(frame.context)
                // The first frame is applied at once. Its play time is (start - start) / scale =
                // 0, unless the scale is 0, in which case animation.getCurrent() is used.
                updateAnimationState(data, startTimeNanos, durationScale, animation, state, onFrame)
                holder.element = data
            }
            // Both resumed labels and the no-start-time path arrive here. Each pass checks the
            // running flag, which updateAnimationState clears once the animation reaches its end.
            while (true) {
                val current = holder.element as AnimationData
                if (!((current.isRunning as SnapshotStateValue).value as Boolean)) {
                    return UnitResult.INSTANCE
                }
                // The scale is read again before every frame, so a changed value from the
                // context's provider applies from the next frame on.
                val durationScale = getAnimationScale(frame.context)
                val nextFrame = NextFrameCallback(holder, durationScale, currentAnimation, currentState, currentOnFrame)
                frame.`L$0` = currentState
                frame.`L$1` = currentAnimation
                frame.`L$2` = currentOnFrame
                frame.`L$3` = holder
                frame.label = 2
                val frameResult = if (currentAnimation.isInfinite()) {
                    if (frame.context.get(infinitePolicyKey) != null) {
                        throw ClassCastException()
                    }
                    FrameClocks.of(frame.context).awaitFrame(nextFrame, frame)
                } else {
                    val scaled = ScaledFrameCallback(nextFrame, 2)
                    FrameClocks.of(frame.context).awaitFrame(scaled, frame)
                }
                if (frameResult === suspended) {
                    return suspended
                }
            }
        } catch (e: CancellationException) {
            // On cancellation the shared data is marked not running. The state's own flag is
            // cleared only if the state still holds this run's last frame time, and then the
            // exception is rethrown.
            val element = holder.element as AnimationData?
            if (element != null) {
                (element.isRunning as SnapshotStateValue).value = false
            }
            val element1 = holder.element as AnimationData?
            if (element1 != null && element1.lastFrameTimeNanos == currentState.lastFrameTimeNanos) {
                currentState.isRunning = false
            }
            throw e
        }
    }

    // Inserts value into the max-heap unless it is already at the top or at the end.
    @JvmStatic
    fun heapOffer(heap: IntHeapList, value: Int) {
        // Only the top and last slots are checked, so a value equal to an element elsewhere is
        // added again. heapPoll pops all copies of the maximum.
        if (heap.size != 0) {
            if (heap.get(0) == value || heap.get(heap.size - 1) == value) {
                return
            }
        }

        var index = heap.size
        heap.add(value)
        while (index > 0) {
            val parent: Int = ((index + 1) ushr 1) - 1
            val parentValue = heap.get(parent)
            if (value > parentValue) {
                heap.set(index, parentValue)
                index = parent
            } else {
                break
            }
        }
        heap.set(index, value)
    }

    /**
     * Animates a float from 0 to target, starting at the next frame. Bit 8 in mask swaps spec for
     * a default spring. The result is COROUTINE_SUSPENDED while running and UnitResult otherwise.
     */
    @JvmStatic
    fun animateFloat(
        target: Float,
        spec: AnimationSpecHolder?,
        onUpdate: PairCallback?,
        block: SuspendBlock,
        mask: Int
    ): Any? {
        var currentSpec = spec
        if ((mask and 8) != 0)
            currentSpec = RuntimeHelpers.springWithDefaults(0.0f, 0.0f, null, 7)
        val converter = ComposeUtils2.DEFAULT

        val start = java.lang.Float(0.0f)
        val end = java.lang.Float(target)
        val zero = java.lang.Float(0.0f)
        val toVector = converter.startValue as ValueCallback
        // The initial velocity is the converted zero. If converting gives null, a copy of the
        // converted start value is used instead.
        val zeroVector = toVector.invoke(zero) as VectorValues?
        val velocity = if (zeroVector != null) zeroVector else {
            val startVector = toVector.invoke(start) as VectorValues
            startVector.copy()
        }

        val starter = AnimationStarter(
            currentSpec,
            converter,
            start,
            end,
            velocity
        )
        val callback = ComposeLambda3(onUpdate, 1)

        val unit = UnitResult.INSTANCE
        var outcome: Any? = animateTo(
            state = AnimState(
                converter,
                start,
                velocity,
                56
            ),
            animation = starter,
            startTimeNanos = Long.MIN_VALUE,
            onFrame = callback,
            continuation = block
        )
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Every outcome other than suspension is reported as UnitResult.
        if (outcome !== suspended) {
            outcome = unit
        }
        if (outcome === suspended) {
            return outcome
        }

        return unit
    }

    /**
     * Starts a decay from the state's current value and velocity. When sequential is true it
     * continues from the state's last frame time; otherwise it waits for the next frame to start.
     */
    @JvmStatic
    fun runAnimation(
        state: AnimState,
        decaySpec: DecaySpecHolder,
        sequential: Boolean,
        onFrame: ValueCallback,
        continuation: ContinuationBase
    ): Any? {
        val value = (state.valueState as SnapshotStateValue).value
        val velocity = state.velocity
        val converter = state.animationSpec

        val outcome = animateTo(
            state = state,
            animation = AnimationListenerHolder(decaySpec, converter, value, velocity),
            startTimeNanos = if (sequential) state.lastFrameTimeNanos else Long.MIN_VALUE,
            onFrame = onFrame,
            continuation = continuation
        )
        if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome
        }

        return UnitResult.INSTANCE
    }

    /**
     * Links tagged and future in both directions so that ResultCallback can complete the future
     * when deferred finishes. The tag holds the class until registration succeeds and then holds a
     * descriptive string.
     */
    @JvmStatic
    fun asListenableFuture(deferred: DeferredValue): ResultFuture {
        val tagged = TaggedFuture()
        tagged.future = ResultFutureBase()
        val future = ResultFuture(tagged)
        tagged.completer = future
        tagged.tag = DeferredCompletionTag::class.java
        try {
            deferred.await(ResultCallback(tagged, deferred))
            tagged.tag = "Deferred.asListenableFuture"
        } catch (exception: Exception) {
            future.delegate.setException(exception)
        }
        return future
    }

    /**
     * Works like runAnimation but heads for target with spec, starting from the state's current
     * value and velocity.
     */
    @JvmStatic
    fun animateTargetFloat(
        state: AnimState,
        target: Float?,
        spec: AnimationSpecHolder,
        sequential: Boolean,
        onFrame: ValueCallback,
        continuation: ContinuationBase
    ): Any? {
        val value = (state.valueState as SnapshotStateValue).value
        val converter = state.animationSpec
        val velocity = state.velocity
        val outcome = animateTo(
            state,
            AnimationStarter(spec, converter, value, target, velocity),
            if (sequential) state.lastFrameTimeNanos else Long.MIN_VALUE,
            onFrame,
            continuation
        )
        if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome
        }
        return UnitResult.INSTANCE
    }

    @JvmStatic
    fun withGestureListener(
        modifier: ChainedModifier,
        connection: GestureConnection,
        dispatcher: GestureDispatcher
    ): ChainedModifier {
        // The gesture node is appended after everything already in modifier's chain.
        return modifier.then(GestureNode(connection, dispatcher))
    }

    /**
     * Walks the group tree depth first and adds the value of each node group to out. A non-node
     * group is not added itself; its children are visited instead.
     */
    @JvmStatic
    fun collectLeaves(reader: SlotTableGroup, out: ArrayList<Any?>, group: Int) {
        val isNode = reader.isGroup(group)
        val groups = reader.groups
        if (isNode) {
            out.add(reader.get(group))
        } else {
            // Each group occupies five ints; the fourth holds the group's size.
            val size = groups[group * 5 + 3]
            val end = group + size
            var child = group + 1
            while (child < end) {
                collectLeaves(reader, out, child)
                // A group's size counts itself and all its descendants, so adding it jumps to the
                // next sibling. For example, group 0 of size 4 with children 1 (size 2) and 3
                // visits 1 and 3 but not 2 directly.
                child += groups[child * 5 + 3]
            }
        }
    }

    @JvmStatic
    fun withCallback(modifier: ChainedModifier, callback: ModifierCallback): ChainedModifier {
        return modifier.then(RecordDelegateWrapper(callback))
    }

    /**
     * Advances one frame and then writes the result into state before calling onFrame, so the
     * callback sees a state that already matches this frame.
     */
    @JvmStatic
    fun updateAnimationState(
        data: AnimationData,
        frameTimeNanos: Long,
        durationScale: Float,
        animation: Sized2,
        state: AnimState,
        onFrame: ValueCallback
    ) {
        val playTimeNanos: Long
        if (durationScale == 0.0f) {
            playTimeNanos = animation.getCurrent()
        } else {
            val startTime: Long = data.startTime
            // The play time is the elapsed time divided by the scale. For example, start
            // 1_000_000_000, frame 1_032_000_000 and scale 2 give 16_000_000 ns.
            playTimeNanos = ((frameTimeNanos - startTime) / durationScale).toLong()
        }
        data.lastFrameTimeNanos = frameTimeNanos
        val value = animation.getValue(playTimeNanos)
        (data.valueState as SnapshotStateValue).value = value
        data.velocity = animation.getVelocity(playTimeNanos)
        val running = data.isRunning
        // Reaching the end stamps the finish time with this frame's time and clears isRunning,
        // which ends the loop in animateTo.
        if (animation.isAtOrBeyond(playTimeNanos)) {
            data.finishedTimeNanos = data.lastFrameTimeNanos
            (running as SnapshotStateValue).value = false
        }
        copyAnimationState(data, state)
        onFrame.invoke(data)
    }

    @JvmStatic
    fun resolveNestedScroll(node: ModifierNodeBase, inRoot: Boolean, clip: Boolean): Rect2 {
        // A detached node yields Rect2.ZERO. Otherwise the result is either the root bounds or the
        // coordinator's rect with the clip flag applied.
        if (!node.node.isAttached) {
            return Rect2.ZERO
        }

        if (inRoot) {
            return NodeTraverser.getOrNull(
                node,
                8
            ).getRootBounds()
        } else {
            val coordinator = NodeTraverser.getOrNull(
                node,
                8
            )
            return Creator.getFor(coordinator).getRect(coordinator, clip)
        }
    }

    /**
     * Runs a binary search on count ascending and returns the index of a match, or -(insertion+1)
     * on a miss. For example, counts [2,5,9] with location 6 end with low 2 and return -3.
     */
    @JvmStatic
    fun binarySearchRange(location: Int, list: List<PendingEntry>): Int {
        var high = list.size - 1
        var low = 0
        while (low <= high) {
            // The unsigned shift halves the sum without letting it go negative if low + high
            // overflows.
            val middle = (low + high) ushr 1
            val comparison = ObjectsUtil.compare(list[middle].count, location)
            if (comparison < 0) {
                low = middle + 1
                continue
            }
            if (comparison <= 0) {
                return middle
            }
            high = middle - 1
        }
        low++
        return -low
    }

    @JvmStatic
    fun createUnitState(): StateValue {
        // Creates a state holding UnitResult.INSTANCE with StatePolicies.POLICY as its policy.
        return androidx.compose.runtime.OooO0o.OooO0oo(UnitResult.INSTANCE, StatePolicies.POLICY)
    }

    @JvmStatic
    fun getAnimationScale(context: CoroutineContextRef): Float {
        // If the context has no DURATION_SCALE element, the scale is 1.
        val provider = context.get(ContextKeys.DURATION_SCALE) as ValueProvider3?

        val scale: Float
        if (provider != null) {
            scale = provider.getValue()
        } else {
            scale = 1.0f
        }

        // Negative values go to throwIllegalArgument, and so does NaN, because NaN >= 0 is false.
        // A scale of 0 passes and makes updateAnimationState use getCurrent().
        if (scale >= 0.0f) {
            return scale
        } else {
            Preconditions3.throwIllegalArgument("negative scale factor")
        }
        return scale
    }

    @JvmStatic
    fun createChannelFlow(
        source: FusibleFlowSource,
        context: CoroutineContextRef?,
        capacity: Int,
        overflow: BufferOverflow?,
        mask: Int
    ): FlowHandle {
        // Each mask bit replaces one argument with its default: bit 1 uses EmptyContext, bit 2
        // uses a capacity of -3, and bit 4 uses SUSPEND.
        return source.create(
            if ((mask and 1) != 0) EmptyContext.INSTANCE else context,
            if ((mask and 2) != 0) -3 else capacity,
            if ((mask and 4) != 0) BufferOverflow.SUSPEND else overflow
        )
    }

    @JvmStatic
    fun hasSpanOfType(spanned: Spanned, type: Class<*>): Boolean {
        // Starting from -1 lets a span beginning at 0 count as a transition. Any span of the type
        // inside the text gives a transition below length, while empty text has limit 0 and gives
        // false.
        return spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length
    }

    @JvmStatic
    fun extractBits(value: Int, shift: Int): Int {
        // Returns the 5-bit field at shift. For example, 416 (0b1101_00000) with shift 5 gives 13.
        return value shr shift and 31
    }

    /**
     * Searches sorted keys that may repeat and returns the index where both key and value match. A
     * missing key gives the negative result from the search, and a present key with no matching
     * value gives ~after, the slot just past the run of equal keys.
     */
    @JvmStatic
    fun indexOfKey(map: SparseArrayLike, value: Any?, key: Int): Int {
        val size = map.size
        if (size == 0) {
            return -1
        }
        var found: Int
        try {
            found = ComposeUtils2.binarySearch(size, key, map.keys)
        } catch (unused: IndexOutOfBoundsException) {
            ErrorReporter.reportIndexFailure()
            // A search failure is reported and 0 is returned instead of the exception being passed
            // on.
            return 0
        }
        if (found < 0 || ObjectsUtil.equals(value, map.values[found])) {
            return found
        }
        // Equal key at index found. The neighbours might have a match
        var after = found + 1
        // For example, with keys [1,3,3,3,7] and values [a,b,c,d,e], key 3 and value z: the scan
        // upward ends at 4, the scan downward finds nothing, and the result is ~4 = -5.
        while (after < size && map.keys[after] == key) {
            if (ObjectsUtil.equals(value, map.values[after])) {
                return after
            }
            after++
        }
        found--
        while (found >= 0 && map.keys[found] == key) {
            if (ObjectsUtil.equals(value, map.values[found])) {
                return found
            }
            found--
        }
        return after.inv()
    }

    @JvmStatic
    fun disposeComposition(result: ComposeResult) {
        NodeTraverser.getOrCreate(result).dispose()
    }

    @JvmStatic
    fun isAsciiDigit(c: Char): Boolean {
        // ':' follows '9' in ASCII, so this accepts exactly '0' through '9'.
        return '0' <= c && c < ':'
    }

    // Loads the 3x3 part of a 4x4 array into the matrix and leaves the array as it was.
    @JvmStatic
    fun transpose3x3(matrix: Matrix, values: FloatArray) {
        // This undoes toMatrix4x4. It reads indices 0,4,12 / 1,5,13 / 3,7,15 of a column-major 4x4
        // array, whose z row and column are dropped, as the row-major 3x3 array that setValues
        // reads. values needs at least 16 entries.
        val v0 = values[0]
        val v1 = values[1]
        val v2 = values[2]
        val v3 = values[3]
        val v4 = values[4]
        val v5 = values[5]
        val v6 = values[6]
        val v7 = values[7]
        val v8 = values[8]
        val v12 = values[12]
        val v13 = values[13]
        val v15 = values[15]
        values[0] = v0
        values[1] = v4
        values[2] = v12
        values[3] = v1
        values[4] = v5
        values[5] = v13
        values[6] = v3
        values[7] = v7
        values[8] = v15
        matrix.setValues(values)
        // Restoring entries 0-8 after setValues leaves the caller's 4x4 array unchanged.
        values[0] = v0
        values[1] = v1
        values[2] = v2
        values[3] = v3
        values[4] = v4
        values[5] = v5
        values[6] = v6
        values[7] = v7
        values[8] = v8
    }

    @JvmStatic
    fun hasUniformCorners(rect: RoundedBox): Boolean {
        // Compares raw bits, so the x and y radii must have identical float bits, which means 0.0
        // and -0.0 count as different. For example, 4f in both halves has high and low both
        // 0x40800000.
        val radius = rect.topLeftRadius
        return radius ushr 32 == (radius and 4294967295L) &&
            radius == rect.topRightRadius &&
            radius == rect.bottomRightRadius &&
            radius == rect.bottomLeftRadius
    }

    /**
     * The slot is set to EMPTY before the check, so it is cleared even when its previous value was
     * not expected. A mismatch is judged by identity and goes to ComposeTrace.fail.
     */
    @JvmStatic
    fun releaseSlot(writer: SlotTableWriter, anchor: Int, expected: Any?) {
        val slotIndex = writer.indexOf(anchor)
        val slots = writer.slots
        val actual = slots[slotIndex]

        slots[slotIndex] = ComposerConstants.EMPTY
        if (expected === actual) {
            return
        }
        ComposeTrace.fail("Slot table is out of sync (expected $expected, got $actual)")
    }

    @JvmStatic
    fun toMatrix4x4(matrix: Matrix, values: FloatArray) {
        // Expands the row-major 3x3 from getValues into a column-major 4x4. The z row and column
        // become identity, with entry 10 set to 1, and the perspective row goes to entries 3, 7
        // and 15. values needs at least 16 entries.
        matrix.getValues(values)
        val v0 = values[0]
        val v1 = values[1]
        val v2 = values[2]
        val v3 = values[3]
        val v4 = values[4]
        val v5 = values[5]
        val v6 = values[6]
        val v7 = values[7]
        val v8 = values[8]

        values[0] = v0
        values[1] = v3
        values[2] = 0.0f
        values[3] = v6
        values[4] = v1
        values[5] = v4
        values[6] = 0.0f
        values[7] = v7
        values[8] = 0.0f
        values[9] = 0.0f
        values[10] = 1.0f
        values[11] = 0.0f
        values[12] = v2
        values[13] = v5
        values[14] = 0.0f
        values[15] = v8
    }

    @JvmStatic
    fun buildJoinedText(
        start: Int?,
        end: Int?,
        width: Int?,
        transformer: Transformer3,
        text: String,
        signed: Boolean
    ): ListPair? {
        // A signed value shifts both bounds up by one, and buildRangeItem shifts them back down. A
        // missing start means 1, and a missing end means Int.MAX_VALUE.
        var from = (start ?: 1) + (if (signed) 1 else 0)
        val to = if (end != null) {
            end + (if (signed) 1 else 0)
        } else {
            Int.MAX_VALUE
        }
        val padded = width ?: 0
        val min = Math.min(to, padded)
        // Once from reaches the smaller of to and width, a single range item covers from..to.
        if (from >= min) {
            return buildRangeItem(signed, transformer, text, from, to)
        }
        var joined = buildRangeItem(signed, transformer, text, from, from)

        val empty = ListPairType.EMPTY
        // Each step wraps the previous result with the item for the next index plus a spacer. For
        // example, start 1, no end, width 3 and unsigned give items 1, 2 and 3 nested this way,
        // followed below by an item for 4..Int.MAX_VALUE.
        while (from < min) {
            from++
            joined = ListPair(
                empty,
                CollectionHelpers.listOf(
                    arrayOf(
                        buildRangeItem(signed, transformer, text, from, from),
                        RenderHelpers.toLines(
                            CollectionHelpers.listOf(
                                arrayOf(ListPair(CollectionHelpers.toText(TextSpan(" ")), empty), joined)
                            )
                        )
                    )
                )
            )
        }
        // A width beyond to adds padded - to spaces in front. A width equal to to returns the
        // nesting as it is.
        if (padded > to) {
            val padding = TextSpan(StringHelpers.repeat(padded - to, " "))
            return RenderHelpers.toLines(
                CollectionHelpers.listOf(arrayOf(ListPair(CollectionHelpers.toText(padding), empty), joined))
            )
        }
        if (padded == to) {
            return joined
        }
        return ListPair(
            empty,
            CollectionHelpers.listOf(arrayOf(buildRangeItem(signed, transformer, text, padded + 1, to), joined))
        )
    }

    // Pops every copy of the maximum from the heap and returns it.
    @JvmStatic
    fun heapPoll(heap: IntHeapList): Int {
        // Each pass moves the last element to the root and sifts it down, with children of slot i
        // at 2i+1 and 2i+2. For example, [9,9,4,1] returns 9 and leaves [4,1].
        val size = heap.size
        val top = heap.get(0)
        while (heap.size != 0 && heap.get(0) == top) {
            var count = heap.size
            if (count == 0) {
                ComposeRuntime.fail("IntList is empty.")
                return 0
            }
            val data = heap.data
            count--
            heap.set(0, data[count])
            heap.removeAt(heap.size - 1)
            val newSize = heap.size
            val half = newSize ushr 1
            var index = 0
            while (index < half) {
                val current = heap.get(index)
                val right = (index + 1) * 2
                val left = right - 1
                val leftValue = heap.get(left)
                if (right < newSize) {
                    val rightValue = heap.get(right)
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            heap.set(index, rightValue)
                            heap.set(right, current)
                            index = right
                            continue
                        }
                        break
                    }
                }
                if (leftValue <= current) {
                    break
                }
                heap.set(index, leftValue)
                heap.set(left, current)
                index = left
            }
        }
        return top
    }

    @JvmStatic
    fun buildRangeItem(signed: Boolean, transformer: Transformer3, text: String, from: Int, to: Int): ListPair? {
        // The upper bound must be at least 1, or at least 2 when signed; otherwise the failure is
        // reported and null is returned. A signed item gets a leading "-" and bounds lowered by
        // one.
        if (to >= (if (signed) 1 else 0) + 1) {
            val items = CollectionHelpers.mutableListOf()
            if (signed) {
                items.add(TextSpan("-"))
            }
            items.add(
                NumberParser(
                    CollectionHelpers.toText(
                        RangeSpan(from - (if (signed) 1 else 0), to - (if (signed) 1 else 0), transformer, text, signed)
                    )
                )
            )
            val built = items.build()
            return ListPair(built, ListPairType.EMPTY)
        }
        ErrorReporter.report("Check failed.")
        return null
    }

    /**
     * Copies the value, finish time, last frame time and running flag from data into state. The
     * velocity is copied element by element for as many elements as state's own vector has.
     */
    @JvmStatic
    fun copyAnimationState(data: AnimationData, state: AnimState) {
        val value = (data.valueState as SnapshotStateValue).value
        (state.valueState as SnapshotStateValue).value = value
        val target = state.velocity
        val source = data.velocity
        val size = target.size
        var index = 0
        while (index < size) {
            target.set(source.get(index), index)
            index++
        }
        state.finishedTimeNanos = data.finishedTimeNanos
        state.lastFrameTimeNanos = data.lastFrameTimeNanos
        state.isRunning = (data.isRunning as SnapshotStateValue).value as Boolean
    }

    /**
     * Finds or creates a thread group named dynamiteLoader under the main thread's group, then
     * finds or starts a thread named GmsDynamite in it. The result is that thread's context class
     * loader as read at this moment. A started thread begins with a null context loader, so the
     * value depends on what that thread sets.
     */
    @JvmStatic
    @Synchronized
    fun loadDynamiteClassLoader(): ClassLoader? {
        if (dynamiteClassLoader == null) {
            var thread = dynamiteThread
            var loader: ClassLoader? = null
            if (thread == null) {
                val threadGroup = Looper.getMainLooper().thread.threadGroup
                thread = if (threadGroup == null) {
                    null
                } else {
                    // The lock is the shared Void class object, so any other code synchronizing on
                    // it waits on this search too.
                    synchronized(Void::class.java) {
                        var found: Thread? = null
                        try {
                            val activeGroupCount = threadGroup.activeGroupCount()
                            val groups = arrayOfNulls<ThreadGroup>(activeGroupCount)
                            threadGroup.enumerate(groups)
                            var group: ThreadGroup? = null
                            var groupIndex = 0
                            while (groupIndex < activeGroupCount) {
                                if ("dynamiteLoader" == groups[groupIndex]!!.name) {
                                    group = groups[groupIndex]
                                    break
                                }
                                groupIndex++
                            }
                            if (group == null) {
                                group = ThreadGroup(threadGroup, "dynamiteLoader")
                            }
                            val activeCount = group.activeCount()
                            val threads = arrayOfNulls<Thread>(activeCount)
                            group.enumerate(threads)

                            var threadIndex = 0
                            while (threadIndex < activeCount) {
                                if ("GmsDynamite" == threads[threadIndex]!!.name) {
                                    found = threads[threadIndex]
                                    break
                                }
                                threadIndex++
                            }
                            if (found == null) {
                                try {
                                    val created = NodeTraverserThread(group, "GmsDynamite")
                                    found = created
                                    created.contextClassLoader = null
                                    created.start()
                                } catch (e: SecurityException) {
                                    // sized for a message that is never built
                                    StringBuilder(e.message.toString().length + 39)
                                }
                            }
                        } catch (e: SecurityException) {
                            // A SecurityException during the search leaves no thread this time.
                            // Because thread is stored as null, the next call searches again.
                            found = null
                            StringBuilder(e.message.toString().length + 39)
                        }
                        found
                    }
                }
                dynamiteThread = thread
            }
            if (thread != null) {
                // The loader is read while holding the thread object's monitor. dynamiteThread is
                // the same object as thread at this point.
                synchronized(thread) {
                    try {
                        loader = dynamiteThread!!.contextClassLoader
                    } catch (e: SecurityException) {
                        StringBuilder(e.message.toString().length + 41)
                    }
                }
            }
            // A null loader is stored as null, so the loader lookup runs again on the next call
            // while the cached thread is reused.
            dynamiteClassLoader = loader
        }
        return dynamiteClassLoader
    }
}
