/*
 * Shows each drawable id as a thumbnail cell, and sets the selected state of the cell whose
 * position equals checkPosition.
 */
package com.ixmevan.colour.printer.feature.print.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.ixmevan.colour.printer.R

/**
 * The border thumbnails; the one at checkPosition (-1 for none) is shown framed.
 */
class PrintImageBgAdapter(borderResIds: List<Int>) : BaseQuickAdapter<Int, QuickViewHolder>(borderResIds) {
    @JvmField
    var checkPosition = -1

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_print_bg, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Int?) {
        if (item != null) {
            holder.setImageResource(R.id.itemPrintBgImg, item)
        }
        // Set on every bind, to false too, so a recycled cell never keeps an old selection; after
        // changing checkPosition, redraw the old and new positions.
        holder.itemView.isSelected = position == checkPosition
    }
}
