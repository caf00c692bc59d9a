/*
 * Static pass-throughs to View: one returns the view's state description, and the other forwards
 * insets to dispatchApplyWindowInsets and returns the insets that call gives back.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper
{
    public static CharSequence stateDescription(final View view) {
        return view.getStateDescription();
    }
    
    public static WindowInsets dispatchWindowInsets(final View view, final WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }
}
