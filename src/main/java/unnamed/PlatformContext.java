/*
 * Access point through which layout, drawing, input, text, accessibility, autofill, clipboard,
 * focus, semantics, drag and drop and window code reach the services the hosting platform
 * supplies. Apart from one flag, every member is a getter returning a service or value, such as
 * the root layout node, the density, the layout direction and the locale list, so callers read
 * their collaborators from one shared object instead of receiving each one separately.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface PlatformContext {
    PlatformSnapshotObserver getSnapshotObserver();

    /**
     * This setter and getShowLayoutBounds at the end of the interface form the only property that
     * callers can write.
     */
    void setShowLayoutBounds(boolean value);

    PlatformRectManager getRectManager();

    PlatformSoftwareKeyboardController getSoftwareKeyboardController();

    TextInputService getTextInputService();

    PlatformAccessibilityManager getAccessibilityManager();

    CoroutineContext getCoroutineContext();

    PlatformAutofill getAutofill();

    PlatformAutofillManager getAutofillManager();

    PlatformAutofillTree getAutofillTree();

    PlatformRetainedValuesStore getRetainedValuesStore();

    PlatformFontLoader getFontLoader();

    PlatformFontFamilyResolver getFontFamilyResolver();

    PlatformWindowInfo getWindowInfo();

    PlatformOutOfFrameExecutor getOutOfFrameExecutor();

    PlatformInputModeManager getInputModeManager();

    PlatformHapticFeedback getHapticFeedBack();

    PlatformFocusOwner getFocusOwner();

    PlatformSemanticsOwner getSemanticsOwner();

    PlatformClipboard getClipboard();

    PlatformClipboardManager getClipboardManager();

    PlatformTextToolbar getTextToolbar();

    SizeConfig getViewConfiguration();

    DrawContextScope getSharedDrawScope();

    PlatformGraphicsContext getGraphicsContext();

    DensityScope getDensity();

    PlacementScope getPlacementScope();

    PlatformDragAndDropManager getDragAndDropManager();

    PlatformPointerIconService getPointerIconService();

    boolean getShowLayoutBounds();

    /**
     * The root is Compose's own LayoutNode type, named in full here rather than imported.
     */
    androidx.compose.ui.node.LayoutNode getRoot();

    /**
     * Uses Compose's LayoutDirection enum.
     */
    LayoutDirection getComposeLayoutDirection();

    PlatformLocaleList getLocaleList();
}
