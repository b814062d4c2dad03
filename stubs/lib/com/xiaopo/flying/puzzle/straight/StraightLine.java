package com.xiaopo.flying.puzzle.straight;

import android.graphics.PointF;
import android.graphics.RectF;

import com.xiaopo.flying.puzzle.Line;
import com.xiaopo.flying.puzzle.Line.Direction;

/**
 * Stand-in for the puzzle view library (com.xiaopo.flying.puzzle, not served), joined from its
 * decompiled parts. A horizontal or vertical line of a straight layout.
 */
public final class StraightLine implements Line {
    public Direction direction;
    public final PointF end;
    public final PointF start;
    public final PointF savedStart = new PointF();
    public final PointF savedEnd = new PointF();
    public final RectF hitArea = new RectF();
    public Line child;
    public Line parent;
    public StraightLine next;
    public StraightLine previous;

    public StraightLine(PointF pointF, PointF pointF2) {
        this.direction = Direction.HORIZONTAL;
        this.start = pointF;
        this.end = pointF2;
        if (pointF.x == pointF2.x) {
            this.direction = Direction.VERTICAL;
        } else if (pointF.y == pointF2.y) {
            this.direction = Direction.HORIZONTAL;
        }
    }

    @Override
    public final Line getPrevious() {
        return this.previous;
    }

    public final float getCoordinate() {
        if (this.direction == Direction.HORIZONTAL) {
            return this.start.y;
        }
        return this.start.x;
    }

    @Override
    public final boolean hitTest(float x, float y) {
        if (this.direction == Direction.HORIZONTAL) {
            this.hitArea.left = this.start.x;
            this.hitArea.right = this.end.x;
            this.hitArea.top = this.start.y - 20.0f;
            this.hitArea.bottom = this.start.y + 20.0f;
        } else if (this.direction == Direction.VERTICAL) {
            this.hitArea.top = this.start.y;
            this.hitArea.bottom = this.end.y;
            this.hitArea.left = this.start.x - 20.0f;
            this.hitArea.right = this.start.x + 20.0f;
        }
        return this.hitArea.contains(x, y);
    }

    @Override
    public final PointF getStart() {
        return this.start;
    }

    @Override
    public final PointF getEnd() {
        return this.end;
    }

    @Override
    public final Direction getDirection() {
        return this.direction;
    }

    @Override
    public final Line getParent() {
        return this.parent;
    }

    @Override
    public final Line getChild() {
        return this.child;
    }

    @Override
    public final Line getNext() {
        return this.next;
    }

    @Override
    public final void updateEnds() {
        if (this.direction == Direction.HORIZONTAL) {
            if (this.previous != null) {
                this.start.x = this.previous.getCoordinate();
            }
            if (this.next != null) {
                this.end.x = this.next.getCoordinate();
            }
        } else if (this.direction == Direction.VERTICAL) {
            if (this.previous != null) {
                this.start.y = this.previous.getCoordinate();
            }
            if (this.next != null) {
                this.end.y = this.next.getCoordinate();
            }
        }
    }

    @Override
    public final boolean move(float offset) {
        if (this.direction == Direction.HORIZONTAL) {
            if (this.savedStart.y + offset < this.parent.getMaxY() + 80.0f || this.savedStart.y + offset > this.child.getMinY() - 80.0f || this.savedEnd.y + offset < this.parent.getMaxY() + 80.0f || this.savedEnd.y + offset > this.child.getMinY() - 80.0f) {
                return false;
            }
            this.start.y = this.savedStart.y + offset;
            this.end.y = this.savedEnd.y + offset;
            return true;
        } else if (this.savedStart.x + offset < this.parent.getMaxX() + 80.0f || this.savedStart.x + offset > this.child.getMinX() - 80.0f || this.savedEnd.x + offset < this.parent.getMaxX() + 80.0f || this.savedEnd.x + offset > this.child.getMinX() - 80.0f) {
            return false;
        } else {
            this.start.x = this.savedStart.x + offset;
            this.end.x = this.savedEnd.x + offset;
            return true;
        }
    }

    @Override
    public final float getMaxX() {
        return Math.max(this.start.x, this.end.x);
    }

    @Override
    public final float getMaxY() {
        return Math.max(this.start.y, this.end.y);
    }

    @Override
    public final float getMinX() {
        return Math.min(this.start.x, this.end.x);
    }

    @Override
    public final float getMinY() {
        return Math.min(this.start.y, this.end.y);
    }

    @Override
    public final void savePoints() {
        this.savedStart.set(this.start);
        this.savedEnd.set(this.end);
    }

    @Override
    public final void setChild(Line touchPoint) {
        this.child = touchPoint;
    }

    @Override
    public final void setParent(Line touchPoint) {
        this.parent = touchPoint;
    }

    @Override
    public final String toString() {
        return "start --> " + this.start.toString() + ",end --> " + this.end.toString();
    }
}
