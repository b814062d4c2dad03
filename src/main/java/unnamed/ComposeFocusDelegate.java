/*
 * Layout modifier node that links the Compose owner view to key-driven focus movement and
 * bring-into-view requests. measure keeps the child's size and places it unchanged, attaching
 * focusRectNode. onKeyUp maps navigation keys to a focus direction and asks the owner's focus
 * owner to move focus. For direction values 1 and 2, it falls back to the view hierarchy's
 * FocusFinder when Compose cannot move. bringIntoView shifts a rectangle and asks the owner view
 * to show it on screen.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeFocusDelegate extends unnamed.ModifierNodeBase implements unnamed.FocusListener, unnamed.AnimationListener, unnamed.KeyEventHandler, androidx.compose.ui.node.OooO00o, unnamed.InsetsConsumer {
    public final AndroidComposeView owner;
    public int pendingFocusDirection;
    public final FocusRectNode focusRectNode;

    public ComposeFocusDelegate(AndroidComposeView androidComposeView) {
        owner = androidComposeView;
        pendingFocusDirection = -1;
        focusRectNode = new FocusRectNode(this);
    }

    @Override
    public unnamed.MeasureResult2 measure(unnamed.MeasureScope measureScope, unnamed.Measurable measurable, long j) {
        // The child is measured with the incoming constraints, and this node takes exactly the
        // child's size.
        Placeable placeable = measurable.measure(j);
        int measuredWidth = placeable.width;
        int measuredHeight = placeable.height;
        PlaceableLambda lambda = new PlaceableLambda(placeable);
        // The lambda places the child at offset 0,0.
        return measureScope.layout(measuredWidth, measuredHeight, Alignments.TopStart, focusRectNode, lambda);
    }

    @Override
    public boolean onKeyDown(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public Object getKey() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public boolean onKeyUp(KeyEvent keyEvent) {
        FocusDirection direction;
        int[] locationInWindow = FocusUtils.locationInWindow;
        long keyCode = BaseCodec.getKeyCode(keyEvent);
        // Map the pressed key to a focus direction value.
        if (KeyCodes.matches(keyCode, KeyCodes.DOWN)) {
            direction = new FocusDirection(2);
        } else if (KeyCodes.matches(keyCode, KeyCodes.UP)) {
            direction = new FocusDirection(1);
        } else if (KeyCodes.matches(keyCode, KeyCodes.TAB)) {
            // Tab without Shift gives 1, the same value as UP, and Shift+Tab gives 2, the same as
            // DOWN. So Tab takes the up/down path below, including the FocusFinder fallback.
            int i = keyEvent.isShiftPressed() ? 2 : 1;
            FocusDirection tabDirection = new FocusDirection(i);
            direction = tabDirection;
        } else if (KeyCodes.matches(keyCode, KeyCodes.RIGHT)) {
            direction = new FocusDirection(4);
        } else if (KeyCodes.matches(keyCode, KeyCodes.LEFT)) {
            direction = new FocusDirection(3);
        } else if (!KeyCodes.matches(keyCode, KeyCodes.PAGE_UP) && !KeyCodes.matches(keyCode, KeyCodes.PAGE_DOWN)) {
            if (!KeyCodes.matches(keyCode, KeyCodes.HOME) && !KeyCodes.matches(keyCode, KeyCodes.END)) {
                if (!KeyCodes.matches(keyCode, KeyCodes.ENTER) && !KeyCodes.matches(keyCode, KeyCodes.NUMPAD_ENTER) && !KeyCodes.matches(keyCode, KeyCodes.DPAD_CENTER)) {
                    if (!KeyCodes.matches(keyCode, KeyCodes.ESCAPE) && !KeyCodes.matches(keyCode, KeyCodes.BACK)) {
                        direction = null;
                    } else {
                        direction = new FocusDirection(8);
                    }
                } else {
                    direction = new FocusDirection(7);
                }
            } else {
                direction = new FocusDirection(6);
            }
        } else {
            direction = new FocusDirection(5);
        }
        if (direction != null) {
            int i2 = direction.value;
            // Only events whose action reads as 2 are handled; any other action falls through to
            // false.
            if (BaseCodec.getAction(keyEvent) == 2) {
                AndroidComposeView androidComposeView = owner;
                FocusTargetNode3 findFocusTarget = ((FocusOwnerImpl) androidComposeView.getFocusOwner()).findFocusTarget();
                // If the current focus target has clearsFocus set and OooOo0o returns true for
                // this direction, the event is consumed without moving focus in Compose.
                if (findFocusTarget != null && findFocusTarget.clearsFocus && androidComposeView.OooOo0o(i2)) {
                    return true;
                }
                FloatRect embeddedViewFocusRect = androidComposeView.getEmbeddedViewFocusRect();
                unnamed.FocusOwnerImpl focusOwnerImpl = (unnamed.FocusOwnerImpl) androidComposeView.getFocusOwner();
                Boolean moveFocusInDirection = focusOwnerImpl.moveFocusInDirection(i2, embeddedViewFocusRect, new FocusDirectionLambda(direction));
                // A null result from moveFocusInDirection counts as success, so the key is
                // consumed.
                boolean booleanValue = moveFocusInDirection != null ? moveFocusInDirection.booleanValue() : true;
                // Example: Tab (value 1) when Compose has nowhere to move. The value becomes an
                // Android focus flag, defaulting to 2 if none maps, and FocusFinder searches from
                // the owner. If it finds nothing or only the owner, moveFocusOut decides the
                // result. If it finds another view, false is returned.
                if (!booleanValue && (i2 == 1 || i2 == 2)) {
                    Integer focusDirectionFlag = FocusUtils.toFocusDirectionFlag(i2);
                    int intValue = focusDirectionFlag != null ? focusDirectionFlag.intValue() : 2;
                    FocusFinder instance = FocusFinder.getInstance();
                    View rootView = androidComposeView.getRootView();
                    // getClass() throws on a null root view; the cast then requires the root to be
                    // a ViewGroup.
                    rootView.getClass();
                    View nextFocus = instance.findNextFocus((ViewGroup) rootView, androidComposeView.getView(), intValue);
                    if (nextFocus == null || nextFocus.equals(androidComposeView)) {
                        return ((FocusOwnerImpl) androidComposeView.getFocusOwner()).moveFocusOut(i2);
                    }
                } else if (booleanValue) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Object bringIntoView(unnamed.PointerHitTester pointerHitTester, unnamed.BoundsOrCoordinatesSupplier boundsOrCoordinatesSupplier, ContinuationBase continuationBase) {
        // Converts the zero offset through the hit tester to get the shift applied to the supplied
        // rectangle.
        long local = pointerHitTester.toLocal(0L);
        FloatRect floatRect = (FloatRect) boundsOrCoordinatesSupplier.invoke();
        FloatRect visibleRect = floatRect != null ? floatRect.translate(local) : null;
        if (visibleRect != null) {
            // The int casts truncate the float edges, so a left edge of 10.7 becomes 10.
            Rect rect = new Rect((int) visibleRect.left, (int) visibleRect.top, (int) visibleRect.right, (int) visibleRect.bottom);
            // Passing false asks for a scroll that is not immediate.
            owner.requestRectangleOnScreen(rect, false);
        }
        // Returns Unit either way; when the supplier gives null, no rectangle is requested.
        return Unit.INSTANCE;
    }

    @Override
    public void applyInsets(AnimationController windowInsetsAnimationController) {
    }
}
