/*
 * Runs one of sixteen reader UI actions, chosen when execute() is called by the branch code, so a
 * single Supplier type can serve as many different callbacks. Each constructor fills the same five
 * Object slots, but in its own parameter order, and execute() casts those slots to the types the
 * chosen branch expects. If a constructor is paired with the wrong branch code, execute() fails on
 * a cast. Most branches update state holders or launch coroutines through BlockingRunner and
 * return UnitObject.INSTANCE, while branches 2, 3, 11 and 13 return a value they compute.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import net.lorlavan.knee.data.api.ArticleDetailDto;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.localreader.LocalDocumentReaderActivity;

// Holds several reader callbacks in one class; the branch code picks which one execute() runs.
public final class ReaderTask implements Supplier {
    /**
     * Codes 0 to 15 pick a case in execute(); any other value falls through to the default branch,
     * which saves the note color.
     */
    public final int branch;
    /**
     * The five slots carry no fixed meaning; each branch reads them as its own argument types, so
     * callers must put every value in the slot that branch casts it from.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Puts the scope in first and the state in fifth; the caller gives the branch code.
     */
    public ReaderTask(CoroutineScope first, MutableState2 fifth, Object second, Object third, Object fourth, int branch) {
        this.branch = branch;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always uses branch 10, so the four number states and the viewport state reach the
     * viewport-initialising case.
     */
    public ReaderTask(MutableState2 fifth, IntState first, FloatState second, FloatState third, FloatState fourth) {
        this.branch = 10;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ReaderTask(int branch, MutableState2 fifth, Object first, Object second, Object third, Object fourth) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Always uses branch 1, the citation-copy case.
     */
    public ReaderTask(ArticleDetailDto first, Context second, CoroutineScope third, MutableState2 fifth, ThemeColors fourth) {
        this.branch = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * The third argument goes to fifth and the fourth and fifth arguments go to third and fourth,
     * so the argument order differs from the slot order.
     */
    public ReaderTask(Object first, Object second, Object fifth, Object third, Object fourth, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always uses branch 9, the save of two text values.
     */
    public ReaderTask(CoroutineScope first, MutableState2 fifth, MutableState2 third, NoteStore second, LocalDocumentReaderActivity fourth) {
        this.branch = 9;
        this.first = first;
        this.fifth = fifth;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * The two MutableState2 arguments fill fifth and third, in that order.
     */
    public ReaderTask(Object first, Object second, Object fourth, MutableState2 fifth, MutableState2 third, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
    }

    @Override
    public Object execute() {
        Object obj = null;
        UnitObject unitObj = UnitObject.INSTANCE;
        switch (this.branch) {
            case 0:
                ArticleImporter articleImporter = (ArticleImporter) this.first;
                CacheSettings cacheSettings = (CacheSettings) this.second;
                MutableState2 dialogState = (MutableState2) this.fifth;
                MutableState2 selectionState = (MutableState2) this.third;
                MutableState2 pickerState = (MutableState2) this.fourth;
                // The dialog is closed and the selection and picker flag are set before the PDF
                // picker is launched, so those states already hold their new values when launch is
                // called.
                dialogState.setValue(Boolean.FALSE);
                Object value = articleImporter.state.getValue();
                // A state that is not a SignedInState, including null, leaves the selection null.
                SignedInState signedInState = value instanceof SignedInState ? (SignedInState) value : null;
                selectionState.setValue(signedInState != null ? signedInState.value : null);
                pickerState.setValue(Boolean.TRUE);
                cacheSettings.launch(new String[]{"application/pdf"});
                return unitObj;
            case 1:
                ArticleDetailDto articleDetailDto = (ArticleDetailDto) this.first;
                Context context = (Context) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) this.third;
                MutableState2 menuState = (MutableState2) this.fifth;
                ThemeColors composable = (ThemeColors) this.fourth;
                // The menu is closed before the citation is built and copied.
                StateFlags.set(menuState, false);
                List<String> list = articleDetailDto.authors;
                String title = articleDetailDto.title;
                String authors = articleDetailDto.journal;
                // The value from getPublicationDate() is used first; the pubDate field is used
                // only when that call returns null.
                String journal = articleDetailDto.getPublicationDate();
                if (journal == null) {
                    journal = articleDetailDto.pubDate;
                }
                // The citation is built from the title, journal, date, PMID, DOI and author list,
                // and is copied to the clipboard before the coroutine below starts.
                CommonUtils.copyToClipboard(context, CommonUtils.formatCitation(title, authors, journal, articleDetailDto.pmid, articleDetailDto.doi, list));
                BlockingRunner.launch(coroutineScope, null, null, new CitationCopyContinuation(composable, null, 0), 3);
                return unitObj;
            case 2:
                DateDisplayFormatter dateFormatter = (DateDisplayFormatter) this.first;
                CalendarParser calendarParser = (CalendarParser) this.second;
                DateInputFormat dateInputFormat = (DateInputFormat) this.third;
                Locale locale = (Locale) this.fourth;
                FlowSource2 textState = (FlowSource2) this.fifth;
                // Empty editor text gives an empty string without parsing; any other text is
                // parsed with the delimiter-free pattern and the locale, then formatted again for
                // display.
                return DefaultValueFactory.create(((EditorValue) textState.getValue()).text.content.length() > 0
                        ? dateFormatter.formatDate(calendarParser.parse(((EditorValue) textState.getValue()).text.content, dateInputFormat.patternWithoutDelimiters, locale), locale) : "");
            case 3:
                Long initialSelection = (Long) this.first;
                Long initialDisplay = (Long) this.second;
                // Either Long may be null, because the cast does not unbox.
                return new DatePickerModel(initialSelection, initialDisplay, (p03) this.fifth, (r91) this.third, (Locale) this.fourth);
            case 4:
                CoroutineScope entryScope = (CoroutineScope) this.first;
                MutableState2 entryMenuState = (MutableState2) this.fifth;
                Context entryContext = (Context) this.second;
                LivingReferenceEntry livingReferenceEntry = (LivingReferenceEntry) this.third;
                LivingReferenceBundle livingReferenceBundle = (LivingReferenceBundle) this.fourth;
                // The entry menu is closed first; the download then runs in the given scope with
                // the context, entry and bundle.
                StateFlags.set(entryMenuState, false);
                BlockingRunner.launch(entryScope, null, null, new BookDownloadCoroutine(entryContext, livingReferenceEntry, livingReferenceBundle, null, 5), 3);
                return unitObj;
            case 5:
                ReadingNote note = (ReadingNote) this.first;
                CoroutineScope noteScope = (CoroutineScope) this.second;
                FlowSource2 noteTextState = (FlowSource2) this.fifth;
                MutableState2 editingState = (MutableState2) this.third;
                NoteStore noteStore = (NoteStore) this.fourth;
                // Builds a copy of the note that holds the trimmed edit text and the current time
                // in milliseconds.
                ReadingNote updatedNote = ReadingNote.copy(note, null, null, null, null, StringUtils.trim((String) noteTextState.getValue()).toString(), 0L, System.currentTimeMillis(), null, 0, null, null, null, null, 65215);
                // Editing ends at once, before the save coroutine runs, so the editor closes
                // without waiting for the store.
                editingState.setValue(null);
                BlockingRunner.launch(noteScope, null, null, new UpdateRecordContinuation(noteStore, updatedNote, null, 0), 3);
                return unitObj;
            case 6:
                CoroutineScope storeScope = (CoroutineScope) this.first;
                FlowSource2 storeState = (FlowSource2) this.fifth;
                String text = (String) this.second;
                MutableState2 targetState = (MutableState2) this.third;
                MutableState2 statusState = (MutableState2) this.fourth;
                NoteStore currentStore = (NoteStore) storeState.getValue();
                // A null store means nothing is saved and the text is dropped without any error.
                if (currentStore != null) {
                    BlockingRunner.launch(storeScope, null, null, new NoteSaveCoroutine(currentStore, text, targetState, statusState, null, 1), 3);
                }
                return unitObj;
            case 7:
                LocalDocument localDocument = (LocalDocument) this.first;
                CoroutineScope documentScope = (CoroutineScope) this.second;
                LocalLibrary localLibrary = (LocalLibrary) this.fourth;
                MutableState2 libraryState = (MutableState2) this.fifth;
                MutableState2 documentState = (MutableState2) this.third;
                // A null document makes this a no-op; otherwise the work runs on
                // Dispatchers.getIO() so library I/O stays off the calling thread.
                if (localDocument != null) {
                    CoroutineDispatcher contextKey = Dispatchers.getDefault();
                    BlockingRunner.launch(documentScope, Dispatchers.getIO(), null, new MultiCoroutineTask(localLibrary, localDocument, libraryState, documentState, null, 5), 2);
                }
                return unitObj;
            case 8:
                LocalDocumentReaderActivity readerActivity = (LocalDocumentReaderActivity) this.first;
                LocalDocument openDocument = (LocalDocument) this.second;
                CoroutineScope readerScope = (CoroutineScope) this.fifth;
                LocalLibrary readerLibrary = (LocalLibrary) this.third;
                NoteStore readerNoteStore = (NoteStore) this.fourth;
                String activityText = (String) readerActivity.deletedBookmarkKey.getValue();
                // Nothing runs unless the activity holds a deleted-bookmark key and a document is
                // open.
                if (activityText != null && openDocument != null) {
                    CoroutineDispatcher readerContextKey = Dispatchers.getDefault();
                    BlockingRunner.launch(readerScope, Dispatchers.getIO(), null, new ReaderCoroutine(readerLibrary, openDocument, readerNoteStore, activityText, readerActivity, null, 2), 2);
                }
                return unitObj;
            case 9:
                CoroutineScope saveScope = (CoroutineScope) this.first;
                MutableState2 firstTextState = (MutableState2) this.fifth;
                MutableState2 secondTextState = (MutableState2) this.third;
                NoteStore saveNoteStore = (NoteStore) this.second;
                LocalDocumentReaderActivity saveActivity = (LocalDocumentReaderActivity) this.fourth;
                // Both texts are read now, so the coroutine gets the values from the moment of the
                // call; the states themselves are passed too.
                String firstText = (String) firstTextState.getValue();
                String secondText = (String) secondTextState.getValue();
                CoroutineDispatcher saveContextKey = Dispatchers.getDefault();
                BlockingRunner.launch(saveScope, Dispatchers.getIO(), null, new ReaderTaskLambda(saveNoteStore, firstText, secondText, saveActivity, firstTextState, secondTextState, null, 7), 2);
                return unitObj;
            case 10:
                MutableState2 viewportState = (MutableState2) this.fifth;
                IntState intState = (IntState) this.first;
                FloatState floatState = (FloatState) this.second;
                FloatState nextFloatState = (FloatState) this.third;
                FloatState lastFloatState = (FloatState) this.fourth;
                // A viewport is built only while the state is empty, so later calls never
                // overwrite one that is already set.
                if (((PdfViewport) viewportState.getValue()) == null) {
                    viewportState.setValue(new PdfViewport(intState.getIntValue(), floatState.getFloatValue(), nextFloatState.getFloatValue(), lastFloatState.getFloatValue()));
                }
                return unitObj;
            case 11:
                // Anchors on a text position if there is one, else on a page region; any failure gives null.
                PdfTextSelection vectorJ = (PdfTextSelection) this.first;
                PdfRect pdfRect = (PdfRect) this.second;
                TocEntry tocEntry = (TocEntry) this.fifth;
                Integer num = (Integer) this.third;
                String documentId = ((PdfDocument2) this.fourth).id;
                // A text selection takes precedence over a region; when both are null the result
                // is null.
                if (vectorJ != null) {
                    Object anchorResult;
                    try {
                        anchorResult = tocEntry.geometry().buildTextSelection(num, vectorJ, documentId);
                    } catch (Throwable e) {
                        anchorResult = new ReaderFailure(e);
                    }
                    // A ReaderFailure leaves obj null, so a failed build returns null instead of
                    // throwing.
                    if (!(anchorResult instanceof ReaderFailure)) {
                        obj = anchorResult;
                    }
                    return (ReadingAnchor) obj;
                }
                if (pdfRect != null) {
                    Object regionResult;
                    try {
                        PdfPageGeometry geometry = tocEntry.geometry();
                        // Unboxing happens inside the try, so a null page number is caught and
                        // gives null.
                        int page = num;
                        // The region is clipped to the crop box; a region wholly outside it
                        // throws, and the catch below turns that into null.
                        PdfRect clipped = geometry.intersectCropBox(pdfRect);
                        if (clipped == null) {
                            throw new IllegalArgumentException("The region is outside the PDF crop box");
                        }
                        // The page anchor holds the single clipped rectangle and empty text.
                        regionResult = geometry.createPageAnchor(page, ListFactory.listOf(clipped), "", documentId);
                    } catch (Throwable e) {
                        regionResult = new ReaderFailure(e);
                    }
                    if (!(regionResult instanceof ReaderFailure)) {
                        obj = regionResult;
                    }
                    return (ReadingAnchor) obj;
                }
                return null;
            case 12:
                Supplier anchorSupplier = (Supplier) this.first;
                Function4 annotationHandler = (Function4) this.second;
                Supplier closeAction = (Supplier) this.fourth;
                FlowSource2 colorState = (FlowSource2) this.fifth;
                MutableState2 visibleState = (MutableState2) this.third;
                // The anchor is computed only now; a null anchor skips the annotation, but the
                // close action still runs and the view is still hidden.
                ReadingAnchor readingAnchor = (ReadingAnchor) anchorSupplier.invoke();
                if (readingAnchor != null) {
                    annotationHandler.invoke(readingAnchor, AnnotationType.NOTE, (NoteColor) colorState.getValue(), null);
                }
                closeAction.invoke();
                visibleState.setValue(Boolean.FALSE);
                return unitObj;
            case 13:
                EpubPreferences epubPreferences = (EpubPreferences) this.first;
                ScrollNode.Position documentHolder = (ScrollNode.Position) this.second;
                ScrollNode.Position pagedReaderState = (ScrollNode.Position) this.fifth;
                FloatState startFloatState = (FloatState) this.third;
                FloatState endFloatState = (FloatState) this.fourth;
                // The scrolling value comes from documentHolder in SCROLLING mode and from
                // pagedReaderState in any other mode; the two float values are passed through
                // unchanged.
                return new ReaderScrollInfo(epubPreferences.textMode == PageMode.SCROLLING ? documentHolder.scrolling : pagedReaderState.scrolling, startFloatState.getFloatValue(), endFloatState.getFloatValue());
            case 14:
                PreparedTxtPublication preparedTxtPublication = (PreparedTxtPublication) this.first;
                SectionEntry sectionEntry = (SectionEntry) this.second;
                Function4 txtAnnotationHandler = (Function4) this.third;
                IntState offsetState = (IntState) this.fourth;
                FlowSource2 txtColorState = (FlowSource2) this.fifth;
                String publicationText = preparedTxtPublication.decodedOriginal;
                // The anchor covers at most 18 characters: at offset 10 in a 100-character text
                // the end is 28, and at offset 90 it is capped at 100.
                int min = Math.min(publicationText.length(), offsetState.getIntValue() + 18);
                IdCodec idCodec = TextParsers.chapterPattern;
                // The anchor is tagged with the section title and the publication's SHA-256, and
                // it becomes a NOTE in the current color.
                txtAnnotationHandler.invoke(TextParsers.createAnchor(offsetState.getIntValue(), min, publicationText, sectionEntry.title, preparedTxtPublication.sha256), AnnotationType.NOTE, (NoteColor) txtColorState.getValue(), null);
                return unitObj;
            case 15:
                CoroutineScope widgetScope = (CoroutineScope) this.first;
                LocalDocument widgetDocument = (LocalDocument) this.second;
                Context widgetContext = (Context) this.third;
                NoteBackupManager noteBackupManager = (NoteBackupManager) this.fourth;
                MutableState2 widgetState = (MutableState2) this.fifth;
                // The widget task runs in the given scope with the document, context, backup
                // manager and state.
                BlockingRunner.launch(widgetScope, null, null, new GlanceWidgetTask(widgetDocument, widgetContext, noteBackupManager, widgetState, null), 3);
                return unitObj;
            default:
                // Any branch code without a case of its own lands here.
                Context prefsContext = (Context) this.first;
                NoteColor noteColor = (NoteColor) this.second;
                AtomicReference atomicReference = (AtomicReference) this.third;
                AtomicLong atomicLong = (AtomicLong) this.fourth;
                MutableState2 noteState = (MutableState2) this.fifth;
                // getClass() serves as a null check and throws NullPointerException when the
                // context is null.
                prefsContext.getClass();
                // apply() writes the color to application-wide preferences asynchronously, so
                // later sessions can reuse the last mark color.
                prefsContext.getApplicationContext().getSharedPreferences("reading_annotation_prefs", 0).edit().putString("last_mark_color", noteColor.value).apply();
                Object currentNote = atomicReference.get();
                // Fails fast if no current note is held.
                currentNote.getClass();
                // The recolored copy goes through updateNote together with the reference, the
                // counter and the state.
                StateFlags.updateNote(atomicReference, atomicLong, noteState, ReadingNote.copy((ReadingNote) currentNote, null, null, null, noteColor, null, 0L, 0L, null, 0, null, null, null, null, 65519));
                return unitObj;
        }
    }
}
