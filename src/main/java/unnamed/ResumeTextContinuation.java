/*
 * Two-argument callback whose behaviour depends on which constructor built it, with each field
 * holding a different object in each variant. Variant 1 takes a character offset into a prepared
 * text publication and an anchor, then stores the clamped position in shared state. It then either
 * switches section or marks and scrolls to that spot in the WebView, and reports a labelled
 * reading position. Variant 0 takes an immersive flag and, for a given note, publishes its id,
 * forwards the launch ticket, hands a restored note or the ticket to s46.h, and may launch an
 * update of the committed note. Both variants return UnitValue.a.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.webkit.WebView;

public final class ResumeTextContinuation implements nh2 {

    /**
     * Field names do not fix meaning: each field holds a different type in each variant, as the
     * casts in G show.
     */
    public final Object callback;
    public final Object cursorHolder;
    public final Object cursorState;
    public final Object lastQuery;
    public final Object scope;
    public final MutableState2 scrollState;
    public final Object textState;
    public final int variant;
    public final Object webViewRef;
    public final Object webViewState;

    /**
     * Builds variant 1; reportedSection is stored in cursorState, anchorState in lastQuery,
     * highlightedSection in cursorHolder and the article in scope.
     */
    public ResumeTextContinuation(PreparedTxtPublication prepared, SuspendStep onPosition, ze5 reportedSection, MutableState2 currentOffset, MutableState2 anchorState, ze5 highlightedSection, MutableState2 webViewReady, MutableState2 webView, LocalDocument article) {
        this.variant = 1;
        this.textState = prepared;
        this.callback = onPosition;
        this.cursorState = reportedSection;
        this.scrollState = currentOffset;
        this.lastQuery = anchorState;
        this.cursorHolder = highlightedSection;
        this.webViewState = webViewReady;
        this.webViewRef = webView;
        this.scope = article;
    }

    @Override
    public final Object G(Object object, Object object2) {
        int variant = this.variant;

        UnitValue result = UnitValue.a;
        Object webViewScope = this.scope;
        Object webViewRef1 = this.webViewRef;
        Object webViewState1 = this.webViewState;
        Object cursorHolder1 = this.cursorHolder;
        Object lastQuery = this.lastQuery;
        MutableState2 scrollState1 = this.scrollState;
        Object cursorState1 = this.cursorState;
        Object callback1 = this.callback;
        Object textState = this.textState;

        switch (variant) {
            case 0: {
                ReadingNote note = (ReadingNote) textState;
                nh2 updateQuery = (nh2) cursorState1;
                LocalReaderLaunchRequest lastQuerySnapshot = (LocalReaderLaunchRequest) lastQuery;
                ReadingNote restoredNote = (ReadingNote) callback1;
                ah2 isHighlighting = (ah2) cursorHolder1;
                NoteStore noteStoreState = (NoteStore) webViewState1;
                Integer articleUid = (Integer) webViewRef1;
                CoroutineScope noteScope = (CoroutineScope) webViewScope;
                boolean immersive = ((Boolean) object).booleanValue();

                // With a null note nothing is changed and only UnitValue.a is returned.
                if (note != null) {
                    String anchorId1 = note.id;
                    scrollState1.setValue(anchorId1);
                    String navigationTicket = lastQuerySnapshot.navigationTicket;
                    // updateQuery receives the note id and the launch request's ticket, which may
                    // be null.
                    updateQuery.G(anchorId1, navigationTicket);
                    // A restored note with a matching id takes priority. The ticket is handed on
                    // only when there is no such match, the ticket is non-null and StringUtils.t0
                    // returns false for it.
                    if (restoredNote != null
                            && IntParser.textEquals(restoredNote.id, anchorId1, true)) {
                        s46.h.handleNote(restoredNote);
                    } else if (navigationTicket != null
                            && !StringUtils.t0(navigationTicket)) {
                        s46.h.handleTicket(navigationTicket);
                    }
                    // The committed note is looked up only outside immersive mode and while
                    // isHighlighting reports true. An update coroutine is launched in noteScope
                    // only when that note's resolution is RESOLVED.
                    if (!immersive && ((Boolean) isHighlighting.a()).booleanValue()) {
                        ReadingNote note2 = noteStoreState.findCommittedNote(articleUid, anchorId1);
                        if (note2 != null && note2.resolution == AnchorStatus.RESOLVED) {
                            BlockingRunner.launch(noteScope, null, null, new UpdateRecordContinuation(noteStoreState, note2, null, 3), 3);
                        }
                    }
                }
                return result;
            }
            default: {
                PreparedTxtPublication prepared1 = (PreparedTxtPublication) textState;
                SuspendStep callback = (SuspendStep) callback1;
                ze5 lastReportedSectionIndex = (ze5) cursorState1;
                MutableState2 suppressClickUntilMs = (MutableState2) lastQuery;
                ze5 highlightedOriginalOffset = (ze5) cursorHolder1;
                MutableState2 webViewState2 = (MutableState2) webViewState1;
                ValueState webViewRef = (MutableState2) webViewRef1;
                LocalDocument doc = (LocalDocument) webViewScope;
                int offset = ((Number) object).intValue();
                ReadingAnchor anchorSnapshot = (ReadingAnchor) object2;
                String decoded = prepared1.decodedOriginal;
                int length = decoded.length();
                // The offset is bounded by 0 and the text length, so with a 100-character text 150
                // becomes 100 and -5 becomes 0.
                int index = RangeUtils.clamp(offset, 0, length);
                lastReportedSectionIndex.h(index);
                int sectionIndex = prepared1.sectionIndexAt(index);
                scrollState1.setValue(Integer.valueOf(index));
                suppressClickUntilMs.setValue(anchorSnapshot);
                // When the section changes, readiness is set to FALSE and the new section index is
                // stored instead of running any script.
                if (sectionIndex != highlightedOriginalOffset.g()) {
                    webViewState2.setValue(Boolean.FALSE);
                    highlightedOriginalOffset.h(sectionIndex);
                } else {
                    WebView webView = (WebView) webViewRef.getValue();
                    // The script runs only when a WebView exists and its readiness is true. It
                    // first unwraps any earlier knee-text-resume- markers, then finds the element
                    // whose data-text-offset and data-text-length span the offset. It converts the
                    // offset to a DOM offset by dropping the CRLF positions listed in
                    // data-text-crlf, then wraps the grapheme there in a span. ok, which says
                    // whether the wrap succeeded, goes with the anchor to ResumeResultCallback.
                    if (webView != null && (Boolean) webViewState2.getValue()) {
                        // Marks the grapheme at the offset and scrolls it into view.
                        webView.evaluateJavascript(HashCombiner.concatAll("(()=>{const ok=",
                                HashCombiner.concatAround("(()=>{\nconst segments = text => typeof Intl !== 'undefined' && Intl.Segmenter\n  ? Array.from(new Intl.Segmenter(undefined,{granularity:'grapheme'}).segment(text))\n  : Array.from(text).map((ch, idx) => ({segment: ch, index: idx}));\nconst nodes = e => { const a=[]; const w=document.createTreeWalker(e,NodeFilter.SHOW_TEXT); let n; while(n=w.nextNode())a.push(n); return a; };\nconst rangeAt = (e,start,end) => {\n  const ns=nodes(e), r=document.createRange(); let at=0, begun=false;\n  for(const n of ns){ const len=n.length;\n    if(!begun && start<at+len){r.setStart(n,start-at);begun=true;}\n    if(begun && end<=at+len){r.setEnd(n,end-at);return r;} at+=len;\n  } return null;\n};\nconst crlf = e => {\n  const list=(e.dataset.textCrlf||'').split(',').filter(Boolean).map(Number);\n  return Number(e.dataset.textLength)-e.textContent.length===list.length ? list : [];\n};\nconst originalOffset = (e,dom) => {let n=dom;for(const cr of crlf(e)){if(cr<n)n++;}return Number(e.dataset.textOffset)+n;};\nconst domOffset = (e,original) => {let n=original-Number(e.dataset.textOffset);return n-crlf(e).filter(cr=>cr<n).length;};\n const offset=",
                                        ";\n  const olds=document.querySelectorAll('[id^=\"knee-text-resume-\"]');for(let i=0;i<olds.length;i++){const old=olds[i],parent=old.parentNode;if(parent){while(old.firstChild)parent.insertBefore(old.firstChild,old);parent.removeChild(old);parent.normalize();}}\n  const e=Array.from(document.querySelectorAll('[data-text-offset]')).find(e=>Number(e.dataset.textOffset)<=offset&&offset<Number(e.dataset.textOffset)+Number(e.dataset.textLength));\n  if(!e)return false;\n  const dom=domOffset(e,offset), all=segments(e.textContent);\n  const s=all.find(s=>s.index<=dom&&dom<s.index+s.segment.length);if(!s)return false;\n  const range=rangeAt(e,s.index,s.index+s.segment.length);if(!range)return false;\n  const marker=document.createElementNS('http://www.w3.org/1999/xhtml','span');marker.id='knee-text-resume-'+offset;marker.dataset.textTarget=String(offset);range.surroundContents(marker);return true;\n})()\n",
                                        index), "; const el=document.getElementById('", HashCombiner.concat("knee-text-resume-", index),
                                "'); if(el){try{el.scrollIntoView({block:'center'});}catch(_e){el.scrollIntoView(true);}} return ok;})()"),
                                new ResumeResultCallback(anchorSnapshot, webView));
                    }
                }
                // The label previews at most 18 characters from the index, with CR and LF turned
                // into spaces; for index 100 in a 100-character text the slice is empty.
                String text = decoded.substring(index, Math.min(decoded.length(), index + 18)).replace('\r', ' ').replace('\n', ' ');
                String label = StringUtils.R0(text).toString();
                // An empty label falls back to the section entry's title, and then to the document
                // title when there is no entry or its title is null.
                if (label.length() == 0) {
                    SectionEntry sectionEntryAt = (SectionEntry) fr0.Q0(sectionIndex, prepared1.sections);
                    if (sectionEntryAt == null || (label = sectionEntryAt.title) == null) {
                        label = doc.title;
                    }
                }
                // The reported position always uses the clamped index, not the raw offset.
                callback.invoke(ReadingPositions.of(ReadingPosition.Companion, index, label));
                return result;
            }
        }
    }

    /**
     * Builds variant 0; here scrollState holds the anchor id state that receives the note's id.
     */
    public ResumeTextContinuation(ReadingNote note, nh2 updateQuery, LocalReaderLaunchRequest launchRequest, ReadingNote restoredNote, ah2 isHighlighting, NoteStore noteStore, Integer articleUid, CoroutineScope noteScope, MutableState2 anchorIdState) {
        this.variant = 0;
        this.textState = note;
        this.cursorState = updateQuery;
        this.lastQuery = launchRequest;
        this.callback = restoredNote;
        this.cursorHolder = isHighlighting;
        this.webViewState = noteStore;
        this.webViewRef = articleUid;
        this.scope = noteScope;
        this.scrollState = anchorIdState;
    }
}
