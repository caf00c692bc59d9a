package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen): what the article PDF reader calls back: back, the page
 * changing and settling, saving, removing and updating a note, a highlight, editing a note, the settings and the
 * keep-screen-on switch, an export, the initial note shown, and a refresh of the notes.
 */
public final class ArticleReaderCallbacks {
    public final ah2 onBack;
    public final SuspendStep onPageChange;
    public final SuspendStep onPageSettled;
    public final SuspendStep onSaveNote;
    public final SuspendStep onRemoveNote;
    public final nh2 onUpdateNote;
    public final oh2 onHighlight;
    public final Function4 onEditNote;
    public final SuspendStep onSettingsChange;
    public final SuspendStep onKeepScreenOnChange;
    public final nh2 onExport;
    public final nh2 onInitialNoteShown;
    public final ah2 onRefreshNotes;

    public ArticleReaderCallbacks(ah2 onBack, SuspendStep onPageChange, SuspendStep onPageSettled, SuspendStep onSaveNote,
            SuspendStep onRemoveNote, nh2 onUpdateNote, oh2 onHighlight, Function4 onEditNote, SuspendStep onSettingsChange,
            SuspendStep onKeepScreenOnChange, nh2 onExport, nh2 onInitialNoteShown, ah2 onRefreshNotes) {
        this.onBack = onBack;
        this.onPageChange = onPageChange;
        this.onPageSettled = onPageSettled;
        this.onSaveNote = onSaveNote;
        this.onRemoveNote = onRemoveNote;
        this.onUpdateNote = onUpdateNote;
        this.onHighlight = onHighlight;
        this.onEditNote = onEditNote;
        this.onSettingsChange = onSettingsChange;
        this.onKeepScreenOnChange = onKeepScreenOnChange;
        this.onExport = onExport;
        this.onInitialNoteShown = onInitialNoteShown;
        this.onRefreshNotes = onRefreshNotes;
    }
}
