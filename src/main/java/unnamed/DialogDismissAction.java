/*
 * A no-argument callback that, when invoked, asks the captured dialog holder to show itself with
 * the captured dismiss callback, properties and layout direction, and then returns the unit
 * singleton. All four values are fixed when the callback is built, so later changes to them need a
 * new instance.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DialogDismissAction extends LambdaBase implements Provider2 {
    final DialogHolder dialog;
    final Provider2 onDismissRequest;
    final DialogProperties properties;
    final LayoutDirection layoutDirection;

    public DialogDismissAction(DialogHolder dialogHolder, Provider2 provider2, DialogProperties dialogProperties, LayoutDirection layoutDirection) {
        super(0);
        this.dialog = dialogHolder;
        this.onDismissRequest = provider2;
        this.properties = dialogProperties;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke() {
        this.dialog.show(this.onDismissRequest, this.properties, this.layoutDirection);
        return UnitValue.INSTANCE;
    }
}
