/*
 * Test screen that supplies its layout id and, in initViews, looks up its toolbar, title and image
 * views, loads a JPEG from a fixed app-storage path through BitmapLoader and shows it in the
 * content image view. The title text gets an ActivityClickListener built with tag 9 and this
 * activity.
 */
package com.ixmevan.colour.printer.activity.test;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixmevan.colour.printer.R;
import com.ixmevan.colour.printer.base.BaseActivity;
import com.ixmevan.colour.printer.view.PubToolBar;

import unnamed.ActivityClickListener;
import unnamed.BitmapLoader;
import unnamed.NullCheck;

public class TestCropActivity extends BaseActivity {

    public static final  int defaultValue = 0;
    public TextView tvTitle;

    public ImageView imageView;



    @Override
    public final int getLayoutId() {
        return R.layout.activity_test_crop;
    }

    @Override
    public final void initViews() {
        PubToolBar ptbHeader = findViewById(R.id.ptb_header);
        tvTitle = findViewById(R.id.toolbar_title);
        imageView = findViewById(R.id.iv_pic_content);
        ImageView imageViewPrint = findViewById(R.id.iv_pic_content_print);

        // BitmapLoader.instance is created on first use, without locking, before the static
        // loadBitmap is called.
        if (BitmapLoader.instance == null) {
            BitmapLoader.instance = new BitmapLoader(7);
        }
        NullCheck.checkNotNull(BitmapLoader.instance);

        Bitmap bitmap = BitmapLoader.loadBitmap("/storage/emulated/0/Android/data/com.ixmevan.colour.printer/files/DCIM/dog2.jpg");

        imageView.setImageBitmap(bitmap);

        tvTitle.setOnClickListener(new ActivityClickListener(9,this));
    }

}
