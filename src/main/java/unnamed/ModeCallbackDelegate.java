package unnamed;

import android.view.MenuItem;

/** Written from its caller (ActionModeWrapper): appcompat's ActionMode.Callback, told of the mode's events. */
public interface ModeCallbackDelegate {
    boolean onCreateActionMode(ActionModeBase mode, Config menu);

    boolean onPrepareActionMode(ActionModeBase mode, Config menu);

    boolean onActionItemClicked(ActionModeBase mode, MenuItem item);

    void onDestroyActionMode(ActionModeBase mode);
}
