package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * The chapter page's web view (ReaderContent), joined to its notes bridge. A text selection's action menu offers the
 * bridge's entries (NotesWebBridge.populateMenu: Highlight, Underline, Note); the one chosen asks the page for the
 * selection (kdNotes.selection), whose answer SelectionClearCallback hands to the bridge's selection listener with that
 * entry. A single tap asks the page what it hit (kdNotes.hit), whose answer NoteCallback hands on (a note's id to the
 * bridge's onNoteTap).
 */
public final class NotesWebView extends WebView {
    private final NotesWebBridge bridge;
    private final GestureDetector taps;

    public NotesWebView(Context context, NotesWebBridge bridge) {
        super(context);
        this.bridge = bridge;
        bridge.selectionEnabled = true;
        taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                // The page's coordinates are CSS pixels: the view's pixels over the density.
                float density = getResources().getDisplayMetrics().density;
                evaluateJavascript("window.kdNotes ? kdNotes.hit(" + event.getX() / density + ", " + event.getY() / density + ") : null",
                        new NoteCallback(bridge.pageIndex, bridge, handled -> UnitValue.a, null));
                return false;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        taps.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return super.startActionMode(new ActionMode.Callback2() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                boolean shown = callback.onCreateActionMode(mode, menu);
                NotesWebBridge.populateMenu(menu);
                return shown;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                boolean changed = callback.onPrepareActionMode(mode, menu);
                NotesWebBridge.populateMenu(menu);
                return changed;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                for (MenuEntry entry : MenuEntry.values()) {
                    if (entry.id == item.getItemId()) {
                        int request = ++bridge.currentRequestId;
                        evaluateJavascript("window.kdNotes ? kdNotes.selection() : null",
                                new SelectionClearCallback(request, bridge, NotesWebView.this, entry, null, new nr3(12, mode)));
                        return true;
                    }
                }
                return callback.onActionItemClicked(mode, item);
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                callback.onDestroyActionMode(mode);
            }

            @Override
            public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
                if (callback instanceof ActionMode.Callback2) {
                    ((ActionMode.Callback2) callback).onGetContentRect(mode, view, outRect);
                } else {
                    super.onGetContentRect(mode, view, outRect);
                }
            }
        }, type);
    }
}
