/*
 * Draws debug overlays for a MotionLayout path onto a Canvas: a dashed guide, the path segments
 * from points, diamond markers at key frame positions from keyPoints, and numeric labels measuring
 * each marker. The constructor sets up all paints once. points and path are public and must be
 * assigned before draw, since draw reads the first and last coordinate pairs of points and calls
 * path.reset. draw chooses the guide and label style from mode and delegates to drawDiagonals,
 * drawDistanceOnPath, drawXMeasure and drawPercentMeasure, which share textPaint and the bounds
 * Rect as scratch space.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;

import androidx.constraintlayout.motion.widget.MotionLayout;

/** renders a path for the animation it is attached too
 *
 */
public final class MotionPathRenderer {

  public final MotionLayout layout;

  /**
   * Key type per key frame; draw reads marker i's type at index i - 1. The 50 slots match the 100
   * floats of keyPoints.
   */
  public final int[] keyTypes;
  /**
   * Interleaved x,y pairs; marker i reads indices 2i and 2i+1.
   */
  public final float[] keyPoints;
    /**
     * Consumed by Canvas.drawLines, which takes each group of four floats as one separate segment.
     * The first and last pairs are treated as the path's start and end.
     */
    public float[] points;
  public final int unitScale;
  public Path path;
  /**
   * Scratch rectangle that every label method fills with getTextBounds; it only holds valid data
   * right after each call.
   */
  public final Rect bounds = new Rect();
  public final Paint pathPaint;
  public final Paint circlePaint;
  public Paint rectPaint;
  public final Paint textPaint;
  public final Paint linePaint;
  public final float[] rectPoints;
  public final Paint keyPaint;
  /**
   * Number of leading keyTypes entries that draw scans in mode 4 to decide which guides to show.
   */
  public int visibleCount;

  public MotionPathRenderer(MotionLayout layout) {
    this.layout = layout;
    unitScale = 1;
    linePaint = new Paint();
    linePaint.setAntiAlias(true);
    linePaint.setColor(0xFFFFAA33);
    linePaint.setStrokeWidth(2);
    linePaint.setStyle(Paint.Style.STROKE);
    circlePaint = new Paint();
    circlePaint.setAntiAlias(true);
    circlePaint.setColor(0xFFE0759A);
    circlePaint.setStrokeWidth(2);
    circlePaint.setStyle(Paint.Style.STROKE);
    pathPaint = new Paint();
    pathPaint.setAntiAlias(true);
    pathPaint.setColor(0xFF33AA00);
    pathPaint.setStrokeWidth(2);
    pathPaint.setStyle(Paint.Style.STROKE);
    textPaint = new Paint();
    textPaint.setAntiAlias(true);
    textPaint.setColor(0xFF33AA00);
    // Text size is 12 scaled by display density; for example, density 2.0 gives 24 pixels.
    textPaint.setTextSize(12 * (layout.getContext().getResources().getDisplayMetrics().density));
    rectPoints = new float[8];
    keyPaint = new Paint();
    keyPaint.setAntiAlias(true);
    // Dash pattern of 4 on and 8 off with zero phase. It is applied only to pathPaint, so guides
    // and leaders are dashed while linePaint draws solid lines.
    PathEffect dashPath = new DashPathEffect(new float[]{4f, 8f}, 0f);
    pathPaint.setPathEffect(dashPath);
    // Room for 50 key frames: 100 floats as x,y pairs, plus one type each in keyTypes.
    keyPoints = new float[100];
    keyTypes = new int[50];
  }

    public final void draw(Canvas canvas, int mode, int count, MotionInfo info) {
    //setup positions
      Paint paint = this.pathPaint;
      int[] types = this.keyTypes;
      // Mode 4 mixes guide styles according to the key types present, while modes 2, 3 and 6 use a
      // single style for every marker.
      boolean isMeasureMode = mode == 4;
      boolean horizontal = false;
      boolean vertical = false;
      if (isMeasureMode) {
          // this will deterimin what style the MeasureMode is in
          for (int j = 0; j < this.visibleCount; ++j) {
              // Type 1 asks for the direct start-to-end line and type 0 for the axis-aligned
              // guides. Both are drawn if both types occur among the first visibleCount entries.
              if (types[j] == 1) {
                  horizontal = true;
              }
              if (types[j] == 0) {
                  vertical = true;
              }
          }

          if (horizontal) {
              canvas.drawLine(this.points[0], this.points[1], this.points[this.points.length - 2], this.points[this.points.length - 1], paint);
          }

          if (vertical) {
              this.drawDiagonals(canvas);
          }
      }

      // Mode 2 adds only the direct line and mode 3 only the axis-aligned guides. Mode 6 draws no
      // guide here.
      if (mode == 2) {
          canvas.drawLine(this.points[0], this.points[1], this.points[this.points.length - 2], this.points[this.points.length - 1], paint);
      }

      if (mode == 3) {
          this.drawDiagonals(canvas);
      }

      // The path segments are drawn over the guides.
      canvas.drawLines(this.points, this.linePaint);
      int viewWidth = 0;
      int viewHeight = 0;
      // Without a view, viewWidth and viewHeight stay 0, so drawPercentMeasure measures against
      // the full layout size.
      if (info.view != null) {
          viewWidth = info.view.getWidth();
          viewHeight = info.view.getHeight();
      }
      // Draw diamond points.
      for (int i = 1; i < count - 1; ++i) {
          // Markers cover positions 1 to count-2, because the ends get circles below; marker i
          // uses keyTypes[i-1] and keyFrames[i-1]. For example, count 4 draws markers 1 and 2 from
          // frames 0 and 1. In mode 4, type 0 frames get neither a marker nor a label.
          if (mode == 4 && keyTypes[i - 1] == 0) {
          continue;
          }

          int pointIndex = i * 2;
          float px = keyPoints[pointIndex];
          float py = keyPoints[pointIndex+1];
          // The shared path is reset and rebuilt as a diamond with 10-pixel half-diagonals centred
          // on the key point.
          path.reset();
          path.moveTo(px, py + 10);
          path.lineTo(px + 10, py);
          path.lineTo(px, py - 10);
          path.lineTo(px - 10, py);
          path.close();
          KeyFrame keyFrame =(KeyFrame) info.keyFrames.get(i - 1);
          float x = px - 0.0F;
          float y = py -0.0F;
          Paint diamondPaint = this.keyPaint;
          if (mode == 4) {
              // In mode 4, type 1 labels the marker's offset from the direct line and type 2
              // labels percentages of the free layout space.
              int keyType = types[i - 1];
              if (keyType == 1) {
                  this.drawDistanceOnPath(canvas, x, y);
              } else if (keyType == 0) {
                  this.drawXMeasure(canvas, x, y);
              } else if (keyType == 2) {
                  this.drawPercentMeasure(canvas, x, y, viewWidth, viewHeight);
              }

              canvas.drawPath(this.path, diamondPaint);
          }

          if (mode == 2) {
              this.drawDistanceOnPath(canvas, x, y);
          }

          if (mode == 3) {
              this.drawXMeasure(canvas, x, y);
          }

          if (mode == 6) {
              this.drawPercentMeasure(canvas, x, y, viewWidth, viewHeight);
          }

          // keyPaint keeps the default fill style, so the diamond is drawn filled.
          canvas.drawPath(this.path, diamondPaint);
      }

      // Start and end get 8-pixel circles whenever points holds at least one coordinate pair.
      if (this.points.length > 1) {
          canvas.drawCircle(this.points[0], this.points[1], 8.0F, this.circlePaint);
          canvas.drawCircle(this.points[this.points.length - 2], this.points[this.points.length - 1], 8.0F, this.circlePaint);
      }

  }

  /**
   * Draws an L of two dashed lines around the start-end box. One is horizontal along the larger y,
   * which is lower on screen, spanning both x values. The other is vertical along the smaller x,
   * spanning both y values.
   */
  public final void drawDiagonals(Canvas canvas) {
      float startX = this.points[0];
      float startY = this.points[1];
      float endX = this.points[this.points.length - 2];
      float endY = this.points[this.points.length - 1];
      Paint paint = this.pathPaint;
      canvas.drawLine(Math.min(startX, endX), Math.max(startY, endY), Math.max(startX, endX), Math.max(startY, endY), paint);
      canvas.drawLine(Math.min(startX, endX), Math.min(startY, endY), Math.min(startX, endX), Math.max(startY, endY), paint);
  }

  /**
   * Labels a marker with its horizontal and vertical position as fractions of the start-end box,
   * then draws dashed leaders from the marker to the box's left and bottom edges.
   */
  public final void drawXMeasure(Canvas canvas, float x, float y) {
      float startX = this.points[0];
      float startY = this.points[1];
      float endX = this.points[this.points.length - 2];
      float endY = this.points[this.points.length - 1];
      float minX = Math.min(startX, endX);
      float maxY = Math.max(startY, endY);
      float dx = x - Math.min(startX, endX);
      float dy = Math.max(startY, endY) - y;
      // Rounded to hundredths: dx 50 over a width of 200 gives 25.0 + 0.5, truncated to 25,
      // printed as 0.25. The division is in floating point, so a zero width does not throw.
      String text = "" + (int)(dx * 100.0F / Math.abs(endX - startX) + 0.5) / 100.0F;
      int length = text.length();
      Paint paint = this.textPaint;
      Rect rect = this.bounds;
      paint.getTextBounds(text, 0, length, rect);
      // The label is centred between the box's left edge and the marker, 20 pixels above the
      // marker.
      canvas.drawText(text, dx / 2 - rect.width() / 2 + minX, y - 20.0F, paint);
      float lineEndX = Math.min(startX, endX);
      Paint dashPaint = this.pathPaint;
      canvas.drawLine(x, y, lineEndX, y, dashPaint);
      // dy counts upward from the bottom edge, so a marker on that edge reads 0.
      text = "" + (int)(dy * 100.0F / Math.abs(endY - startY) + 0.5) / 100.0F;
      paint.getTextBounds(text, 0, text.length(), rect);
      // Placed 5 pixels right of the marker and centred vertically between the marker and the
      // bottom edge.
      canvas.drawText(text, x + 5.0F, maxY - (dy / 2 - rect.height() / 2), paint);
      canvas.drawLine(x, y, x, Math.max(startY, endY), dashPaint);
  }

  /**
   * Projects the marker onto the start-end line and labels its perpendicular distance as a
   * fraction of the start-end length.
   */
  public final void drawDistanceOnPath(Canvas canvas, float x, float y) {
      float startX = this.points[0];
      float startY = this.points[1];
      float endX = this.points[this.points.length - 2];
      float endY = this.points[this.points.length - 1];
      float distance = (float)Math.hypot(startX - endX, startY - endY);
      float dx = endX - startX;
      float dy = endY - startY;
      // projection of the point onto the start-end line
      float t = ((x - startX) * dx + (y - startY) * dy) / (distance * distance);
      // t is the projection parameter, 0 at the start and 1 at the end. For example, start (0,0),
      // end (100,0) and marker (30,40) give t 0.3, projection (30,0), length 40 and label 0.4.
      float projectedX = startX + dx * t;
      float projectedY = startY + t * dy;
      Path textPath = new Path();
      textPath.moveTo(x, y);
      textPath.lineTo(projectedX, projectedY);
      float length = (float)Math.hypot(projectedX - x, projectedY - y);
      // The value is truncated to hundredths, with no +0.5 rounding. Coincident start and end make
      // distance zero and the result non-finite.
      String text = "" + (int)(length * 100.0F / distance) / 100.0F;
      int textLength = text.length();
      Paint paint = this.textPaint;
      Rect rect = this.bounds;
      paint.getTextBounds(text, 0, textLength, rect);
      // The text follows the marker-to-projection path, centred on its length and offset 20 pixels
      // from it.
      canvas.drawTextOnPath(text, textPath, length / 2 - rect.width() / 2, -20.0F, paint);
      canvas.drawLine(x, y, projectedX, projectedY, this.pathPaint);
  }

  /**
   * Labels the marker's position as a share of the layout space left over after the view's size,
   * in both x and y.
   */
  public final void drawPercentMeasure(Canvas canvas, float x, float y, int viewWidth, int viewHeight) {
      // viewWidth / 2 is integer division, so an odd width drops half a pixel.
      float xPercent = x - viewWidth / 2;
      xPercent *= (float)100;
      MotionLayout layout = this.layout;
      // For example, layout width 1000, view 200 and x 500 give (500-100)*100/800 = 50, plus 0.5
      // truncated to 50, printed as 0.5.
      String text = "" + (int)(xPercent / (layout.getWidth() - viewWidth) + 0.5) / 100.0F;
      int length = text.length();
      Paint paint = this.textPaint;
      Rect rect = this.bounds;
      paint.getTextBounds(text, 0, length, rect);
      canvas.drawText(text, x / 2 - rect.width() / 2 + 0.0F, y - 20.0F, paint);
      float rangeStart = 0.0F;
      float rangeEnd = 1.0F;
      // The leaders end at the fixed bounds 0 and 1: the horizontal one at x 0 and the vertical
      // one at y 1.
      canvas.drawLine(x, y, Math.min(rangeStart, rangeEnd), y, this.pathPaint);
      text = "" + (int)((y - viewHeight / 2) * 100.0F / (layout.getHeight() - viewHeight) + 0.5) / 100.0F;
      paint.getTextBounds(text, 0, text.length(), rect);
      canvas.drawText(text, x + 5.0F, 0.0F - (y / 2 - rect.height() / 2), paint);
      canvas.drawLine(x, y, x, Math.max(rangeStart, rangeEnd), this.pathPaint);
  }
}
