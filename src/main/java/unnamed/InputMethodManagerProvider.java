/*
 * Looks up the input method service from the wrapped view's context each time it is invoked.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

public final class InputMethodManagerProvider extends LambdaBase implements Provider2 {
    final ViewWrapper viewWrapper;

    public InputMethodManagerProvider(ViewWrapper viewWrapper2) {
        super(0);
        this.viewWrapper = viewWrapper2;
    }

    @Override
    public final Object invoke() {
        Object systemService = this.viewWrapper.view.getContext().getSystemService("input_method");
        // Calling getClass() throws NullPointerException if the lookup returned null, so a missing
        // service fails here, before the cast.
        systemService.getClass();
        return (InputMethodManager) systemService;
    }
}
