/*
 * Derives each edge from an anchor line plus an inset. For example, with the left line at x 100,
 * the right line at x 300 and padding 10, the area spans 110 to 290, a width of 180. getBounds,
 * getPath and getCornerPoints overwrite and return the same objects on every call.
 */
package com.xiaopo.flying.puzzle.straight;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.xiaopo.flying.puzzle.Area;
import com.xiaopo.flying.puzzle.Line;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the puzzle view library (com.xiaopo.flying.puzzle, not served), joined from its
 * decompiled parts. A rectangular area between four lines, inset by its padding.
 */
public final class StraightArea implements Area {
    public StraightLine bottomAnchor;
    public RectF bounds;
    public PointF[] anchorPoints;
    public float bottomInset;
    public float cornerRadius;
    public StraightLine leftAnchor;
    public float leftInset;
    public StraightLine rightAnchor;
    public float rightInset;
    public Path path;
    public StraightLine topAnchor;
    public float topInset;

    @Override
    public final float getCenterY() {
        float height = getTop();
        float strokeWidth = getBottom();
        return (height + strokeWidth) / 2.0F;
    }

    @Override
    public final boolean containsPoint(float x, float y) {
        return getBounds().contains(x, y);
    }

    @Override
    public final void setPadding(float padding) {
        float f = padding;
        topInset = f;
        leftInset = f;
        bottomInset = f;
        rightInset = f;
    }

    @Override
    public final void setRadius(float radius) {
        cornerRadius = radius;
    }

    @Override
    public final List<Line> getHandles() {
        Line[] arr = {leftAnchor, topAnchor, rightAnchor, bottomAnchor};
        return Arrays.asList(arr);
    }

    @Override
    public final Path getPath() {
        Path path = this.path;
        path.reset();
        RectF bounds = getBounds();
        float cornerRadius = this.cornerRadius;
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CCW);
        return path;
    }

    @Override
    public final PointF getCenter() {
        PointF pointF = new PointF(getCenterX(), getCenterY());
        return pointF;
    }

    @Override
    public final RectF getBounds() {
        RectF bounds = this.bounds;
        bounds.set(getLeft(), getTop(), getRight(), getBottom());
        return bounds;
    }

    @Override
    public final float getLeft() {
        return leftAnchor.getMaxX() + this.leftInset;
    }

    @Override
    public final float getTop() {
        return topAnchor.getMaxY() + this.topInset;
    }

    @Override
    public final float getRight() {
        return rightAnchor.getMinX() - this.rightInset;
    }

    @Override
    public final float getCenterX() {
        float width;
        float width2;
        width = getLeft();
        width2 = getRight();
        return (width + width2) / 2.0F;
    }

    public final float getHeight() {
        float strokeWidth = getBottom();
        float height = getTop();
        return strokeWidth - height;
    }

    public final float getWidth() {
        float left = getRight();
        float width = getLeft();
        return left - width;
    }

    @Override
    public final PointF[] getCornerPoints(Line puzzleLine) {
        PointF[] points = anchorPoints;
        if (puzzleLine == leftAnchor) {
            points[0].x = getLeft();
            PointF pointF = points[0];
            float height = getTop();
            float height2 = getHeight();
            pointF.y = height + height2 / 4.0F;
            points[1].x = getLeft();
            PointF pointF2 = points[1];
            float height3 = getTop();
            float height4 = getHeight();
            pointF2.y = height3 + 3.0F * height4 / 4.0F;
        } else if (puzzleLine == topAnchor) {
            PointF pointF3 = points[0];
            float width = getLeft();
            float width2 = getWidth();
            pointF3.x = width + width2 / 4.0F;
            points[0].y = getTop();
            PointF pointF4 = points[1];
            float width3 = getLeft();
            float width4 = getWidth();
            pointF4.x = width3 + 3.0F * width4 / 4.0F;
            points[1].y = getTop();
        } else if (puzzleLine == rightAnchor) {
            points[0].x = getRight();
            PointF pointF5 = points[0];
            float height5 = getTop();
            float height6 = getHeight();
            pointF5.y = height5 + height6 / 4.0F;
            points[1].x = getRight();
            PointF pointF6 = points[1];
            float height7 = getTop();
            float height8 = getHeight();
            pointF6.y = height7 + 3.0F * height8 / 4.0F;
        } else if (puzzleLine == bottomAnchor) {
            PointF pointF7 = points[0];
            float width5 = getLeft();
            float width6 = getWidth();
            pointF7.x = width5 + width6 / 4.0F;
            points[0].y = getBottom();
            PointF pointF8 = points[1];
            float width7 = getLeft();
            float width8 = getWidth();
            pointF8.x = width7 + 3.0F * width8 / 4.0F;
            points[1].y = getBottom();
        }
        return points;
    }

    @Override
    public final float getBottom() {
        return bottomAnchor.getMinY() - this.bottomInset;
    }

    @Override
    public final boolean isHandleHit(Line puzzleLine) {
        boolean flag;
        if (leftAnchor != puzzleLine && topAnchor != puzzleLine && rightAnchor != puzzleLine && bottomAnchor != puzzleLine) {
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    public StraightArea(StraightArea shape) {
        path = new Path();
        bounds = new RectF();
        PointF[] points = new PointF[2];
        anchorPoints = points;
        leftAnchor = shape.leftAnchor;
        topAnchor = shape.topAnchor;
        rightAnchor = shape.rightAnchor;
        bottomAnchor = shape.bottomAnchor;
        points[0] = new PointF();
        points[1] = new PointF();
    }

    public StraightArea() {

    }

}
