/*
 * Builds a layout by splitting one root piece. setOuterBounds makes four border lines and a root
 * piece anchored to them. Each split removes a piece, adds lines from createLine, and adds
 * children built from the parent with one or two anchors swapped for the new lines. After each
 * split, computeIntersections relinks line bounds and the pieces are re-sorted, so an index into
 * pieces can name a different piece after any split.
 */
package com.xiaopo.flying.puzzle.straight;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Pair;

import com.xiaopo.flying.puzzle.Area;
import com.xiaopo.flying.puzzle.Line;
import com.xiaopo.flying.puzzle.Line.Direction;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the puzzle view library (com.xiaopo.flying.puzzle, not served), joined from its
 * decompiled parts. Splits a rectangle into pieces bounded by lines. pieces holds the current
 * leaf pieces and lines the dividers added by splits; subclasses make the splits in layout().
 */
public abstract class StraightPuzzleLayout implements PuzzleLayout {
    // By top, then left; equal corners give 1, so the order of such pieces is left as it is.
    public final Comparator<StraightArea> pieceComparator = (a, b) -> a.getTop() < b.getTop() || a.getTop() == b.getTop() && a.getLeft() < b.getLeft() ? -1 : 1;
    public final int theme;
    public RectF bounds;
    public StraightArea rootPiece;
    public final ArrayList lines = new ArrayList();
    public final ArrayList pieces = new ArrayList();
    public final ArrayList borderLines = new ArrayList(4);

    public StraightPuzzleLayout(int theme) {
        this.theme = theme;
    }

    @Override
    public final void setOuterBounds(RectF rectF) {
        reset();
        this.bounds = rectF;
        PointF pointF = new PointF(rectF.left, rectF.top);
        PointF pointF2 = new PointF(rectF.right, rectF.top);
        PointF pointF3 = new PointF(rectF.left, rectF.bottom);
        PointF pointF4 = new PointF(rectF.right, rectF.bottom);
        StraightLine puzzleLine = new StraightLine(pointF, pointF3);
        StraightLine puzzleLine2 = new StraightLine(pointF, pointF2);
        StraightLine puzzleLine3 = new StraightLine(pointF2, pointF4);
        StraightLine puzzleLine4 = new StraightLine(pointF3, pointF4);
        ArrayList arrayList = this.borderLines;
        arrayList.clear();
        arrayList.add(puzzleLine);
        arrayList.add(puzzleLine2);
        arrayList.add(puzzleLine3);
        arrayList.add(puzzleLine4);
        StraightArea piece = new StraightArea();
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
    public final Area getArea(int i) {
        return (Area)this.pieces.get(i);
    }

    @Override
    public final ArrayList getOuterLines() {
        return this.borderLines;
    }

    /**
     * Keeps bounds and border lines. If setOuterBounds has not run yet, rootPiece is null and pieces ends
     * up holding a single null.
     */
    @Override
    public final void reset() {
        this.lines.clear();
        this.pieces.clear();
        this.pieces.add(this.rootPiece);
    }

    /**
     * Requires setOuterBounds first, since bounds is read. It insets the root's left and right anchor
     * ends by f. For example, bounds (0,0,100,100) with f = 5 moves the left anchor to
     * (5,5)–(5,95).
     */
    @Override
    public final void setPadding(float f) {
        ArrayList arrayList = this.pieces;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Area)arrayList.get(i)).setPadding(f);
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
        this.update();
    }

    @Override
    public final void setRadius(float f) {
        ArrayList arrayList = this.pieces;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Area)arrayList.get(i)).setRadius(f);
        }
    }

    @Override
    public final int getAreaCount() {
        return this.pieces.size();
    }

    @Override
    public final ArrayList getLines() {
        return this.lines;
    }

    @Override
    public final void update() {
        ArrayList arrayList = this.lines;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Line puzzleLine = (Line)arrayList.get(i);
            StraightArea piece = this.rootPiece;
            if (piece != null) {
                piece.getWidth();
            }
            StraightArea piece2 = this.rootPiece;
            if (piece2 != null) {
                piece2.getHeight();
            }
            puzzleLine.updateEnds();
        }
    }

    public final void splitPieceByCross(float horizontalRatio, float verticalRatio) {
        ArrayList arrayList = this.pieces;
        StraightArea piece = (StraightArea)arrayList.get(0);
        arrayList.remove(piece);
        StraightLine puzzleLine = createLine(piece, Direction.HORIZONTAL, horizontalRatio);
        StraightLine puzzleLine2 = createLine(piece, Direction.VERTICAL, verticalRatio);
        this.lines.add(puzzleLine);
        this.lines.add(puzzleLine2);
        ArrayList arrayList2 = new ArrayList();
        StraightArea piece2 = new StraightArea(piece);
        piece2.bottomAnchor = puzzleLine;
        piece2.rightAnchor = puzzleLine2;
        arrayList2.add(piece2);
        StraightArea piece3 = new StraightArea(piece);
        piece3.bottomAnchor = puzzleLine;
        piece3.leftAnchor = puzzleLine2;
        arrayList2.add(piece3);
        StraightArea piece4 = new StraightArea(piece);
        piece4.topAnchor = puzzleLine;
        piece4.rightAnchor = puzzleLine2;
        arrayList2.add(piece4);
        StraightArea piece5 = new StraightArea(piece);
        piece5.topAnchor = puzzleLine;
        piece5.leftAnchor = puzzleLine2;
        arrayList2.add(piece5);
        arrayList.addAll(arrayList2);
        this.computeIntersections();
        Collections.sort(arrayList, this.pieceComparator);
    }

    /**
     * Removes the piece and returns its two children, top or left first. If the line is neither horizontal nor vertical, the piece is dropped with
     * no replacement.
     */
    public final ArrayList splitPiece(StraightArea piece, Direction direction, float ratio) {
        ArrayList arrayList = this.pieces;
        arrayList.remove(piece);
        StraightLine puzzleLine = createLine(piece, direction, ratio);
        this.lines.add(puzzleLine);
        ArrayList arrayList2 = new ArrayList();
        Direction direction2 = puzzleLine.direction;
        if (direction2 == Direction.HORIZONTAL) {
            StraightArea piece2 = new StraightArea(piece);
            piece2.bottomAnchor = puzzleLine;
            arrayList2.add(piece2);
            StraightArea piece3 = new StraightArea(piece);
            piece3.topAnchor = puzzleLine;
            arrayList2.add(piece3);
        } else if (direction2 == Direction.VERTICAL) {
            StraightArea piece4 = new StraightArea(piece);
            piece4.rightAnchor = puzzleLine;
            arrayList2.add(piece4);
            StraightArea piece5 = new StraightArea(piece);
            piece5.leftAnchor = puzzleLine;
            arrayList2.add(piece5);
        }
        arrayList.addAll(arrayList2);
        this.computeIntersections();
        Collections.sort(arrayList, this.pieceComparator);
        return arrayList2;
    }

    public final void splitPieceAt(int index, Direction direction, float ratio) {
        this.splitPiece((StraightArea)this.pieces.get(index), direction, ratio);
    }

    /**
     * Cuts off one part at a time and keeps splitting the first child at (k-1)/k. For parts = 3
     * that is 2/3, then 1/2 of the kept child. Nothing is split when parts <= 1.
     */
    public final void splitPieceEvenly(int index, int parts, Direction direction) {
        StraightArea piece = (StraightArea)this.pieces.get(index);
        while (parts > 1) {
            float ratio = (float)(parts - 1) / (float)parts;
            --parts;
            piece = (StraightArea)this.splitPiece(piece, direction, ratio).get(0);
        }
    }

    /**
     * Adds horizontalLines horizontal and verticalLines vertical lines, replacing the piece with
     * (horizontalLines+1)*(verticalLines+1) pieces. Needs horizontalLines >= 1, because the row
     * loop reads arrayList3.get(0).
     */
    public final void splitPieceGrid(int index, int horizontalLines, int verticalLines) {
        ArrayList arrayList = this.pieces;
        StraightArea piece = (StraightArea)arrayList.get(index);
        arrayList.remove(piece);
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList(horizontalLines);
        StraightArea piece2 = new StraightArea(piece);
        // Fractions horizontalLines/(horizontalLines+1) down to 1/2 are applied to a piece whose
        // bottom moves up to each new line. This leaves arrayList3 ordered with index 0 as the
        // lowest line.
        for (int i = horizontalLines + 1; i > 1; i--) {
            StraightLine puzzleLine = createLine(piece2, Direction.HORIZONTAL, (float)(i - 1) / (float)i);
            arrayList3.add(puzzleLine);
            piece2.bottomAnchor = puzzleLine;
        }
        ArrayList arrayList4 = new ArrayList();
        StraightArea piece3 = new StraightArea(piece);
        for (int i = verticalLines + 1; i > 1; i--) {
            StraightLine puzzleLine2 = createLine(piece3, Direction.VERTICAL, (float)(i - 1) / (float)i);
            arrayList4.add(puzzleLine2);
            StraightArea piece4 = new StraightArea(piece3);
            piece4.leftAnchor = puzzleLine2;
            for (int n4 = 0; n4 <= arrayList3.size(); ++n4) {
                StraightArea piece5 = new StraightArea(piece4);
                if (n4 == 0) {
                    piece5.topAnchor = (StraightLine)arrayList3.get(n4);
                } else if (n4 == arrayList3.size()) {
                    piece5.bottomAnchor = (StraightLine)arrayList3.get(n4 - 1);
                } else {
                    piece5.topAnchor = (StraightLine)arrayList3.get(n4);
                    piece5.bottomAnchor = (StraightLine)arrayList3.get(n4 - 1);
                }
                arrayList2.add(piece5);
            }
            piece3.rightAnchor = puzzleLine2;
        }
        for (int n5 = 0; n5 <= arrayList3.size(); ++n5) {
            StraightArea piece6 = new StraightArea(piece3);
            if (n5 == 0) {
                piece6.topAnchor = (StraightLine)arrayList3.get(n5);
            } else if (n5 == arrayList3.size()) {
                piece6.bottomAnchor = (StraightLine)arrayList3.get(n5 - 1);
            } else {
                piece6.topAnchor = (StraightLine)arrayList3.get(n5);
                piece6.bottomAnchor = (StraightLine)arrayList3.get(n5 - 1);
            }
            arrayList2.add(piece6);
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
        Collections.sort(arrayList, this.pieceComparator);
    }

    /**
     * A line across the area at ratio of its height (horizontal) or width (vertical). Its ends sit
     * on the area's side lines, and it moves between the area's other two lines until
     * computeIntersections finds nearer bounds.
     */
    static StraightLine createLine(StraightArea area, Direction direction, float ratio) {
        StraightLine line;
        if (direction == Direction.HORIZONTAL) {
            float y = area.topAnchor.getCoordinate() + (area.bottomAnchor.getCoordinate() - area.topAnchor.getCoordinate()) * ratio;
            line = new StraightLine(new PointF(area.leftAnchor.getCoordinate(), y), new PointF(area.rightAnchor.getCoordinate(), y));
            line.previous = area.leftAnchor;
            line.next = area.rightAnchor;
            line.parent = area.topAnchor;
            line.child = area.bottomAnchor;
        } else {
            float x = area.leftAnchor.getCoordinate() + (area.rightAnchor.getCoordinate() - area.leftAnchor.getCoordinate()) * ratio;
            line = new StraightLine(new PointF(x, area.topAnchor.getCoordinate()), new PointF(x, area.bottomAnchor.getCoordinate()));
            line.previous = area.topAnchor;
            line.next = area.bottomAnchor;
            line.parent = area.leftAnchor;
            line.child = area.rightAnchor;
        }
        line.direction = direction;
        return line;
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
            Line puzzleLine = (Line)arrayList.get(y);
            for (int n = 0; n < arrayList.size(); n++) {
                Line puzzleLine2 = (Line)arrayList.get(n);
                if (puzzleLine2 != puzzleLine && puzzleLine2.getDirection() == puzzleLine.getDirection()) {
                    if (puzzleLine2.getDirection() == Direction.HORIZONTAL) {
                        if (!(puzzleLine2.getMaxX() <= puzzleLine.getMinX()) && !(puzzleLine.getMaxX() <= puzzleLine2.getMinX())
                                && puzzleLine2.getMaxY() < puzzleLine.getChild().getMinY() && puzzleLine2.getMinY() > puzzleLine.getMaxY()) {
                            puzzleLine.setChild(puzzleLine2);
                        }
                    } else if (!(puzzleLine2.getMaxY() <= puzzleLine.getMinY()) && !(puzzleLine.getMaxY() <= puzzleLine2.getMinY())
                            && puzzleLine2.getMaxX() < puzzleLine.getChild().getMinX() && puzzleLine2.getMinX() > puzzleLine.getMaxX()) {
                        puzzleLine.setChild(puzzleLine2);
                    }
                }
            }
            for (int n = 0; n < arrayList.size(); n++) {
                Line puzzleLine3 = (Line)arrayList.get(n);
                if (puzzleLine3 != puzzleLine && puzzleLine3.getDirection() == puzzleLine.getDirection()) {
                    if (puzzleLine3.getDirection() == Direction.HORIZONTAL) {
                        if (!(puzzleLine3.getMaxX() <= puzzleLine.getMinX()) && !(puzzleLine.getMaxX() <= puzzleLine3.getMinX())
                                && puzzleLine3.getMinY() > puzzleLine.getParent().getMaxY() && puzzleLine3.getMaxY() < puzzleLine.getMinY()) {
                            puzzleLine.setParent(puzzleLine3);
                        }
                    } else if (!(puzzleLine3.getMaxY() <= puzzleLine.getMinY()) && !(puzzleLine.getMaxY() <= puzzleLine3.getMinY())
                            && puzzleLine3.getMinX() > puzzleLine.getParent().getMaxX() && puzzleLine3.getMaxX() < puzzleLine.getMinX()) {
                        puzzleLine.setParent(puzzleLine3);
                    }
                }
            }
            y++;
        }
    }

}
