/*
 * Layout parameters that carry a per-child transform: alpha, translation, rotation, pivot, scale,
 * skew, elevation and z-index, plus a boolean flag. The no-argument constructor passes -2 for both
 * dimensions and sets neutral transform values.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class TransformLayoutParams extends AspectLayoutParams {
    public float alpha;
    public boolean flagged;
    public float translationX;
    public float translationY;
    public float rotation;
    public float pivotX;
    public float scaleX;
    public float scaleY;
    public float pivotY;
    public float skewX;
    public float skewY;
    public float elevation;
    public float zIndex;

    public TransformLayoutParams(Context context, AttributeSet attrs) {
        // Nothing here sets the added fields, so alpha, scaleX and scaleY stay at 0 rather than
        // the 1 used by the other constructor.
        super(context, attrs);
    }

    public TransformLayoutParams() {
        super(-2, -2);
        // Alpha and both scales start at 1 so the child is drawn opaque and at full size. Every
        // other transform value and the flag start at zero or false.
        this.alpha = 1.0f;
        this.flagged = false;
        this.translationX = 0.0f;
        this.translationY = 0.0f;
        this.rotation = 0.0f;
        this.pivotX = 0.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.pivotY = 0.0f;
        this.skewX = 0.0f;
        this.skewY = 0.0f;
        this.elevation = 0.0f;
        this.zIndex = 0.0f;
    }
}
