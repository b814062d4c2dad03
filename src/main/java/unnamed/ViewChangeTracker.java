/*
 * Window-insets animation callback that drives the owner's InsetsGroups while matching animations
 * run. recordChanges stores, for each animation, a bit mask of the sides whose bounds differ.
 * onAnimationPrepare and onAnimationEnd raise and lower each group's runningAnimations.
 * onAnimationProgress uses the stored masks to update only the entries on changed sides. Only
 * animations whose type mask intersects 0x207 are counted or recorded.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ViewChangeTracker extends InsetsAnimationCallback {
    public final BackgroundOverlayHost owner;
    /**
     * Side mask for each recorded animation; set in recordChanges and removed in onAnimationEnd.
     */
    public final HashMap pendingChanges = new HashMap();

    public ViewChangeTracker(BackgroundOverlayHost backgroundOverlayHost) {
        super(0);
        this.owner = backgroundOverlayHost;
    }

    @Override
    public final void onAnimationEnd(InsetsBounds insetsBounds) {
        ArrayList groups = this.owner.groups;
        if ((insetsBounds.animation.getTypeMask() & 0x207) != 0) {
            this.pendingChanges.remove(insetsBounds);
            for (int i = groups.size() - 1; i >= 0; i--) {
                InsetsGroup group = (InsetsGroup) groups.get(i);
                int running = group.runningAnimations;
                // wasRunning is read before the decrement, so onAnimationsFinished fires only on
                // the step from 1 to 0. A count already at 0 drops to -1 without firing.
                boolean wasRunning = running > 0;
                running--;
                group.runningAnimations = running;
                if (wasRunning && running == 0) {
                    group.onAnimationsFinished();
                }
            }
        }
    }

    @Override
    public final void onAnimationPrepare(InsetsBounds insetsBounds) {
        ArrayList groups = this.owner.groups;
        if ((insetsBounds.animation.getTypeMask() & 0x207) != 0) {
            // Every group is counted whatever its entries, so runningAnimations stays balanced
            // only when each prepare is matched by an end.
            for (int i = groups.size() - 1; i >= 0; i--) {
                ((InsetsGroup) groups.get(i)).runningAnimations++;
            }
        }
    }

    @Override
    public final InsetsSnapshot onAnimationProgress(InsetsSnapshot insets, List list) {
        ArrayList groups = this.owner.groups;
        // Each side keeps fraction 1 unless a running animation changes it.
        RectF fractions = new RectF(1.0F, 1.0F, 1.0F, 1.0F);
        int changedSides = 0;
        // Collect the current fraction of every running animation per changed side.
        for (int i = list.size() - 1; i >= 0; i--) {
            InsetsBounds bounds = (InsetsBounds) list.get(i);
            Integer sides = (Integer) this.pendingChanges.get(bounds);
            if (sides != null) {
                int sideBits = sides;
                float fraction = bounds.animation.getFraction();
                // When two animations change the same side, the loop runs backwards, so the one at
                // the lower list index is applied last and wins.
                if ((sideBits & 1) != 0) {
                    fractions.left = fraction;
                }
                if ((sideBits & 2) != 0) {
                    fractions.top = fraction;
                }
                if ((sideBits & 4) != 0) {
                    fractions.right = fraction;
                }
                if ((sideBits & 8) != 0) {
                    fractions.bottom = fraction;
                }
                // changedSides is the union of all recorded masks; for example, masks 1 and 2 give
                // 3.
                changedSides |= sideBits;
            }
        }
        ViewState current = ViewState.combine(insets.impl.getInsets(519), insets.impl.getInsets(64));
        for (int i = groups.size() - 1; i >= 0; i--) {
            InsetsGroup group = (InsetsGroup) groups.get(i);
            ViewState base = group.baseInsets;
            ArrayList entries = group.entries;
            for (int j = entries.size() - 1; j >= 0; j--) {
                InsetsEntry entry = (InsetsEntry) entries.get(j);
                int side = entry.sideMask;
                if ((side & changedSides) != 0) {
                    InsetsTarget target = entry.target;
                    // A hidden target is made visible on the first progress that affects it, and
                    // its view is set to VISIBLE if a holder exists.
                    if (!target.visible) {
                        target.visible = true;
                        ViewHolderRef holder = target.viewHolder;
                        if (holder != null) {
                            ((View) holder.content).setVisibility(View.VISIBLE);
                        }
                    }
                    // Only single-side masks get a fraction and offset; an entry with mask 3
                    // passes the check above but matches none of these branches.
                    if (side == 1) {
                        if (base.left > 0) {
                            // The fraction is current over base: a current left of 24 against a
                            // base of 48 gives 0.5. A base of zero skips the update, so the
                            // previous fraction stays.
                            entry.setFraction((float) current.left / base.left);
                        }
                        entry.setOffset(fractions.left);
                    } else if (side == 2) {
                        if (base.top > 0) {
                            entry.setFraction((float) current.top / base.top);
                        }
                        entry.setOffset(fractions.top);
                    } else if (side == 4) {
                        if (base.right > 0) {
                            entry.setFraction((float) current.right / base.right);
                        }
                        entry.setOffset(fractions.right);
                    } else if (side == 8) {
                        if (base.bottom > 0) {
                            entry.setFraction((float) current.bottom / base.bottom);
                        }
                        entry.setOffset(fractions.bottom);
                    }
                }
            }
        }
        // The insets are returned unchanged; only the groups' entries were updated.
        return insets;
    }

    @Override
    public final TaggedPair recordChanges(InsetsBounds insetsBounds, TaggedPair taggedPair) {
        if ((insetsBounds.animation.getTypeMask() & 0x207) != 0) {
            ViewState viewState = (ViewState) taggedPair.second;
            ViewState viewState2 = (ViewState) taggedPair.first;
            // Builds the side mask (1 left, 2 top, 4 right, 8 bottom): bounds that differ only in
            // top and bottom give 2 | 8 = 10.
            int i = viewState.left == viewState2.left ? 0 : 1;
            if (viewState.top != viewState2.top) {
                i |= 2;
            }
            if (viewState.right != viewState2.right) {
                i |= 4;
            }
            if (viewState.bottom != viewState2.bottom) {
                i |= 8;
            }
            this.pendingChanges.put(insetsBounds, Integer.valueOf(i));
        }
        return taggedPair;
    }
}
