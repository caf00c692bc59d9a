/*
 * Adapts a plain ActionMode.Callback into a Callback2. The four core callbacks go straight to
 * callback, and content-rect queries go to callback2 when one was supplied.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class CallbackDelegate extends ActionMode.Callback2 implements ActionMode.Callback {
    public final ActionMode.Callback callback;
    /**
     * May be null, in which case onGetContentRect falls back to the inherited behaviour.
     */
    public final ActionMode.Callback2 callback2;

    public CallbackDelegate(ActionMode.Callback callback, ActionMode.Callback2 callback2) {
        this.callback = callback;
        this.callback2 = callback2;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return this.callback.onActionItemClicked(mode, item);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return this.callback.onCreateActionMode(mode, menu);
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.callback.onDestroyActionMode(mode);
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        ActionMode.Callback2 callback2 = this.callback2;
        if (callback2 != null) {
            callback2.onGetContentRect(mode, view, outRect);
        } else {
            // The inherited Callback2 default sets outRect to the whole view, from 0,0 to the
            // view's width and height.
            super.onGetContentRect(mode, view, outRect);
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.callback.onPrepareActionMode(mode, menu);
    }
}
