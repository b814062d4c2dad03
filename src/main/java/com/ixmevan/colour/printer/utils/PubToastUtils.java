/*
 * Shows long-duration toasts built from a custom layout, with text taken from a string resource or
 * a plain string. One lazily created shared instance inflates that layout once and reuses the view
 * for every toast. A call from a background thread reposts itself to the UI thread. Any exception
 * is recorded to Crashlytics rather than thrown to the caller.
 */
package com.ixmevan.colour.printer.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixmevan.colour.printer.R;

/**
 * Toast公告 处理
 */

public final class PubToastUtils {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static PubToastUtils inst;
    public static final Companion Companion = new Companion();

    public static final int $stable = 8;
    private ImageView mImageView;
    private TextView mTextView;
    /**
     * Inflated by initView on first show and handed to every later Toast. Setting it from outside
     * stops initView from inflating again.
     */
    private View mView;

    public final static PubToastUtils getInstance() {
        return Companion.getInstance();
    }

    public final View getMView() {
        return this.mView;
    }

    public final void setMView(View mView) {
        this.mView = mView;
    }

    public final ImageView getMImageView() {
        return this.mImageView;
    }

    public final void setMImageView(ImageView mImageView) {
        this.mImageView = mImageView;
    }

    public final TextView getMTextView() {
        return this.mTextView;
    }

    public final void setMTextView(TextView mTextView) {
        this.mTextView = mTextView;
    }

    /**
     * Inflates only while mView is null, so the first caller's context supplies the layout. The
     * message and icon views are looked up from that inflated layout.
     */
    public final void initView(Context context) {
        if (this.mView == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.toast_pub_information, null);
            this.mView = view;
            this.mTextView = view.findViewById(R.id.tv_message);
            this.mImageView = view.findViewById(R.id.iv_icon);
        }

    }

    /**
     * A call off the main thread reposts itself and returns, so the work below always runs on the
     * UI thread. This variant keeps the toast's default position.
     */
    public final void show(Context context, int res) {
        try {
            if (!ThreadUtils.isMainThread()) {
                ThreadUtils.runOnUiThread(() -> show(context, res));
                return;
            }

            this.initView(context);
            Toast toast = new Toast(context.getApplicationContext());
            this.mTextView.setText(context.getResources().getText(res));
            toast.setView(this.mView);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void show(Context context, String message) {
        try {
            if (!ThreadUtils.isMainThread()) {
                ThreadUtils.runOnUiThread(() -> show(context, message));
                return;
            }

            this.initView(context);
            Toast toast = new Toast(context.getApplicationContext());
            this.mTextView.setText(message);
            toast.setView(this.mView);
            toast.setDuration(Toast.LENGTH_LONG);
            // 17 is Gravity.CENTER, so string toasts appear centred, unlike resource-based ones.
            toast.setGravity(17, 0, 0);
            toast.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void showTextToast(PubToastUtils utils, Context context, String message) {
        utils.show(context, message);
    }

    public static void showResourceToast(PubToastUtils utils, Context context, int res) {
        utils.show(context, res);
    }

    public static final class Companion {
        private Companion() {
        }

        public final PubToastUtils getInstance() {
            if (PubToastUtils.inst == null) {
                PubToastUtils.inst = new PubToastUtils();
            }

            return PubToastUtils.inst;
        }
    }
}
