/*
 * Slides a view in from one side and controls its alpha and background colour. The last applied
 * values are kept in a pt2, so a view is touched only when a value actually changes. side must be
 * 1, 2, 4 or 8. setProgress turns a fraction into a translation along the matching axis, and
 * setAlpha2 turns a fraction into alpha. While pt2.OooO is null, only the stored values change.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.PathInterpolator;

public final class SlideAnimator {
    public final pt2 state;
    public ed1 showInterpolator;
    public ed1 hideInterpolator;
    public qt2 listener;
    public final int side;
    public final ColorDrawable background;
    public int color;
    public final boolean visible;

    static {
        new PathInterpolator(0.0F, 0.0F, 0.0F, 1.0F);
        new PathInterpolator(0.6F, 0.0F, 1.0F, 1.0F);
        new PathInterpolator(0.0F, 0.0F, 0.2F, 1.0F);
        new PathInterpolator(0.4F, 0.0F, 1.0F, 1.0F);
    }

    public SlideAnimator(int edge, int initialColor) {
        // The pt2 starts with -1 distances, the default interpolator, no background, zero
        // translations and alpha 1.
        pt2 props = new pt2();
        props.OooO00o = -1;
        props.OooO0O0 = -1;
        ed1 defaultInterpolator = ed1.OooO0o0;
        props.OooO0OO = defaultInterpolator;
        props.OooO0Oo = false;
        props.OooO0o0 = null;
        props.OooO0o = 0.0F;
        props.OooO0oO = 0.0F;
        props.OooO0oo = 1.0F;
        state = props;
        showInterpolator = defaultInterpolator;
        hideInterpolator = defaultInterpolator;
        listener = null;
        // Any other edge fails through Preconditions3.OooOOO and the constructor throws, so no
        // instance has an unsupported side.
        if (edge != 1 && edge != 2 && edge != 4 && edge != 8) {
            Preconditions3.OooOOO(Builder.OooO(edge, "Unexpected side: "));
            throw null;
        }
        side = edge;
        var background = new ColorDrawable();
        this.background = background;
        color = 0;
        visible = true;
        // A zero initialColor leaves the drawable uncoloured and not attached to the state.
        if (initialColor != 0) {
            color = initialColor;
            background.setColor(initialColor);
            state.OooO0o0 = background;
            ul1 target = state.OooO;
            if (target != null) {
                ((View) target.OooOOOO).setBackground(background);
            }
        }
    }

    public final void setAlpha2(float fraction) {
        // The fraction is used unchanged and compared with the stored alpha, so repeating the same
        // value does nothing.
        float scaled = fraction * 1.0F;
        pt2 props = state;
        if (props.OooO0oo != scaled) {
            props.OooO0oo = scaled;
            ul1 target = props.OooO;
            if (target != null) {
                ((View) target.OooOOOO).setAlpha(scaled);
            }
        }
    }

    // Slides the view in from its side: 0 is fully off-screen, 1 is in place
    public final void setProgress(float fraction) {
        float scaled = fraction * 1.0F;
        pt2 props = state;
        int edge = side;
        // Sides 1 and 4 move along X using OooO00o, and sides 2 and 8 move along Y using OooO0O0.
        // Sides 1 and 2 translate negatively, while 4 and 8 translate positively. For example,
        // side 4 with OooO00o 200 and fraction 0.25 gives (1 - 0.25) * 200 = 150, and side 1 gives
        // -150.
        if (edge != 1) {
            if (edge != 2) {
                if (edge != 4) {
                    if (edge == 8) {
                        float translation = (1.0F - scaled) * props.OooO0O0;
                        // The stored translation is compared first, so the view is updated only
                        // when the value really changes.
                        if (props.OooO0oO != translation) {
                            props.OooO0oO = translation;
                            ul1 target = props.OooO;
                            if (target != null) {
                                ((View) target.OooOOOO).setTranslationY(translation);
                            }
                        }
                    }
                } else {
                    float translation = (1.0F - scaled) * props.OooO00o;
                    if (props.OooO0o != translation) {
                        props.OooO0o = translation;
                        ul1 target = props.OooO;
                        if (target != null) {
                            ((View) target.OooOOOO).setTranslationX(translation);
                        }
                    }
                }
            } else {
                float translation = -(1.0F - scaled) * props.OooO0O0;
                if (props.OooO0oO != translation) {
                    props.OooO0oO = translation;
                    ul1 target = props.OooO;
                    if (target != null) {
                        ((View) target.OooOOOO).setTranslationY(translation);
                    }
                }
            }
        } else {
            float translation = -(1.0F - scaled) * props.OooO00o;
            if (props.OooO0o != translation) {
                props.OooO0o = translation;
                ul1 target = props.OooO;
                if (target != null) {
                    ((View) target.OooOOOO).setTranslationX(translation);
                }
            }
        }
    }
}
