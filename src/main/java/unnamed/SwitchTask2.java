/*
 * Packs a case number and up to three captured objects into a Provider2, so that one class can
 * serve as several deferred computations. invoke casts the three fields to the types its case
 * expects and runs that branch. The cases release a scope and conditionally decrement a shared
 * counter, resolve bring-into-view bounds, drain pending bring-into-view requests, run a composer
 * reset with swapped state, build a ZipTransform or LazyItemProvider, and assemble a list of
 * stack-trace frames. Any Throwable, checked or not, escapes unwrapped through rethrow$.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SwitchTask2 implements Provider2 {
    public final int caseId;
    /**
     * The meaning and expected type of first, second and third depend on caseId; a wrong type
     * causes a ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The request argument is not stored, and caseId is always 3.
     */
    public SwitchTask2(b21 composer, lp owner, ComposerState state, HandleRequest request) {
        this.caseId = 3;
        this.first = composer;
        this.second = owner;
        this.third = state;
    }

    @Override // unnamed.Provider2
    public final Object invoke() {
        try {
            int caseId = this.caseId;
            v24 unit = v24.INSTANCE;
            Object thirdArg = this.third;
            Object secondArg = this.second;
            Object firstArg = this.first;
            switch (caseId) {
                case 0: {
                    ScopeState scope = (ScopeState) firstArg;
                    ScopeHolder holder = (ScopeHolder) secondArg;
                    IntHolder ref = (IntHolder) thirdArg;
                    scope.release();
                    AtomicInteger counter = (AtomicCounter) holder.counter;
                    int element = ref.element;
                    int current;
                    // Decrement only while bits 27..30 hold the expected value
                    while (true) {
                        // On a lost race the compareAndSet fails and the loop retries. When the
                        // bits do not match, the same value is written back, which succeeds and
                        // exits. Example: element 2 and current (2<<27)+5 = 268435461 becomes
                        // 268435460.
                        current = counter.get();
                        if (counter.compareAndSet(current, ((current >>> 27) & 15) == element ? current - 1 : current)) {
                            return unit;
                        }
                    }
                }
                case 1: {
                    CoroutineNode node = (CoroutineNode) firstArg;
                    // A null rectangle from resolveRect ends the case with null.
                    Rect2 rect2 = CoroutineNode.resolveRect(node, (PointerHitTester) secondArg, (BoundsOrCoordinatesSupplier) thirdArg);
                    if (rect2 == null) {
                        return null;
                    }
                    Requester requester = node.requester;
                    // A currentSize of -1 means the requester is not yet placed, which is reported
                    // through Check.fail.
                    if (le1.equals(requester.currentSize, -1L)) {
                        Check.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR flips the top bit of each 32-bit half of the packed offset before
                    // the rectangle is translated.
                    return rect2.translate(requester.targetOffset(rect2, requester.viewportSize(), 0L) ^ 0x8000000080000000L);
                }
                case 2: {
                    Requester requester2 = (Requester) firstArg;
                    OffsetRef result = (OffsetRef) secondArg;
                    ScrollBehavior behavior = (ScrollBehavior) thirdArg;
                    MultiTypeHolder holder = requester2.pending;
                    // Works from the end of the request vector: each request whose bounds are null
                    // or can be satisfied is removed and its continuation resumed with unit. The
                    // loop stops at an empty vector or at the first request that cannot be
                    // satisfied.
                    while (true) {
                        h72 requests = (h72) holder.value;
                        int size = requests.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            Preconditions3.throwNoSuchElementWith("MutableVector is empty.");
                            return null;
                        }
                        size--;
                        Rect2 rect22 = (Rect2) ((RequestEntry) requests.content[size]).currentBounds.invoke();
                        // Null bounds count as satisfied, so that request is resumed as well.
                        if (rect22 == null ? false : !Requester.access$trySatisfyRequest(requester2, rect22, 0L, 0L, 3)) {
                            break;
                        }
                        h72 mutableVector = (h72) holder.value;
                        ((RequestEntry) mutableVector.removeAt(mutableVector.size - 1)).continuation.resumeWith(unit);
                    }
                    // The pending request is cleared only once its bounds exist and can be
                    // satisfied; otherwise it stays for a later pass.
                    if (requester2.hasPending) {
                        Rect2 rect23 = (Rect2) requester2.pendingBounds.invoke();
                        if (rect23 != null) {
                            if (Requester.access$trySatisfyRequest(requester2, rect23, 0L, 0L, 3)) {
                                requester2.hasPending = false;
                            }
                        }
                    }
                    // The offset is always computed and written to the OffsetRef, even when
                    // requests remain.
                    result.offset = Requester.access$computeOffset(requester2, behavior, 0L);
                    return unit;
                }
                case 3: {
                    b21 composer = (b21) firstArg;
                    lp owner = (lp) secondArg;
                    ComposerState state = (ComposerState) thirdArg;
                    RunLengthBuffer buffer = composer.runBuffer;
                    // Each saved field is restored in a finally block in reverse order, so the
                    // composer and buffer return to their prior state even if reset throws.
                    lp previousOwner = buffer.owner;
                    try {
                        buffer.owner = owner;
                        ComposerState previousState = composer.pendingState;
                        int[] savedInts = composer.savedInts;
                        JobMap keyInfo = composer.jobMap;
                        // savedInts and jobMap are cleared so that reset runs without them, then
                        // put back afterwards.
                        composer.savedInts = null;
                        composer.jobMap = null;
                        try {
                            composer.pendingState = state;
                            boolean canMerge = buffer.canMerge;
                            try {
                                // Merging stays disabled only for the duration of the reset call.
                                buffer.canMerge = false;
                                composer.reset(null, null);
                            } finally {
                                buffer.canMerge = canMerge;
                            }
                        } finally {
                            composer.pendingState = previousState;
                            composer.savedInts = savedInts;
                            composer.jobMap = keyInfo;
                        }
                    } finally {
                        buffer.owner = previousOwner;
                    }
                    return unit;
                }
                case 4: {
                    ValueSource firstSource = (MutableValueSource) firstArg;
                    ValueSource secondSource = (MutableValueSource) secondArg;
                    Provider2 count = (Provider2) thirdArg;
                    // The count provider is called on each invoke and must return a Number.
                    return new ZipTransform((FourArgFunction) firstSource.getValue(), (q01) secondSource.getValue(),
                            ((Number) count.invoke()).intValue());
                }
                case 5: {
                    td0 derived = (td0) firstArg;
                    ContextHolder context = (ContextHolder) secondArg;
                    Span span = (Span) thirdArg;
                    // The derived value is read once and shared by both the index map and the item
                    // provider.
                    LazyLayoutHolder value = (LazyLayoutHolder) derived.getValue();
                    androidx.compose.foundation.lazy.layout.OooO0OO indexMap = new androidx.compose.foundation.lazy.layout.OooO0OO(
                            (SpanRange) context.state.intervalsState.getValue(), value);
                    return new LazyItemProvider(context, value, span, indexMap);
                }
                default: {
                    CursorLocation location = (CursorLocation) firstArg;
                    lh3 constraints = (lh3) secondArg;
                    IndexedListSource source = (IndexedListSource) thirdArg;
                    // With a location, the offset is reset from its index before the traversal; a
                    // null location keeps the current offset.
                    if (location != null) {
                        constraints.setOffset(constraints.indexOf(location) - constraints.offset);
                    }
                    List<ComposeStackTraceFrame> frames = CompatUtils.collectTraversal(
                            constraints, null, constraints.offset, null);
                    ComposeStackTraceFrame lastFrame = (ComposeStackTraceFrame) CollectionUtils.lastOrNull(
                            frames);
                    // groupOffset is null when the traversal yields no frames.
                    Integer groupOffset = lastFrame != null ? lastFrame.groupOffset : null;
                    List<ComposeStackTraceFrame> itemsAt = source.getItemsAt(groupOffset);
                    // When a group offset exists and items were found, a frame carrying the first
                    // item's groupKey and that offset is placed before a copy of the items.
                    if (groupOffset != null && !itemsAt.isEmpty()) {
                        ComposeStackTraceFrame firstFrame = (ComposeStackTraceFrame) CollectionUtils.firstOrNull(itemsAt);
                        itemsAt = CollectionUtils.concat(
                                CollectionHelpersKt.singletonList(
                                        new ComposeStackTraceFrame(firstFrame.groupKey, null, groupOffset)),
                                CollectionUtils.copyOf(itemsAt));
                    }
                    // The result lists the traversal frames first, then the items, along with the
                    // source's hasItems flag.
                    return new ListResult(CollectionUtils.concat(frames, itemsAt),
                            source.hasItems());
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable without wrapping; the throw statement is never
            // reached normally.
            throw rethrow$(thrown);
        }
    }

    /**
     * General constructor; any caseId outside 0 to 5 runs the default branch.
     */
    public SwitchTask2(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The cast to T is unchecked and erased, so checked exceptions pass out of invoke undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
