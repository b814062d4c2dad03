/*
 * Reads the locales from the view's current configuration and returns them, in the same order,
 * each wrapped in a LocaleWrapper inside a LocaleList2.
 */
package unnamed;

import android.os.LocaleList;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;
import java.util.Objects;

public final class LocaleListSupplier extends LambdaBase implements Provider2 {
	private final AndroidComposeView view;
	
    public LocaleListSupplier(AndroidComposeView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
		LocaleList locales = view.getConfiguration().getLocales();
		hu1 locale = new hu1(new LocaleListHolder(locales));
		// An empty configuration list is replaced by LocaleList.getDefault(), so the result is
		// empty only if that default list is empty too.
		if (locales.isEmpty()) {
			locale = new hu1(new LocaleListHolder(LocaleList.getDefault()));
		}
		LocaleListHolder holder = locale.delegate;
		int size = holder.localeList.size();
		ArrayList locals = new ArrayList(size);
		for (int i = 0; i < size; i++) {
			// requireNonNull turns a null entry into a NullPointerException instead of wrapping
			// it.
			locals.add(new LocaleWrapper(Objects.requireNonNull(holder.localeList.get(i))));
		}
		return new LocaleList2(locals);
    }
}
