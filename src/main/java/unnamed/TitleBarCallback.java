package unnamed;

import com.luck.picture.lib.widget.TitleBar;

/**
 * bindTitleBar and onRelease default to no-ops. Subclasses must supply only onBackPressed.
 */
public abstract class TitleBarCallback {

    public void bindTitleBar(TitleBar titleBar) {
    }

    public void onRelease() {
    }

    public abstract void onBackPressed();
}
