/*
 * Shows a fixed drawable in a BitmapClippingView. The activity writes the bitmap, its size and a
 * clip size of 1024 by 640 straight into the view's public fields, then asks the view to redraw.
 */
package com.ixmevan.colour.printer.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.ixmevan.colour.printer.base.BaseActivity;
import com.ixmevan.colour.printer.view.BitmapClippingView;

import res.DrawableIds;
import res.LayoutIds;
import res.ResourceIds;

public class ClippingActivity extends BaseActivity {
    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_clipping;
    }

    @Override
    public final void initView() {
        super.initView();
        // The decoded bitmap is used without a null check, so getWidth below needs the resource to
        // decode.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.heng);
        BitmapClippingView bitmapClippingView = findViewById(ResourceIds.bitmapClippingView);
        bitmapClippingView.bitmap = bitmap;
        bitmapClippingView.bitmapWidth = bitmap.getWidth();
        bitmapClippingView.bitmapHeight = bitmap.getHeight();
        bitmapClippingView.clipWidth = 1024;
        bitmapClippingView.clipHeight = 640;
        // The loaded flag is set after all sizes are in place, and postInvalidate schedules a
        // redraw that uses them.
        bitmapClippingView.bitmapLoaded = true;
        bitmapClippingView.postInvalidate();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
