package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for androidx.lifecycle's SavedStateHandlesVM: the view model that keeps the saved-state
 * handles of a view model store owner by key (ArticleTransform kind 15 is its initializer).
 */
public final class SavedStateHandles extends BaseViewModel {
    public final LinkedHashMap handles = new LinkedHashMap();
}
