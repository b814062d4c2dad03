/*
 * One listener class serves two targets, chosen by variant. With 0 the target is a DropDownPopup,
 * and a selection makes the popup's list show selection again when the list exists. With any other
 * variant the target is a SearchView, which receives the position through OooOOO. Clearing the
 * selection does nothing in either case.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SelectionListener
        implements AdapterView.OnItemSelectedListener {
    public final int variant;
    public final Object target;

    public SelectionListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    private void onItemSelectionCleared(AdapterView adapterView) {
    }

    private void onItemSelectionIgnored(AdapterView adapterView2) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Object obj;
        obj = this.target;
        switch (variant) {
            case 0: {
                // -1 is AdapterView.INVALID_POSITION, meaning no real row is selected, so the
                // hidden state is left as it is.
                if (position != -1) {
                    DropDownPopup popup = (DropDownPopup) obj;
                    ListViewAccessor list = popup.dropDownList;
                    // If the popup has no list, the selection is ignored.
                    if (list != null) {
                        list.setListSelectionHidden(false);
                    }
                }
                break;
            }
            default: {
                // Any nonzero variant requires a SearchView target, or the cast throws
                // ClassCastException.
                SearchView searchView = (SearchView) obj;
                searchView.OooOOO(position);
                break;
            }
        }

    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        int i = variant;
    }
}
