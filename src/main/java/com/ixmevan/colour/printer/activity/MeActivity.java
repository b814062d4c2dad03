/*
 * Settings screen with two clickable rows, user agreement and privacy policy. Each row gets a
 * SettingsClickListener built with this activity and the index 0 or 1. The toolbar title is the
 * privacy policy string, and its right text is StringIds.text_null.
 */
package com.ixmevan.colour.printer.activity;

import android.widget.RelativeLayout;

import com.ixmevan.colour.printer.base.BaseActivity;
import com.ixmevan.colour.printer.view.PubToolBar;

import res.LayoutIds;
import res.ResourceIds;
import res.StringIds;

import listeners.SettingsClickListener;

public class MeActivity extends BaseActivity {

    public PubToolBar toolBar;

    public RelativeLayout userAgreementLayout;
    public RelativeLayout privacyPolicyLayout;

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_me;
    }

    @Override
    public final void initView() {
        super.initView();
        toolBar = this.findViewById(ResourceIds.pubToolbar);
        userAgreementLayout = findViewById(ResourceIds.rl_user_service_agreement);
        privacyPolicyLayout = findViewById(ResourceIds.rl_privacy_policy);
        // Both rows share one listener class and differ only in the integer passed with the
        // activity.
        userAgreementLayout.setOnClickListener(new SettingsClickListener(this, 0));
        privacyPolicyLayout.setOnClickListener(new SettingsClickListener(this, 1));
        initToolBar(toolBar, activity.getResources().getString(StringIds.privacy_policy));
        toolBar.setTextRight(StringIds.text_null);
    }
}
