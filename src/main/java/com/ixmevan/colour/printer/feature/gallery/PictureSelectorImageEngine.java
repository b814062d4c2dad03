package com.ixmevan.colour.printer.feature.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import unnamed.CenterCropTransformation;
import unnamed.ImageRequestBuilder;
import unnamed.ImageRequestManager;
import unnamed.ImageRequestOptions;
import unnamed.ScaleStrategy;

/**
 * Image loading for the picture selector, built on Glide requests bound to the given context.
 */
public final class PictureSelectorImageEngine {
    public static final PictureSelectorImageEngine INSTANCE = new PictureSelectorImageEngine();
    private PictureSelectorImageEngine() {
    }

    /**
     * Each getClass() call throws NullPointerException right away on a null argument, before any
     * request is built.
     */
    public void loadImage(Context context, String imageUrl, ImageView imageView) {
        context.getClass();
        imageUrl.getClass();
        imageView.getClass();
        ImageRequestManager requestManager = Glide.with(context);
        requestManager.getClass();
        new ImageRequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(imageUrl).into(imageView);
    }

    public void loadAlbumCover(Context context, String albumUrl, ImageView imageView) {
        context.getClass();
        albumUrl.getClass();
        imageView.getClass();
        ImageRequestManager requestManager = Glide.with(context);
        requestManager.getClass();
        new ImageRequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(albumUrl).into(imageView);
    }

    /**
     * Grid cells are center-cropped, so thumbnails fill the cell and the overflow is cut off.
     */
    public void loadGridImage(Context context, String requestUrl, ImageView imageView) {
        context.getClass();
        requestUrl.getClass();
        imageView.getClass();
        ImageRequestManager requestManager = Glide.with(context);
        requestManager.getClass();
        ImageRequestOptions builder = new ImageRequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(requestUrl);
        builder.getClass();
        ScaleStrategy scaleStrategy = ScaleStrategy.CENTER_CROP;
        ((ImageRequestBuilder) builder.transform(new CenterCropTransformation())).into(imageView);
    }

    /**
     * Pausing affects only the request manager of this context. Requests stay paused until
     * resumeRequests is called with the same context.
     */
    public void pauseRequests(Context context) {
        context.getClass();
        Glide.with(context).pauseRequests();
    }

    public void resumeRequests(Context context) {
        context.getClass();
        Glide.with(context).resumeRequests();
    }

    /**
     * override decodes at width×height instead of the ImageView's measured size.
     */
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        context.getClass();
        imageView.getClass();
        url.getClass();
        ImageRequestManager requestManager = Glide.with(context);
        requestManager.getClass();
        ((ImageRequestBuilder) new ImageRequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(url).override(width, height)).into(imageView);
    }
}
