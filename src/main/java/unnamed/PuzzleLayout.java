package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Pair;

import com.xiaopo.flying.puzzle.Line.Direction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Splits a rectangle into pieces bounded by lines. pieces holds the current leaf pieces, lines the
 * dividers added by splits, and history one entry per public split call.
 */
public abstract class PuzzleLayout implements PuzzleLayoutApi {
    public final SortComparator pieceComparator = new SortComparator(17);
    public final int lineWidth;
    public RectF bounds;
    public RoundedRectShape rootPiece;
    public final ArrayList lines = new ArrayList();
    public final ArrayList pieces = new ArrayList();
    public final ArrayList borderLines = new ArrayList(4);
    public final ArrayList history = new ArrayList();

    public PuzzleLayout(int i) {
        this.lineWidth = i;
    }

    @Override
    public final void addRect(RectF rectF) {
        // reset runs before the new root exists, so it re-adds the previous root (null on the
        // first call). The clear of pieces below removes it again.
        reset();
        this.bounds = rectF;
        PointF pointF = new PointF(rectF.left, rectF.top);
        PointF pointF2 = new PointF(rectF.right, rectF.top);
        PointF pointF3 = new PointF(rectF.left, rectF.bottom);
        PointF pointF4 = new PointF(rectF.right, rectF.bottom);
        // Border lines are stored left, top, right, bottom. The root's anchors are these same
        // objects, so moving their points moves the root's edges.
        PuzzleLine puzzleLine = new PuzzleLine(pointF, pointF3);
        PuzzleLine puzzleLine2 = new PuzzleLine(pointF, pointF2);
        PuzzleLine puzzleLine3 = new PuzzleLine(pointF2, pointF4);
        PuzzleLine puzzleLine4 = new PuzzleLine(pointF3, pointF4);
        ArrayList arrayList = this.borderLines;
        arrayList.clear();
        arrayList.add(puzzleLine);
        arrayList.add(puzzleLine2);
        arrayList.add(puzzleLine3);
        arrayList.add(puzzleLine4);
        RoundedRectShape piece = new RoundedRectShape();
        piece.path = new Path();
        piece.bounds = new RectF();
        PointF[] pointFArray = new PointF[2];
        piece.anchorPoints = pointFArray;
        pointFArray[0] = new PointF();
        pointFArray[1] = new PointF();
        this.rootPiece = piece;
        piece.leftAnchor = puzzleLine;
        piece.topAnchor = puzzleLine2;
        piece.rightAnchor = puzzleLine3;
        piece.bottomAnchor = puzzleLine4;
        ArrayList arrayList2 = this.pieces;
        arrayList2.clear();
        arrayList2.add(this.rootPiece);
    }

    @Override
    public final CropShape getSegment(int i) {
        return (CropShape)this.pieces.get(i);
    }

    @Override
    public final ArrayList getSegments() {
        return this.borderLines;
    }

    /**
     * Keeps bounds and border lines. If addRect has not run yet, rootPiece is null and pieces ends
     * up holding a single null.
     */
    @Override
    public final void reset() {
        this.lines.clear();
        this.pieces.clear();
        this.pieces.add(this.rootPiece);
        this.history.clear();
    }

    /**
     * Requires addRect first, since bounds is read. It insets the root's left and right anchor
     * ends by f. For example, bounds (0,0,100,100) with f = 5 moves the left anchor to
     * (5,5)–(5,95).
     */
    @Override
    public final void setHeight(float f) {
        ArrayList arrayList = this.pieces;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((CropShape)arrayList.get(i)).setHeight(f);
        }
        PointF pointF = this.rootPiece.leftAnchor.start;
        RectF rectF = this.bounds;
        pointF.set(rectF.left + f, rectF.top + f);
        PointF pointF2 = this.rootPiece.leftAnchor.end;
        RectF rectF2 = this.bounds;
        pointF2.set(rectF2.left + f, rectF2.bottom - f);
        PointF pointF3 = this.rootPiece.rightAnchor.start;
        RectF rectF3 = this.bounds;
        pointF3.set(rectF3.right - f, rectF3.top + f);
        PointF pointF4 = this.rootPiece.rightAnchor.end;
        RectF rectF4 = this.bounds;
        pointF4.set(rectF4.right - f, rectF4.bottom - f);
        // Divider lines are refreshed after the border points move, so they follow the new edges.
        this.beginSegment();
    }

    @Override
    public final void setWidth(float f) {
        ArrayList arrayList = this.pieces;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((CropShape)arrayList.get(i)).setWidth(f);
        }
    }

    @Override
    public final int size() {
        return this.pieces.size();
    }

    @Override
    public final ArrayList getRects() {
        return this.lines;
    }

    @Override
    public final void beginSegment() {
        ArrayList arrayList = this.lines;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            LayoutLine puzzleLine = (LayoutLine)arrayList.get(i);
            RoundedRectShape roundedRectShape = this.rootPiece;
            if (roundedRectShape != null) {
                roundedRectShape.getWidth2();
            }
            RoundedRectShape roundedRectShape2 = this.rootPiece;
            if (roundedRectShape2 != null) {
                roundedRectShape2.getHeight2();
            }
            puzzleLine.update();
        }
    }

    /**
     * Splits pieces[0] with one horizontal and one vertical line. Throws if pieces is empty. Each
     * of the four children keeps the original's anchors except the two facing the cross.
     */
    public final void splitPieceByCross(float f, float f2) {
        ArrayList arrayList = this.pieces;
        RoundedRectShape roundedRectShape = (RoundedRectShape)arrayList.get(0);
        arrayList.remove(roundedRectShape);
        PuzzleLine puzzleLine = PuzzleUtils.createLine(roundedRectShape, Direction.HORIZONTAL, f);
        PuzzleLine puzzleLine2 = PuzzleUtils.createLine(roundedRectShape, Direction.VERTICAL, f2);
        this.lines.add(puzzleLine);
        this.lines.add(puzzleLine2);
        ArrayList arrayList2 = new ArrayList();
        RoundedRectShape roundedRectShape2 = new RoundedRectShape(roundedRectShape);
        roundedRectShape2.bottomAnchor = puzzleLine;
        roundedRectShape2.rightAnchor = puzzleLine2;
        arrayList2.add(roundedRectShape2);
        RoundedRectShape roundedRectShape3 = new RoundedRectShape(roundedRectShape);
        roundedRectShape3.bottomAnchor = puzzleLine;
        roundedRectShape3.leftAnchor = puzzleLine2;
        arrayList2.add(roundedRectShape3);
        RoundedRectShape roundedRectShape4 = new RoundedRectShape(roundedRectShape);
        roundedRectShape4.topAnchor = puzzleLine;
        roundedRectShape4.rightAnchor = puzzleLine2;
        arrayList2.add(roundedRectShape4);
        RoundedRectShape roundedRectShape5 = new RoundedRectShape(roundedRectShape);
        roundedRectShape5.topAnchor = puzzleLine;
        roundedRectShape5.leftAnchor = puzzleLine2;
        arrayList2.add(roundedRectShape5);
        arrayList.addAll(arrayList2);
        // Neighbours are relinked, then pieces are re-sorted, so indices held from before a split
        // no longer match.
        this.computeIntersections();
        Collections.sort(arrayList, this.pieceComparator);
        UniversalStub universalStub = new UniversalStub(16);
        this.history.add(universalStub);
    }

    /**
     * Removes the piece and returns its two children, top or left first. It adds no history entry;
     * callers do that. If the line is neither horizontal nor vertical, the piece is dropped with
     * no replacement.
     */
    public final ArrayList splitPiece(RoundedRectShape roundedRectShape, Direction direction, float f) {
        ArrayList arrayList = this.pieces;
        arrayList.remove(roundedRectShape);
        PuzzleLine puzzleLine = PuzzleUtils.createLine(roundedRectShape, direction, f);
        this.lines.add(puzzleLine);
        ArrayList arrayList2 = new ArrayList();
        Direction direction2 = puzzleLine.direction;
        if (direction2 == Direction.HORIZONTAL) {
            RoundedRectShape roundedRectShape2 = new RoundedRectShape(roundedRectShape);
            roundedRectShape2.bottomAnchor = puzzleLine;
            arrayList2.add(roundedRectShape2);
            RoundedRectShape roundedRectShape3 = new RoundedRectShape(roundedRectShape);
            roundedRectShape3.topAnchor = puzzleLine;
            arrayList2.add(roundedRectShape3);
        } else if (direction2 == Direction.VERTICAL) {
            RoundedRectShape roundedRectShape4 = new RoundedRectShape(roundedRectShape);
            roundedRectShape4.rightAnchor = puzzleLine;
            arrayList2.add(roundedRectShape4);
            RoundedRectShape roundedRectShape5 = new RoundedRectShape(roundedRectShape);
            roundedRectShape5.leftAnchor = puzzleLine;
            arrayList2.add(roundedRectShape5);
        }
        arrayList.addAll(arrayList2);
        this.computeIntersections();
        Collections.sort(arrayList, this.pieceComparator);
        return arrayList2;
    }

    public final void splitPieceAt(int n, Direction direction, float f) {
        this.splitPiece((RoundedRectShape)this.pieces.get(n), direction, f);
        UniversalStub universalStub = new UniversalStub(16);
        Direction direction2 = Direction.HORIZONTAL;
        this.history.add(universalStub);
    }

    /**
     * Cuts off one part at a time and keeps splitting the first child at (k-1)/k. For n2 = 3 that
     * is 2/3, then 1/2 of the kept child. The whole call adds one history entry, even when n2 <= 1
     * and nothing is split.
     */
    public final void splitPieceEvenly(int n, int n2, Direction direction) {
        RoundedRectShape roundedRectShape = (RoundedRectShape)this.pieces.get(n);
        while (n2 > 1) {
            float f = (float)(n2 - 1) / (float)n2;
            --n2;
            roundedRectShape = (RoundedRectShape)this.splitPiece(roundedRectShape, direction, f).get(0);
        }
        UniversalStub universalStub = new UniversalStub(16);
        Direction direction2 = Direction.HORIZONTAL;
        this.history.add(universalStub);
    }

    /**
     * Adds n2 horizontal and n3 vertical lines, replacing the piece with (n2+1)*(n3+1) pieces.
     * Needs n2 >= 1, because the row loop reads arrayList3.get(0).
     */
    public final void splitPieceGrid(int n, int n2, int n3) {
        ArrayList arrayList = this.pieces;
        RoundedRectShape roundedRectShape = (RoundedRectShape)arrayList.get(n);
        arrayList.remove(roundedRectShape);
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList(n2);
        RoundedRectShape roundedRectShape2 = new RoundedRectShape(roundedRectShape);
        // Fractions n2/(n2+1) down to 1/2 are applied to a piece whose bottom moves up to each new
        // line. This leaves arrayList3 ordered with index 0 as the lowest line.
        for (int i = n2 + 1; i > 1; i--) {
            PuzzleLine puzzleLine = PuzzleUtils.createLine(roundedRectShape2, Direction.HORIZONTAL, (float)(i - 1) / (float)i);
            arrayList3.add(puzzleLine);
            roundedRectShape2.bottomAnchor = puzzleLine;
        }
        ArrayList arrayList4 = new ArrayList();
        RoundedRectShape roundedRectShape3 = new RoundedRectShape(roundedRectShape);
        for (int i = n3 + 1; i > 1; i--) {
            PuzzleLine puzzleLine2 = PuzzleUtils.createLine(roundedRectShape3, Direction.VERTICAL, (float)(i - 1) / (float)i);
            arrayList4.add(puzzleLine2);
            RoundedRectShape roundedRectShape4 = new RoundedRectShape(roundedRectShape3);
            roundedRectShape4.leftAnchor = puzzleLine2;
            for (int n4 = 0; n4 <= arrayList3.size(); ++n4) {
                RoundedRectShape roundedRectShape5 = new RoundedRectShape(roundedRectShape4);
                if (n4 == 0) {
                    roundedRectShape5.topAnchor = (PuzzleLine)arrayList3.get(n4);
                } else if (n4 == arrayList3.size()) {
                    roundedRectShape5.bottomAnchor = (PuzzleLine)arrayList3.get(n4 - 1);
                } else {
                    roundedRectShape5.topAnchor = (PuzzleLine)arrayList3.get(n4);
                    roundedRectShape5.bottomAnchor = (PuzzleLine)arrayList3.get(n4 - 1);
                }
                arrayList2.add(roundedRectShape5);
            }
            // The remaining region shrinks to the left of this line, so the next column's right
            // edge is this line.
            roundedRectShape3.rightAnchor = puzzleLine2;
        }
        // After the loop the remaining region is the leftmost column, which no vertical line
        // created pieces for.
        for (int n5 = 0; n5 <= arrayList3.size(); ++n5) {
            RoundedRectShape roundedRectShape6 = new RoundedRectShape(roundedRectShape3);
            if (n5 == 0) {
                roundedRectShape6.topAnchor = (PuzzleLine)arrayList3.get(n5);
            } else if (n5 == arrayList3.size()) {
                roundedRectShape6.bottomAnchor = (PuzzleLine)arrayList3.get(n5 - 1);
            } else {
                roundedRectShape6.topAnchor = (PuzzleLine)arrayList3.get(n5);
                roundedRectShape6.bottomAnchor = (PuzzleLine)arrayList3.get(n5 - 1);
            }
            arrayList2.add(roundedRectShape6);
        }
        ArrayList arrayList5 = new ArrayList();
        arrayList5.addAll(arrayList3);
        arrayList5.addAll(arrayList4);
        Pair pair = new Pair(arrayList5, arrayList2);
        List list = (List)pair.first;
        List list2 = (List)pair.second;
        this.lines.addAll(list);
        arrayList.addAll(list2);
        this.computeIntersections();
        // Order within pieces only matters after this sort, so the build order above is free.
        Collections.sort(arrayList, this.pieceComparator);
        UniversalStub universalStub = new UniversalStub(16);
        this.history.add(universalStub);
    }

    /**
     * For every line, links the nearest parallel, overlapping lines on either side as its bounds.
     */
    public final void computeIntersections() {
        int y = 0;
        while (true) {
            ArrayList arrayList = this.lines;
            if (y >= arrayList.size()) {
                return;
            }
            LayoutLine puzzleLine = (LayoutLine)arrayList.get(y);
            for (int n = 0; n < arrayList.size(); n++) {
                LayoutLine puzzleLine2 = (LayoutLine)arrayList.get(n);
                // Only a candidate strictly between this line and its current bound replaces the
                // bound. So whatever the list order, the nearest overlapping line wins.
                // upperLine() and lowerLine() must already be set. Lines that merely touch end to
                // end do not overlap. For example, a horizontal line at y=50 over x 0..100 with
                // its upper bound at y=100 takes a line at y=80 over 50..150, but skips one over
                // 100..200.
                if (puzzleLine2 != puzzleLine && puzzleLine2.direction() == puzzleLine.direction()) {
                    if (puzzleLine2.direction() == Direction.HORIZONTAL) {
                        if (!(puzzleLine2.maxX() <= puzzleLine.minX()) && !(puzzleLine.maxX() <= puzzleLine2.minX())
                                && puzzleLine2.maxY() < puzzleLine.upperLine().minY() && puzzleLine2.minY() > puzzleLine.maxY()) {
                            puzzleLine.setUpperLine(puzzleLine2);
                        }
                    } else if (!(puzzleLine2.maxY() <= puzzleLine.minY()) && !(puzzleLine.maxY() <= puzzleLine2.minY())
                            && puzzleLine2.maxX() < puzzleLine.upperLine().minX() && puzzleLine2.minX() > puzzleLine.maxX()) {
                        puzzleLine.setUpperLine(puzzleLine2);
                    }
                }
            }
            for (int n = 0; n < arrayList.size(); n++) {
                LayoutLine puzzleLine3 = (LayoutLine)arrayList.get(n);
                if (puzzleLine3 != puzzleLine && puzzleLine3.direction() == puzzleLine.direction()) {
                    if (puzzleLine3.direction() == Direction.HORIZONTAL) {
                        if (!(puzzleLine3.maxX() <= puzzleLine.minX()) && !(puzzleLine.maxX() <= puzzleLine3.minX())
                                && puzzleLine3.minY() > puzzleLine.lowerLine().maxY() && puzzleLine3.maxY() < puzzleLine.minY()) {
                            puzzleLine.setLowerLine(puzzleLine3);
                        }
                    } else if (!(puzzleLine3.maxY() <= puzzleLine.minY()) && !(puzzleLine.maxY() <= puzzleLine3.minY())
                            && puzzleLine3.minX() > puzzleLine.lowerLine().maxX() && puzzleLine3.maxX() < puzzleLine.minX()) {
                        puzzleLine.setLowerLine(puzzleLine3);
                    }
                }
            }
            y++;
        }
    }

}
