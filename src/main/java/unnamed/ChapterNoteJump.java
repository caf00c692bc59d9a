package unnamed;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Written from its caller (LivingReferenceAction; the first commit names it LivingReferenceCoroutine there, the
 * name of the tree's merged living-reference coroutine): going to a note in the chapter that is open. The note
 * becomes the selected one and its anchor the target; the notes script locates the anchor in the page, the
 * reader page scrolls to that reading point, and kind 1 then flashes the note.
 */
public final class ChapterNoteJump implements kotlin.jvm.functions.Function2 {
    public final ReadingNote note;
    public final Integer noteId;
    public final NotesWebBridge bridge;
    public final CacheOptions page;
    public final MutableState2 noteState;
    public final MutableState2 anchorState;
    public final MutableState2 pointState;
    public final int kind;

    public ChapterNoteJump(ReadingNote note, Integer noteId, NotesWebBridge bridge, CacheOptions page, MutableState2 noteState,
                           MutableState2 anchorState, MutableState2 pointState, kotlin.coroutines.Continuation completion, int kind) {
        this.note = note;
        this.noteId = noteId;
        this.bridge = bridge;
        this.page = page;
        this.noteState = noteState;
        this.anchorState = anchorState;
        this.pointState = pointState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        noteState.setValue(note);
        ReadingAnchor anchor = note.anchor;
        anchorState.setValue(anchor);
        if (anchor != null) {
            bridge.locateNote(anchor.toJSON().toString(), point -> {
                if (point != null) {
                    pointState.setValue(point);
                    scrollTo(page, (OffsetInfo) point);
                    if (kind == 1 && noteId != null) {
                        bridge.flashNote(noteId, 1200);
                    }
                }
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The reader page scrolls to the reading point (also a chapter search's match, MultiStepLambda kind 3). */
    static void scrollTo(CacheOptions page, OffsetInfo point) {
        WebView webView = page.webView;
        if (webView == null || !page.loaded) {
            return;
        }
        try {
            JSONObject readingPoint = new JSONObject().put("elementIndex", point.textIndex).put("textOffset", point.charOffset)
                    .put("viewportOffset", point.viewportOffset);
            webView.evaluateJavascript("window.Reader && Reader.restore(" + new JSONObject().put("readingPoint", readingPoint) + ")", null);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
