package unnamed;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Written from its caller (LivingReferenceAction; the first commit names it LivingReferenceCoroutine there, the
 * name of the tree's merged living-reference coroutine): going to a note in the chapter that is open. Its states are
 * the chapter screen's (LivingReferenceDetailContent hands them on): the loaded chapter, the message and the note store.
 * Once the page is ready, the notes script locates the note's anchor in the page, the reader page scrolls to that reading point and the
 * note's text is selected there (kind 1 then flashes the note); a note the page no longer holds leaves a message.
 */
public final class ChapterNoteJump implements kotlin.jvm.functions.Function2 {
    public final ReadingNote note;
    public final Integer noteId;
    public final NotesWebBridge bridge;
    public final CacheOptions page;
    public final MutableState2 chapterState;
    public final MutableState2 messageState;
    public final int kind;

    public ChapterNoteJump(ReadingNote note, Integer noteId, NotesWebBridge bridge, CacheOptions page, MutableState2 chapterState,
                           MutableState2 messageState, MutableState2 storeState, kotlin.coroutines.Continuation completion, int kind) {
        this.note = note;
        this.noteId = noteId;
        this.bridge = bridge;
        this.page = page;
        this.chapterState = chapterState;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ReadingAnchor anchor = note.anchor;
        if (anchor != null && bridge.readyTarget() != null) {
            bridge.locateNote(anchor.toJSON().toString(), point -> {
                if (point == null) {
                    messageState.setValue(Localizer.localized("章节内容与创建笔记时不一致，无法精确跳回原位，可查看笔记摘录。",
                            "The chapter no longer matches this note, so it can't return to the exact place. The excerpt is kept."));
                    return kotlin.Unit.INSTANCE;
                }
                OffsetInfo at = (OffsetInfo) point;
                scrollTo(page, at);
                int start = ClearCacheActions.chapterOffset((LabelSet) chapterState.getValue(),
                        new net.lorlavan.knee.data.livingreference.LivingReferenceReadingPoint(at.textIndex, at.charOffset, 0.0));
                if (page.webView != null) {
                    page.webView.evaluateJavascript("window.kdNotes && kdNotes.select(" + start + ", " + (start + anchor.getQuote().length()) + ")", null);
                }
                if (kind == 1 && noteId != null) {
                    bridge.flashNote(noteId, 1200);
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
