/*
 * A focus-target modifier node that hands focus tracking to an inner node and gives it a reference
 * bound to this node's onFocusStateChange. Placement stores the layout coordinates and, for a
 * focused node, invalidates focus depending on whether focus can still be taken. Observed-read
 * changes re-resolve a handle, which is acquired while focused and released on swap or reset.
 * Semantics publish the focused flag and a requestFocus action. requestFocusState applies a
 * request directly when detached; when attached it launches the request in the node's coroutine
 * scope after registering a completion handler on the scope's job.
 */
package unnamed;

public final class FocusTargetNode extends DelegatingNode implements AnimationListener, PlacementAware, SaveableFocus, LayoutAwareModifier, InsetsConsumer {
    /**
     * Shared saver instance returned by getSaver.
     */
    public static final FontProvider FOCUS_SAVER = new FontProvider(6);
    /**
     * Requester flushed into the old focus state on the next real setFocusState change, then
     * cleared.
     */
    public FocusRequester pendingRequester;
    /**
     * Handle acquired while focused; released when swapped in onObservedReadsChanged or in
     * onReset.
     */
    public FocusHandle focusRequesterRef;
    public PointerHitTester layoutCoordinates;
    public Options focusState;
    public final Function1 onFocusChanged;
    public final FocusTargetNode3 focusNode;

    public FocusTargetNode(Options e, int i, FocusChangeCallback callback) {
        this.focusState = e;
        this.onFocusChanged = callback;
        // The reference binds this node's onFocusStateChange by name and JVM signature; the inner
        // node is passed to delegate before the field is assigned.
        FocusStateReference reference = new FocusStateReference(2, this, FocusTargetNode.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, 1);
        FocusTargetNode3 node = new FocusTargetNode3(i, reference, 10);
        delegate(node);
        this.focusNode = node;
    }

    public final void requestFocusState(Options state, FocusRequest request) {
        // When attached, the request runs in a coroutine; the handler registered on the scope's
        // job gets the state and request, and the returned handle, or null when the context has no
        // job, is passed to the launched block.
        if (this.attached) {
            CoroutineJob job = (CoroutineJob) ((ContextScope) getCoroutineScope()).coroutineContext.get(SystemHelper.sTypeSeven);
            CallbackFlowCoroutine disposableHandle = job != null ? job.invokeOnCompletion(new ForEachDeltaItem(state, 8, request)) : null;
            CollectionHelpersKt.launch(getCoroutineScope(), null, null, new FocusRequestBlock(state, request, disposableHandle, null), 3);
            return;
        }
        ((FocusStateHolder) state).requestFocus(request);
    }

    public final void setFocusState(Options e) {
        // Setting the same state returns early, so a pending requester survives and is not
        // flushed.
        if (ObjectsUtil.equals(this.focusState, e)) {
            return;
        }
        Options e2 = this.focusState;
        // A pending requester is delivered to the old state as a PendingFocusRequest; the field is
        // cleared either way, so each requester is delivered at most once.
        if (e2 != null) {
            FocusRequester requester = this.pendingRequester;
            if (requester != null) {
                FocusStateHolder holder = (FocusStateHolder) e2;
                holder.requestFocus(new PendingFocusRequest(requester));
            }
        }
        this.pendingRequester = null;
        this.focusState = e;
    }

    @Override // unnamed.SaveableFocus
    public final Object getSaver() {
        return FOCUS_SAVER;
    }

    @Override
    public final boolean isFocusEnabled() {
        return false;
    }

    @Override // unnamed.LayoutAwareModifier
    public final void onPlaced(PointerHitTester p) {
        this.layoutCoordinates = p;
        // Only a focused node reacts: if the new coordinates forbid focus, focus is invalidated
        // while attached; if they allow it, the stored coordinates are rechecked before
        // invalidating.
        if (this.focusNode.getFocusState().isFocused()) {
            boolean canFocus = p.getFocusProperties().canFocus;
            DefaultsBase config = FocusConfigs.defaultConfig;
            if (canFocus) {
                PointerHitTester current = this.layoutCoordinates;
                if (current != null && current.getFocusProperties().canFocus && this.attached) {
                    ComparisonUtils.invalidateFocus(this, config);
                    return;
                }
            } else if (this.attached) {
                ComparisonUtils.invalidateFocus(this, config);
            }
        }
    }

    @Override
    public final void onObservedReadsChanged() {
        // The observe block writes the resolved handle into ref.element, which is read once
        // observation returns.
        MutableIntRef ref = new MutableIntRef();
        BaseStatusBarStyle.observe(this, new MultiTaskRunner(ref, 9, this));
        FocusHandle element = (FocusHandle) ref.element;
        // The handle is swapped only while focused: the old one is released and the new one
        // acquired; when unfocused the stored reference is left untouched.
        if (this.focusNode.getFocusState().isFocused()) {
            FocusHandle previous = this.focusRequesterRef;
            if (previous != null) {
                previous.release();
            }
            if (element != null) {
                element.acquire();
            } else {
                element = null;
            }
            this.focusRequesterRef = element;
        }
    }

    @Override
    public final void onReset() {
        // Releases any held handle and clears the field, so a later swap does not release it a
        // second time.
        FocusHandle previous = this.focusRequesterRef;
        if (previous != null) {
            previous.release();
        }
        this.focusRequesterRef = null;
    }

    @Override // unnamed.AnimationListener
    public final void applyInsets(AnimationController controller) {
        boolean zIsFocused = this.focusNode.getFocusState().isFocused();
        PropertyRef[] properties = SemanticsUtil.properties;
        NamedTag focusedKey = SemanticsProperties.focused;
        PropertyRef property = SemanticsUtil.properties[4];
        // Publishes the current focused flag and a requestFocus action bound to this node's
        // requestFocus method.
        controller.set(focusedKey, zIsFocused);
        controller.set(SemanticsActions.requestFocus, new ActionLambda(null, new FocusRequestReference(0, this, FocusTargetNode.class, "requestFocus", "requestFocus()Z", 0, 6)));
    }
}
