/*
 * Converts packed colors between two RGB color spaces using one 3x3 matrix computed once in the
 * constructor. convert unpacks a color and applies the source gamma curve to each channel. It then
 * applies the matrix and the destination inverse curve, and repacks the result in the destination
 * space. Alpha passes through unchanged.
 */
package unnamed;

public final class ColorTransform extends ColorTransformBase {
   public final ColorSpaceInfo source;
   public final ColorSpaceInfo destination;
   public final float[] matrix;

   public ColorTransform(ColorSpaceInfo source, ColorSpaceInfo destination) {
      super(destination, source, destination, null);
      this.source = source;
      this.destination = destination;
      float[] adaptation = (float[]) Empty.defaultAdaptation.values;
      float[] matrix;
      // When both white points match, the spaces are joined directly: source RGB to XYZ, then XYZ
      // to destination RGB.
      if (Painters.isSameWhitePoint(source.whitePoint, destination.whitePoint)) {
         matrix = Painters.multiply(destination.xyzToRgb, source.rgbToXyz);
      } else {
         float[] sourceXYZ = source.whitePoint.toXyz();
         float[] destinationXYZ = destination.whitePoint.toXyz();
         WhitePoint referenceWhite = ColorSpaces.referenceWhite;
         // adapt both sides to the reference white before connecting them
         float[] toReference = source.rgbToXyz;
         if (!Painters.isSameWhitePoint(source.whitePoint, referenceWhite)) {
            // The source side goes through Painters.adaptWhite toward the fixed reference XYZ
            // values. This step is skipped when the source already uses the reference white.
            toReference = Painters.multiply(Painters.adaptWhite(adaptation, sourceXYZ, new float[]{0.964212F, 1.0F, 0.825188F}), source.rgbToXyz);
         }

         float[] fromReference = destination.xyzToRgb;
         if (!Painters.isSameWhitePoint(destination.whitePoint, referenceWhite)) {
            // The destination's RGB-to-XYZ matrix is combined with its adaptation and then
            // inverted. This gives the path from the reference side back to destination RGB.
            fromReference = Painters.invert(Painters.multiply(Painters.adaptWhite(adaptation, destinationXYZ, new float[]{0.964212F, 1.0F, 0.825188F}), destination.rgbToXyz));
         }

         // The right-hand matrix acts first: source RGB to the reference side, then on to
         // destination RGB.
         matrix = Painters.multiply(fromReference, toReference);
      }

      this.matrix = matrix;
   }

   @Override
   public final long convert(long v) {
      float r = ColorValues.component1(v);
      float g = ColorValues.component2(v);
      float b = ColorValues.component3(v);
      float a = ColorValues.alpha(v);
      GammaCurve gamma = this.source.gamma;
      r = (float) gamma.apply(r);
      g = (float) gamma.apply(g);
      b = (float) gamma.apply(b);
      float[] m = this.matrix;
      // The matrix is read column-major: m[0..2] is the first column, so r0 = m[0]*r + m[3]*g +
      // m[6]*b.
      float r0 = m[0] * r + m[3] * g + m[6] * b;
      float g0 = m[1] * r + m[4] * g + m[7] * b;
      float b0 = m[2] * r + m[5] * g + m[8] * b;
      ColorSpaceInfo destination = this.destination;
      GammaCurve inverseGamma = destination.inverseGamma;
      return ComposeBase.colorOf((float) inverseGamma.apply(r0), (float) inverseGamma.apply(g0), (float) inverseGamma.apply(b0), a, destination);
   }
}
