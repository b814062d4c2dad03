package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;

/**
 * Interface only; implementations define how rects, segments and size relate.
 */
public interface PuzzleLayoutApi {
    void addRect(RectF rectF);

    void beginSegment();

    void endSegment();

    ArrayList getRects();

    ArrayList getSegments();

    CropShape getSegment(int index);

    void reset();

    void setWidth(float width);

    void setHeight(float height);

    int size();
}
