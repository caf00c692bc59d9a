/*
 * Runs one of six coroutine bodies, chosen by caseIndex, over up to five stored arguments. The
 * bodies start two reader-session jobs, format a picked date into a text state, resolve a local
 * document's file and save its bookmarks, reset two states when the document or file is missing,
 * save a viewport, or restore a TXT note's anchor. G calls o to build a fresh copy for the same
 * case, then runs r on that copy. r switches on caseIndex again and casts each field to its type
 * for that case.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import java.io.File;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import net.lorlavan.knee.localreader.LocalDocumentReaderActivity;

public final class ReaderSuspendTask extends u57 implements nh2 {
    /**
     * o passes caseIndex unchanged to the copy it builds. Values outside 0 to 4 are treated as
     * case 5 by o and by r's default branch.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * In cases 0, 2 and 4 this is the CoroutineScope given to o. In case 1 it is the selected
     * epoch millis, in case 3 the LocalDocument, and in case 5 the ReadingNote. It is not final
     * because o sets it on a copy after construction.
     */
    public Object scopeValue;

    public ReaderSuspendTask(Object scopeValue, Object firstArg, Object secondArg, Object thirdArg, tp4 fourthArg, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.scopeValue = scopeValue;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Used for cases 0, 2 and 4; scopeValue stays null until o stores the scope on the new task.
     */
    public ReaderSuspendTask(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Cases 1, 3, 4 and 5 drop r's result and return UnitValue.a. Case 0, case 2 and any other
     * index return what r returns, such as the zd5 pair in case 2.
     */
    @Override
    public final Object G(Object scope, Object completion) {
        UnitValue unitObject = UnitValue.a;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.caseIndex) {
            case 0:
                return ((ReaderSuspendTask) o(continuation, coroutineScope)).r(unitObject);
            case 1:
            case 3:
            case 4:
            case 5:
                ((ReaderSuspendTask) o(continuation, coroutineScope)).r(unitObject);
                return unitObject;
            default:
                return ((ReaderSuspendTask) o(continuation, coroutineScope)).r(unitObject);
        }
    }

    /**
     * For cases 0, 2 and 4, value becomes the copy's scopeValue. For cases 1, 3 and 5, value is
     * ignored and this task's scopeValue is carried over. The casts here set the argument types
     * for each case, so a wrong type fails at this point with ClassCastException.
     */
    @Override
    public final Continuation o(Continuation completion, Object value) {
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (this.caseIndex) {
            case 0:
                ReaderSuspendTask readerSuspendTask = new ReaderSuspendTask((ReaderSession) firstArg, (ReaderConfig) secondArg, (ReaderOptions) thirdArg, (TaskDispatcher) fourthArg, completion, 0);
                readerSuspendTask.scopeValue = value;
                return readerSuspendTask;
            case 1:
                oh0 dateContext = (oh0) firstArg;
                i91 dateInputFormat = (i91) secondArg;
                Locale locale = (Locale) thirdArg;
                return new ReaderSuspendTask((Long) this.scopeValue, dateContext, dateInputFormat, locale, (tp4) fourthArg, completion, 1);
            case 2:
                ReaderSuspendTask readerSuspendTask2 = new ReaderSuspendTask((LocalDocument) firstArg, (LocalLibrary) secondArg, (NoteStore) thirdArg, (LocalDocumentReaderActivity) fourthArg, completion, 2);
                readerSuspendTask2.scopeValue = value;
                return readerSuspendTask2;
            case 3:
                return new ReaderSuspendTask((LocalDocument) this.scopeValue, (File) firstArg, (tp4) secondArg, (tp4) thirdArg, (tp4) fourthArg, completion, 3);
            case 4:
                ReaderSuspendTask readerSuspendTask3 = new ReaderSuspendTask((DocumentViewportStore) firstArg, (String) secondArg, (String) thirdArg, (ViewportState) fourthArg, completion, 4);
                readerSuspendTask3.scopeValue = value;
                return readerSuspendTask3;
            default:
                return new ReaderSuspendTask((ReadingNote) this.scopeValue, (nh2) firstArg, (PreparedTxtPublication) secondArg, (nh2) thirdArg, (tp4) fourthArg, completion, 5);
        }
    }

    /**
     * Each branch first passes stub to ep3.y and then works only on the fields.
     */
    @Override
    public final Object r(Object stub) {
        switch (this.caseIndex) {
            case 0:
                ep3.y(stub);
                CoroutineScope coroutineScope = (CoroutineScope) this.scopeValue;
                ReaderSession readerSession = (ReaderSession) this.firstArg;
                // Two separate coroutines are launched in the same scope, and only the second
                // launch's result goes back to G.
                BlockingRunner.launch(coroutineScope, null, null, new ReaderSessionStep(readerSession, (ReaderConfig) this.secondArg, (ReaderOptions) this.thirdArg, (Continuation) null, 15), 3);
                return BlockingRunner.launch(coroutineScope, null, null, new SuspendTask(readerSession, (TaskDispatcher) this.fourthArg, (Continuation) null, 16), 3);
            case 1:
                ep3.y(stub);
                Long selectedMillis = (Long) this.scopeValue;
                // A null selection leaves textState unchanged. Otherwise the millis become a local
                // date in zone oh0.e, formatted with the pattern from dateInputFormat.c, the
                // locale and dateContext.b.
                if (selectedMillis != null) {
                    oh0 dateContext = (oh0) this.firstArg;
                    i91 dateInputFormat = (i91) this.secondArg;
                    Locale locale = (Locale) this.thirdArg;
                    tp4 textState = (tp4) this.fourthArg;
                    long longValue = selectedMillis.longValue();
                    String pattern = dateInputFormat.c;
                    ZoneId zoneId = oh0.e;
                    DateTimeFormatter formatter = v63.z(pattern, locale, dateContext.b);
                    String format = Instant.ofEpochMilli(longValue).atZone(oh0.e).toLocalDate().format(formatter);
                    // An empty result passes pc7.b; otherwise fn3.c gets the length twice, for
                    // example 10 and 10 for ten characters.
                    textState.setValue(new lb7(4, format.length() == 0 ? pc7.b : fn3.c(format.length(), format.length()), format));
                }
                return UnitValue.a;
            case 2:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scopeValue;
                ep3.y(stub);
                Object originalResult;
                // A failure in resolveOriginal is wrapped in ReaderFailure and then treated as no file, so
                // it does not escape the task.
                try {
                    originalResult = ((LocalLibrary) this.secondArg).resolveOriginal(((LocalDocument) this.firstArg).documentId);
                } catch (Throwable th) {
                    originalResult = new ReaderFailure(th);
                }
                // A ReaderFailure, or a path that is not a regular file, leaves file null. That
                // skips the record update and the bookmark save below.
                File file = (File) (originalResult instanceof ReaderFailure ? null : originalResult);
                if (file != null) {
                    file = file.isFile() ? file : null;
                }
                LocalDocument localDocument = (LocalDocument) this.firstArg;
                EpubInspection inspection;
                // The inspection is loaded only for EPUB documents, and a failed load gives null.
                if (localDocument.kind == BookFormat2.EPUB) {
                    Object inspectionResult;
                    try {
                        inspectionResult = ((LocalLibrary) this.secondArg).loadInspection(localDocument.documentId);
                    } catch (Throwable th) {
                        inspectionResult = new ReaderFailure(th);
                    }
                    inspection = (EpubInspection) (inspectionResult instanceof ReaderFailure ? null : inspectionResult);
                } else {
                    inspection = null;
                }
                if (file != null) {
                    LocalLibrary localLibrary = (LocalLibrary) this.secondArg;
                    LocalDocument localDocument2 = (LocalDocument) this.firstArg;
                    try {
                        String documentId = localDocument2.documentId;
                        long currentTimeMillis = System.currentTimeMillis();
                        // The update runs under localLibrary.lock, and any Throwable from it is
                        // dropped so that the bookmark save still runs.
                        synchronized (localLibrary.lock) {
                            localLibrary.updateItem(documentId, new RecordUpdater(3, currentTimeMillis));
                        }
                    } catch (Throwable th) {
                    }
                    // The document is read again after the update, so BookmarkWriter.save gets the
                    // fresh lookup if one is found, or firstArg's document otherwise.
                    LocalDocument byId = ((LocalLibrary) this.secondArg).findById(((LocalDocument) this.firstArg).documentId);
                    if (byId != null) {
                        localDocument = byId;
                    }
                    NoteStore noteStore = (NoteStore) this.thirdArg;
                    Object saveResult;
                    try {
                        saveResult = Integer.valueOf(BookmarkWriter.save(noteStore, localDocument));
                    } catch (Throwable th) {
                        saveResult = new ReaderFailure(th);
                    }
                    // Only a failed save posts the two-language errorMessage, chosen by
                    // LocaleSettings.prefersEnglish. The file and inspection are returned either
                    // way.
                    if (ResultUtils.exceptionOrNull(saveResult) != null) {
                        LocalDocumentReaderActivity localDocumentReaderActivity = (LocalDocumentReaderActivity) this.fourthArg;
                        ObservableValue errorMessage = localDocumentReaderActivity.errorMessage;
                        errorMessage.postValue(null, LocaleSettings.prefersEnglish()
                                ? "Unable to save bookmarks right now. Existing bookmarks are preserved."
                                : "\u4e66\u7b7e\u6682\u65f6\u65e0\u6cd5\u4fdd\u5b58\uff0c\u539f\u6709\u4e66\u7b7e\u4ecd\u5df2\u4fdd\u7559\u3002");
                    }
                }
                return new zd5(file, inspection);
            case 3:
                ep3.y(stub);
                // The states are reset only when the flag in secondArg is true and either the
                // document in scopeValue or the file in firstArg is null.
                if (((Boolean) ((tp4) this.secondArg).getValue()).booleanValue() && (this.scopeValue == null || this.firstArg == null)) {
                    ((tp4) this.thirdArg).setValue(null);
                    ((tp4) this.fourthArg).setValue(Boolean.FALSE);
                }
                return UnitValue.a;
            case 4:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.scopeValue;
                ep3.y(stub);
                DocumentViewportStore documentViewportStore = (DocumentViewportStore) this.firstArg;
                String itemKey = (String) this.secondArg;
                String position = (String) this.thirdArg;
                ViewportState viewportState = (ViewportState) this.fourthArg;
                // Any failure while saving is dropped, so this case always returns UnitValue.a.
                try {
                    documentViewportStore.saveViewport(itemKey, position, viewportState);
                } catch (Throwable th2) {
                }
                return UnitValue.a;
            default:
                // Every outcome other than success sets messageState and then calls resultCallback
                // with FALSE and the text read back from it. A null note does neither.
                PreparedTxtPublication preparedTxtPublication = (PreparedTxtPublication) this.secondArg;
                String originalText = preparedTxtPublication.decodedOriginal;
                nh2 resultCallback = (nh2) this.firstArg;
                UnitValue unit = UnitValue.a;
                tp4 messageState = (tp4) this.fourthArg;
                ep3.y(stub);
                ReadingNote readingNote = (ReadingNote) this.scopeValue;
                if (readingNote != null) {
                    ReadingAnchor readingAnchor = readingNote.anchor;
                    if (readingAnchor == null || readingAnchor.format != BookFormat.TXT) {
                        messageState.setValue(LocaleSettings.prefersEnglish()
                                ? "This note has no valid TXT location anchor; its excerpt is preserved."
                                : "\u8be5\u7b14\u8bb0\u7f3a\u5c11\u6709\u6548\u7684 TXT \u4f4d\u7f6e\u951a\u70b9\uff0c\u5df2\u4e3a\u60a8\u4fdd\u7559\u6458\u5f55\u3002");
                        resultCallback.G(Boolean.FALSE, (String) messageState.getValue());
                    } else {
                        String quote = readingAnchor.quote;
                        // The anchor's own fingerprint is used first, and the note source's sha256
                        // is the fallback.
                        String contentFingerprint = readingAnchor.getContentFingerprint();
                        if (contentFingerprint == null) {
                            contentFingerprint = readingNote.source.sha256;
                        }
                        // The check passes when there is no fingerprint, when StringUtils.t0
                        // accepts it, or when it matches the publication's sha256 ignoring case.
                        if (contentFingerprint == null || StringUtils.t0(contentFingerprint) || contentFingerprint.equalsIgnoreCase(preparedTxtPublication.sha256)) {
                            Integer start = readingAnchor.startUTF16;
                            Integer end = readingAnchor.endUTF16;
                            // The offsets index decodedOriginal and must satisfy 0 <= start <= end
                            // <= length. For a text of 100 characters, start 10 and end 20 take
                            // substring(10, 20), while end 120 gets the out-of-range message.
                            if (start != null && end != null && start.intValue() >= 0 && end.intValue() <= originalText.length() && start.intValue() <= end.intValue()) {
                                String substring = originalText.substring(start.intValue(), end.intValue());
                                // An empty stored quote skips the text comparison.
                                if (quote.length() <= 0 || ReadingAnchorFactory.matchesQuote(substring, quote)) {
                                    ((nh2) this.thirdArg).G(start, readingAnchor);
                                    // thirdArg has already received the start offset and the
                                    // anchor. resultCallback then gets TRUE with no message, and
                                    // the method returns before any message is set.
                                    resultCallback.G(Boolean.TRUE, null);
                                    return unit;
                                }
                                messageState.setValue(LocaleSettings.prefersEnglish()
                                        ? "Text at the saved location has changed; excerpt is preserved."
                                        : "\u539f\u6587\u5bf9\u5e94\u4f4d\u7f6e\u6587\u5b57\u5df2\u53d8\u5316\uff0c\u65e0\u6cd5\u7cbe\u786e\u6062\u590d\u951a\u70b9\uff0c\u5df2\u4e3a\u60a8\u4fdd\u7559\u7b14\u8bb0\u6458\u5f55\u3002");
                                resultCallback.G(Boolean.FALSE, (String) messageState.getValue());
                            } else {
                                messageState.setValue(LocaleSettings.prefersEnglish()
                                        ? "Note offset is outside the current text range; excerpt is preserved."
                                        : "\u7b14\u8bb0\u504f\u79fb\u8d85\u51fa\u5f53\u524d\u6587\u672c\u8303\u56f4\uff0c\u5df2\u4fdd\u7559\u6458\u5f55\u3002");
                                resultCallback.G(Boolean.FALSE, (String) messageState.getValue());
                            }
                        } else {
                            messageState.setValue(LocaleSettings.prefersEnglish()
                                    ? "File content differs from when this note was saved; excerpt is preserved."
                                    : "\u539f\u6587\u6863\u5185\u5bb9\u4e0e\u521b\u5efa\u7b14\u8bb0\u65f6\u4e0d\u4e00\u81f4\uff0c\u65e0\u6cd5\u8df3\u56de\u539f\u4f4d\uff0c\u5df2\u4fdd\u7559\u6458\u5f55\u3002");
                            resultCallback.G(Boolean.FALSE, (String) messageState.getValue());
                        }
                    }
                }
                return unit;
        }
    }
}
