/*
 * Hands the picture selector's image loading to Glide. Each load method starts a Glide request
 * bound to the given Context and puts the decoded image into the ImageView. The pause and resume
 * methods hold back and then restart that Context's requests.
 */
package com.ixmevan.colour.printer.feature.gallery

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

object PictureSelectorImageEngine : ImageEngine {
    override fun loadImage(context: Context, imageUrl: String, imageView: ImageView) {
        Glide.with(context).load(imageUrl).into(imageView)
    }

    override fun loadAlbumCover(context: Context, albumUrl: String, imageView: ImageView) {
        Glide.with(context).load(albumUrl).into(imageView)
    }

    /**
     * Grid cells are centre-cropped so that each thumbnail fills its cell. The other loads keep
     * Glide's default fit.
     */
    override fun loadGridImage(context: Context, requestUrl: String, imageView: ImageView) {
        Glide.with(context).load(requestUrl).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    /**
     * override makes Glide decode at the given width and height instead of at the view's measured
     * size.
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String, width: Int, height: Int) {
        Glide.with(context).load(url).override(width, height).into(imageView)
    }
}
