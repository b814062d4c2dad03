/*
 * Base for layout nodes that keep two linked records: scopeMap maps each key to a set of node
 * references to invalidate, and observationSet lists keys with a state byte per entry.
 * observeReads registers a node under a key after pruning dead references and empty sets.
 * updateMeasurePolicy decides whether to rerun measureAndObserve, which runs a block under the
 * owner's snapshot observer and then reconciles the entry states against scopeMap, marking
 * affected nodes. Both hash structures are walked group by group over metadata words, one control
 * byte per slot. Subclasses supply the parent chain, the layout node and the lookahead flag that
 * picks between the two marking calls.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$LayoutState;

import java.util.Map;

public abstract class LayoutNodeBase extends zm2 implements sz1, PlacementFlagOwner {
    /**
     * Created lazily by getMeasurePassDelegate, which is the only way this class reads it.
     */
    public DensityCache measurePassDelegate;
    /**
     * Policy from the last run of updateMeasurePolicy; compared by identity to decide whether to
     * rerun measureAndObserve.
     */
    public q01 measurePolicy;
    /**
     * Kept across runs: updateMeasurePolicy replaces its session, so the same SessionState object
     * reaches the snapshot observer each time.
     */
    public SessionState placementCallback;
    public final ObserverKey observerKey;
    /**
     * Created on the first measureAndObserve and compacted at the end of every run; its entries
     * are also searched by descendants looking for the closest tracking ancestor.
     */
    public TrackedReads observationSet;
    /**
     * Null until observeReads first registers a node; updateMeasurePolicy clears it when the
     * policy becomes null.
     */
    public SlotMap scopeMap;
    /**
     * When true, updateMeasurePolicy returns at once, skipping even the invalidation for a null
     * policy.
     */
    public boolean isMeasureBlocked;
    public boolean needsMeasure;
    public boolean needsLayout;

    public LayoutNodeBase() {
        observerKey = new ObserverKey(
                0, this);
    }

    /**
     * Routes a layout-update request either directly through the coordinator's layout node or
     * through the delegate from OooO0o0, depending on whether the next target shares that layout
     * node.
     */
    public static void updateAlignmentLines(PointerHitTester coordinator) {
        PointerHitTester nextTarget = coordinator.nextTarget;
        androidx.compose.ui.node.OooO0O0 layoutNode = coordinator.layoutNode;

        // A missing next target compares as a different node, so the last coordinator in a chain
        // also takes the direct path.
        if (!ObjectsUtil.areEqual(nextTarget != null ? nextTarget.layoutNode : null, layoutNode)) {
            layoutNode.OoooO0O.OooOOOo.Oooo0.requestLayoutUpdate();
            return;
        }

        // Same layout node: the request goes through the delegate's Oooo0, and nothing happens
        // when the delegate or that field is null.
        AnimationClockObserver measurePassDelegate = layoutNode.OoooO0O.OooOOOo.OooO0o0();

        if (measurePassDelegate != null) {
            AlignmentLinesTracker lookaheadDelegate = ((androidx.compose.ui.node.OooO0o) measurePassDelegate).Oooo0;

            if (lookaheadDelegate != null) {
                lookaheadDelegate.requestLayoutUpdate();
            }
        }
    }

    @Override
    public final void setNeedsRemeasure(boolean value) {
        androidx.compose.ui.node.OooO0O0 parentLayoutNode;
        LayoutNodeBase parent = getParent();

        if (parent != null) {
            parentLayoutNode = parent.getLayoutNode();
        } else {
            parentLayoutNode = null;
        }

        // When the parent shares this node's layout node, the flag is written unconditionally.
        if (ObjectsUtil.areEqual(parentLayoutNode, getLayoutNode())) {
            needsMeasure = value;
            return;
        }

        // Otherwise the flag changes only while the parent's layout node is LayingOut or
        // LookaheadLayingOut. With no parent the state reads as null, so the call is ignored
        // unless getLayoutNode also returns null.
        if ((parentLayoutNode != null ? parentLayoutNode.OoooO0O.OooO0Oo : null) != LayoutNode$LayoutState.LayingOut
                && (parentLayoutNode != null ? parentLayoutNode.OoooO0O.OooO0Oo : null) != LayoutNode$LayoutState.LookaheadLayingOut) {
            return;
        }
        needsMeasure = value;
    }

    /**
     * Non-final, and it picks between the two marking calls in invalidateNodes and
     * measureAndObserve, so the base class always takes the non-lookahead one.
     */
    @Override
    public boolean isLookahead() {
        return false;
    }

    /**
     * Null at the root; setNeedsRemeasure, the start of the ancestor search and the search itself
     * in measureAndObserve all follow this chain.
     */
    public abstract LayoutNodeBase getParent();

    /**
     * Integer.MIN_VALUE means no value, both from calculateAlignmentLine and as this result when
     * the node is not lookahead-attached.
     */
    public final int getAlignmentLine(AlignmentLineKey alignmentLine) {
        if (isLookaheadAttached()) {
            int alignmentOffset = calculateAlignmentLine(alignmentLine);
            if (alignmentOffset != Integer.MIN_VALUE) {
                boolean vertical = alignmentLine instanceof VerticalLineKey;
                long offset = packedOffset;
                // Adds one half of packedOffset as a signed int: the high 32 bits for a
                // VerticalLineKey, the low 32 otherwise. With packedOffset = (5L << 32) | 7 and an
                // offset of 10, a vertical line yields 15 and any other 17.
                return alignmentOffset + (int) (vertical ? offset >> 32 : 0xffffffffL & offset);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * getAlignmentLine treats Integer.MIN_VALUE from this as no value and returns it unchanged.
     */
    public abstract int calculateAlignmentLine(AlignmentLineKey alignmentLine);

    /**
     * Compared with the parent's in setNeedsRemeasure; its OooOoO supplies the snapshot observer
     * in measureAndObserve.
     */
    public abstract androidx.compose.ui.node.OooO0O0 getLayoutNode();

    public abstract void invalidateMeasureCaches();

    /**
     * A false result makes getAlignmentLine return Integer.MIN_VALUE without calling
     * calculateAlignmentLine.
     */
    public abstract boolean isLookaheadAttached();

    /**
     * Masking with ~0xffffff also catches negatives, since their sign bit is set: 16777216 and -1
     * both produce the message, while 0 and 16777215 pass. This node is passed to
     * LayoutMeasureResult as its last argument.
     */
    @Override
    public final MeasureResult2 createMeasureResult(int width, int height, Map alignmentLines, q01 rulers, q01 placementBlock) {
        // Each dimension has to fit into 24 bits.
        if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
            ErrorHelpers.illegalState("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }

        return new LayoutMeasureResult(width, height, alignmentLines, rulers, placementBlock, this);
    }

    /**
     * Runs two cleanup passes over every scope before registering call. Each call adds a fresh ra4
     * around call, and the set for reference is created the first time that key is seen.
     */
    public final void observeReads(androidx.compose.ui.node.OooO0O0 call, ValueCurve reference) {
        // Drops references to nodes that were collected or are no longer attached.
        // A slot is occupied when its control byte is below 0x80.
        SlotMap scopes = scopeMap;
        if (scopes != null) {
            Object[] values = scopes.values;
            long[] metadata = scopes.metadata;
            // lastGroup is length - 2, so an array of fewer than two words leaves it negative and
            // skips the walk.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // A group whose metadata word makes this masked value equal the constant is
                    // skipped whole; otherwise each slot is checked by its low control byte.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Example with lastGroup 2: groups 0 and 1 give ~(negative) >>> 31 = 0 and
                        // scan 8 slots, while group 2 gives ~0 >>> 31 = 1 and scans 7.
                        int groupSize = 8 - (~(group - lastGroup) >>> 31);
                        for (int k = 0; k < groupSize; k++) {
                            if ((slots & 0xffL) < 128L) {
                                // The slot index is group * 8 + k, and the same index addresses
                                // the values array.
                                SlotSet nodes = (SlotSet) values[(group << 3) + k];
                                Object[] elements = nodes.elements;
                                long[] setMetadata = nodes.metadata;
                                int lastSetGroup = setMetadata.length - 2;
                                if (lastSetGroup >= 0) {
                                    int setGroup = 0;
                                    while (true) {
                                        long setSlots = setMetadata[setGroup];
                                        if ((~setSlots << 7 & setSlots & 0x8080808080808080L) != -9187201950435737472L) {
                                            int setGroupSize = 8 - (~(setGroup - lastSetGroup) >>> 31);
                                            for (int l = 0; l < setGroupSize; l++) {
                                                if ((setSlots & 0xffL) < 128L) {
                                                    int index = (setGroup << 3) + l;
                                                    androidx.compose.ui.node.OooO0O0 node = (androidx.compose.ui.node.OooO0O0) ((ra4) elements[index])
                                                            .get();
                                                    if (node == null || !node.Oooo00o()) {
                                                        // Removal by index leaves the local setSlots copy
                                                        // unchanged, so the scan of this group goes on over
                                                        // the bytes read before the removal.
                                                        nodes.removeElementAt(index);
                                                    }
                                                }
                                                // Shifting by 8 brings the next slot's control byte
                                                // into the low bits.
                                                setSlots >>= 8;
                                            }
                                            if (setGroupSize != 8) {
                                                break;
                                            }
                                        }
                                        if (setGroup == lastSetGroup) {
                                            break;
                                        }
                                        setGroup++;
                                    }
                                }
                            }
                            slots >>= 8;
                        }
                        // Only the last group has fewer than 8 slots, so leaving here ends the
                        // walk.
                        if (groupSize != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }

        // Removes scopes that no longer hold any node.
        SlotMap prunedScopes = scopeMap;
        if (prunedScopes != null) {
            long[] metadata = prunedScopes.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int groupSize = 8 - (~(group - lastGroup) >>> 31);
                        for (int k = 0; k < groupSize; k++) {
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + k;
                                SlotSetBase nodes = (SlotSet) prunedScopes.values[index];
                                if (nodes.isEmpty()) {
                                    // The map slot is freed by index, so the scan continues safely
                                    // over the local copy of the metadata word.
                                    prunedScopes.removeValueAt(index);
                                }
                            }
                            slots >>= 8;
                        }
                        if (groupSize != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }

        SlotMap map = scopeMap;
        // Created only here, so a node that never registers anything keeps scopeMap null.
        if (map == null) {
            map = new SlotMap();
            scopeMap = map;
        }

        Object nodes = map.get(reference);
        if (nodes == null) {
            nodes = new SlotSet();
            map.set(reference, nodes);
        }

        ((SlotSet) nodes).add(new ra4(call));
    }

    /**
     * Decides whether measureAndObserve must rerun for the given result, or clears every
     * registration when the result carries no policy.
     */
    public final void updateMeasurePolicy(MeasureResult2 newMeasurePolicy) {
        SlotMap local11 = scopeMap;

        if (isMeasureBlocked) {
            return;
        }

        q01 measurePolicy = newMeasurePolicy.getMeasurePolicy();
        // With no policy, every node set under every key is invalidated and scopeMap is then
        // emptied.
        if (measurePolicy == null) {
            if (local11 != null) {
                Object[] objects = local11.values;
                long[] keys2 = local11.metadata;

                int lastSegmentOffset = keys2.length - 2;
                if (lastSegmentOffset >= 0) {
                    int j = 0;
                    while (true) {
                        long anchorOffset = keys2[j];
                        if ((~anchorOffset << 7 & anchorOffset & 0x8080808080808080L) != -9187201950435737472L) {
                            int localj = 8 - (~(j - lastSegmentOffset) >>> 31);

                            for (int k = 0; k < localj; k++) {
                                if ((0xffL & anchorOffset) < 128L) {
                                    invalidateNodes((SlotSet) objects[(j << 3) + k]);
                                }

                                anchorOffset >>= 8;
                            }

                            if (localj != 8) {
                                break;
                            }
                        }

                        if (j == lastSegmentOffset) {
                            break;
                        }
                        j++;
                    }
                }

                // Cleared only after the walk; clearing first would leave no sets to invalidate.
                local11.clear();
            }
        } else {
            // Identity comparison: an equal but distinct policy object still counts as a change.
            boolean changed = measurePolicy != this.measurePolicy;
            long position;
            long size;

            // With the same policy, a rerun is still needed when the delegate is invalidated and
            // the rounded position or the size differs from the minBits and maxBits stored there.
            if (!changed && getMeasurePassDelegate().invalidated) {
                TransformSpace coordinates = getMeasuredConstraints();
                position = CoroutineUtils.roundPacked(coordinates.mapDeltaX(0L));
                size = coordinates.getSize();

                changed = !IntOffsetOps.equalsPacked(position, getMeasurePassDelegate().minBits)
                        || !IntSizeOps.equalsPacked(size, getMeasurePassDelegate().maxBits);
            } else {
                // Size 0 and this fixed constant position are what measureAndObserve receives
                // whenever the policy changed or the delegate was not invalidated.
                size = 0L;
                position = 9223372034707292159L;
            }

            if (changed) {
                SessionState localObj2 = placementCallback;
                if (localObj2 != null) {
                    localObj2.session = newMeasurePolicy;
                } else {
                    localObj2 = new SessionState(newMeasurePolicy, this);
                    placementCallback = localObj2;
                }

                measureAndObserve(localObj2, position, size);
                // Stored only after the run, so a run that throws leaves the old policy and the
                // next call counts as a change again.
                this.measurePolicy = newMeasurePolicy.getMeasurePolicy();
            }
        }
    }

    /**
     * Runs the block under the snapshot observer, then reconciles the entry states with scopeMap.
     * New reads invalidate the scope held by the closest tracking ancestor. Keys that are no
     * longer read give up their scope, and its nodes are marked. Stale entries are compacted away.
     */
    public final void measureAndObserve(SessionState state, long position, long size) {
        SlotMap local10 = scopeMap;
        TrackedReads localObj = this.observationSet;
        if (localObj == null) {
            localObj = new TrackedReads();
            observationSet = localObj;
        }

        // Without an owner or a snapshot observer the block does not run, yet the reconciliation
        // below still acts on whatever states the entries already hold.
        NodeOwner context = getLayoutNode().OooOoO;
        if (context != null) {
            SnapshotObserverHolder snapshotObserver = context.getSnapshotObserver();
            if (snapshotObserver != null) {
                FormatStep colonSeparator = FormatStep.COLON_SEPARATOR;
                MeasureObserverBlock observerBlock = new MeasureObserverBlock(this, position, size, state);
                snapshotObserver.observer.observeReads(state, colonSeparator, observerBlock);
            }
        }

        boolean lookahead = isLookahead();
        SlotSet removedScope = localObj.invalidatedNodes;
        SlotSet addedReads = localObj.newReads;

        int count = localObj.size;
        for (int i = 0; i < count; i++) {
            byte readState = localObj.states[i];
            // State 3 marks a new read. Any other non-zero state removes the key's scope from
            // scopeMap and queues its nodes. State 0 entries are left alone.
            if (readState == 3) {
                addedReads.add(localObj.entries[i]);
            } else if (readState != 0 && local10 != null) {
                SlotSet objScope = (SlotSet) local10.remove(localObj.entries[i]);
                if (objScope != null) {
                    removedScope.addAll(objScope);
                }
            }
        }

        // Compacts the read entries, dropping those marked as stale.
        int total = localObj.size;
        int removed = 0;
        for (int i = 0; i < total; i++) {
            byte[] states = localObj.states;
            if (states[i] == 2) {
                removed++;
            } else if (removed > 0) {
                ValueCurve[] entries = localObj.entries;
                entries[i - removed] = entries[i];
            }
            // States stay at index i while entries shift down, and every state ends as 2, so on
            // the next pass an entry is dropped unless its state changed in between.
            states[i] = 2;
        }
        int end = localObj.size;
        for (int i = end - removed; i < end; i++) {
            localObj.entries[i] = null;
        }
        // Example: states [2,1,2,3] raise removed to 1 and then 2, move entries[1] to 0 and
        // entries[3] to 1, null entries 2 and 3, and leave size 2.
        localObj.size -= removed;

        LayoutNodeBase parent = getParent();
        Object[] addedElements = addedReads.elements;
        long[] addedMetadata = addedReads.metadata;
        int lastGroup = addedMetadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = addedMetadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int groupSize = 8 - (~(group - lastGroup) >>> 31);
                    for (int k = 0; k < groupSize; k++) {
                        if ((slots & 0xffL) < 128L) {
                            ValueCurve read = (ValueCurve) addedElements[(group << 3) + k];
                            // The search starts at the parent, or at this node when it has no
                            // parent.
                            LayoutNodeBase start = parent == null ? this : parent;

                            // Finds the closest ancestor that already tracks this read.
                            LayoutNodeBase ownerNode = start;
                            while (true) {
                                TrackedReads ownerReads = ownerNode.observationSet;
                                // Linear search of that node's entries array; when no ancestor
                                // matches, ownerNode stops at the root.
                                if (ownerReads != null && ArrayUtils.indexOf(ownerReads.entries, read) >= 0) {
                                    break;
                                }
                                LayoutNodeBase next = ownerNode.getParent();
                                if (next == null) {
                                    break;
                                }
                                ownerNode = next;
                            }

                            SlotMap ownerScopes = ownerNode.scopeMap;
                            SlotSet scope;
                            if (ownerScopes != null) {
                                // Removing the scope means these nodes are invalidated once per
                                // key until observeReads registers them again.
                                scope = (SlotSet) ownerScopes.remove(read);
                            } else {
                                scope = null;
                            }
                            if (scope != null) {
                                // Invalidation goes through start, so start's isLookahead picks
                                // the call, not the owner's.
                                start.invalidateNodes(scope);
                            }
                        }
                        slots >>= 8;
                    }
                    if (groupSize != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // Both sets live inside observationSet and are reused, so they are cleared for the next
        // run.
        addedReads.clear();

        Object[] removedElements = removedScope.elements;
        long[] removedMetadata = removedScope.metadata;
        int lastRemovedGroup = removedMetadata.length - 2;
        if (lastRemovedGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = removedMetadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int groupSize = 8 - (~(group - lastRemovedGroup) >>> 31);
                    for (int k = 0; k < groupSize; k++) {
                        if ((slots & 0xffL) < 128L) {
                            androidx.compose.ui.node.OooO0O0 node = (androidx.compose.ui.node.OooO0O0) ((ra4) removedElements[(group << 3)
                                    + k]).get();
                            if (node != null) {
                                // lookahead is read once before the loops, whereas invalidateNodes
                                // asks isLookahead for each node.
                                if (lookahead) {
                                    node.OoooO0O(false);
                                } else {
                                    node.OoooOO0(false);
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (groupSize != 8) {
                        break;
                    }
                }
                if (group == lastRemovedGroup) {
                    break;
                }
                group++;
            }
        }
        removedScope.clear();
    }

    /**
     * Creates the delegate on the first call and returns that same instance afterwards; it never
     * returns null.
     */
    public final DensityCache getMeasurePassDelegate() {
        DensityCache csDecayCurve = measurePassDelegate;
        var mMeasurePassDelegate = csDecayCurve;

        if (csDecayCurve == null) {
            csDecayCurve = new DensityCache(this);
            measurePassDelegate = csDecayCurve;
            return csDecayCurve;
        }

        return mMeasurePassDelegate;
    }

    /**
     * Marks every live node in the set with false through the lookahead or the regular call.
     * References whose get() returns null are skipped, and the set itself is left unchanged.
     */
    public final void invalidateNodes(SlotSet list) {
        Object[] valueOffset = list.elements;
        long[] mKeys = list.metadata;
        int lastSegmentOffset = mKeys.length - 2;

        if (lastSegmentOffset >= 0) {
            int j = 0;
            while (true) {
                long anchorOffset = mKeys[j];
                if ((~anchorOffset << 7 & anchorOffset & 0x8080808080808080L) != -9187201950435737472L) {
                    int localj = 8 - (~(j - lastSegmentOffset) >>> 31);

                    for (int k = 0; k < localj; k++) {
                        if ((0xffL & anchorOffset) < 128L) {
                            androidx.compose.ui.node.OooO0O0 node = (androidx.compose.ui.node.OooO0O0) ((ra4) valueOffset[(j << 3)
                                    + k]).get();

                            if (node != null) {
                                if (isLookahead()) {
                                    node.OoooO0O(false);
                                } else {
                                    node.OoooOO0(false);
                                }
                            }
                        }

                        anchorOffset >>= 8;
                    }

                    if (localj != 8) {
                        // The short last group ends the method here, since no group follows it.
                        return;
                    }
                }

                if (j == lastSegmentOffset) {
                    return;
                }
                j++;
            }
        }
    }

    public abstract MeasureResult2 getMeasureResult();

    /**
     * Supplies the position and size that updateMeasurePolicy compares with the delegate's stored
     * bits.
     */
    public abstract TransformSpace getMeasuredConstraints();

    public abstract long getPacked__();

    public abstract LayoutNodeBase getOuterDelegate();
}
