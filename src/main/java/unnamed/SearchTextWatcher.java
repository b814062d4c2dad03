/*
 * Keeps a SearchView in step with its query text. Only onTextChanged acts: it refreshes the stored
 * text and visibility, then calls two SearchView updates.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchView searchView;

    public SearchTextWatcher(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence,
                                        final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, final int n,
                                    final int n2, final int n3) {
        final SearchView searchView = this.searchView;
        searchView.Oooooo = searchView.OooOoo0.getText();
        boolean isEmpty = TextUtils.isEmpty((CharSequence) searchView.Oooooo);
        // OooOo0 receives true when the new text is non-empty.
        searchView.OooOo0(!isEmpty);
        // Oooo0 is shown (0) only while Oooooo0 is set, OoooOoO is clear and the text is empty,
        // and Oooo00O is hidden in that case; otherwise Oooo0 is GONE (8).
        int visibility = 8;
        if (searchView.Oooooo0 && !searchView.OoooOoO && isEmpty) {
            searchView.Oooo00O.setVisibility(8);
            visibility = 0;
        }
        searchView.Oooo0.setVisibility(visibility);
        searchView.OooOOo0();
        searchView.OooOo00();
        charSequence.toString();
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
    }
}
