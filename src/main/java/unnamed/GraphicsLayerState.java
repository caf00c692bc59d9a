/*
 * Mutable layer parameters that start at scale 1, pivot 0, shadow elevation 8, and a timestamp
 * copied from OriginDefaults at construction.
 */
package unnamed;

public final class GraphicsLayerState {
   public float pivotX;
   public float pivotY;
   public float scaleX = 1.0F;
   public float scaleY = 1.0F;
   public float shadowElevation = 8.0F;
   public long timestamp;

   public GraphicsLayerState() {
      int marker = OriginDefaults.marker;
      this.timestamp = OriginDefaults.defaultValue;
   }
}
