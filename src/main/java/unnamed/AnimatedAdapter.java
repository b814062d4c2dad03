/*
 * Wraps a PictureGridAdapter and forwards item count, ids, view types, holder creation and
 * lifecycle callbacks to it, adding an entrance animation on bind. Because the constructor sets
 * animateOnce to true, a position is animated only when it is beyond the highest one animated so
 * far. Rebinding an earlier position resets the item view to its resting transform instead. Type 0
 * fades the view in; any other type slides it up from one view height below.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver;

import java.lang.ref.Reference;

public final class AnimatedAdapter extends RecyclerView.Adapter {
    public final int animationDuration;
    public final int animationType;
    public final boolean animateOnce;
    public final PictureGridAdapter wrappedAdapter;
    public final LinearInterpolator interpolator;
    /**
     * Highest adapter position animated so far. It starts at -1, so position 0 is animated on the
     * first bind.
     */
    public int lastAnimatedPosition;

    public AnimatedAdapter(PictureGridAdapter wrappedAdapter, int animationType) {
        this.animationType = animationType;
        animationDuration = 250;
        interpolator = new LinearInterpolator();
        lastAnimatedPosition = -1;
        animateOnce = true;
        this.wrappedAdapter = wrappedAdapter;
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        wrappedAdapter.onBindViewHolder(viewHolder, position);
        // Example: binding positions 0, 1 and 2 in order animates each one and leaves
        // lastAnimatedPosition at 2. Scrolling back and binding position 1 takes the reset branch,
        // since 1 is not greater than 2.
        int adapterPosition = viewHolder.getAdapterPosition();
        if (!animateOnce || adapterPosition > lastAnimatedPosition) {
            final View view = viewHolder.itemView;
            Animator[] anim;
            if (this.animationType == 0) {
                 anim = new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)};
            } else {
                // If the view has not been measured yet, its height is 0 and the slide covers no
                // distance.
                int itemViewHeight = view.getMeasuredHeight();
                anim = new Animator[]{ObjectAnimator.ofFloat(view, "translationY", itemViewHeight, 0.0f)};
            }
            for (Animator animator : anim) {
                animator.setDuration((long)animationDuration).start();
                animator.setInterpolator(interpolator);
            }
            lastAnimatedPosition = adapterPosition;
        } else {
            // Already animated once: put the view back into its resting state.
            final View view = viewHolder.itemView;
            view.setAlpha(1.0f);
            view.setScaleY(1.0f);
            view.setScaleX(1.0f);
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            view.setRotation(0.0f);
            view.setRotationY(0.0f);
            view.setRotationX(0.0f);
            // Pivots are set to the centre with integer division, so a height of 101 pixels gives
            // a pivot of 50.
            view.setPivotY((float) (view.getMeasuredHeight() / 2));
            view.setPivotX((float) (view.getMeasuredWidth() / 2));
            // The reference may have been cleared, so it is checked before each call that resets
            // the view animator's interpolator and start delay.
            Reference reference = ViewAnimations.animate(view).viewRef;
            View field = (View) reference.get();
            if (field != null) {
                field.animate().setInterpolator(null);
            }
            field = (View) reference.get();
            if (field != null) {
                field.animate().setStartDelay(0L);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        wrappedAdapter.onViewAttachedToWindow(viewHolder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        wrappedAdapter.onViewDetachedFromWindow(viewHolder);
    }

    /**
     * Unlike the other callbacks, the wrapped adapter sees recycling before the base class does.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        wrappedAdapter.onViewRecycled(viewHolder);
        super.onViewRecycled(viewHolder);
    }

    /**
     * The observer is registered on the wrapped adapter too, so its change notifications reach the
     * RecyclerView watching this adapter.
     */
    @Override
    public void registerAdapterDataObserver(AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        wrappedAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        wrappedAdapter.unregisterAdapterDataObserver(observer);
    }
}
