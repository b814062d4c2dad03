/*
 * Starts a new thread running SplashRunnable with this activity as soon as it is created; onCreate
 * sets no content view itself.
 */
package com.ixmevan.colour.printer.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.SplashRunnable;

public final class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        new Thread(new SplashRunnable(this, 0)).start();
    }
}
