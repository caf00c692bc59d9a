/*
 * Handles a WebView script result for one selection request: when the request id and WebView still
 * match the bridge and selection is enabled, it parses the result into a SelectionPayload, clears
 * the page selection and passes the payload to the bridge's listener. NotesWebBridge.finishRequest
 * runs in a finally block, so completion and state are finished on every path, including stale
 * requests and thrown exceptions.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONObject;

public final class SelectionClearCallback implements ValueCallback<String> {
    public final int requestId;
    public final NotesWebBridge bridge;
    public final WebView webView;
    public final SelectionTarget target;
    public final o96 completion;
    public final nr3 state;

    public SelectionClearCallback(int requestId, NotesWebBridge bridge, WebView webView, SelectionTarget target, o96 completion, nr3 state) {
        this.requestId = requestId;
        this.bridge = bridge;
        this.webView = webView;
        this.target = target;
        this.completion = completion;
        this.state = state;
    }

    @Override
    public final void onReceiveValue(String raw) {
        try {
            // Ignore results of outdated requests or of a replaced WebView
            if (requestId == bridge.currentRequestId && bridge.webView == webView) {
                if (bridge.selectionEnabled) {
                    // When o26.p returns null, or JSONObject or fromJson throws, selection stays
                    // null and only finishRequest runs.
                    String json = o26.p(raw);
                    SelectionPayload selection;
                    if (json != null) {
                        try {
                            selection = SelectionPayloadCompanion.fromJson(new JSONObject(json));
                        } catch (Exception e) {
                            selection = null;
                        }
                    } else {
                        selection = null;
                    }
                    if (selection != null) {
                        // The page selection is cleared only after a payload parses, and before
                        // the listener hears of it.
                        webView.evaluateJavascript("window.getSelection && window.getSelection().removeAllRanges()", null);
                        SelectionListener selectionListener = bridge.selectionListener;
                        if (selectionListener != null) {
                            selectionListener.onSelection(target, selection);
                        }
                    }
                }
            }
        } finally {
            NotesWebBridge.finishRequest(completion, state);
        }
    }
}
