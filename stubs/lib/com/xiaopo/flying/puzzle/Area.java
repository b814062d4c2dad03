package com.xiaopo.flying.puzzle;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/**
 * Stand-in for the puzzle view library (com.xiaopo.flying.puzzle, not served), joined from its
 * decompiled parts. Contract for one area of a layout that a piece fills: its edges, path and
 * bounds, hit tests and the handle bars of its lines.
 */
public interface Area {

    float getCenterY();

    void setRadius(float radius);

    boolean containsPoint(float x, float y);

    void setPadding(float padding);

    List<Line> getHandles();

    Path getPath();

    PointF getCenter();

    RectF getBounds();

    float getLeft();

    float getTop();

    float getRight();

    float getCenterX();

    PointF[] getCornerPoints(Line line);

    float getBottom();

    boolean isHandleHit(Line line);

    float getWidth();

    float getHeight();
}
