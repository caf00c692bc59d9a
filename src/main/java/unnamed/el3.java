package unnamed;

import android.view.View;

import net.lorlavan.knee.R;

/** androidx ViewTreeSavedStateRegistryOwner: q(view) finds the SavedStateRegistryOwner set on the view or an ancestor. */
public final class el3 {
    private el3() {
    }

    public static Object q(View view) {
        return ViewTreeOwners.find(view, R.id.view_tree_saved_state_registry_owner);
    }
}
