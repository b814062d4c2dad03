/*
 * Converts packed colors from one RGB color space to another using a single 3x3 matrix that is
 * built once in the constructor. For each color, the source EOTF makes the channels linear, the
 * matrix maps them into the destination's linear space, and the destination OETF encodes them
 * again. When the white points differ, both sides are chromatically adapted to the D50 white using
 * Adaptation.DEFAULT before the matrices are combined.
 */
package unnamed;

public final class ColorTransform extends ColorConnector {
   public final RgbColorSpace source;
   public final RgbColorSpace destination;
   public final float[] matrix;

   public ColorTransform(RgbColorSpace source, RgbColorSpace destination) {
      super(destination, source, destination, null);
      this.source = source;
      this.destination = destination;
      float[] adaptation = Adaptation.DEFAULT.transform;
      WhitePoint sourceWhitePoint = source.whitePoint;
      float[] sourceTransform = source.transform;
      WhitePoint destinationWhitePoint = destination.whitePoint;
      float[] destinationInverse = destination.inverseTransform;
      float[] result;
      // With matching white points no adaptation is needed, so the matrix is just the destination
      // inverse times the source transform.
      if (BaseCodec.compare(sourceWhitePoint, destinationWhitePoint)) {
         result = BaseCodec.mul3x3(destinationInverse, sourceTransform);
      } else {
         float[] sourceXyz = sourceWhitePoint.toXyz();
         float[] destinationXyz = destinationWhitePoint.toXyz();
         WhitePoint d50 = LineUtils.D50;
         // Adapt both sides to the D50 reference white before combining
         if (!BaseCodec.compare(sourceWhitePoint, d50)) {
            float[] d50Xyz = new float[]{0.964212F, 1.0F, 0.825188F};
            float[] sourceAdaptation = BaseCodec.chromaticAdaptation(adaptation, sourceXyz, d50Xyz);
            sourceTransform = BaseCodec.mul3x3(sourceAdaptation, sourceTransform);
         }

         // The destination adaptation is combined with destination.transform and then inverted, so
         // destinationInverse maps adapted values back into destination RGB.
         if (!BaseCodec.compare(destinationWhitePoint, d50)) {
            float[] d50Xyz = new float[]{0.964212F, 1.0F, 0.825188F};
            float[] destinationAdaptation = BaseCodec.chromaticAdaptation(adaptation, destinationXyz, d50Xyz);
            destinationAdaptation = BaseCodec.mul3x3(destinationAdaptation, destination.transform);
            destinationInverse = BaseCodec.inverse3x3(destinationAdaptation);
         }

         result = BaseCodec.mul3x3(destinationInverse, sourceTransform);
      }

      this.matrix = result;
   }

   @Override
   public final long transformColor(long color) {
      float red = Color2.red(color);
      float green = Color2.green(color);
      float blue = Color2.blue(color);
      float alpha = Color2.alpha(color);
      RgbColorSpace space = this.source;
      red = (float)space.eotf.apply(red);
      green = (float)space.eotf.apply(green);
      blue = (float)space.eotf.apply(blue);
      float[] values = this.matrix;
      // The matrix is read column-major, so entries 0, 3 and 6 give the first output channel, 1, 4
      // and 7 the second, and 2, 5 and 8 the third.
      values = new float[]{values[0] * red + values[3] * green + values[6] * blue, values[1] * red + values[4] * green + values[7] * blue, values[2] * red + values[5] * green + blue * values[8]};
      space = this.destination;
      float outRed = (float)space.oetf.apply(values[0]);
      float outGreen = (float)space.oetf.apply(values[1]);
      float outBlue = (float)space.oetf.apply(values[2]);
      // Alpha skips both transfer functions and the matrix, so it passes through unchanged. The
      // packed result is tagged with the destination space.
      return ObjectsUtil.createColor(outRed, outGreen, outBlue, alpha, space);
   }
}
