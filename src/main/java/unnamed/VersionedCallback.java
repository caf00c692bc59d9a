package unnamed;

import android.webkit.ValueCallback;

/**
 * Written from its caller (NotesWebBridge.applyPendingNotes): the answer to pushing the notes into
 * page pageIndex. When the bridge has moved to another page meanwhile, the notes are pushed again
 * to the page it shows now.
 */
public final class VersionedCallback implements ValueCallback<String> {
    public final int pageIndex;
    public final NotesWebBridge bridge;

    public VersionedCallback(int pageIndex, NotesWebBridge bridge) {
        this.pageIndex = pageIndex;
        this.bridge = bridge;
    }

    @Override
    public void onReceiveValue(String value) {
        if (pageIndex != bridge.pageIndex) {
            bridge.applyPendingNotes();
        }
    }
}
