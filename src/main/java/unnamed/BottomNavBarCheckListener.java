/*
 * Keeps a BottomNavBar in step when a checkable button is toggled: the new state is stored in
 * bar.OooOOOo.OooOoOO and copied to bar.OooOOOO, then the bar's callback is told, if one is set.
 */
package unnamed;

import android.widget.CompoundButton;

import com.luck.picture.lib.widget.BottomNavBar;

public final class BottomNavBarCheckListener implements
                                             CompoundButton.OnCheckedChangeListener {

    public final BottomNavBar bottomNavBar;

    public BottomNavBarCheckListener(BottomNavBar bar) {
        bottomNavBar = bar;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
                                       boolean          isChecked) {
        BottomNavBar bar = this.bottomNavBar;
        bar.OooOOOo.OooOoOO = isChecked;
        bar.OooOOOO.setChecked(isChecked);
        NavBarCheckCallback util = bar.OooOOo0;
        if (util != null) {
            util.onOriginalCheckChanged();
            // A check made while bar.OooOOOo.OooooO0 is empty also raises
            // onCheckedWithoutSelection.
            if (isChecked && bar.OooOOOo.OooooO0.size() == 0) {
                bar.OooOOo0.onCheckedWithoutSelection();
            }
        }
    }
}
