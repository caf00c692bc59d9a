/*
 * Returns the CompositionContext stored as a view tag under the composition-context id, or null
 * when the tag is missing or of another type; one CompositionRegistry is created when the class
 * loads.
 */
package unnamed;

import android.view.View;

import net.lorlavan.knee.R;

public abstract class ViewCompositionUtils {
    public static final CompositionRegistry registry;

    static {
        long[] sharedValues = LongArrayHolder.values;
        registry = new CompositionRegistry();
    }

    public static final CompositionContext getCompositionContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if(tag instanceof CompositionContext) {
            return (CompositionContext)tag;
        }
        return null;
    }
}
