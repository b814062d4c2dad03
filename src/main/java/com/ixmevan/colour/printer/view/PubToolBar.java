/*
 * A custom toolbar that inflates its own layout into itself, with a title and a left and a right
 * slot that each hold an image and a text. Taps on either slot layout go to onClick, which passes
 * the lazily created SessionManager.instance to ClickReporter.report, logs, and then forwards to
 * the optional ToolBarListener. The instance registers on the event bus when built and again on
 * reattach, and unregisters on detach. While it is registered, each WifiConnectStatus post is
 * stored in DeviceStateHolder and shown in the right text slot.
 */
package com.ixmevan.colour.printer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixmevan.colour.printer.R;
import com.ixmevan.colour.printer.bean.longPort.WifiConnectStatus;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ClickReporter;
import unnamed.ToolBarListener;
import unnamed.Subscribe;
import unnamed.DeviceStateHolder;
import unnamed.EventBusProvider;
import unnamed.SessionManager;

public class PubToolBar extends Toolbar implements View.OnClickListener {

    /**
     * Looked up inside the inflated layout by R.id.tool_bar, so it is a child view and not this
     * instance; setPubToolBackgroundColor colors that child.
     */
    public Toolbar toolbar;
    public ImageView leftImage;
    public ImageView rightImage;
    public TextView leftText;
    public TextView rightText;
    public TextView titleText;
    public RelativeLayout leftLayout;
    public RelativeLayout rightLayout;
    /**
     * Null until setPubToolBarLister is called; onClick checks for null, so earlier taps are only
     * reported and logged.
     */
    public ToolBarListener listener;

    public PubToolBar(Context context) {
        super(context);
        initView(context);
    }

    public PubToolBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
    }

    public PubToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated content as children of this toolbar, so
        // the lookups below search it; the fields stay null until every constructor reaches this
        // call after super.
        View view = layoutInflater.inflate(2131492945, this);
        toolbar = view.findViewById(R.id.tool_bar);
        leftImage = view.findViewById(R.id.iv_left);
        leftText = view.findViewById(R.id.tv_left);
        leftLayout = view.findViewById(R.id.layout_left);
        titleText = view.findViewById(R.id.tv_title);
        rightImage = view.findViewById(R.id.iv_right);
        rightText = view.findViewById(R.id.tv_right);
        rightLayout = view.findViewById(R.id.layout_right);
        leftLayout.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
        // Registration happens during construction, so every instance receives WifiConnectStatus
        // posts through onGetMessage while it is not detached from a window.
        EventBusProvider.getDefault().register(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Construction already registered the instance, so this check skips a second registration
        // on the first attach and only re-registers after a detach has unregistered it.
        if (!EventBusProvider.getDefault().isRegistered(this)) {
            EventBusProvider.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBusProvider.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public ImageView getIvRight() {
        return rightImage;
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.layout_left) {
            // Double-checked locking creates the shared SessionManager.instance once, with
            // argument false, even if two threads reach here together; the right branch repeats
            // these steps.
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    if (SessionManager.instance == null) {
                        SessionManager.instance = new SessionManager(false);
                    }
                }
            }
            ClickReporter.report(SessionManager.instance);
            Log.i("PubToolBar", "layoutLeftClickListener");
            if (listener != null) {
                listener.onLeftClick();
            }
        } else if (v.getId() == R.id.layout_right) {
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    if (SessionManager.instance == null) {
                        SessionManager.instance = new SessionManager(false);
                    }
                }
            }
            ClickReporter.report(SessionManager.instance);
            Log.i("PubToolBar", "layoutRightClickListener");
            if (listener != null) {
                listener.onRightClick();
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so views can be touched. Every registered
     * toolbar writes the same status to DeviceStateHolder.getInstance() and then replaces whatever
     * the right slot showed, including text from setTextRight(String).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(WifiConnectStatus wifiConnectStatus) {
        DeviceStateHolder.getInstance().wifiConnectStatus = wifiConnectStatus;
        setTextRight(wifiConnectStatus);
    }

    /**
     * Each slot shows either its image or its text: image setters hide the matching text, and text
     * setters hide the matching image.
     */
    public void setImageLeft(int resId) {
        leftImage.setImageResource(resId);
        leftText.setVisibility(GONE);
        leftImage.setVisibility(VISIBLE);
    }

    public void setImageRight(int resId) {
        rightImage.setImageResource(resId);
        rightText.setVisibility(GONE);
        rightImage.setVisibility(VISIBLE);
    }

    public void setPubToolBackgroundColor(int color) {
        toolbar.setBackgroundColor(color);
    }

    public void setPubToolBarLister(ToolBarListener toolBarLister) {
        listener = toolBarLister;
    }

    public void setTextLeft(int resId) {
        leftText.setText(resId);
        leftText.setVisibility(VISIBLE);
        leftImage.setVisibility(GONE);
    }

    public void setTextRight(int resId) {
        rightText.setText(resId);
        rightText.setVisibility(VISIBLE);
        rightImage.setVisibility(GONE);
    }

    public void setTextRight(String text) {
        rightText.setText(text);
        rightText.setVisibility(VISIBLE);
        rightImage.setVisibility(GONE);
    }

    public void setTextRight(WifiConnectStatus wifiConnectStatus) {
        // CONNECTED selects one string resource; any other value, null included, selects the
        // other.
        if (wifiConnectStatus == WifiConnectStatus.CONNECTED) {
            rightText.setText(2131886162);
        } else {
            rightText.setText(2131886551);
        }
        rightText.setVisibility(VISIBLE);
        rightImage.setVisibility(GONE);
    }

    public void setTextTitle(int resId) {
        titleText.setText(resId);
    }

    public void setTextTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void setTitleTextColor(int color) {
        // titleText is assigned in initView, after the Toolbar super constructor, so this guard
        // turns any earlier call into a no-op.
        if (titleText == null) {
            return;
        }
        titleText.setTextColor(color);
    }

    public void setVisibilityImageLeft(int visibility) {
        leftImage.setVisibility(visibility);
    }

    public void setVisibilityImageRight(int visibility) {
        rightImage.setVisibility(visibility);
    }

    /**
     * Unlike the other visibility setters, this applies one visibility to both the right text and
     * the right image.
     */
    public void setVisibilityTextRight(int visibility) {
        rightText.setVisibility(visibility);
        rightImage.setVisibility(visibility);
    }
}
