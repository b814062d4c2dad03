/*
 * Routes show, page and dismiss callbacks to one of two fragment kinds chosen by kind. Kind 0
 * treats the target as a DataSupplier and any other value as a PreviewFragment. execute refreshes
 * whichever target applies, while onCurrentPage acts only for kind 1 and onDismiss only for kind
 * 0.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

public final class ActionDelegate extends ActionBase {
    public final int kind;
    public final BaseMediaFragment target;

    public ActionDelegate(BaseMediaFragment target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0 -> ((DataSupplier) this.target).refresh();
            default -> ((PreviewFragment) this.target).refresh();
        }

    }

    @Override
    public void onShow() {
        if (this.kind == 1) {
            ((PreviewFragment) this.target).config.getClass();
        }
    }

    @Override
    public void onCurrentPage() {
        if (this.kind == 1) {
            PreviewFragment preview = (PreviewFragment) this.target;
            int currentItem = preview.viewPager.getCurrentItem();
            // Skips an index past the end of the list, e.g. current item 3 with only 3 entries.
            if (preview.mediaList.size() > currentItem) {
                preview.confirmSelect((LocalMedia) preview.mediaList.get(currentItem), false);
            }
        }
    }

    @Override
    public void onDismiss() {
        if (this.kind == 0) {
            DataSupplier.refreshAt((DataSupplier) this.target, 0, true);
        }
    }
}
