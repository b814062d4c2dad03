/*
 * Keeps the snapshot state of one node in a tree of transitions: the target state, the from/to
 * segment, start and play times, and lists of animation records and child transitions. The owner
 * holder keeps the settled state in its second slot and a running flag in its first. updateTarget
 * (reached from animateTo during composition) or seekTo sets a new target. onFrame then samples
 * every unfinished animation and recurses into children that have not reached their target. When
 * all are done, onTransitionEnd copies the target into the owner and resets timing down the tree.
 * Start time is read up the parent chain and total duration is gathered down through the children.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class TransitionState {
    public final MultiTypeHolder2 owner;
    public final TransitionState parent;
    public final String key;
    /**
     * Target state; it starts equal to the owner's settled state, so a new node has nothing to
     * animate.
     */
    public final ConfigSource currentState;
    /**
     * Segment pair of from and to states, initially the settled state twice.
     */
    public final ConfigSource segment;
    /**
     * Only a root clears this; children ask their parent for the start time instead.
     */
    public final MutableNumberState startTime;
    /**
     * Long.MIN_VALUE means no frame has been seen since the last reset; the next onFrame stores
     * its frame time here.
     */
    public final MutableNumberState playTime;
    /**
     * Raised by updateTarget while no frame has played, and cleared on every frame.
     */
    public final ConfigSource isRunning;
    public final SnapshotStateList animations;
    public final SnapshotStateList childTransitions;
    /**
     * Set true by seekTo; while true, animateTo skips updateTarget, so composition does not
     * override a seek.
     */
    public final ConfigSource hasChanged;

    public TransitionState(MultiTypeHolder2 multiTypeHolder2, TransitionState transitionState, String str) {
        this.owner = multiTypeHolder2;
        this.parent = transitionState;
        this.key = str;
        this.currentState = androidx.compose.runtime.OooO0o.OooO(getOwnerState());
        this.segment = androidx.compose.runtime.OooO0o.OooO(new ValuePair(getOwnerState(), getOwnerState()));
        this.startTime = androidx.compose.runtime.OooO0o.OooO0oO(0L);
        this.playTime = androidx.compose.runtime.OooO0o.OooO0oO(Long.MIN_VALUE);
        Boolean bool = Boolean.FALSE;
        this.isRunning = androidx.compose.runtime.OooO0o.OooO(bool);
        this.animations = new SnapshotStateList();
        this.childTransitions = new SnapshotStateList();
        this.hasChanged = androidx.compose.runtime.OooO0o.OooO(bool);
        androidx.compose.runtime.OooO0o.OooO0OO(new StateCallback(this, 1));
    }

    public final void onTransitionEnd() {
        // Putting play time back to MIN_VALUE makes the next onFrame treat its time as the first
        // frame.
        this.playTime.setLongValue(Long.MIN_VALUE);
        Object value = ((MutableState) this.currentState).getValue();
        MultiTypeHolder2 multiTypeHolder2 = this.owner;
        ((MutableState) multiTypeHolder2.second).setValue(value);
        // Only the root clears its start time, since getStartTimeNanos on a child reads the
        // parent's.
        if (this.parent == null) {
            this.startTime.setLongValue(0L);
        }
        ((MutableState) multiTypeHolder2.first).setValue(Boolean.FALSE);
        // Ending each child as well lets the whole subtree settle to its targets.
        SnapshotStateList snapshotStateList = this.childTransitions;
        int size = snapshotStateList.size();
        for (int i = 0; i < size; i++) {
            ((TransitionState) snapshotStateList.get(i)).onTransitionEnd();
        }
    }

    /**
     * Composable entry point. The bits of i carry Compose's change flags for obj (low three bits)
     * and for this (next three). With i = 0 both are compared: obj yields 4 when changed or 2 when
     * not, and this yields 32 or 16.
     */
    public final void animateTo(Object obj, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(-1493585151);
        int i3;
        if ((i & 6) == 0) {
            // Bit 8 switches the comparison for obj from equality to instance identity.
            i3 = (((i & 8) == 0 ? composerImpl.changed(obj) : composerImpl.changedInstance(obj)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changed(this) ? 32 : 16;
        }
        // The body is skipped only when the composer allows it and (i3 & 19) == 18, which means
        // both obj and this are known unchanged.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            // A seek in progress owns the target, so composition leaves it alone until hasChanged
            // is cleared.
            if (!isChanging()) {
                composerImpl.startReplaceableGroup(466062241);
                updateTarget(obj);
                // True when this was reported changed, which forces the remembered objects keyed
                // on it to be rebuilt.
                boolean thisChanged = (i3 & 112) == 32;
                Object nextSlot = composerImpl.nextSlot();
                PlatformHelper platformHelper = EmptyMarker.EMPTY;
                // Each slot is remembered per call site, and EMPTY marks first composition, so the
                // derived state is built once and reused unless this changes.
                if (thisChanged || nextSlot == platformHelper) {
                    nextSlot = androidx.compose.runtime.OooO0o.OooO0OO(new StateCallback(this, 0));
                    composerImpl.updateValue(nextSlot);
                }
                // Only while the derived state is true are the coroutine scope and the lambda
                // holder remembered; the empty else group keeps the group structure the same shape
                // for either path.
                if (((Boolean) ((ReadOnlyState) nextSlot).getValue()).booleanValue()) {
                    composerImpl.startReplaceableGroup(466470356);
                    Object nextSlot2 = composerImpl.nextSlot();
                    if (nextSlot2 == platformHelper) {
                        nextSlot2 = CompatUtils.createCoroutineScope(composerImpl);
                        composerImpl.updateValue(nextSlot2);
                    }
                    CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) nextSlot2;
                    boolean zChangedInstance = composerImpl.changedInstance(coroutineContextHolder) | thisChanged;
                    Object nextSlot3 = composerImpl.nextSlot();
                    if (zChangedInstance || nextSlot3 == platformHelper) {
                        nextSlot3 = new CapturingFunction(coroutineContextHolder, 25, this);
                        composerImpl.updateValue(nextSlot3);
                    }
                    Function1 function1 = (Function1) nextSlot3;
                    boolean zChanged = composerImpl.changed(coroutineContextHolder) | composerImpl.changed(this);
                    Object nextSlot4 = composerImpl.nextSlot();
                    if (zChanged || nextSlot4 == platformHelper) {
                        nextSlot4 = new LambdaHolder(function1);
                        composerImpl.updateValue(nextSlot4);
                    }
                    LambdaHolder lambdaHolder = (LambdaHolder) nextSlot4;
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(467712929);
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(467722849);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda lets Compose recompose this call on its own with the same target and
        // flags.
        PointerEvent endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new DispatchLambda(this, obj, i, 9);
        }
    }

    /**
     * Longest end time among this node's animations and, recursively, its child transitions, or 0
     * when both lists are empty; e.g. animations ending at 300 and 500 plus a child ending at 800
     * give 800.
     */
    public final long getTotalDurationNanos() {
        SnapshotStateList snapshotStateList = this.animations;
        int size = snapshotStateList.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            j = Math.max(j, ((StateRecord) snapshotStateList.get(i)).timeline.getEndTime());
        }
        SnapshotStateList snapshotStateList2 = this.childTransitions;
        int size2 = snapshotStateList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            j = Math.max(j, ((TransitionState) snapshotStateList2.get(i2)).getTotalDurationNanos());
        }
        return j;
    }

    public final Object getOwnerState() {
        return ((MutableState) this.owner.second).getValue();
    }

    /**
     * The result comes only from child transitions, returning true on the first child that reports
     * true; a node with no children returns false.
     */
    public final boolean hasInitialValueAnimations() {
        SnapshotStateList snapshotStateList = this.animations;
        int size = snapshotStateList.size();
        for (int i = 0; i < size; i++) {
            ((StateRecord) snapshotStateList.get(i)).getClass();
        }
        SnapshotStateList snapshotStateList2 = this.childTransitions;
        int size2 = snapshotStateList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            if (((TransitionState) snapshotStateList2.get(i2)).hasInitialValueAnimations()) {
                return true;
            }
        }
        return false;
    }

    public final TransitionSegment getSegment() {
        return (TransitionSegment) ((MutableState) this.segment).getValue();
    }

    /**
     * Recursion up the parent chain makes every node in a tree report the root's start time.
     */
    public final long getStartTimeNanos() {
        TransitionState transitionState = this.parent;
        if (transitionState != null) {
            return transitionState.getStartTimeNanos();
        }
        return this.startTime.getLongValue();
    }

    public final boolean isChanging() {
        return ((Boolean) ((MutableState) this.hasChanged).getValue()).booleanValue();
    }

    /**
     * Advances one frame at time j, which is also used directly as each animation's sample time;
     * when z is true, each animation is sampled at its own duration, so it jumps to its end.
     */
    public final void onFrame(long j, boolean z) {
        MultiTypeHolder2 multiTypeHolder2 = this.owner;
        ConfigSource configSourceStateFlow = (ConfigSource) multiTypeHolder2.first;
        MutableNumberState mutableNumberState = this.playTime;
        // On the first frame after a reset, j is recorded and the owner's running flag is raised;
        // on later frames the flag is only raised again if something cleared it.
        if (mutableNumberState.getLongValue() == Long.MIN_VALUE) {
            mutableNumberState.setLongValue(j);
            ((MutableState) multiTypeHolder2.first).setValue(Boolean.TRUE);
        } else if (!((Boolean) ((MutableState) configSourceStateFlow).getValue()).booleanValue()) {
            ((MutableState) configSourceStateFlow).setValue(Boolean.TRUE);
        }
        ((MutableState) this.isRunning).setValue(Boolean.FALSE);
        SnapshotStateList snapshotStateList = this.animations;
        int size = snapshotStateList.size();
        // Stays true only if every animation is finished and every child has reached its target by
        // the end of this frame.
        boolean z3 = true;
        for (int i = 0; i < size; i++) {
            StateRecord stateRecord = (StateRecord) snapshotStateList.get(i);
            ConfigSource configSource = stateRecord.finished;
            ConfigSource configSource2 = stateRecord.finished;
            // Records already finished are not sampled again and keep their last value.
            if (!((Boolean) ((MutableState) configSource).getValue()).booleanValue()) {
                long j2;
                if (z) {
                    j2 = stateRecord.getAnimation().getDuration();
                } else {
                    j2 = j;
                }
                Object valueAt = stateRecord.getAnimation().getValueAt(j2);
                ((MutableState) stateRecord.valueState).setValue(valueAt);
                // lastValue receives the velocity at the sampled time, not the value.
                stateRecord.lastValue = stateRecord.getAnimation().getVelocityAt(j2);
                if (stateRecord.getAnimation().isFinishedAt(j2)) {
                    ((MutableState) configSource2).setValue(Boolean.TRUE);
                }
            }
            if (!((Boolean) ((MutableState) configSource2).getValue()).booleanValue()) {
                z3 = false;
            }
        }
        SnapshotStateList snapshotStateList2 = this.childTransitions;
        int size2 = snapshotStateList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            TransitionState transitionState2 = (TransitionState) snapshotStateList2.get(i2);
            // Only children still short of their target are stepped; the second check reads them
            // again after the step to decide whether this node is done.
            if (!ObjectsUtil.areEqual(((MutableState) transitionState2.currentState).getValue(), transitionState2.getOwnerState())) {
                transitionState2.onFrame(j, z);
            }
            if (!ObjectsUtil.areEqual(((MutableState) transitionState2.currentState).getValue(), transitionState2.getOwnerState())) {
                z3 = false;
            }
        }
        // Once everything is done, ending the transition resets play time and moves each target
        // into its owner.
        if (z3) {
            onTransitionEnd();
        }
    }

    /**
     * Forces this node to the from state obj and the to state obj2 outside the normal frame flow,
     * then refreshes seeking children and resets every animation record.
     */
    public final void seekTo(Object obj, Object obj2) {
        // Play time and the running flag are cleared first, so the next onFrame restarts timing
        // from its own frame time.
        this.playTime.setLongValue(Long.MIN_VALUE);
        MultiTypeHolder2 multiTypeHolder2 = this.owner;
        ((MutableState) multiTypeHolder2.first).setValue(Boolean.FALSE);
        boolean zIsChanging = isChanging();
        ConfigSource configSource = this.currentState;
        // State is rewritten unless a seek is already active with the same from and to values,
        // which avoids redundant snapshot writes.
        if (!zIsChanging || !ObjectsUtil.areEqual(getOwnerState(), obj) || !ObjectsUtil.areEqual(((MutableState) configSource).getValue(), obj2)) {
            if (!ObjectsUtil.areEqual(getOwnerState(), obj)) {
                ((MutableState) multiTypeHolder2.second).setValue(obj);
            }
            ((MutableState) configSource).setValue(obj2);
            ((MutableState) this.hasChanged).setValue(Boolean.TRUE);
            ((MutableState) this.segment).setValue(new ValuePair(obj, obj2));
        }
        SnapshotStateList snapshotStateList = this.childTransitions;
        int size = snapshotStateList.size();
        for (int i = 0; i < size; i++) {
            TransitionState transitionState = (TransitionState) snapshotStateList.get(i);
            transitionState.getClass();
            // Only children already seeking are seeked again, with their own settled and target
            // states, so their segments are rebuilt.
            if (transitionState.isChanging()) {
                transitionState.seekTo(transitionState.getOwnerState(), ((MutableState) transitionState.currentState).getValue());
            }
        }
        // Each animation record is reset after the new segment is in place.
        SnapshotStateList snapshotStateList2 = this.animations;
        int size2 = snapshotStateList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((StateRecord) snapshotStateList2.get(i2)).reset();
        }
    }

    /**
     * Does nothing when obj equals the current target. Otherwise the segment becomes old target to
     * new target and the owner's settled state moves to the old target, so animation starts from
     * there; e.g. target A then B gives segment (A, B) with settled state A.
     */
    public final void updateTarget(Object obj) {
        ConfigSource configSource = this.currentState;
        ConfigSource configSource2 = configSource;
        if (ObjectsUtil.areEqual(((MutableState) configSource2).getValue(), obj)) {
            return;
        }
        ValuePair valuePair = new ValuePair(((MutableState) configSource2).getValue(), obj);
        ((MutableState) this.segment).setValue(valuePair);
        if (!ObjectsUtil.areEqual(getOwnerState(), ((MutableState) configSource2).getValue())) {
            ((MutableState) this.owner.second).setValue(((MutableState) configSource2).getValue());
        }
        ((MutableState) configSource).setValue(obj);
        // Running is flagged only when no frame has played yet since the last reset.
        if (this.playTime.getLongValue() == Long.MIN_VALUE) {
            ((MutableState) this.isRunning).setValue(Boolean.TRUE);
        }
        SnapshotStateList snapshotStateList = this.animations;
        int size = snapshotStateList.size();
        for (int i = 0; i < size; i++) {
            ((Spring) ((StateRecord) snapshotStateList.get(i)).spring).setVelocity(-2.0f);
        }
    }

    /**
     * Joins each animation record followed by ", ", keeping the trailing separator; with no
     * records only the prefix is returned.
     */
    @Override
    public final String toString() {
        SnapshotStateList snapshotStateList = this.animations;
        String str = "Transition animation values: ";
        int size = snapshotStateList.size();
        for (int i = 0; i < size; i++) {
            str = str + ((StateRecord) snapshotStateList.get(i)) + ", ";
        }
        return str;
    }
}
