/*
 * Animates RecyclerView holders by queueing changes and moves into pending lists, and can end
 * animations early. Ending can target one holder (OooO0Oo) or every holder (OooO0o0). Ending
 * resets each view to rest (alpha 1, translation 0) and hands the holder to the inherited OooO0OO.
 * Any queueing first runs prepareForAnimation, which ends the holder's earlier work, so callers
 * must read view state before that call. OooO0o reports whether any of the eleven lists still
 * holds work, and dispatchAnimationsFinished relies on it.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.OooOOO;
import androidx.recyclerview.widget.o00O0O;

import java.util.ArrayList;

public final class DefaultAnimator extends OooOOO {
    /**
     * Shared by all instances; it is created lazily, on first use, from a fresh ValueAnimator's
     * default interpolator.
     */
    public static TimeInterpolator sDefaultInterpolator;
    /**
     * Running-animation lists (additionAnimations, moveAnimations, changeAnimations) hold groups,
     * each an ArrayList of holders, MotionLayoutState or ChangeInfo entries.
     */
    public ArrayList additionAnimations;
    public ArrayList addAnimations;
    public ArrayList changeAnimations;
    public ArrayList finishedAdditions;
    public ArrayList finishedRemovals;
    public ArrayList moveAnimations;
    /**
     * The pending lists hold single entries: holders for additions and removals, MotionLayoutState
     * for moves and ChangeInfo for changes.
     */
    public ArrayList pendingAdditions;
    public boolean pendingFlag;
    public ArrayList pendingMoves;
    public ArrayList pendingChanges;
    public ArrayList pendingRemovals;
    public ArrayList removeAnimations;

    /**
     * Cancels each holder's view property animator but leaves the list itself unchanged.
     */
    public static void cancelAll(ArrayList viewHolders) {
        for (int i = viewHolders.size() - 1; i >= 0; i--) {
            ((o00O0O) viewHolders.get(i)).itemView.animate().cancel();
        }
    }

    /**
     * Calling OooO0Oo here ends any earlier animation of the holder, which may reset its
     * translation and alpha.
     */
    public final void prepareForAnimation(o00O0O holder) {
        if (sDefaultInterpolator == null) {
            sDefaultInterpolator = new ValueAnimator().getInterpolator();
        }
        holder.itemView.animate().setInterpolator(sDefaultInterpolator);
        OooO0Oo(holder);
    }

    // Queues a change between two holders; the same holder on both sides becomes a move.
    @Override
    public final boolean OooO00o(o00O0O oldHolder, o00O0O newHolder, HolderBounds preBounds, HolderBounds postBounds) {
        int fromX = preBounds.left;
        int fromY = preBounds.top;
        int toX;
        int toY;
        // An ignored new holder takes the old bounds as its target, so it gets no positional
        // offset.
        if (newHolder.shouldIgnore()) {
            toX = preBounds.left;
            toY = preBounds.top;
        } else {
            toX = postBounds.left;
            toY = postBounds.top;
        }
        // A holder changing into itself is treated as a plain move between the two positions.
        if (oldHolder == newHolder) {
            return animateMoveImpl(oldHolder, fromX, fromY, toX, toY);
        }
        // These values are read before prepareForAnimation can reset them, and are restored right
        // after.
        float translationX = oldHolder.itemView.getTranslationX();
        float translationY = oldHolder.itemView.getTranslationY();
        float alpha = oldHolder.itemView.getAlpha();
        prepareForAnimation(oldHolder);
        oldHolder.itemView.setTranslationX(translationX);
        oldHolder.itemView.setTranslationY(translationY);
        oldHolder.itemView.setAlpha(alpha);
        prepareForAnimation(newHolder);
        // Offsets the new view so it starts where the old one is drawn. Example: fromX 0, toX 100,
        // old translationX 10 gives -90, so the new view is drawn at 100 - 90 = 10.
        newHolder.itemView.setTranslationX(-((int) ((toX - fromX) - translationX)));
        newHolder.itemView.setTranslationY(-((int) ((toY - fromY) - translationY)));
        newHolder.itemView.setAlpha(0.0f);
        ChangeInfo changeInfo = new ChangeInfo();
        changeInfo.oldHolder = oldHolder;
        changeInfo.newHolder = newHolder;
        changeInfo.fromX = fromX;
        changeInfo.fromY = fromY;
        changeInfo.toX = toX;
        changeInfo.toY = toY;
        this.pendingChanges.add(changeInfo);
        return true;
    }

    /**
     * Returns true only when a move was queued. The start point is the layout position plus the
     * current translation, truncated to int. Example: fromX 50, translationX -20, toX 80 gives
     * start 30, deltaX 50 and translationX -50.
     */
    public final boolean animateMoveImpl(o00O0O holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        int translationX = fromX + ((int) view.getTranslationX());
        int translationY = fromY + ((int) holder.itemView.getTranslationY());
        // This must come after the translation is read, since ending earlier animations can zero
        // it.
        prepareForAnimation(holder);
        int deltaX = toX - translationX;
        int deltaY = toY - translationY;
        // With no distance to travel, nothing is queued and the holder goes straight to OooO0OO.
        if (deltaX == 0 && deltaY == 0) {
            OooO0OO(holder);
            return false;
        }
        if (deltaX != 0) {
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        // Field reuse: layoutManager holds the holder, startIndex and endIndex hold the start x
        // and y, and spanCount and orientation hold the target x and y.
        MotionLayoutState motion = new MotionLayoutState();
        motion.layoutManager = holder;
        motion.startIndex = translationX;
        motion.endIndex = translationY;
        motion.spanCount = toX;
        motion.orientation = toY;
        this.pendingMoves.add(motion);
        return true;
    }

    // Ends every pending or running animation of one holder.
    @Override
    public final void OooO0Oo(o00O0O item) {
        // The view animator is cancelled first so no running animation keeps changing the view
        // while the lists are cleaned.
        View view = item.itemView;
        view.animate().cancel();
        ArrayList anotherList3 = this.pendingMoves;
        // Every list is walked backwards, so removing by index does not skip the next entry.
        for (int i = anotherList3.size() - 1; i >= 0; i--) {
            if (((MotionLayoutState) anotherList3.get(i)).layoutManager == item) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                OooO0OO(item);
                anotherList3.remove(i);
            }
        }
        // A pending change only has the holder's side cleared; the ChangeInfo is dropped once both
        // of its sides are gone.
        removeHolderFromList(this.pendingChanges, item);
        // Removal and addition fades are undone by restoring full alpha.
        if (this.pendingRemovals.remove(item)) {
            view.setAlpha(1.0f);
            OooO0OO(item);
        }
        if (this.pendingAdditions.remove(item)) {
            view.setAlpha(1.0f);
            OooO0OO(item);
        }
        ArrayList anotherList4 = this.changeAnimations;
        for (int i2 = anotherList4.size() - 1; i2 >= 0; i2--) {
            ArrayList anotherList5 = (ArrayList) anotherList4.get(i2);
            removeHolderFromList(anotherList5, item);
            // Groups emptied by the removal are dropped so OooO0o no longer sees them.
            if (anotherList5.isEmpty()) {
                anotherList4.remove(i2);
            }
        }
        ArrayList anotherList6 = this.moveAnimations;
        for (int i3 = anotherList6.size() - 1; i3 >= 0; i3--) {
            ArrayList anotherList7 = (ArrayList) anotherList6.get(i3);
            for (int size = anotherList7.size() - 1; size >= 0; size--) {
                if (((MotionLayoutState) anotherList7.get(size)).layoutManager == item) {
                    view.setTranslationY(0.0f);
                    view.setTranslationX(0.0f);
                    OooO0OO(item);
                    anotherList7.remove(size);
                    if (anotherList7.isEmpty()) {
                        anotherList6.remove(i3);
                    }
                    // After the first match, the rest of that move group is not scanned.
                    break;
                }
            }
        }
        ArrayList anotherList8 = this.additionAnimations;
        for (int i5 = anotherList8.size() - 1; i5 >= 0; i5--) {
            ArrayList anotherList9 = (ArrayList) anotherList8.get(i5);
            if (anotherList9.remove(item)) {
                view.setAlpha(1.0f);
                OooO0OO(item);
                if (anotherList9.isEmpty()) {
                    anotherList8.remove(i5);
                }
            }
        }
        // These four lists only lose the holder; it is not passed to OooO0OO here.
        this.finishedAdditions.remove(item);
        this.addAnimations.remove(item);
        this.finishedRemovals.remove(item);
        this.removeAnimations.remove(item);
        dispatchAnimationsFinished();
    }

    // Whether any animation is still pending or running.
    @Override
    public final boolean OooO0o() {
        // Counts pendingFlag for nothing; only list emptiness decides the result.
        if (!this.pendingAdditions.isEmpty() || !this.pendingChanges.isEmpty() || !this.pendingMoves.isEmpty() || !this.pendingRemovals.isEmpty() || !this.removeAnimations.isEmpty() || !this.finishedAdditions.isEmpty() || !this.addAnimations.isEmpty() || !this.finishedRemovals.isEmpty() || !this.moveAnimations.isEmpty() || !this.additionAnimations.isEmpty()) {
            return true;
        }
        return !this.changeAnimations.isEmpty();
    }

    /**
     * Clears the holder from every ChangeInfo, removing an entry only when neither side still
     * holds a holder.
     */
    public final void removeHolderFromList(ArrayList changeInfos, o00O0O holder) {
        for (int i = changeInfos.size() - 1; i >= 0; i--) {
            ChangeInfo changeInfo = (ChangeInfo) changeInfos.get(i);
            if (clearChangeHolder(changeInfo, holder) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                changeInfos.remove(changeInfo);
            }
        }
    }

    /**
     * Returns false and leaves the view alone when the holder is on neither side. If the holder is
     * on both sides, one call clears only newHolder.
     */
    public final boolean clearChangeHolder(ChangeInfo changeInfo, o00O0O holder) {
        if (changeInfo.newHolder == holder) {
            changeInfo.newHolder = null;
        } else {
            if (changeInfo.oldHolder != holder) {
                return false;
            }
            changeInfo.oldHolder = null;
        }
        holder.itemView.setAlpha(1.0f);
        holder.itemView.setTranslationX(0.0f);
        holder.itemView.setTranslationY(0.0f);
        OooO0OO(holder);
        return true;
    }

    public final void dispatchAnimationsFinished() {
        // Acts only once every list is empty. The inherited OooO0O0 list is cleared if already
        // empty; otherwise TypeUtilsKt.throwUnexpected is called.
        if (!OooO0o()) {
            ArrayList arrayList = OooO0O0;
            if (arrayList.size() <= 0) {
                arrayList.clear();
            } else {
                TypeUtilsKt.throwUnexpected();
            }
        }
    }

    // Ends all pending and running animations at once.
    @Override
    public final void OooO0o0() {
        // Pending work is ended first: moves lose their translation and additions get full alpha.
        // Removals only go to OooO0OO.
        for (int size4 = this.pendingMoves.size() - 1; size4 >= 0; size4--) {
            MotionLayoutState motion = (MotionLayoutState) this.pendingMoves.get(size4);
            View view = ((o00O0O) motion.layoutManager).itemView;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            OooO0OO((o00O0O) motion.layoutManager);
            this.pendingMoves.remove(size4);
        }
        for (int size5 = this.pendingRemovals.size() - 1; size5 >= 0; size5--) {
            OooO0OO((o00O0O) this.pendingRemovals.get(size5));
            this.pendingRemovals.remove(size5);
        }
        for (int size6 = this.pendingAdditions.size() - 1; size6 >= 0; size6--) {
            o00O0O item2 = (o00O0O) this.pendingAdditions.get(size6);
            item2.itemView.setAlpha(1.0f);
            OooO0OO(item2);
            this.pendingAdditions.remove(size6);
        }
        for (int size7 = this.pendingChanges.size() - 1; size7 >= 0; size7--) {
            ChangeInfo changeInfo = (ChangeInfo) this.pendingChanges.get(size7);
            o00O0O oldHolder = changeInfo.oldHolder;
            if (oldHolder != null) {
                clearChangeHolder(changeInfo, oldHolder);
            }
            o00O0O newHolder = changeInfo.newHolder;
            if (newHolder != null) {
                clearChangeHolder(changeInfo, newHolder);
            }
        }
        // Both sides of every pending change are cleared above, so the list is emptied in one
        // step.
        this.pendingChanges.clear();
        // Returns early when only pending work existed, skipping the running-list cleanup and the
        // OooO0O0 check.
        if (!OooO0o()) {
            return;
        }
        for (int size8 = this.moveAnimations.size() - 1; size8 >= 0; size8--) {
            ArrayList anotherList = (ArrayList) this.moveAnimations.get(size8);
            for (int size9 = anotherList.size() - 1; size9 >= 0; size9--) {
                MotionLayoutState motion2 = (MotionLayoutState) anotherList.get(size9);
                View view2 = ((o00O0O) motion2.layoutManager).itemView;
                view2.setTranslationY(0.0f);
                view2.setTranslationX(0.0f);
                OooO0OO((o00O0O) motion2.layoutManager);
                anotherList.remove(size9);
                // An emptied group is removed by identity from its outer list.
                if (anotherList.isEmpty()) {
                    this.moveAnimations.remove(anotherList);
                }
            }
        }
        for (int size10 = this.additionAnimations.size() - 1; size10 >= 0; size10--) {
            ArrayList anotherList2 = (ArrayList) this.additionAnimations.get(size10);
            for (int size11 = anotherList2.size() - 1; size11 >= 0; size11--) {
                o00O0O item3 = (o00O0O) anotherList2.get(size11);
                item3.itemView.setAlpha(1.0f);
                OooO0OO(item3);
                anotherList2.remove(size11);
                if (anotherList2.isEmpty()) {
                    this.additionAnimations.remove(anotherList2);
                }
            }
        }
        for (int size12 = this.changeAnimations.size() - 1; size12 >= 0; size12--) {
            ArrayList anotherList3 = (ArrayList) this.changeAnimations.get(size12);
            for (int size13 = anotherList3.size() - 1; size13 >= 0; size13--) {
                ChangeInfo changeInfo2 = (ChangeInfo) anotherList3.get(size13);
                o00O0O oldHolder2 = changeInfo2.oldHolder;
                if (oldHolder2 != null) {
                    clearChangeHolder(changeInfo2, oldHolder2);
                }
                o00O0O newHolder2 = changeInfo2.newHolder;
                if (newHolder2 != null) {
                    clearChangeHolder(changeInfo2, newHolder2);
                }
                if (anotherList3.isEmpty()) {
                    this.changeAnimations.remove(anotherList3);
                }
            }
        }
        // These flat lists are not emptied here; only their view animators are cancelled.
        cancelAll(this.finishedAdditions);
        cancelAll(this.removeAnimations);
        cancelAll(this.addAnimations);
        cancelAll(this.finishedRemovals);
        ArrayList arrayList = OooO0O0;
        if (arrayList.size() <= 0) {
            arrayList.clear();
        } else {
            TypeUtilsKt.throwUnexpected();
        }
    }
}
