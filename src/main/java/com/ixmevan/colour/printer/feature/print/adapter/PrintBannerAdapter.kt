package com.ixmevan.colour.printer.feature.print.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.ixmevan.colour.printer.R
import com.youth.banner.adapter.BannerAdapter

/**
 * The pages of the multi-photo banner: one image file per page, each page the size of the print
 * preview (set through the companion before the adapter is built).
 */
class PrintBannerAdapter(paths: List<String>) : BannerAdapter<String, PrintBannerAdapter.ImageHolder>(paths) {

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.itemBannerImg)!!
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_print_banner, parent, false)
        // Pages are sized to the preview when it is known; before that they fill the banner.
        if (imgWidthPx > 0 && imgHeightPx > 0) {
            view.findViewById<View>(R.id.itemBannerImg)!!.layoutParams.apply {
                width = imgWidthPx
                height = imgHeightPx
            }
        }
        return ImageHolder(view)
    }

    override fun onBindView(holder: ImageHolder, data: String, position: Int, size: Int) {
        val width = if (imgWidthPx > 0) imgWidthPx else Int.MAX_VALUE
        val height = if (imgHeightPx > 0) imgHeightPx else Int.MAX_VALUE
        holder.image.setImageBitmap(ImageUtils.getBitmap(data, width, height))
    }

    companion object {
        var imgWidthPx = 0
        var imgHeightPx = 0
    }
}
