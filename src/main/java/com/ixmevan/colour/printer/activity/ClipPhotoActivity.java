/*
 * Lets the user crop a photo: the intent extra "imageClipPath" is decoded into the image view, and
 * an empty output file named image_clip.jpg is recreated in the storage directory. When the image
 * view is an ImageTouchView, a setup task gets the output path. Save copies the frame's rectangle
 * out of the view's drawing cache and hands that bitmap to BitmapCache.saveBitmap. Reset passes
 * the frame view to resetTouch. initView fills every field that the click handler reads, so it
 * must run before any click.
 */
package com.ixmevan.colour.printer.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.c_2;
import androidx.appcompat.app.q0_2;

import com.ixmevan.colour.printer.base.BaseActivity;
import com.ixmevan.colour.printer.clipphoto.ImageTouchView;
import com.ixmevan.colour.printer.view.PubToolBar;

import java.io.File;

import tasks.ClipSetupTask;

import res.LayoutIds;
import res.ResourceIds;
import res.StringIds;

import views.ClipFrameView;

import utils.BitmapCache;
import utils.LogHelper;
import utils.StorageHelper;

public class ClipPhotoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stays empty when the intent lacks the extra, and then no bitmap is decoded.
     */
    public String imageClipPath = "";

    /**
     * Stays empty if creating the output file throws, and the setup task below then gets the empty
     * string.
     */
    public String clipFilePath = "";

    public PubToolBar toolBar;

    public ImageView imageView;

    public ClipFrameView frameView;

    public TextView saveView;

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_clipping_photo;
    }

    @Override
    public final void initView() {
        super.initView();
        toolBar = this.findViewById(ResourceIds.pubToolbar);
        FrameLayout frameLayout = this.findViewById(ResourceIds.frameLayout);
        imageView = findViewById(ResourceIds.image_view);
        frameView = findViewById(ResourceIds.frame_view);
        saveView = findViewById(ResourceIds.tv_save);
        TextView resetView = findViewById(ResourceIds.tv_reset);
        resetView.setOnClickListener(this);
        saveView.setOnClickListener(this);

        if (getIntent().hasExtra("imageClipPath")) {
            imageClipPath =
                getIntent().getStringExtra("imageClipPath");
            Bitmap src = BitmapCache.getInstance().decodeFile(imageClipPath);
            imageView.setImageBitmap(src);
        }

        try {
            // Deleting and recreating the file means each launch starts from an empty file at the
            // same path. Any exception here skips the assignment of clipFilePath.
            File file = new File(StorageHelper.getInstance().getDirectory(activity),"image_clip.jpg");
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            String filePath = file.getAbsolutePath();
            this.clipFilePath = filePath;
        } catch (Exception ex) {

        }
        LogHelper.getInstance();
        Log.i("ClipPhotoActivity", "file ==> " + clipFilePath);

        // Setup is queued on the view with post, so it runs only after initView has returned.
        if (imageView instanceof ImageTouchView){
            ImageTouchView touchView = (ImageTouchView) imageView;
            touchView.post(new ClipSetupTask(touchView, clipFilePath, 2, 6));
        }

        imageView.post(new c_2(15, this));


        initToolBar(toolBar, activity.getResources().getString(StringIds.clip_photo));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.tv_save) {
            //截图
            if (imageView instanceof ImageTouchView){
                ImageTouchView touchView = (ImageTouchView) imageView;
                Bitmap cropBitmap;
                // Without a frame view, a null bitmap is still passed to saveBitmap.
                if (frameView == null) {
                    cropBitmap = null;
                } else {
                    // The drawing cache is built only for this crop and is destroyed again after
                    // createBitmap.
                    touchView.setDrawingCacheEnabled(true);
                    touchView.buildDrawingCache();
                    // crop rectangle starts at the frame position, clamped to the view's origin
                    int left = frameView.getFramePosition().x > 0.0F ? (int) frameView.getFramePosition().x : 0;
                    int top = frameView.getFramePosition().y > 0.0F ? (int) frameView.getFramePosition().y : 0;
                    // The frame width is used only while left plus frame width stays inside the
                    // view; otherwise the width from left to the view's edge is used. Height follows the same rule.
                    int width = (int) (left + frameView.getFrameWidth() < touchView.viewWidth ? frameView.getFrameWidth() : touchView.viewWidth - left);
                    int height = top + frameView.getFrameHeight() < touchView.viewHeight ? (int) frameView.getFrameHeight() : (int) (touchView.viewHeight - top);
                    // Example: the view is 1000 wide and the frame sits at x 900 with width 300.
                    // Because 900 plus 300 is not below 1000, the width becomes 100, so the crop
                    // stops at the view's right edge.
                    cropBitmap = Bitmap.createBitmap(touchView.getDrawingCache(), left, top, width, height);
                    touchView.destroyDrawingCache();
                }

                BitmapCache.getInstance().saveBitmap(cropBitmap, activity, new q0_2(26, this));
            }

        } else if (v.getId() == ResourceIds.tv_reset) {
            if (imageView instanceof ImageTouchView){
                ImageTouchView touchView = (ImageTouchView) imageView;
                // The frame view is passed along so that resetTouch can work with the current
                // frame.
                touchView.resetTouch(frameView);
            }
        }
    }
}
