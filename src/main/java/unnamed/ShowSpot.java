package unnamed;

import android.webkit.WebView;

/**
 * Written from its caller (LivingReferenceContent4): the highlight dialog's confirm action. It flashes
 * the pending highlight on the reader page (the page script's kdNotes.flash, as NotesWebBridge calls
 * it) and clears the pending highlight.
 */
public final class ShowSpot implements Effect {
    private final ReaderController controller;
    private final MutableState2 highlightState;

    public ShowSpot(ReaderController controller, MutableState2 highlightState) {
        this.controller = controller;
        this.highlightState = highlightState;
    }

    @Override
    public Object invoke() {
        HighlightState highlight = (HighlightState) highlightState.getValue();
        highlightState.setValue(null);
        if (highlight != null) {
            controller.post(() -> {
                if (controller.view instanceof WebView) {
                    ((WebView) controller.view).evaluateJavascript(
                            "window.kdNotes ? window.kdNotes.flash(" + org.json.JSONObject.quote(highlight.noteId) + ", 1500) : null", null);
                }
            });
        }
        return UnitValue.a;
    }
}
