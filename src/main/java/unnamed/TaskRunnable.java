/*
 * Runs one of many deferred UI or background steps, chosen by kind, against a target whose type
 * depends on that kind; a target of another type throws ClassCastException. Most kinds do one step
 * and return. Kinds 3 and 13 repost this same instance with postOnAnimation on every frame, and
 * kind 18 reposts itself through a handler, so one object drives a loop until its stop condition
 * holds. Kind 0 instead blocks its thread on a reference queue until interrupted. Because a single
 * instance is reused, any state a loop needs lives on its target.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.magical.ViewParams;
import com.luck.picture.lib.photoview.PhotoView;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Always uses kind 28; the first argument is not kept.
     */
    public TaskRunnable(TaskOwner ignored, CacheEntryHolder target) {
        this.kind = 28;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds not listed below, including negative values, run the default case.
        switch (this.kind) {
            case 0: {
                ResourceHolder2 holder = (ResourceHolder2)this.target;
                // Returns only when interrupted. Each weak key the queue yields is released, and
                // after an interrupt the flag is set again and the loop ends.
                try {
                    while(true) {
                        // remove() blocks until the garbage collector enqueues a reference; store
                        // must hold a ReferenceQueue of WeakKeyReference, or the casts throw.
                        holder.releaseResource((WeakKeyReference)((ReferenceQueue)holder.store).remove());
                    }
                } catch (InterruptedException interrupted) {
                }

                Thread.currentThread().interrupt();
                return;
            }
            case 1: {
                FolderPopupWindow popup = (FolderPopupWindow)this.target;
                // isDismissing is cleared only after the real dismissal has run.
                FolderPopupWindow.superDismiss(popup);
                popup.isDismissing = false;
                return;
            }
            case 2: {
                AndroidComposeView composeView = (AndroidComposeView)this.target;
                // Drops any other queued post of this runnable, so the last event is not resent
                // twice.
                composeView.removeCallbacks(this);
                MotionEvent lastEvent = composeView.o000000o;
                if (lastEvent != null) {
                    int actionMasked = lastEvent.getActionMasked();
                    // ACTION_HOVER_EXIT (10) and ACTION_UP (1) end the pointer sequence, so
                    // nothing is resent for them.
                    if (actionMasked != 10 && actionMasked != 1) {
                        int action;
                        // Hover enter or hover move (9, 7) is resent as ACTION_HOVER_MOVE (7); any
                        // other action, such as ACTION_DOWN, is resent as ACTION_MOVE (2).
                        if (actionMasked == 7 || actionMasked == 9) {
                            action = 7;
                        }
                        else {
                            action = 2;
                        }

                        composeView.Oooo0(lastEvent, action, composeView.o00000, false);
                    }
                }

                return;
            }
            case 3: {
                AutoScrollListener listener = (AutoScrollListener)this.target;
                ListViewAccessor scrollerView = listener.scrollerView;
                ScrollState scrollState = listener.scrollState;
                // Once running is false, nothing is reposted, and that ends the scroll loop.
                if (listener.running) {
                    // A stop request restarts the ramp from now: stopTime -1 means no ramp-down is
                    // scheduled, and startTime and deltaTime both become the current time.
                    if (listener.stopRequested) {
                        listener.stopRequested = false;
                        long time = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.stopTime = -1L;
                        scrollState.startTime = time;
                        scrollState.deltaTime = time;
                        scrollState.stopValue = 0.5f;
                    }

                    // Scrolling continues while no ramp-down is scheduled, or its duration has not
                    // yet passed since stopTime, and shouldAnimate still agrees; otherwise running
                    // is cleared and the loop stops.
                    if ((scrollState.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= scrollState.stopTime + scrollState.rampDownDuration) && listener.shouldAnimate()) {
                        // Sends a single ACTION_CANCEL (3) to the list so it stops tracking the
                        // press that started the scroll; clearing pressed keeps it to one.
                        if (listener.pressed) {
                            listener.pressed = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            scrollerView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }

                        if (scrollState.deltaTime != 0L) {
                            long scrollDelta = AnimationUtils.currentAnimationTimeMillis();
                            float value = scrollState.getValueAt(scrollDelta);
                            // Pixels equal elapsed ms times 4v(1 - v) times targetVelocity, where
                            // v is the current ramp value. For example, 16 ms, v 0.5 and velocity
                            // 2 give 16 x 1 x 2 = 32, while v 0 or v 1 gives 0. The int cast
                            // truncates toward zero.
                            int scrollAmount = (int)((scrollDelta - scrollState.deltaTime) * (value * 4.0f + -4.0f * value * value) * scrollState.targetVelocity);
                            // Storing now makes the next frame measure only its own elapsed time.
                            scrollState.deltaTime = scrollDelta;
                            listener.listView.scrollListBy(scrollAmount);
                            WeakHashMap map = ViewStateCache.viewMap;
                            scrollerView.postOnAnimation(this);
                            return;
                        }

                        // A zero deltaTime means timing was never started, and that is reported as
                        // an illegal state.
                        Failures.illegalState("Cannot compute scroll delta before calling start()");
                        return;
                    }

                    listener.running = false;
                }

                return;
            }
            case 4: {
                Carousel carousel = (Carousel)this.target;
                carousel.OooOoo0.setProgress(0.0f);
                throw null;
            }
            case 5: {
                ViewTransitionEnd transitionEnd = (ViewTransitionEnd)this.target;
                // The container's transition for the view is ended before the effect is marked
                // complete.
                transitionEnd.container.endViewTransition(transitionEnd.view);
                transitionEnd.effect.complete();
                return;
            }
            case 6: {
                // Sets visibility 4 (View.INVISIBLE) on the list's entries through
                // ViewVisibilityUtils.
                ViewVisibilityUtils.setAllVisibility(((ArrayList)this.target), 4);
                return;
            }
            case 7: {
                androidx.fragment.app.OooOOOO source = (androidx.fragment.app.OooOOOO)this.target;
                source.OooOOOo.onDismiss(source.OooOo);
                return;
            }
            case 8: {
                DrawerDragCallback callback = (DrawerDragCallback)this.target;
                DrawerLayout drawerLayout = (DrawerLayout)callback.drawerLayout;
                int edgeSize = ((DragHelper)callback.dragHelper).edgeSize;
                int gravity = callback.gravity;
                // Gravity 3 is Gravity.LEFT; any other value uses the drawer at 5, Gravity.RIGHT.
                boolean leftEdge = gravity == 3;
                View childView;
                int targetLeft;
                if(leftEdge) {
                    childView = drawerLayout.OooO0Oo(3);
                    // A left drawer peeks by edgeSize: width 300 and edgeSize 20 give targetLeft
                    // -280, and a missing drawer gives 20.
                    targetLeft = (childView == null ? 0 : -childView.getWidth()) + edgeSize;
                }
                else {
                    childView = drawerLayout.OooO0Oo(5);
                    // A right drawer's left edge goes edgeSize in from the right: layout width
                    // 1080 and edgeSize 20 give 1060.
                    targetLeft = drawerLayout.getWidth() - edgeSize;
                }

                // Slides only a drawer that is less exposed than the peek position and for which
                // OooO0o returns 0.
                if(childView != null && (leftEdge && childView.getLeft() < targetLeft || !leftEdge && childView.getLeft() > targetLeft)
                        && drawerLayout.OooO0o(childView) == 0) {
                    LayoutParams2 layoutParams = (LayoutParams2)childView.getLayoutParams();
                    ((DragHelper)callback.dragHelper).smoothSlideViewTo(childView, targetLeft, childView.getTop());
                    layoutParams.expanded = true;
                    drawerLayout.invalidate();
                    // The drawer on the opposite edge, if there is one, is passed to OooO0O0.
                    View otherView = drawerLayout.OooO0Oo(gravity == 3 ? 5 : 3);
                    if(otherView != null) {
                        drawerLayout.OooO0O0(otherView);
                    }

                    // The flag limits this to one pass: every child gets one ACTION_CANCEL so
                    // ongoing touches stop, and then the flag is set.
                    if(!drawerLayout.OooOoo) {
                        long uptime = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for(int index = 0; index < childCount; ++index) {
                            drawerLayout.getChildAt(index).dispatchTouchEvent(cancelEvent);
                        }

                        cancelEvent.recycle();
                        drawerLayout.OooOoo = true;
                    }
                }

                return;
            }
            case 9: {
                ListViewAccessor listView = (ListViewAccessor)this.target;
                // The stored runnable reference is cleared before the drawable state is refreshed.
                listView.hoverRunnable = null;
                listView.drawableStateChanged();
                return;
            }
            case 10: {
                FastScrollBar scrollBar = (FastScrollBar)this.target;
                ValueAnimator animator = scrollBar.showHideAnimator;
                int state = scrollBar.animationState;
                // Only states 1 and 2 start a hide, and state 1 first cancels the running
                // animator; any other state returns unchanged.
                if(state != 1) {
                    if(state != 2) {
                        return;
                    }
                }
                else {
                    animator.cancel();
                }

                scrollBar.animationState = 3;
                // After state is set to 3, animates from the current animated value, which must be
                // a Float, down to 0 over 500 ms.
                animator.setFloatValues(new float[]{((float)(((Float)animator.getAnimatedValue()))), 0.0f});
                animator.setDuration(500L);
                animator.start();
                return;
            }
            case 11: {
                ((androidx.fragment.app.OooOOO)this.target).OooO0Oo();
                return;
            }
            case 12: {
                ((androidx.fragment.app.o0ooOOo)this.target).OooOo(true);
                return;
            }
            case 13: {
                ItemDragHelper helper = (ItemDragHelper)this.target;
                if(helper.selected != null) {
                    long now = System.currentTimeMillis();
                    long elapsed;
                    // Long.MIN_VALUE marks that no drag scroll is under way, so the first frame
                    // counts 0 ms elapsed.
                    if(helper.dragScrollStartTime == 0x8000000000000000L) {
                        elapsed = 0L;
                    }
                    else {
                        elapsed = now - helper.dragScrollStartTime;
                    }

                    RecyclerView.LayoutManager layoutManager = helper.recyclerView.getLayoutManager();
                    // Allocated once and reused to receive the item's decoration insets.
                    if(helper.tmpRect == null) {
                        helper.tmpRect = new Rect();
                    }

                    layoutManager.calculateItemDecorationsForChild(helper.selected.itemView, helper.tmpRect);
                    int scrollX;
                    if(layoutManager.canScrollHorizontally()) {
                        int left = (int)(helper.selectedStartX + helper.dX);
                        // Overshoot past the padded left edge, counting the left decoration: left
                        // 10, inset 0 and padding 16 give -6.
                        scrollX = (left - helper.tmpRect.left) - helper.recyclerView.getPaddingLeft();
                        float dx = helper.dX;
                        // A negative overshoot is kept only while dragging left. Dragging right
                        // instead measures how far the right edge plus its inset passes the padded
                        // right edge, and keeps that only when positive. No horizontal drag gives
                        // 0.
                        if(!(dx < 0f) || scrollX >= 0) {
                            if(!(dx > 0f)) {
                                scrollX = 0;
                            }
                            else {
                                scrollX = left + helper.selected.itemView.getWidth() + helper.tmpRect.right - (helper.recyclerView.getWidth() - helper.recyclerView.getPaddingRight());
                                if(scrollX <= 0) {
                                    scrollX = 0;
                                }
                            }
                        }
                    }
                    else {
                        scrollX = 0;
                    }

                    int scrollY = 0;
                    if(layoutManager.canScrollVertically()) {
                        int top = (int)(helper.selectedStartY + helper.dY);
                        // The same rule applies vertically: top overshoot is kept when negative
                        // while dragging up, bottom overshoot is kept when positive while dragging
                        // down, and otherwise the result is 0.
                        int candidate = (top - helper.tmpRect.top) - helper.recyclerView.getPaddingTop();
                        float dy = helper.dY;
                        if(!(dy < 0f) || candidate >= 0) {
                            if(dy > 0f) {
                                candidate = top + helper.selected.itemView.getHeight() + helper.tmpRect.bottom - (helper.recyclerView.getHeight() - helper.recyclerView.getPaddingBottom());
                                if(candidate > 0) {
                                    scrollY = candidate;
                                }
                            }
                        }
                        else {
                            scrollY = candidate;
                        }
                    }

                    if(scrollX != 0) {
                        // The callback turns raw overshoot into the scroll step, using the item
                        // size, the list size and the elapsed time.
                        scrollX = helper.callback.interpolateOutOfBoundsScroll(helper.recyclerView, helper.selected.itemView.getWidth(), scrollX, helper.recyclerView.getWidth(), elapsed);
                    }

                    if(scrollY != 0) {
                        scrollY = helper.callback.interpolateOutOfBoundsScroll(helper.recyclerView, helper.selected.itemView.getHeight(), scrollY, helper.recyclerView.getHeight(), elapsed);
                    }

                    if(scrollX != 0 || scrollY != 0) {
                        // The start time is set only on the first scrolling frame, so elapsed
                        // keeps growing while scrolling continues.
                        if(helper.dragScrollStartTime == 0x8000000000000000L) {
                            helper.dragScrollStartTime = now;
                        }

                        helper.recyclerView.scrollBy(scrollX, scrollY);
                        RecyclerView.ViewHolder selected = helper.selected;
                        if(selected != null) {
                            // After the scroll, the dragged item may cover a different neighbour,
                            // so a move is checked.
                            helper.moveIfNecessary(selected);
                        }

                        // Any queued scrollRunnable is removed before this instance is posted for
                        // the next frame.
                        helper.recyclerView.removeCallbacks(helper.scrollRunnable);
                        View recyclerView = helper.recyclerView;
                        WeakHashMap map = ViewStateCache.viewMap;
                        recyclerView.postOnAnimation(this);
                        return;
                    }

                    // When no scroll is needed, the sentinel is restored so the next scroll
                    // restarts its timing.
                    helper.dragScrollStartTime = 0x8000000000000000L;
                }

                return;
            }
            case 14: {
                MagicalView magicalView = (MagicalView)this.target;
                ListHolder listHolder = magicalView.OooOooO;
                View contentView = magicalView.OooOoo0;
                // Animates bounds, transform and image-matrix changes on the content view's parent
                // over 250 ms.
                TransitionManager.beginDelayedTransition(((ViewGroup)contentView.getParent()), new TransitionSet().setDuration(250L).addTransition(new ChangeBounds()).addTransition(new ChangeTransform()).addTransition(new ChangeImageTransform()));
                PreviewFragment preview = ((PreviewListener)magicalView.Oooo0).owner;
                boolean z = preview.hasHeaderItem;
                int position = preview.currentPosition;
                // A header item shifts the lookup by one: position 3 reads the params for 4.
                if(z) {
                    position = position + 1;
                }

                ViewParams viewParams = ViewParamsRegistry.getViewParams(position);
                if(viewParams != null) {
                    // The holder for the pager's current item takes the saved width and height and
                    // is centre-cropped; missing params or a missing holder leaves it unchanged.
                    MediaViewHolder mediaViewHolder = preview.adapter.getHolder(preview.viewPager.getCurrentItem());
                    if(mediaViewHolder != null) {
                        PhotoView photoView = mediaViewHolder.imageView;
                        photoView.getLayoutParams().width = viewParams.OooOOOO;
                        photoView.getLayoutParams().height = viewParams.OooOOOo;
                        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }

                // Translation is reset before size and margins are restored from the view's stored
                // values.
                contentView.setTranslationX(0.0f);
                contentView.setTranslationY(0.0f);
                int width = magicalView.OooOOo0;
                listHolder.setWidthPx(width);
                int height = magicalView.OooOOOo;
                listHolder.setHeightPx(height);
                ViewGroup.MarginLayoutParams topParams = (ViewGroup.MarginLayoutParams)listHolder.first;
                // The same params object gets the top margin and then the left margin, and it is
                // set on the frame after each change.
                topParams.topMargin = magicalView.OooOOOO;
                ((FrameLayout)listHolder.second).setLayoutParams(topParams);
                ViewGroup.MarginLayoutParams leftParams = (ViewGroup.MarginLayoutParams)listHolder.first;
                leftParams.leftMargin = magicalView.OooOOO;
                ((FrameLayout)listHolder.second).setLayoutParams(leftParams);
                magicalView.OooO0O0(true);
                return;
            }
            case 15: {
                ((ViewGroup)this.target).setNestedScrollingEnabled(true);
                return;
            }
            case 16: {
                MotionLayout motionLayout = (MotionLayout)this.target;
                motionLayout.o000000.OooO00o();
                return;
            }
            case 17: {
                PreviewFragment preview = (PreviewFragment)this.target;
                PictureAdapter pictureAdapter = preview.adapter;
                int position = preview.currentPosition;
                MediaViewHolder mediaViewHolder = pictureAdapter.getHolder(position);
                if(mediaViewHolder != null) {
                    PhotoView photoView = mediaViewHolder.imageView;
                    // A position beyond the item list gives no media, and that leads to
                    // FIT_CENTER.
                    LocalMedia media = position < pictureAdapter.items.size() ? ((LocalMedia)pictureAdapter.items.get(position)) : null;
                    // Either field being nonzero selects CENTER_CROP; otherwise the image uses
                    // FIT_CENTER.
                    if(media != null && (media.OooOooo != 0 || media.Oooo000 != 0)) {
                        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return;
                    }

                    photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }

                return;
            }
            case 18: {
                AudioViewHolder audioViewHolder = (AudioViewHolder)this.target;
                // Position is in milliseconds; at 2300 ms the next tick is posted after 700 ms.
                long position = (long)audioViewHolder.mediaPlayer.getCurrentPosition();
                String s = TimeFormatter.formatDuration(position);
                // The text and the seek bar change only when the formatted time differs from what
                // is shown.
                if(!TextUtils.equals(s, audioViewHolder.currentTime.getText())) {
                    audioViewHolder.currentTime.setText(s);
                    int progress;
                    // Within the last second the bar is filled to the full duration: duration
                    // 60000 and position 59500 give 60000.
                    if((((long)audioViewHolder.mediaPlayer.getDuration())) - position > 1000L) {
                        progress = ((int)position);
                    }
                    else {
                        progress = audioViewHolder.mediaPlayer.getDuration();
                    }

                    audioViewHolder.seekBar.setProgress(progress);
                }

                // Schedule the next update at the start of the next whole second
                audioViewHolder.handler.postDelayed(this, 1000L - position % ((long)1000));
                return;
            }
            case 19: {
                PendingRequest request = (PendingRequest)this.target;
                request.owner.process(request);
                return;
            }
            case 20: {
                ((StaggeredGridLayoutManager)this.target).OooO0Oo();
                return;
            }
            case 21: {
                ((Toolbar)this.target).OooOo0();
                return;
            }
            case 22: {
                ToolbarMenuHost host = (ToolbarMenuHost)this.target;
                Window.Callback callback = host.windowCallback;
                Menu menu = host.getMenu();
                MenuBuilder builder = menu instanceof MenuBuilder ? ((MenuBuilder)menu) : null;
                // OooOo0o is called before the rebuild and OooOo0O in finally, so the pair stays
                // matched even if a callback throws.
                if(builder != null) {
                    builder.OooOo0o();
                }

                try {
                    menu.clear();
                    // If either callback declines, the menu is cleared again and stays empty.
                    if(!callback.onCreatePanelMenu(0, ((Menu)menu)) || !callback.onPreparePanel(0, null, ((Menu)menu))) {
                        menu.clear();
                    }

                    return;
                }
                finally {
                    if(builder != null) {
                        builder.OooOo0O();
                    }
                }
            }
            case 23: {
                DragHelper dragHelper = (DragHelper)this.target;
                dragHelper.setDragState(0);
                return;
            }
            // State 0 is ViewPager.SCROLL_STATE_IDLE.
            case 24: {
                ((ViewPager)this.target).setScrollState(0);
                return;
            }
            case 25: {
                ((ClientConnection)this.target).handleUpdate();
                return;
            }
            case 26: {
                ProxyHolder proxyHolder = (ProxyHolder)this.target;
                ClientConnection connection = (ClientConnection)proxyHolder.delegate;
                ApiClient client = connection.client;
                // The reason passed to disconnect names the client's runtime class.
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 27: {
                ((ConnectionTask)this.target).listener.reportResult(new ConnectionResult(4));
                return;
            }
            case 28: {
                throw null;
            }
            default: {
                ExecutorTaskListener taskListener = (ExecutorTaskListener)this.target;
                // The delegate is read and called while the listener's lock is held; a null
                // delegate does nothing.
                synchronized(taskListener.lock) {
                    TaskCallback callback = (TaskCallback)taskListener.delegate;
                    if(callback != null) {
                        callback.onTaskEvent();
                    }
                }

                return;
            }
        }
    }
}
