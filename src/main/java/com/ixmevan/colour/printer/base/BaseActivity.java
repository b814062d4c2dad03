/*
 * Base activity that keeps the screen on, installs the view from getContentView when one is given,
 * and then calls initViews so that subclasses set up their UI after the content exists.
 */
package com.ixmevan.colour.printer.base;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    public static final int $stable = 8;
    public BaseActivity mContext = this;

    /**
     * Returning null, as it does here, skips setContentView, so a subclass must set its layout
     * itself or override this method.
     */
    public View getContentView() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        // keep the screen on while the activity is visible
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        View contentView = getContentView();
        if (contentView != null) {
            setContentView(contentView);
        }
        initViews();
    }

    public void initViews() {
    }
}
