package unnamed;

import android.view.View;

import net.lorlavan.knee.R;

/** androidx ViewTreeViewModelStoreOwner: q(view) finds the ViewModelStoreOwner set on the view or an ancestor. */
public final class kl3 {
    private kl3() {
    }

    public static Object q(View view) {
        return ViewTreeOwners.find(view, R.id.view_tree_view_model_store_owner);
    }
}
