package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;

public final class RoundedRectShape implements CropShape {
    public PuzzleLine bottomAnchor;
    public RectF bounds;
    public PointF[] anchorPoints;
    public float bottomInset;
    public float cornerRadius;
    public PuzzleLine leftAnchor;
    public float leftInset;
    public PuzzleLine rightAnchor;
    public float rightInset;
    public Path path;
    public PuzzleLine topAnchor;
    public float topInset;

    @Override
    public final float getScale() {
        float height = getHeight();
        float strokeWidth = getStrokeWidth();
        return (height + strokeWidth) / 2.0F;
    }

    @Override
    public final boolean containsPoint(float x, float y) {
        return getBounds().contains(x, y);
    }

    @Override
    public final void setRotation(float rotation) {
        float f = rotation;
        topInset = f;
        leftInset = f;
        bottomInset = f;
        rightInset = f;
    }

    @Override
    public final void setScale(float scale) {
        cornerRadius = scale;
    }

    @Override
    public final List getHandles() {
        TouchPoint[] arr = {leftAnchor, topAnchor, rightAnchor, bottomAnchor};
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
        PointF pointF = new PointF(getTop(), getScale());
        return pointF;
    }

    @Override
    public final RectF getBounds() {
        RectF bounds = this.bounds;
        bounds.set(getWidth(), getHeight(), getLeft(), getStrokeWidth());
        return bounds;
    }

    @Override
    public final float getWidth() {
        return leftAnchor.maxX() + this.leftInset;
    }

    @Override
    public final float getHeight() {
        return topAnchor.maxY() + this.topInset;
    }

    @Override
    public final float getLeft() {
        return rightAnchor.minX() - this.bottomInset;
    }

    @Override
    public final float getTop() {
        float width;
        float width2;
        width = getWidth();
        width2 = getLeft();
        return (width + width2) / 2.0F;
    }

    public final float getHeight2() {
        float strokeWidth = getStrokeWidth();
        float height = getHeight();
        return strokeWidth - height;
    }

    public final float getWidth2() {
        float left = getLeft();
        float width = getWidth();
        return left - width;
    }

    @Override
    public final PointF[] getCornerPoints(TouchPoint puzzleLine) {
        PointF[] points = anchorPoints;
        if (puzzleLine == leftAnchor) {
            points[0].x = getWidth();
            PointF pointF = points[0];
            float height = getHeight();
            float height2 = getHeight2();
            pointF.y = height + height2 / 4.0F;
            points[1].x = getWidth();
            PointF pointF2 = points[1];
            float height3 = getHeight();
            float height4 = getHeight2();
            pointF2.y = height3 + 3.0F * height4 / 4.0F;
        } else if (puzzleLine == topAnchor) {
            PointF pointF3 = points[0];
            float width = getWidth();
            float width2 = getWidth2();
            pointF3.x = width + width2 / 4.0F;
            points[0].y = getHeight();
            PointF pointF4 = points[1];
            float width3 = getWidth();
            float width4 = getWidth2();
            pointF4.x = width3 + 3.0F * width4 / 4.0F;
            points[1].y = getHeight();
        } else if (puzzleLine == rightAnchor) {
            points[0].x = getLeft();
            PointF pointF5 = points[0];
            float height5 = getHeight();
            float height6 = getHeight2();
            pointF5.y = height5 + height6 / 4.0F;
            points[1].x = getLeft();
            PointF pointF6 = points[1];
            float height7 = getHeight();
            float height8 = getHeight2();
            pointF6.y = height7 + 3.0F * height8 / 4.0F;
        } else if (puzzleLine == bottomAnchor) {
            PointF pointF7 = points[0];
            float width5 = getWidth();
            float width6 = getWidth2();
            pointF7.x = width5 + width6 / 4.0F;
            points[0].y = getStrokeWidth();
            PointF pointF8 = points[1];
            float width7 = getWidth();
            float width8 = getWidth2();
            pointF8.x = width7 + 3.0F * width8 / 4.0F;
            points[1].y = getStrokeWidth();
        }
        return points;
    }

    @Override
    public final float getStrokeWidth() {
        return bottomAnchor.minY() - this.rightInset;
    }

    @Override
    public final boolean isHandleHit(TouchPoint puzzleLine) {
        boolean flag;
        if (leftAnchor != puzzleLine && topAnchor != puzzleLine && rightAnchor != puzzleLine && bottomAnchor != puzzleLine) {
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    public RoundedRectShape(RoundedRectShape shape) {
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

    public RoundedRectShape() {

    }

}
