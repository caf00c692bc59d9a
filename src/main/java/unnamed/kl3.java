package unnamed;

import android.view.View;

import net.lorlavan.knee.R;

/**
 * androidx ViewTreeViewModelStoreOwner: q(view) finds the ViewModelStoreOwner set on the view or an ancestor. A is
 * Compose foundation's Modifier.selectableGroup(): marks the node as the group of its selectable children. c is
 * LazyRow (ScrollingLists.lazyRow).
 */
public final class kl3 {
    private kl3() {
    }

    public static Object q(View view) {
        return ViewTreeOwners.find(view, R.id.view_tree_view_model_store_owner);
    }

    public static em4 A(Object modifier) {
        return (em4) SemanticsModifiers.semantics(modifier, false, receiver -> {
            ((SemanticsReceiver) receiver).put("SelectableGroup", kotlin.Unit.INSTANCE);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void c(Object modifier, Object state, Object contentPadding, Object horizontalArrangement, Object verticalAlignment,
                         Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, kotlin.jvm.functions.Function1 content,
                         ComposerHandle composer, int changed, int defaults) {
        ScrollingLists.lazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
