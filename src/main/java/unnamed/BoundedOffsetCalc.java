/*
 * Takes a scale step and a proposed x and y offset. Each offset goes through RangeUtils.clamp with
 * a range that is symmetric around zero and derived from the combined scale, and the results come
 * back as a Pair3, so a larger zoom allows wider travel.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class BoundedOffsetCalc implements Function3 {
   public final float scale;
   public final float widthFactor;
   public final float widthPadding;
   public final float heightFactor;
   public final float heightPadding;

   public BoundedOffsetCalc(float scale, float widthFactor, float widthPadding, float heightFactor, float heightPadding) {
      this.scale = scale;
      this.widthFactor = widthFactor;
      this.widthPadding = widthPadding;
      this.heightFactor = heightFactor;
      this.heightPadding = heightPadding;
   }

   @Override
   public final Object invoke(Object scaleArg, Object xArg, Object yArg) {
      float nextScale = (Float) scaleArg;
      float proposedX = (Float) xArg;
      float proposedY = (Float) yArg;
      float totalScale = this.scale * nextScale;
      // The limit is half of what the scaled size exceeds its padding by, and never negative. With
      // widthFactor 100, widthPadding 100 and a total scale of 2, it is (200 - 100) / 2 = 50, so x
      // is clamped against -50 and 50. At a total scale of 1 the limit is 0.
      float limitX = Math.max(0.0F, (this.widthFactor * totalScale - this.widthPadding) / 2.0F);
      float limitY = Math.max(0.0F, (this.heightFactor * totalScale - this.heightPadding) / 2.0F);
      Float clampedX = RangeUtils.clamp(proposedX, -limitX, limitX);
      Float clampedY = RangeUtils.clamp(proposedY, -limitY, limitY);
      return new Pair3(clampedX, clampedY);
   }
}
