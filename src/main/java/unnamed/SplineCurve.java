/*
 * Geometry for a curve around a pivot between a start point and an end point, with points and
 * directions stored as packed two-float vectors. The constructor derives unit directions from the
 * pivot toward each point and a radius from the angle between them, and falls back to zero vectors
 * when either point lies on the pivot. computeArc builds cubic-segment coordinates from such
 * values, and getValueAt maps an input distance onto the sweep range.
 */
package unnamed;

public final class SplineCurve {
  public final long startPoint;
  public final long pivot;
  public final long endPoint;
  public final long startDirection;
  public final long endDirection;
  public final float startDistance;
  public final float sweep;
  public final float radius;
  public long currentPoint;

  public SplineCurve(long start, long center, long end, Density density) {
    startPoint = start;
    pivot = center;
    endPoint = end;
    // These are vectors from the pivot to each endpoint, and their lengths decide whether
    // directions can be formed.
    long startVec = CoroutineIntrinsics.minus(start, center);
    long endVec = CoroutineIntrinsics.minus(end, center);
    float startLen = CoroutineIntrinsics.magnitude(startVec);
    float endLen = CoroutineIntrinsics.magnitude(endVec);
    // A point on the pivot would give a zero length and a division by zero, so every derived value
    // falls back to zero instead.
    if (startLen > 0.0F && endLen > 0.0F) {
      long dirS = startDirection = CoroutineIntrinsics.divide(startVec, startLen);
      long dirE = endDirection = CoroutineIntrinsics.divide(endVec, endLen);
      float distance = startDistance = density.value;
      sweep = 0.0F;
      // The dot product of two unit vectors is the cosine of the angle between them, and the sine
      // follows from 1 minus cosine squared.
      float cos = CoroutineIntrinsics.dot(dirS, dirE);
      float unused = Offsets.UNIT;
      float sin = (float) Math.sqrt((double) (1.0F - cos * cos));
      // Radius is distance times (1 + cos) divided by sin, which equals distance / tan(angle / 2);
      // for nearly parallel directions, where sin is at most 0.001, the radius is 0. For example,
      // a right angle has cos 0 and sin 1, so the radius equals the distance.
      radius = sin > 0.001 ? (cos + 1.0F) * distance / sin : 0.0F;
    } else {
      startDirection = Vector2.create(0.0F, 0.0F);
      endDirection = Vector2.create(0.0F, 0.0F);
      startDistance = 0.0F;
      sweep = 0.0F;
      radius = 0.0F;
    }
    // currentPoint starts at the origin.
    currentPoint = Vector2.create(0.0F, 0.0F);
  }

  // Builds the eight control coordinates of a cubic segment between the two points.
  public static ArcResult computeArc(
      float radius,
      float sweep,
      long startPoint,
      long endPoint,
      long startDirection,
      long endDirection,
      long pivot,
      float scale) {
    // The chord from start to end must be nonzero; a zero-length chord reaches the
    // illegal-argument call at the end.
    long chord = CoroutineIntrinsics.minus(endPoint, startPoint);
    float chordLength = CoroutineIntrinsics.magnitude(chord);
    Vector2 hit = null;
    if (chordLength > 0.0F) {
      long chordDir = CoroutineIntrinsics.divide(chord, chordLength);
      // mid lies on the chord at distance radius * (1 + sweep) from the start point.
      long mid =
          CoroutineIntrinsics.plus(
              startPoint,
              CoroutineIntrinsics.times(
                  CoroutineIntrinsics.times(chordDir, radius), 1.0F + sweep));
      // avgDir is the mean of the two directions, and mid2 interpolates from startDirection toward
      // it by sweep.
      long avgDir =
          CoroutineIntrinsics.divide(CoroutineIntrinsics.plus(startDirection, endDirection), 2.0F);
      long mid2 =
          Vector2.create(
              Offsets.lerp(CoroutineIntrinsics.xOf(startDirection), CoroutineIntrinsics.xOf(avgDir), sweep),
              Offsets.lerp(CoroutineIntrinsics.yOf(startDirection), CoroutineIntrinsics.yOf(avgDir), sweep));
      // control is mid2 measured from the pivot, scaled by scale and placed back relative to the
      // pivot.
      long control =
          CoroutineIntrinsics.plus(
              pivot,
              CoroutineIntrinsics.times(
                  Offsets.pack(
                      CoroutineIntrinsics.xOf(mid2) - CoroutineIntrinsics.xOf(pivot),
                      CoroutineIntrinsics.yOf(mid2) - CoroutineIntrinsics.yOf(pivot)),
                  scale));
      long offset1 = CoroutineIntrinsics.minus(control, pivot);
      // Rotating offset1 by 90 degrees twice makes perp2 equal to the negation of offset1.
      long perp1 = Vector2.create(-CoroutineIntrinsics.yOf(offset1), CoroutineIntrinsics.xOf(offset1));
      long perp2 = Vector2.create(-CoroutineIntrinsics.yOf(perp1), CoroutineIntrinsics.xOf(perp1));
      float dot1 = CoroutineIntrinsics.dot(chordDir, perp2);
      // The intersection is skipped when dot1 is below 1e-4 in absolute value, or tiny relative to
      // dot2, because the ratio dot2 / dot1 would blow up.
      if (!(Math.abs(dot1) < 1.0E-4F)) {
        float dot2 = CoroutineIntrinsics.dot(CoroutineIntrinsics.minus(control, endPoint), perp2);
        if (!(Math.abs(dot1) < Math.abs(dot2) * 1.0E-4F)) {
          long candidate =
              CoroutineIntrinsics.plus(endPoint, CoroutineIntrinsics.times(chordDir, dot2 / dot1));
          hit = new Vector2(candidate);
        }
      }
      // When a hit is found it replaces startDirection for the rest of the method, so the later
      // coordinates use that point.
      if (hit != null) {
        startDirection = hit.packed;
      }
      // peak is (mid + 2 * startDirection) / 3, which lies one third of the way from
      // startDirection toward mid.
      long peak =
          CoroutineIntrinsics.divide(
              CoroutineIntrinsics.plus(mid, CoroutineIntrinsics.times(startDirection, 2.0F)), 3.0F);
      // Coordinates are laid out as x,y pairs in the order mid, peak, startDirection, control.
      float[] coords = {
        CoroutineIntrinsics.xOf(mid), CoroutineIntrinsics.yOf(mid),
        CoroutineIntrinsics.xOf(peak), CoroutineIntrinsics.yOf(peak),
        CoroutineIntrinsics.xOf(startDirection), CoroutineIntrinsics.yOf(startDirection),
        CoroutineIntrinsics.xOf(control), CoroutineIntrinsics.yOf(control)
      };
      return new ArcResult(coords);
    }
    Preconditions3.throwIllegalArgument("Can't get the direction of a 0-length vector");
    return null;
  }

  /**
   * Piecewise mapping: the result is 0 up to radius, rises linearly from 0 to sweep between radius
   * and the max value, and stays at sweep beyond that. Example: radius 10 and sweep 0.5 give a max
   * of 15, and an input of 12.5 maps to 0.25.
   */
  public final float getValueAt(float value) {
    float maxValue = getMaxValue();
    float sweepValue = sweep;
    if (value > maxValue) {
      return sweepValue;
    }
    float radiusValue = radius;
    if (value > radiusValue) {
      return (value - radiusValue) * sweepValue / (getMaxValue() - radiusValue);
    }
    return 0.0F;
  }

  public final float getMaxValue() {
    return (1.0F + sweep) * radius;
  }
}
