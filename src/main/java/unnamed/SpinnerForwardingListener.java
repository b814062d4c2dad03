/*
 * Forwarding listener for an AppCompatSpinner. OooO0O0 returns the p8 popup, and OooO0OO calls
 * spinner.OooOOo.OooOOOO with the text direction and alignment when getInternalPopup().OooO0O0()
 * is false.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerForwardingListener extends ty0 {
    public final AppCompatSpinner spinner;
    public final p8 popup;

    public SpinnerForwardingListener(final AppCompatSpinner spinner, AppCompatSpinner spinner2, p8 popup) {
        // The super constructor gets the second spinner argument, while the first one is kept for
        // OooO0OO.
        super(spinner2);
        this.spinner = spinner;
        this.popup = popup;
    }

    @Override
    public final wf3 OooO0O0() {
        return this.popup;
    }

    @Override
    public final boolean OooO0OO() {
        final AppCompatSpinner spinner = this.spinner;
        // Both branches return true, so the result never depends on the popup's state.
        if (!spinner.getInternalPopup().OooO0O0()) {
            spinner.OooOOo.OooOOOO(spinner.getTextDirection(), spinner.getTextAlignment());
            return true;
        }
        return true;
    }
}
