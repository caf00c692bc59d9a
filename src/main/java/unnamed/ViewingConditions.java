/*
 * Computes the viewing-condition terms of a CAM16-style color appearance model from CamUtils'
 * white point, matrix and luminance. This happens once at class initialization, and the result is
 * kept in a single shared DEFAULT instance. makeDefault derives the terms step by step and hands
 * them to the plain constructor.
 */
package unnamed;

public final class ViewingConditions {
   public static final ViewingConditions DEFAULT = makeDefault();

   public final float n;
   public final float aw;
   public final float nbb;
   public final float ncb;
   public final float c;
   public final float fComposite;
   public final float[] rgbFactors;
   public final float fl;
   public final float flComposite;
   public final float z;

   public ViewingConditions(float n, float aw, float nbb, float ncb, float c, float fComposite, float[] rgbFactors, float fl, float flComposite, float z) {
      this.n = n;
      this.aw = aw;
      this.nbb = nbb;
      this.ncb = ncb;
      this.c = c;
      this.fComposite = fComposite;
      this.rgbFactors = rgbFactors;
      this.fl = fl;
      this.flComposite = flComposite;
      this.z = z;
   }

   // Builds the shared default instance from the reference white point and luminance.
   private static ViewingConditions makeDefault() {
      float[] whitePoint = CamUtils.c;
      // 63.66197723675813 is 200/π, so the adapting luminance is CamUtils.G() × 200/π / 100.
      float adaptingLuminance = (float) (CamUtils.G() * 63.66197723675813 / 100.0);
      float[][] matrix = CamUtils.a;
      float whiteX = whitePoint[0];
      float whiteY = whitePoint[1];
      float whiteZ = whitePoint[2];
      float[] row0 = matrix[0];
      // Multiplies the white point by each matrix row to get its red, green and blue responses.
      float red = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
      float[] row1 = matrix[1];
      float green = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
      float[] row2 = matrix[2];
      float blue = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
      // Degree of adaptation with a surround factor of 1, where 0.2777778 is 1/3.6; it is then
      // clamped to the range 0 to 1.
      float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
      double degreeValue = degree;
      if (degreeValue > 1.0) {
         degree = 1.0F;
      } else if (degreeValue < 0.0) {
         degree = 0.0F;
      }

      // Each factor is D × 100 / channel + 1 − D; with D = 1 it reduces to 100 / channel.
      float[] rgbFactors = {100.0F / red * degree + 1.0F - degree, 100.0F / green * degree + 1.0F - degree, 100.0F / blue * degree + 1.0F - degree};
      float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
      float k4 = k * k * k * k;
      float k4F = 1.0F - k4;
      // Luminance-level adaptation: k = 1/(5·La + 1) and FL = 0.1·(1 − k⁴)²·∛(5·La) + k⁴·La.
      float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
      float n = CamUtils.G() / whitePoint[1];
      double nValue = n;
      float z = (float) Math.sqrt(nValue) + 1.48F;
      float nbb = 0.725F / (float) Math.pow(nValue, 0.2);
      float[] adapted = {(float) Math.pow(rgbFactors[0] * fl * red / 100.0, 0.42), (float) Math.pow(rgbFactors[1] * fl * green / 100.0, 0.42), (float) Math.pow(rgbFactors[2] * fl * blue / 100.0, 0.42)};
      float adaptedRed = adapted[0];
      float adaptedGreen = adapted[1];
      float adaptedBlue = adapted[2];
      // Post-adaptation responses are 400·x / (x + 27.13). aw weights them 2 : 1 : 0.05 and scales
      // the sum by nbb.
      float[] responses = {adaptedRed * 400.0F / (adaptedRed + 27.13F), adaptedGreen * 400.0F / (adaptedGreen + 27.13F), 400.0F * adaptedBlue / (adaptedBlue + 27.13F)};
      float weighted = responses[0] * 2.0F + responses[1];
      float aw = (responses[2] * 0.05F + weighted) * nbb;
      // ncb equals nbb, c is 0.69, fComposite is 1.0, and flComposite is FL to the quarter power.
      return new ViewingConditions(n, aw, nbb, nbb, 0.69F, 1.0F, rgbFactors, fl, (float) Math.pow(fl, 0.25), z);
   }
}
