/*
 * Layout modifier node that offsets its child by the difference between a combined insets state
 * and its base insets, and keeps that state in step with a per-view holder of window insets.
 * Attaching looks up or creates the holder shared by all nodes on the same view, installs the view
 * listeners for its first user, and copies the holder's insets into consumedState. Detaching
 * lowers the count, removes the listeners when it reaches zero and falls back to the base insets.
 * Each change to insetsState posts a task keyed by the same string that getKey returns, and
 * measurement reads insetsState against baseInsets.
 */
package unnamed;

import android.view.View;

public final class ConsumedInsetsModifier extends ModifierNodeBase implements androidx.compose.ui.node.OooO00o, InsetsConsumer {
    public Insets2 baseInsets;
    public Insets2 consumedState;
    public Insets2 insetsState;
    public AttachedHolder attachedHolder;
    public SelectorFunction dispatcher;

    @Override
    public final MeasureResult2 OooO0OO(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Each side's offset is insetsState minus baseInsets; for example, insetsState left 30 and
        // base left 10 give insetLeft 20.
        int insetLeft = insetsState.getLeft(measureScope, measureScope.getLayoutDirection()) - baseInsets.getLeft(measureScope, measureScope.getLayoutDirection());
        int insetTop = insetsState.getTop(measureScope) - baseInsets.getTop(measureScope);
        int insetRight = insetsState.getRight(measureScope, measureScope.getLayoutDirection()) - baseInsets.getRight(measureScope, measureScope.getLayoutDirection());
        int insetBottom = insetsState.getBottom(measureScope) - baseInsets.getBottom(measureScope);
        // The child is measured with the incoming constraints adjusted by the summed left and
        // right offsets and the summed top and bottom offsets.
        Placeable measured = measurable.measure(ConstraintsFactory.deflate(-(insetLeft + insetRight), -(insetTop + insetBottom), constraints));
        // The node's size is the child's size plus the offsets, clamped to the incoming
        // constraints; a 100-wide child with insetLeft 20 and insetRight 0 asks for 120.
        int width = ConstraintsFactory.constrainWidth(measured.width + insetLeft + insetRight, constraints);
        int height = ConstraintsFactory.constrainHeight(measured.height + insetTop + insetBottom, constraints);
        PlacementBlock2 placementBlock = new PlacementBlock2(measured, insetLeft, insetTop, 0);
        return measureScope.layout(width, height, AlignmentLines.EMPTY, placementBlock);
    }

    @Override
    public final Object getKey() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    @Override
    public final void onDetach() {
        View view = ListCallbackBase.getView(this);
        AttachedHolder holder = this.attachedHolder;
        // The last node using this view's holder removes the listeners again
        if (holder != null && --holder.refCount == 0) {
            ViewCompatHelper.setOnApplyWindowInsetsListener(view, null);
            InsetsCallbackCompat.setWindowInsetsAnimationCallback(view, null);
            view.removeOnAttachStateChangeListener(holder.listener);
        }
        // With the holder released, insetsState falls back to the base insets, and that change is
        // posted like any other update.
        insetsState = this.baseInsets;
        ComparisonUtils.postTask(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ConsumeInsetsTask(this, 0));
    }

    @Override
    public final void onReset() {
        this.baseInsets = EmptyInsets.EMPTY;
    }

    public final void updateConsumedInsets() {
        // Combines the base and consumed insets into the state read during measurement, posts it
        // under the provider key, then passes the node to NodeRegistry.register.
        this.insetsState = new CombinedInsets(this.baseInsets, consumedState);
        ComparisonUtils.postTask(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ConsumeInsetsTask(this, 0));
        NodeRegistry.register(this);
    }

    @Override
    public final void onAttach() {
        View view = ListCallbackBase.getView(this);
        AttachedHolder newHolder;
        // Every node shares the holder map, so lookup and insert happen under its lock to keep one
        // holder per view.
        synchronized (AttachedHolder.holders) {
            Object existing = AttachedHolder.holders.get(view);
            if (existing == null) {
                existing = new AttachedHolder(view);
                AttachedHolder.holders.put(view, existing);
            }
            newHolder = (AttachedHolder) existing;
        }
        AttachStateListener listener = newHolder.listener;
        // The first node using this view's holder installs the listeners
        if (newHolder.refCount == 0) {
            ViewCompatHelper.setOnApplyWindowInsetsListener(view, listener);
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }
            view.addOnAttachStateChangeListener(listener);
            InsetsCallbackCompat.setWindowInsetsAnimationCallback(view, listener);
        }
        newHolder.refCount++;
        WindowInsetsValue insetsValue = newHolder.insetsValue;
        // Adopts the holder's current insets as consumedState only when they differ from the
        // node's value.
        if (!ObjectsUtil.equal(insetsValue, consumedState)) {
            this.consumedState = insetsValue;
            updateConsumedInsets();
        }
        this.attachedHolder = newHolder;
        ComparisonUtils.postTaskOnce(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ConsumeInsetsTask(this, 1));
        updateConsumedInsets();
    }
}
