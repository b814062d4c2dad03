/*
 * Runs one of three actions on a CoroutineOwner, chosen by actionIndex. 0 reports the inverse of
 * its locked flag, 1 selects the whole text and updates the stored selection and toolbar, and any
 * other value runs the optional actionCallback.
 */
package unnamed;

public final class ToggleAction implements Provider2 {
    public final int actionIndex;
    public final CoroutineOwner viewModel;

    public ToggleAction(CoroutineOwner viewModel, int i) {
        this.actionIndex = i;
        this.viewModel = viewModel;
    }

    @Override // unnamed.Provider2
    public final Object invoke() {
        int i = this.actionIndex;
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineOwner coroutineOwner = this.viewModel;
        switch (i) {
            case 0:
                return Boolean.valueOf(!coroutineOwner.locked);
            case 1:
                // Selects the whole text.
                TextStyleProvider selectedValue = CoroutineOwner.withSelection(coroutineOwner.currentValue().text, HexParser.packRange(0, coroutineOwner.currentValue().text.chars.length()));
                // The new value goes to onValueChange first, and then the same selection is cached
                // in lastSelection and lastValue so both match what was sent.
                coroutineOwner.onValueChange.invoke(selectedValue);
                // E.g. text of length 7 gives the packed range 0 to 7, read back here as the
                // selection.
                long selection = selectedValue.selection;
                coroutineOwner.lastSelection = new Dimens2(selection);
                coroutineOwner.lastValue = TextStyleProvider.copy(coroutineOwner.lastValue, null, selection, 5);
                coroutineOwner.updateToolbar(true);
                return unitValue;
            default:
                Provider2 provider2 = coroutineOwner.actionCallback;
                // actionCallback may be null; in that case nothing runs and the unit value is
                // still returned.
                if (provider2 != null) {
                    provider2.invoke();
                }
                return unitValue;
        }
    }
}
