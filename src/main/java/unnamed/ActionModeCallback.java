/*
 * Adapts a no-argument callback to an Android action mode. The callback runs when the mode is
 * created and again each time it is prepared, and both methods return true so the mode starts and
 * counts as updated. Item clicks return false, leaving them unhandled, and destroy only
 * null-checks its argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeCallback extends ActionMode.Callback2 {
    public final Function0 callback;

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        actionMode.getClass();
        menuItem.getClass();
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getClass();
        menu.getClass();
        this.callback.invoke();
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        actionMode.getClass();
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getClass();
        menu.getClass();
        this.callback.invoke();
        return true;
    }

    public ActionModeCallback(Function0 callback) {
        this.callback = callback;
    }
}
