package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/**
 * Contract for a puzzle piece that can be scaled, rotated and hit-tested, and that exposes its
 * path, bounds and handles.
 */
public interface PieceUpdatable {

    float getScale();

    void setScale(float scale);

    boolean containsPoint(float x, float y);

    void setRotation(float rotation);

    List getHandles();

    Path getPath();

    PointF getCenter();

    RectF getBounds();

    float getWidth();

    float getHeight();

    float getLeft();

    float getTop();

    PointF[] getCornerPoints(PuzzleLine puzzleLine);

    float getStrokeWidth();

    boolean isHandleHit(PuzzleLine puzzleLine);
}
