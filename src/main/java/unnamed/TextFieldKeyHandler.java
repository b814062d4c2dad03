/*
 * Builds a key-event modifier for a text field during composition. It keeps a KeySelectionState
 * and a KeyComboState in the composer's remembered slots and bundles them with the captured fields
 * into an ItemListController. That controller's process method is wrapped as the key callback,
 * which is rebuilt only when the controller compares as changed. A replace group is opened and
 * closed around these slot reads.
 */
package unnamed;

public final class TextFieldKeyHandler implements TriFunction {
    public final HandleStateHolder state;
    public final CoroutineOwner viewModel;
    public final TextStyleProvider textFieldValue;
    public final boolean enabled;
    public final boolean readOnly;
    public final PositionMapper keyboardOptions;
    public final KeyInputState colors;
    public final Function1 onKeyEvent;
    public final int modifiers;

    public TextFieldKeyHandler(HandleStateHolder handleStateHolder, CoroutineOwner viewModel, TextStyleProvider textStyleProvider, boolean enabled, boolean readOnly, PositionMapper positionMapper, KeyInputState colors, Function1 function1, int modifiers) {
        this.state = handleStateHolder;
        this.viewModel = viewModel;
        this.textFieldValue = textStyleProvider;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.keyboardOptions = positionMapper;
        this.colors = colors;
        this.onKeyEvent = function1;
        this.modifiers = modifiers;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ChainedModifier modifier = (ChainedModifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Remembered slots are read in order within this group, so the rememberedValue calls must
        // keep the same sequence on every composition or a read returns the wrong slot.
        composerImpl.startReplaceGroup(851809892);
        Object cachedSelection = composerImpl.rememberedValue();
        PlatformHelper empty = EmptyMarker.EMPTY;
        // EMPTY marks a slot that has never been written, so the selection state is created once
        // and reused on later compositions.
        if (cachedSelection == empty) {
            cachedSelection = new KeySelectionState();
            composerImpl.updateRememberedValue(cachedSelection);
        }
        KeySelectionState keySelectionState = (KeySelectionState) cachedSelection;
        Object cachedCombo = composerImpl.rememberedValue();
        // The same create-once rule applies to the combo state, which therefore keeps its contents
        // across compositions.
        if (cachedCombo == empty) {
            cachedCombo = new KeyComboState();
            composerImpl.updateRememberedValue(cachedCombo);
        }
        KeyComboState keyComboState = (KeyComboState) cachedCombo;
        ItemListController itemListController = new ItemListController(this.state, this.viewModel, this.textFieldValue, this.enabled, this.readOnly, keySelectionState, this.keyboardOptions, this.colors, keyComboState, this.onKeyEvent, this.modifiers);
        // changed compares the new controller with the one recorded last time. If they are equal
        // and a callback already exists, the earlier callback is kept.
        boolean changed = composerImpl.changed(itemListController);
        Object cachedCallback = composerImpl.rememberedValue();
        if (changed || cachedCallback == empty) {
            // The callback is bound to the current controller, so it sees the latest captured
            // fields whenever it is rebuilt.
            cachedCallback = new MethodReference(1, itemListController, ItemListController.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 10);
            composerImpl.updateRememberedValue(cachedCallback);
        }
        ChainedModifier keyModifier = KeyInputModifiers.onKeyEvent((Function1) ((CallableFunction) cachedCallback));
        // Closes the group opened by startReplaceGroup; leaving it open would unbalance the
        // composer's group structure.
        composerImpl.end(false);
        return keyModifier;
    }
}
