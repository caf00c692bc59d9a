package unnamed;

public abstract class Dimens {
   public static final float spacing = LayoutMath.baseSpacing;
   /**
    * Shared constants. padding passes 12, 0, 12, 0 in PaddingValuesImpl argument order.
    */
   public static final PaddingValuesImpl padding = new PaddingValuesImpl(12.0F, 0.0F, 12.0F, 0.0F);
}
