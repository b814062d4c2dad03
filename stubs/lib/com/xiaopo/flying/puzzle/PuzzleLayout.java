package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.List;

/**
 * Stand-in for the puzzle view library (com.xiaopo.flying.puzzle, not served), joined from its
 * decompiled parts. Interface only; implementations define how the outer bounds are split into
 * areas by lines.
 */
public interface PuzzleLayout {
    void setOuterBounds(RectF bounds);

    void update();

    void layout();

    List<Line> getLines();

    List<Line> getOuterLines();

    Area getArea(int index);

    void reset();

    void setRadius(float radius);

    void setPadding(float padding);

    int getAreaCount();
}
