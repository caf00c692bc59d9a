package unnamed;

import android.view.View;

import net.lorlavan.knee.R;

/** androidx ViewTreeLifecycleOwner: s(view) finds the LifecycleOwner set on the view or an ancestor. */
public final class dl3 {
    private dl3() {
    }

    public static Object s(View view) {
        return ViewTreeOwners.find(view, R.id.view_tree_lifecycle_owner);
    }

    /** Material icon: the chevron of a row that opens more. */
    public static VectorIcon y() {
        return PlaceholderIcons.get("Filled.ChevronRight");
    }
}
