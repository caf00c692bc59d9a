/*
 * Drives a notes script inside a WebView through evaluateJavascript, and each script first tests
 * window.kdNotes. readyTarget is the gate: it returns null until a WebView is set and ready is
 * true, and otherwise pairs the WebView with pageIndex, which the callbacks get as their version.
 * setNotesJson stores the JSON and its version and then calls applyPendingNotes, which pushes the
 * notes only when pendingVersion equals that version. findNotes and locateNote answer through a
 * SuspendStep, at once with an empty result when the page is not ready. Static helpers fill a menu
 * from MenuEntry.items, run an action once and finish a selection request.
 */
package unnamed;

import java.util.List;

import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import org.json.JSONArray;

public final class NotesWebBridge {
    public static final NotesWebBridgeCompanion Companion = new NotesWebBridgeCompanion();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts as a payload with dark false and no items; setNotesJson compares new JSON against it
     * as text, so the same content with different spacing counts as new.
     */
    public String notesJson = "{\"dark\":false,\"items\":[]}";
    /**
     * Null until setNotesJson runs; while null, applyPendingNotes pushes nothing.
     */
    public Integer version;
    /**
     * Notes are pushed only while this equals version; a null value blocks every push.
     */
    public Integer pendingVersion;
    /**
     * Together with webView, decides whether readyTarget returns a target.
     */
    public boolean ready;
    public WebView webView;
    /**
     * Passed as the version to VersionedCallback and JavascriptResultCallback, read at the moment
     * each script is started.
     */
    public int pageIndex;
    public ScopeHolder scope;
    public ReadingStateMachine onLoadCallback;
    public ScopeHolder onSubmitCallback;
    /** Gets the id of a note the user taps in the page (NoteCallback's "note:" reply). */
    public SuspendStep onNoteTap;
    /** The latest selection request; a page answer to an older one is dropped (SelectionClearCallback). */
    public int currentRequestId;
    /** Whether selections from the page are taken (SelectionClearCallback reads it). */
    public boolean selectionEnabled;
    /** Gets each selection the page reports. */
    public SelectionListener selectionListener;

    public final void applyPendingNotes() {
        Pair3 target = readyTarget();
        if (target != null) {
            WebView webView = (WebView) target.first;
            int targetVersion = ((Number) target.second).intValue();
            Integer pending = this.pendingVersion;
            // The notes are pushed only once the page has reached the version they belong to.
            if (pending != null) {
                int pendingValue = pending;
                Integer currentVersion = this.version;
                if (currentVersion != null && pendingValue == currentVersion.intValue()) {
                    // The notes JSON is spliced in as script text, so it must be a valid
                    // JavaScript expression; VersionedCallback gets the pageIndex read by
                    // readyTarget.
                    webView.evaluateJavascript(
                            HashCombiner.concat("window.kdNotes ? window.kdNotes.set(", notesJson,
                                    ") : null"),
                            new VersionedCallback(targetVersion, this));
                }
            }
        }
    }

    public final Pair3 readyTarget() {
        WebView webView = this.webView;
        if (webView == null || !ready) {
            return null;
        }
        Integer page = pageIndex;
        return new Pair3(webView, page);
    }

    /**
     * query goes through StringUtils.R0 first; with no ready target or an empty result, step gets
     * ew1.l at once and no script runs.
     */
    public final void findNotes(int index, SuspendStep step, String query) {
        query.getClass();
        String trimmed = StringUtils.R0(query).toString();
        Pair3 target = readyTarget();
        List empty = ew1.l;
        if (target == null) {
            step.invoke(empty);
            return;
        }
        WebView webView = (WebView) target.first;
        int targetVersion = ((Number) target.second).intValue();
        if (trimmed.length() == 0) {
            step.invoke(empty);
            return;
        }
        // The query is passed as a JSON array element so that it is quoted safely for JavaScript.
        String encoded = new JSONArray().put(trimmed).toString();
        encoded.getClass();
        // When window.kdNotes is missing the page yields the string '[]'; for query abc the script
        // text holds ["abc"][0] followed by the index.
        webView.evaluateJavascript(
                "window.kdNotes ? window.kdNotes.find(" + encoded + "[0], " + index + ") : '[]'",
                new JavascriptResultCallback(targetVersion, this, step::invoke, 0));
    }

    public final void flashNote(int noteId, int duration) {
        // No callback is given, so there is no answer; when the page is not ready nothing runs.
        Pair3 target = readyTarget();
        if (target == null) {
            return;
        }
        ((WebView) target.first).evaluateJavascript(
                "window.kdNotes ? window.kdNotes.flash(" + noteId + ", " + duration + ") : null",
                null);
    }

    public final void locateNote(String anchor, SuspendStep step) {
        anchor.getClass();
        Pair3 target = readyTarget();
        if (target == null) {
            step.invoke(null);
            return;
        }
        WebView webView = (WebView) target.first;
        int targetVersion = ((Number) target.second).intValue();
        // Unlike findNotes, anchor is inserted without quoting, so it must already be a valid
        // JavaScript expression; step gets null at once when the page is not ready.
        webView.evaluateJavascript(
                HashCombiner.concat("window.kdNotes ? window.kdNotes.locate(", anchor, ") : null"),
                new JavascriptResultCallback(targetVersion, this, step::invoke, 1));
    }

    public final void setNotesJson(String json, int version) {
        json.getClass();
        // The call is dropped only when both the JSON text and the version match: the same JSON
        // with version 3 and then 4 is stored again and another push is tried.
        if (json.equals(this.notesJson)) {
            Integer currentVersion = this.version;
            if (currentVersion != null && version == currentVersion.intValue()) {
                return;
            }
        }
        this.notesJson = json;
        this.version = version;
        applyPendingNotes();
    }

    public static final void runOnce(ResultHolder holder, OnceAction action) {
        if (holder.completed) {
            return;
        }
        // completed is set before action runs, so a call made from inside action, or any call
        // after action throws, does nothing.
        holder.completed = true;
        action.run();
    }

    public static void populateMenu(Menu menu) {
        // Entries are visited in list order and that position becomes the order of each newly
        // added item; an existing item with the same id keeps its place and only gets its title
        // refreshed.
        EnumArrayList items = MenuEntry.items;
        items.getClass();
        ArrayIterator iterator = new ArrayIterator(0, items);
        int index = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            // index turns negative only after int overflow, in which case
            // ListFactory.throwIndexOverflow ends the loop.
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            MenuEntry entry = (MenuEntry) element;
            MenuItem item = menu.findItem(entry.id);
            if (item == null) {
                menu.add(0, entry.id, index, entry.title()).setShowAsAction(5);
            } else {
                item.setTitle(entry.title());
            }
            index = nextIndex;
        }
    }

    /** Ends a selection request, whatever its answer was: its completion is told, then its end action runs. */
    public static void finishRequest(o96 completion, nr3 onFinished) {
        // Either argument may be null and is then skipped.
        if (completion != null) {
            completion.complete();
        }
        if (onFinished != null) {
            onFinished.invoke();
        }
    }
}
