/*
 * Composable lambda body that, when its changed flags call for it, emits one layout node measured
 * by a LayoutMeasurePolicy built from the handle state, content, style, position mapper, density
 * and flags. It then decides from the handle state, its transform space and cursorAllowed whether
 * selection handles show, and draws the cursor handle only in the Cursor state. When the flags
 * show nothing changed it only calls OoooO0 and emits nothing.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;

public final class SelectionHandleContent implements Function2 {
    public final CoroutineOwner selectionState;
    public final HandleStateHolder handleState;
    public final boolean cursorAllowed;
    public final Function1 content;
    public final TextStyleProvider style;
    public final PositionMapper drawScope;
    public final DensityScope density;
    public final int changedFlags;

    public SelectionHandleContent(final CoroutineOwner selectionState, final HandleStateHolder handleState, final boolean cursorAllowed, final Function1 function1, final TextStyleProvider textStyleProvider, final PositionMapper drawScope, final DensityScope density, final int changedFlags) {
        this.selectionState = selectionState;
        this.handleState = handleState;
        this.cursorAllowed = cursorAllowed;
        this.content = function1;
        this.style = textStyleProvider;
        this.drawScope = drawScope;
        this.density = density;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int changed = (Integer) o2;
        boolean showHandles = true;
        // The low two bits equal to 2 mean unchanged parameters, and 0, 1 or 3 count as changed:
        // changed = 2 gives false, changed = 3 gives true.
        final boolean paramsChanged = (changed & 0x3) != 0x2;
        // Bit 0 is passed with paramsChanged to decide whether the body runs.
        final int forceFlag = changed & 0x1;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.Oooo0oo(forceFlag, paramsChanged)) {
            final HandleStateHolder handleState = this.handleState;
            final LayoutMeasurePolicy layoutMeasurePolicy = new LayoutMeasurePolicy(handleState, this.content, this.style, this.drawScope, this.density, this.changedFlags);
            // The composite key hash is the hash of the composer's OoooO long, set on the node
            // below.
            final int hashCode = Long.hashCode(composerImpl.OoooO);
            final LocalValueMap localValueMap = composerImpl.OooOO0o();
            final Modifier modifier = ModifierSupport.materializeModifier(composerImpl, EmptyModifier.INSTANCE);
            final ValueFactory constructor = NodeSetters.constructor;
            // Emit the layout node, then apply its measure policy, locals, key hash and modifier
            composerImpl.OoooOoO();
            // When OoooO0O is set the node is created from NodeSetters.constructor; otherwise
            // OoooooO is called instead.
            if (composerImpl.OoooO0O) {
                composerImpl.OooOO0O(constructor);
            }
            else {
                composerImpl.OoooooO();
            }
            CollectionHelpersKt.setNodeValue(composerImpl, NodeSetters.setMeasurePolicy, layoutMeasurePolicy);
            CollectionHelpersKt.setNodeValue(composerImpl, NodeSetters.setLocalMap, localValueMap);
            final Integer value = hashCode;
            CollectionHelpersKt.setNodeValue(composerImpl, NodeSetters.setCompositeKeyHash, value);
            // Initialisation runs after the key hash and before the modifier is set.
            CollectionHelpersKt.initNode(composerImpl, NodeSetters.onInit);
            CollectionHelpersKt.setNodeValue(composerImpl, NodeSetters.setModifier, modifier);
            composerImpl.OooOOOo(true);
            // Handles are shown only while a handle is active on an attached space and the cursor is allowed
            final HandleState state = handleState.getHandleState();
            final HandleState noneState = HandleState.None;
            final boolean cursorAllowed = this.cursorAllowed;
            // Trace: a None state or a null transform space gives false; an attached space with
            // the cursor allowed keeps true.
            if (state != noneState && handleState.getTransformSpace() != null) {
                final TransformSpace transformSpace = handleState.getTransformSpace();
                // A detached space also hides the handles, even in a non-None state with
                // the cursor allowed.
                if (!transformSpace.isAttached() || !cursorAllowed) {
                    showHandles = false;
                }
            }
            else {
                showHandles = false;
            }
            final CoroutineOwner selectionState = this.selectionState;
            // Called on every path with the computed flag, so it also runs when handles are
            // hidden.
            PainterKind.showSelectionHandles(selectionState, showHandles, composerImpl, 0);
            // Unlike showHandles, this checks only the Cursor state and cursorAllowed, not the
            // transform space.
            if (handleState.getHandleState() == HandleState.Cursor && cursorAllowed) {
                // Each branch passes its own integer key to OoooOOO and closes with
                // OooOOOo(false), so the two branches use distinct keys.
                composerImpl.OoooOOO(-714666198);
                PainterKind.showCursorHandle(selectionState, composerImpl, 0);
                composerImpl.OooOOOo(false);
            }
            else {
                composerImpl.OoooOOO(-714589318);
                composerImpl.OooOOOo(false);
            }
        }
        else {
            composerImpl.OoooO0();
        }
        // Both the emitting and the skipping path return UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }
}
