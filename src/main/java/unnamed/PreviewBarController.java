/*
 * Serves a preview fragment in two roles. As a callback, it passes an int array to the checked-ids
 * or preview-ids handler, depending on type. As a bar controller, updateBars either leaves the
 * preview or resets the bars when the original option is off; when it is on, it toggles the bar
 * views with a 350 ms fade and slides the title bar. setTitleText falls back to a position/count
 * title.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.widget.TitleBar;

import java.util.ArrayList;

public final class PreviewBarController implements Callback {
    public final int type;
    public final PreviewFragment owner;

    public PreviewBarController(PreviewFragment owner, int toggle) {
        this.type = toggle;
        this.owner = owner;
    }

    @Override
    public void onResult(Object value) {
        PreviewFragment previewFragment = owner;
        switch (type) {
            // Type 0 applies checked ids, and every other type applies preview ids.
            case 0:
                PreviewFragment.applyCheckedIds(previewFragment, (int[]) value);
                return;
            default:
                PreviewFragment.applyPreviewIds(previewFragment, (int[]) value);
                return;
        }
    }

    public void updateBars() {
        PreviewFragment fragment = this.owner;
        // With the original option off, nothing animates; the path taken depends on previewing,
        // drag selection and skipConfirm.
        if (!fragment.config.originalEnabled) {
            if (fragment.previewing) {
                if (fragment.config.dragSelectEnabled) {
                    fragment.backHandler.handle();
                } else if (!CoroutineIntrinsics.isDestroyed(fragment.getActivity())) {
                    if (fragment.config.originalEnabled) {
                        fragment.showBars();
                    }
                    fragment.finishPreview();
                }
            } else if (fragment.skipConfirm || !fragment.config.dragSelectEnabled) {
                fragment.resetBars();
            } else {
                fragment.backHandler.handle();
            }
        } else {
            ArrayList barViews = fragment.barViews;
            if (!fragment.animating) {
                float translationY = fragment.titleBar.getTranslationY();
                boolean z = true;
                // z is true when the title bar is untranslated, meaning the bars are showing, so
                // this run hides them.
                if (translationY != 0.0f) {
                    z = false;
                }
                AnimatorSet animatorSet = new AnimatorSet();
                // When hiding, the title bar slides from 0 to minus its height and fades from 1 to
                // 0; when showing, the reverse. A 56 px bar, for example, hides by moving from 0
                // to -56.
                float top = z ? 0.0f : -((float) fragment.titleBar.getHeight());
                float height2 = z ? -fragment.titleBar.getHeight() : 0.0f;
                float f = z ? 1.0f : 0.0f;
                float f2 = 1.0f;
                if (z) {
                    f2 = 0.0f;
                }
                for (int i = 0; i < barViews.size(); i++) {
                    View obj = (View) barViews.get(i);
                    animatorSet.playTogether(ObjectAnimator.ofFloat(obj, "alpha", new float[]{f, f2}));
                    // Only TitleBar views also get a translation animation; the other bar views
                    // only fade.
                    if (obj instanceof TitleBar) {
                        animatorSet.playTogether(ObjectAnimator.ofFloat(obj, "translationY", new float[]{top, height2}));
                    }
                }
                animatorSet.setDuration(350L);
                animatorSet.start();
                fragment.animating = true;
                animatorSet.addListener(new PreviewAnimatorListener(2, fragment, z));
                // Hiding disables each bar view and the bottom bar's editor, while showing calls
                // showBars instead.
                if (z) {
                    for (int i2 = 0; i2 < barViews.size(); i2++) {
                        ((View) barViews.get(i2)).setEnabled(false);
                    }
                    fragment.bottomBar.getEditor().setEnabled(false);
                } else {
                    fragment.showBars();
                }
            }
        }
    }

    public void onPageSelected() {
        PreviewFragment previewFragment = this.owner;
        previewFragment.config.getClass();
        if (previewFragment.previewing) {
            previewFragment.config.getClass();
        }
    }

    public void setTitleText(String name) {
        // A null or empty name gives a 1-based position title; position 2 of 10 shows "3/10".
        if (TextUtils.isEmpty(name)) {
            TitleBar titleBar = this.owner.titleBar;
            titleBar.setTitle((this.owner.currentPosition + 1) + "/" + this.owner.totalCount);
            return;
        }
        this.owner.titleBar.setTitle(name);
    }
}
