package unnamed;

import android.view.View;
import android.view.ViewParent;

/** androidx ViewTree*Owner lookups: the nearest view (or ancestor) tagged with an owner. */
public final class ViewTreeOwners {
    private ViewTreeOwners() {
    }

    public static Object find(View view, int tagId) {
        for (Object current = view; current instanceof View; ) {
            Object owner = ((View) current).getTag(tagId);
            if (owner != null) return owner;
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }
}
