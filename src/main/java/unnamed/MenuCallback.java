package unnamed;

import android.view.MenuItem;

/** Written from its implementer (ActionModeWrapper): appcompat's MenuBuilder.Callback. */
public interface MenuCallback {
    boolean onActionItemClicked(Config menu, MenuItem item);

    void onMenuModeChange(Config menu);
}
