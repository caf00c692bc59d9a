/*
 * Places composable content into an activity's window, reusing a uw0 when one is already the first
 * child of the content frame. On reuse, only the parent composition context and the content are
 * replaced. Otherwise a new uw0 is built, the activity is stored on the decor view under each
 * view-tree owner tag that is still empty, and then the new view becomes the content view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import net.lorlavan.knee.R;

public abstract class ComposeViewInstaller {
    /**
     * The value -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
     */
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static void installCompose(lu0 activity, Cleanup content) {
        // An empty content frame makes getChildAt(0) return null, which fails the instanceof test
        // and leads to the creation path.
        View view = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        uw0 composeView;
        if (view instanceof uw0) {
            composeView = (uw0) view;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        uw0 composeView2 = new uw0(activity);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(content);
        View decorView = activity.getWindow().getDecorView();
        // Register the activity as view tree owner where none is set yet
        if (dl3.s(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, activity);
        }
        if (kl3.q(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, activity);
        }
        if (el3.q(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, activity);
        }
        activity.setContentView(composeView2, defaultLayoutParams);
    }
}
