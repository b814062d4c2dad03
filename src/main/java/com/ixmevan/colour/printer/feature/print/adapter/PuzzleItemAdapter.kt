/*
 * Shows puzzle layouts as small previews that cannot be touched. refreshData stores the layouts
 * and a copy of the photo paths, then redraws every row. Each bind sets that row's layout and adds
 * each path's decoded photo as a piece. A tap on a row reports the row's current layout and
 * position to the listener given to setOnItemClickListener.
 */
package com.ixmevan.colour.printer.feature.print.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.ixmevan.colour.printer.R
import com.xiaopo.flying.puzzle.PuzzleLayout
import com.xiaopo.flying.puzzle.PuzzleView

/**
 * The puzzle layouts for the chosen count, each drawn small with the puzzle's photos in it. A tap
 * hands the layout and its position to the listener.
 */
class PuzzleItemAdapter : RecyclerView.Adapter<PuzzleItemAdapter.LayoutHolder>() {

    fun interface OnItemClickListener {
        fun onItemClick(layout: PuzzleLayout, position: Int)
    }

    class LayoutHolder(view: View) : RecyclerView.ViewHolder(view) {
        val puzzleView: PuzzleView = view.findViewById<PuzzleView>(R.id.itemPuzzleStyleView)!!
    }

    private var layouts: List<PuzzleLayout> = emptyList()
    private var paths: List<String> = emptyList()
    private var onItemClickListener: OnItemClickListener? = null

    fun refreshData(layouts: List<PuzzleLayout>, paths: List<String>) {
        this.layouts = layouts
        // Copied, so later changes to the caller's list do not change rows that are already bound.
        this.paths = ArrayList(paths)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_puzzle_style, parent, false)
        val holder = LayoutHolder(view)
        // Pieces in a preview cannot be moved or swapped by touch.
        holder.puzzleView.setTouchEnable(false)
        holder.puzzleView.setPiecePadding(2f)
        view.setOnClickListener {
            // Read at tap time, not bind time, so a row that has moved since binding still reports
            // its own layout; NO_POSITION, which occurs while the row is being removed or updated,
            // is ignored.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener?.onItemClick(layouts[position], position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: LayoutHolder, position: Int) {
        holder.puzzleView.setPuzzleLayout(layouts[position])
        for (path in paths) {
            // Decoded to at most 160 px per side; a path that yields no bitmap is skipped, so the
            // layout can get fewer pieces than it has areas.
            ImageUtils.getBitmap(path, THUMB_SIZE_PX, THUMB_SIZE_PX)?.let { holder.puzzleView.addPiece(it) }
        }
    }

    override fun getItemCount(): Int = layouts.size

    private companion object {
        const val THUMB_SIZE_PX = 160
    }
}
