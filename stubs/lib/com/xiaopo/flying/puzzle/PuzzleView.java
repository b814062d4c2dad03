/*
 * Runs the touch modes on shared state. ACTION_DOWN picks a dividing line first and a piece only
 * when no line is hit. A second finger on the handled piece switches DRAG to ZOOM. Each move
 * rebuilds baseMatrix from tempMatrix, so offsets are always measured from the touch-down point. A
 * layout must be set before pieces are added, because addPiece drops pieces while there is no
 * layout.
 */
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the puzzle view library (com.xiaopo.flying.puzzle, not served), with the members
 * the app calls. Lays a PuzzleLayout out over the view, fills its areas with pieces in the order
 * they are added (centre-cropped), draws them clipped to their areas, and lets a finger drag or
 * pinch the touched piece or move a dividing line; a piece always ends up covering its area.
 */
public class PuzzleView extends View {

    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int position);
    }

    private enum ActionMode {NONE, DRAG, ZOOM, MOVE}

    private final List<PuzzlePiece> puzzlePieces = new ArrayList<>();
    private PuzzleLayout puzzleLayout;
    private final RectF bounds = new RectF();
    private float downX;
    private float downY;
    private float oldDistance;
    private final PointF midPoint = new PointF();
    private ActionMode currentMode = ActionMode.NONE;
    PuzzlePiece handlingPiece;
    private Line handlingLine;

    private boolean touchEnable = true;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private int duration = 300;
    private float piecePadding;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handleBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPieceSelectedListener onPieceSelectedListener;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Passes attrs only to View and reads none of its own. The library's view reads XML attributes
     * for line size and colours, padding and duration; here those values come only from the
     * setters.
     */
    public PuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(4);
        selectedAreaPaint.setStyle(Paint.Style.STROKE);
        selectedAreaPaint.setColor(Color.RED);
        selectedAreaPaint.setStrokeWidth(4);
        handleBarPaint.setStyle(Paint.Style.STROKE);
        handleBarPaint.setColor(Color.RED);
        handleBarPaint.setStrokeCap(Paint.Cap.ROUND);
        handleBarPaint.setStrokeWidth(12);
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener onPieceSelectedListener) {
        this.onPieceSelectedListener = onPieceSelectedListener;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setLineSize(int lineSize) {
        linePaint.setStrokeWidth(lineSize);
        selectedAreaPaint.setStrokeWidth(lineSize);
        handleBarPaint.setStrokeWidth(lineSize * 3);
        invalidate();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setSelectedLineColor(int color) {
        selectedAreaPaint.setColor(color);
        invalidate();
    }

    public void setHandleBarColor(int color) {
        handleBarPaint.setColor(color);
        invalidate();
    }

    public void setAnimateDuration(int duration) {
        this.duration = duration;
        for (PuzzlePiece piece : puzzlePieces) {
            piece.animationDuration = duration;
        }
    }

    public void setPiecePadding(float padding) {
        this.piecePadding = padding;
        if (puzzleLayout != null) {
            puzzleLayout.setPadding(padding);
            refitPieces();
        }
    }

    /**
     * Drops the pieces and lays the new layout out over the view; pieces added next fill its
     * areas in order.
     */
    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        clearHandling();
        puzzlePieces.clear();
        this.puzzleLayout = puzzleLayout;
        layoutPuzzle();
        invalidate();
    }

    public void addPiece(Bitmap bitmap) {
        addPiece(pixelSized(bitmap));
    }

    // Pieces draw their bitmap pixel for pixel through their matrix, so the drawable's size is
    // taken in pixels whatever the bitmap's density.
    private BitmapDrawable pixelSized(Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        drawable.setTargetDensity(bitmap.getDensity());
        return drawable;
    }

    public void addPiece(Drawable drawable) {
        // A layout takes as many pieces as it has areas.
        if (puzzleLayout == null || puzzlePieces.size() >= puzzleLayout.getAreaCount()) {
            return;
        }
        Area area = puzzleLayout.getArea(puzzlePieces.size());
        PuzzlePiece piece = new PuzzlePiece(drawable, area, MatrixUtils.generateMatrix(area, drawable));
        piece.animationDuration = duration;
        puzzlePieces.add(piece);
        invalidate();
    }

    /**
     * Puts the new picture into the piece being handled (the last one touched), centre-cropped in
     * its area. Nothing happens while no piece is handled.
     */
    public void replace(Bitmap bitmap) {
        replace(pixelSized(bitmap));
    }

    public void replace(Drawable drawable) {
        if (handlingPiece == null) {
            return;
        }
        handlingPiece.setDrawable(drawable);
        handlingPiece.baseMatrix.set(MatrixUtils.generateMatrix(handlingPiece.puzzleLayout, drawable));
        postInvalidate();
    }

    public void clearHandling() {
        handlingPiece = null;
        handlingLine = null;
        currentMode = ActionMode.NONE;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (puzzleLayout != null) {
            layoutPuzzle();
        }
    }

    // Lays the layout out over the view's content area and gives each piece its area again.
    private void layoutPuzzle() {
        if (puzzleLayout == null) {
            return;
        }
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        puzzleLayout.setOuterBounds(new RectF(bounds));
        puzzleLayout.layout();
        puzzleLayout.setPadding(piecePadding);
        for (int i = 0; i < puzzlePieces.size() && i < puzzleLayout.getAreaCount(); i++) {
            PuzzlePiece piece = puzzlePieces.get(i);
            piece.puzzleLayout = puzzleLayout.getArea(i);
            piece.baseMatrix.set(MatrixUtils.generateMatrix(piece.puzzleLayout, piece.drawable));
        }
    }

    private void refitPieces() {
        for (PuzzlePiece piece : puzzlePieces) {
            piece.baseMatrix.set(MatrixUtils.generateMatrix(piece.puzzleLayout, piece.drawable));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) {
            return;
        }
        for (PuzzlePiece piece : puzzlePieces) {
            piece.draw(canvas, 255, true);
        }
        if (needDrawOuterLine) {
            for (Line line : puzzleLayout.getOuterLines()) {
                drawLine(canvas, line, linePaint);
            }
        }
        if (needDrawLine) {
            for (Line line : puzzleLayout.getLines()) {
                drawLine(canvas, line, linePaint);
            }
        }
        if (handlingPiece != null && currentMode != ActionMode.MOVE) {
            Area area = handlingPiece.puzzleLayout;
            canvas.drawPath(area.getPath(), selectedAreaPaint);
            // Handle bars sit on the area's inner lines, the ones a finger can move.
            for (Line line : area.getHandles()) {
                if (puzzleLayout.getLines().contains(line)) {
                    PointF[] points = area.getCornerPoints(line);
                    canvas.drawLine(points[0].x, points[0].y, points[1].x, points[1].y, handleBarPaint);
                }
            }
        }
    }

    private void drawLine(Canvas canvas, Line line, Paint paint) {
        canvas.drawLine(line.getStart().x, line.getStart().y, line.getEnd().x, line.getEnd().y, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable || puzzleLayout == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                handlingLine = findHandlingLine();
                if (handlingLine != null) {
                    currentMode = ActionMode.MOVE;
                    handlingLine.savePoints();
                } else {
                    handlingPiece = findHandlingPiece(downX, downY);
                    if (handlingPiece != null) {
                        currentMode = ActionMode.DRAG;
                        handlingPiece.saveBaseMatrix();
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handlingPiece != null && event.getPointerCount() > 1
                        && handlingPiece.contains(event.getX(1), event.getY(1))) {
                    currentMode = ActionMode.ZOOM;
                    oldDistance = distance(event);
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    handlingPiece.saveBaseMatrix();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentMode == ActionMode.DRAG && handlingPiece != null) {
                    handlingPiece.baseMatrix.set(handlingPiece.tempMatrix);
                    handlingPiece.translate(event.getX() - downX, event.getY() - downY);
                } else if (currentMode == ActionMode.ZOOM && handlingPiece != null && event.getPointerCount() > 1) {
                    float scale = distance(event) / oldDistance;
                    handlingPiece.baseMatrix.set(handlingPiece.tempMatrix);
                    handlingPiece.baseMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                } else if (currentMode == ActionMode.MOVE && handlingLine != null) {
                    float offset = handlingLine.getDirection() == Line.Direction.HORIZONTAL ? event.getY() - downY : event.getX() - downX;
                    if (handlingLine.move(offset)) {
                        puzzleLayout.update();
                        for (PuzzlePiece piece : puzzlePieces) {
                            piece.animateToFit(this, true);
                        }
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (handlingPiece != null && (currentMode == ActionMode.DRAG || currentMode == ActionMode.ZOOM)) {
                    handlingPiece.animateToFit(this, false);
                    if (currentMode == ActionMode.DRAG && onPieceSelectedListener != null
                            && Math.abs(event.getX() - downX) < 10 && Math.abs(event.getY() - downY) < 10) {
                        onPieceSelectedListener.onPieceSelected(handlingPiece, puzzlePieces.indexOf(handlingPiece));
                    }
                }
                handlingLine = null;
                currentMode = ActionMode.NONE;
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    private Line findHandlingLine() {
        for (Line line : puzzleLayout.getLines()) {
            if (line.hitTest(downX, downY)) {
                return line;
            }
        }
        return null;
    }

    private PuzzlePiece findHandlingPiece(float x, float y) {
        for (PuzzlePiece piece : puzzlePieces) {
            if (piece.contains(x, y)) {
                return piece;
            }
        }
        return null;
    }

    private static float distance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
