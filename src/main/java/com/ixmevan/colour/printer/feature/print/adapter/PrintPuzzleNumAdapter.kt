package com.ixmevan.colour.printer.feature.print.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.ixmevan.colour.printer.R

/**
 * The puzzle piece counts 2 to 9, at positions 0 to 7, then -1 (no puzzle). The item at
 * hightLightPosition is shown chosen; -10 means none is.
 */
class PrintPuzzleNumAdapter : BaseQuickAdapter<Int, QuickViewHolder>((2..9).toList() + -1) {
    var hightLightPosition = -10

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_puzzle_num, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Int?) {
        val text = if (item == -1) context.getString(R.string.str_no_puzzle) else item.toString()
        holder.setText(R.id.itemPuzzleNumTxt, text)
        holder.setBackgroundResource(R.id.itemPuzzleNumRootLay,
            if (position == hightLightPosition) R.mipmap.ic_puzzle_num_choose_bg else R.mipmap.ic_puzzle_num_bg)
    }
}
