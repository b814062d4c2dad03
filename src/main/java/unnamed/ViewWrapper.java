/*
 * Holds a View with a helper built eagerly from it and a lazily created value whose initializer
 * receives this wrapper; the lazy uses no locking, so it must stay on one thread.
 */
package unnamed;

import android.view.View;

import kotlin.LazyThreadSafetyMode;

public final class ViewWrapper {
    public final LazyValue lazyDelegate;
    public final ConnectionCallbackAdapter viewHelper;
    public final View view;

    public ViewWrapper(View view2) {
        this.view = view2;
        this.lazyDelegate = CollectionHelpersKt.lazy(LazyThreadSafetyMode.NONE, new ViewHelperInitializer(this));
        this.viewHelper = new ConnectionCallbackAdapter(view2);
    }
}
