/*
 * Layout parameters that add wrap, gravity, flexGrow and fixed to the base width and height;
 * neither constructor sets them, so they start at false, 0 and 0.0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ItemLayoutParams extends ViewGroup.LayoutParams {
   public boolean wrap;
   public int gravity;
   public float flexGrow;
   public boolean fixed;

   public ItemLayoutParams(int width, int height) {
      super(width, height);
   }

   public ItemLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
