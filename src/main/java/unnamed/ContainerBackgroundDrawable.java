/*
 * Draws the background for an ActionBarContainer by delegating to drawables held on the container.
 * When OooOo00 is set, only OooOOoo is drawn and used for the outline. Otherwise OooOOo0 is drawn
 * first, OooOOo is drawn over it only when OooOo0 is also set, and the outline comes from OooOOo0.
 * Alpha and color filter calls are ignored, and getOpacity returns 0, which is
 * PixelFormat.UNKNOWN.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ContainerBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ContainerBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        // Each null check lets the container leave any of the three drawables unset without draw
        // failing.
        if (actionBarContainer.OooOo00) {
            if (actionBarContainer.OooOOoo != null) {
                actionBarContainer.OooOOoo.draw(canvas);
                return;
            }
            return;
        }
        // Order matters here: OooOOo0 is painted before OooOOo, so OooOOo appears on top.
        if (actionBarContainer.OooOOo0 != null) {
            actionBarContainer.OooOOo0.draw(canvas);
        }
        if (actionBarContainer.OooOOo == null || !actionBarContainer.OooOo0) {
            return;
        }
        actionBarContainer.OooOOo.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return 0;
    }

    @Override // android.graphics.drawable.Drawable
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        // The outline follows the same choice as draw but never uses OooOOo; if the chosen
        // drawable is null, the outline is left untouched.
        if (actionBarContainer.OooOo00) {
            if (actionBarContainer.OooOOoo != null) {
                actionBarContainer.OooOOoo.getOutline(outline);
            }
        } else if (actionBarContainer.OooOOo0 != null) {
            actionBarContainer.OooOOo0.getOutline(outline);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
