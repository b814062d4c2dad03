/*
 * MyPuzzleView extends PuzzleView to report short taps on a piece to its own listener. It uses
 * reflection to read PuzzleView's private piece list and layout. onTouchEvent records the time and
 * point of each press. On release within 100 ms, it finds the first piece containing the press
 * point and passes that piece and its list index to pieceSelectedListener. Every other touch, and
 * any tap that finds no piece or listener, goes on to PuzzleView.
 */
package com.ixmevan.colour.printer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.xiaopo.flying.puzzle.PuzzleLayout
import com.xiaopo.flying.puzzle.PuzzlePiece
import com.xiaopo.flying.puzzle.PuzzleView
import com.xiaopo.flying.puzzle.PuzzleView.OnPieceSelectedListener

class MyPuzzleView: PuzzleView {
    /**
     * Wall-clock milliseconds of the last ACTION_DOWN, against which ACTION_UP measures the press
     * length.
     */
    @JvmField
    var downTime: Long = 0
    @JvmField
    var pieceSelectedListener: OnPieceSelectedListener? = null
    @JvmField
    var downY = 0f
    /**
     * These downX and downY fields belong to this class and are separate from PuzzleView's private
     * fields of the same names, which setDownX and setDownY write.
     */
    @JvmField
    var downX = 0f

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    constructor(context: Context) : super(context)

    // Reads the piece list that PuzzleView keeps in a private field.
    private fun getPuzzlePieces(): List<PuzzlePiece>? {
        // The lookup goes through PuzzleView's class because getDeclaredField does not see fields
        // inherited by a subclass; a missing field throws NoSuchFieldException.
        val declaredField = PuzzleView::class.java.getDeclaredField("puzzlePieces")
        declaredField.isAccessible = true
        val pieces = declaredField[this]
        // A null or non-list value yields null, and the cast does not check element types.
        return if (pieces is MutableList<*>) {
            pieces as List<PuzzlePiece>
        } else null
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    private fun setDownX(x: Float) {
        val declaredField = PuzzleView::class.java.getDeclaredField("downX")
        declaredField.isAccessible = true
        declaredField.setFloat(this, x)
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    private fun setDownY(y: Float) {
        val declaredField = PuzzleView::class.java.getDeclaredField("downY")
        declaredField.isAccessible = true
        declaredField.setFloat(this, y)
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun getPuzzleLayout(): PuzzleLayout {
        val declaredField = PuzzleView::class.java.getDeclaredField("puzzleLayout")
        declaredField.isAccessible = true
        // A null field value makes this cast throw.
        return declaredField[this] as PuzzleLayout
    }

    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        var puzzlePiece: PuzzlePiece? = null
        // A null event gives a null action, so no branch runs and the event goes to super.
        when (motionEvent?.action) {
            MotionEvent.ACTION_DOWN -> {
                this.downTime = System.currentTimeMillis()
                this.downX = motionEvent!!.x
                this.downY = motionEvent.y
            }
            // A short press counts as a tap on the piece under the touch point.
            MotionEvent.ACTION_UP -> if (System.currentTimeMillis() - this.downTime < 100) {
                // This uses the press point, not the release point. When pieces overlap, the first
                // in list order wins. For example, down at 1000 ms and up at 1080 ms is a tap, but
                // up at 1100 ms is not.
                if (getPuzzlePieces() != null) {
                    for (piece in getPuzzlePieces()!!) {
                        if (piece.contains(this.downX, this.downY)) {
                            puzzlePiece = piece
                            break
                        }
                    }
                }
                val pieceSelectedListener = this.pieceSelectedListener
                if (puzzlePiece != null && pieceSelectedListener != null && getPuzzlePieces() != null) {
                    val index: Int = getPuzzlePieces()!!.indexOf(puzzlePiece)
                    pieceSelectedListener.onPieceSelected(puzzlePiece, index)
                    return true
                }
            }
        }
        // ACTION_DOWN always reaches super too, so PuzzleView's own dragging and selection still
        // see the press.
        return super.onTouchEvent(motionEvent)
    }

    /**
     * The listener is kept here and not passed to super, so PuzzleView never receives it. Taps are
     * reported only through onTouchEvent.
     */
    override fun setOnPieceSelectedListener(onPieceSelectedListener: OnPieceSelectedListener?) {
        this.pieceSelectedListener = onPieceSelectedListener
    }
}
