package com.xiaopo.flying.puzzle;

import android.graphics.PointF;

/**
 * Stand-in for the puzzle view library (com.xiaopo.flying.puzzle, not served). A dividing line of
 * a layout: its ends follow the lines it is attached to (previous, next), and it moves only
 * between its lower (parent) and upper (child) bounding lines.
 */
public interface Line {
    enum Direction {
        HORIZONTAL, VERTICAL
    }

    Line getPrevious();

    boolean hitTest(float x, float y);

    PointF getStart();

    PointF getEnd();

    Direction getDirection();

    Line getParent();

    Line getChild();

    Line getNext();

    void updateEnds();

    boolean move(float offset);

    float getMaxX();

    float getMaxY();

    float getMinX();

    float getMinY();

    void savePoints();

    void setChild(Line line);

    void setParent(Line line);
}
