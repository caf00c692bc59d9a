package unnamed;

/**
 * Written from its caller (JsonEncoder.findSavedStateOwner, androidx findViewTreeSavedStateRegistryOwner): what
 * owns a saved-state registry (androidx SavedStateRegistryOwner); the activity (lu0) is one, tagged on its views.
 */
public interface SavedStateOwner {
    StateRegistry getSavedStateRegistry();
}
