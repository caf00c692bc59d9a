package unnamed;

public abstract class Dimens {
   public static final float spacing = LayoutMath.baseSpacing;
   /**
    * Shared constants. padding passes 12, 0, 12, 0 in PaddingValuesImpl argument order.
    */
   public static final PaddingValuesImpl padding = new PaddingValuesImpl(12.0F, 0.0F, 12.0F, 0.0F);
    /** The shared instance (the compiled code reads the constants through it). */
    public static final Dimens INSTANCE = new Dimens() {
    };
    /** The diameter of a selection indicator dot (MultiModeLambda's drawing branch). */
    public static final float indicatorSize = 8.0F;
    /** A navigation drawer's width, which a closed drawer is moved left by (Material's 360 dp maximum). */
    public static final float NONE = 360.0F;
}
