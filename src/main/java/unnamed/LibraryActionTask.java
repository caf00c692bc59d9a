/*
 * Performs one of many small actions, chosen by actionId, each using the single string argument
 * against the object passed to invoke. Most branches bind the argument through BinderHelper or run
 * a one-parameter SQL statement on a DatabaseConnection. In the SQL branches the statement is
 * closed in a finally block. Other branches parse JSON, drop a saved section from reading state,
 * copy a LocalDocument, or create or reload a WebView with the argument as HTML. The object given
 * to invoke must have the type the chosen branch casts it to. Any throwable, checked or not,
 * leaves through rethrowUnchecked unchanged.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState;
import net.lorlavan.knee.data.livingreference.SavedBookSection;

import org.json.JSONObject;

public final class LibraryActionTask implements SuspendStep, kh2 {
    /**
     * Selects the branch in invoke. Any value not matched by a case, including negative ones,
     * falls to the default preference lookup.
     */
    public final int actionId;
    public final String argument;

    /**
     * This constructor fixes the action at 17, which returns favorite_article rows for the given
     * ownerKey.
     */
    public LibraryActionTask(String argument, ArticleDao dao) {
        this.actionId = 17;
        this.argument = argument;
    }

    /**
     * The kh2 form (LivingReferenceScreen's title modifier, kind 21): as the title's semantics block it names the node
     * by the title; any other argument goes to invoke.
     */
    @Override
    public Object x(Object p1) {
        if (actionId == 21 && p1 instanceof SemanticsReceiver) {
            ((SemanticsReceiver) p1).put(SemanticsReceiver.CONTENT_DESCRIPTION, argument);
            return UnitObject.INSTANCE;
        }
        return invoke(p1);
    }

    @Override
    public final Object invoke(Object existingState) {
        // The try around the whole switch lets checked exceptions, such as a JSONException from
        // case 8, leave without being wrapped.
        try {
            int actionId = this.actionId;
            UnitObject unit = UnitObject.INSTANCE;
            String argument = this.argument;
            switch (actionId) {
                case 0:
                    Binder binder = (Binder) existingState;
                    // Character 160 is the no-break space. Each one becomes an ordinary space
                    // before the string is bound.
                    BinderHelper.bindString(binder, argument.replace((char) 160, ' '));
                    return unit;
                case 1:
                    Binder binder1 = (Binder) existingState;
                    BinderHelper.bindInt(binder1, 1);
                    BinderHelper.bindText(binder1, argument);
                    return unit;
                case 2:
                    BinderHelper.bindString((Binder) existingState, argument);
                    return unit;
                case 3:
                    Binder binder2 = (Binder) existingState;
                    BinderHelper.bindInt(binder2, 0);
                    BinderHelper.bindString(binder2, argument);
                    return unit;
                case 4:
                    Binder binder3 = (Binder) existingState;
                    SqlText text = new SqlText(argument);
                    ColumnInfo[] columns = BinderHelper.COLUMNS;
                    binder3.bind(Columns.TEXT, ListFactory.of(text));
                    BinderHelper.bindType(binder3, 0);
                    return unit;
                case 5:
                    Binder binder4 = (Binder) existingState;
                    SqlText text2 = new SqlText(argument);
                    ColumnInfo[] columns2 = BinderHelper.COLUMNS;
                    binder4.bind(Columns.TEXT, ListFactory.of(text2));
                    BinderHelper.bindType(binder4, 0);
                    return unit;
                case 6:
                    BinderHelper.bindText((Binder) existingState, argument);
                    return unit;
                case 7:
                    Binder binder5 = (Binder) existingState;
                    BinderHelper.bindInt(binder5, 0);
                    BinderHelper.bindString(binder5, argument);
                    return unit;
                case 8:
                    // Malformed text makes the JSONObject constructor throw JSONException, which
                    // is rethrown as is.
                    return new JSONObject(argument);
                case 9:
                    BinderHelper.bindText((Binder) existingState, argument);
                    return unit;
                case 10:
                    DatabaseConnection con = (DatabaseConnection) existingState;
                    StatementWrapper stmt = con.prepare("DELETE FROM deleted_favorite WHERE owner = ?");
                    try {
                        // The value comes first and the parameter position second. Position 1
                        // fills the single question mark.
                        stmt.bindText(argument, 1);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return unit;
                case 11:
                    DatabaseConnection con2 = (DatabaseConnection) existingState;
                    StatementWrapper stmt2 = con2.prepare("SELECT * FROM deleted_favorite WHERE owner = ?");
                    ArrayList result;
                    try {
                        stmt2.bindText(argument, 1);
                        // Column indexes are looked up by name once, before the row loop. A
                        // missing column throws before any row is read.
                        int ownerIdx = CursorUtils.getColumnIndexOrThrow(stmt2, "owner");
                        int articleIdIdx = CursorUtils.getColumnIndexOrThrow(stmt2, "articleId");
                        int deletedAtIdx = CursorUtils.getColumnIndexOrThrow(stmt2, "deletedAt");
                        result = new ArrayList();
                        while (stmt2.step()) {
                            String owner = stmt2.getText(ownerIdx);
                            // articleId is read as a long and narrowed to int.
                            int articleId = (int) stmt2.getLong(articleIdIdx);
                            long deletedAt = stmt2.getLong(deletedAtIdx);
                            result.add(new DeletedFavorite(articleId, deletedAt, owner));
                        }
                    } finally {
                        stmt2.close();
                    }
                    return result;
                case 12:
                    DatabaseConnection con3 = (DatabaseConnection) existingState;
                    StatementWrapper stmt3 = con3.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    boolean hasDependents;
                    try {
                        stmt3.bindText(argument, 1);
                        // COUNT(*)>0 yields a single 0 or 1. If step returns false, the result is
                        // false.
                        hasDependents = stmt3.step() && ((int) stmt3.getLong(0)) != 0;
                    } finally {
                        stmt3.close();
                    }
                    return hasDependents;
                case 13:
                    DatabaseConnection con4 = (DatabaseConnection) existingState;
                    StatementWrapper stmt4 = con4.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    ArrayList result2;
                    try {
                        stmt4.bindText(argument, 1);
                        result2 = new ArrayList();
                        while (stmt4.step()) {
                            String id = stmt4.getText(0);
                            result2.add(id);
                        }
                    } finally {
                        stmt4.close();
                    }
                    return result2;
                case 14:
                    DatabaseConnection con5 = (DatabaseConnection) existingState;
                    // Returns true when the work spec has no prerequisite whose workspec state
                    // differs from 2. For example, two prerequisites both in state 2 give a count
                    // of 0 and true. One prerequisite in state 1 gives a count of 1 and false.
                    StatementWrapper stmt5 = con5.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    boolean unblocked;
                    try {
                        stmt5.bindText(argument, 1);
                        unblocked = stmt5.step() && ((int) stmt5.getLong(0)) != 0;
                    } finally {
                        stmt5.close();
                    }
                    return unblocked;
                case 15:
                    // This branch ignores existingState and returns a new EmptyImplementation.
                    EmptyImplementation emptyImplementation = new EmptyImplementation();
                    argument.concat(" DRM scheme is not supported.");
                    return emptyImplementation;
                case 16:
                    DatabaseConnection con6 = (DatabaseConnection) existingState;
                    StatementWrapper stmt6 = con6.prepare("DELETE FROM favorite_article WHERE ownerKey = ?");
                    try {
                        stmt6.bindText(argument, 1);
                        stmt6.step();
                    } finally {
                        stmt6.close();
                    }
                    return unit;
                case 17:
                    DatabaseConnection con7 = (DatabaseConnection) existingState;
                    StatementWrapper stmt7 = con7.prepare("SELECT * FROM favorite_article WHERE ownerKey = ?");
                    ArrayList data;
                    try {
                        stmt7.bindText(argument, 1);
                        // Indexes for all favorite_article columns are resolved once per query;
                        // each row then reads by index.
                        int idIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "articleId");
                        int pmidIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "pmid");
                        int titleIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "title");
                        int titleCnIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "titleCn");
                        int journalIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "journal");
                        int pubDateIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "pubDate");
                        int categoryIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "category");
                        int scoreIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "relevanceScore");
                        int summaryCnIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "summaryCn");
                        int abstractIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "abstract");
                        int doiIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "doi");
                        int sourceIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "source");
                        int fullTextUrlIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "fullTextUrl");
                        int fullTextSourceIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "fullTextSource");
                        int keywordsIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "keywordsJson");
                        int scoreReasonIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "scoreReason");
                        int pdfIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "pdfLocalPath");
                        int readingQueueIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "isInReadingQueue");
                        int readIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "isRead");
                        int importantIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "isImportant");
                        int userTagsIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "userTagsJson");
                        int addedAtIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "addedAt");
                        int readAtIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "readAt");
                        int updatedAtIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "libraryUpdatedAt");
                        int syncOwnerIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "syncOwner");
                        int usageIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "usageArticleId");
                        int ownerKeyIdx = CursorUtils.getColumnIndexOrThrow(stmt7, "ownerKey");
                        data = new ArrayList();
                        while (stmt7.step()) {
                            int id2 = (int) stmt7.getLong(idIdx);
                            String pmid = stmt7.getText(pmidIdx);
                            String title = stmt7.getText(titleIdx);
                            // Nullable columns are checked with isNull before reading. Columns
                            // read directly, such as pmid, title, source and ownerKey, are taken
                            // as non-null.
                            String titleCn = stmt7.isNull(titleCnIdx) ? null : stmt7.getText(titleCnIdx);
                            String journal = stmt7.isNull(journalIdx) ? null : stmt7.getText(journalIdx);
                            String pubDate = stmt7.isNull(pubDateIdx) ? null : stmt7.getText(pubDateIdx);
                            String category = stmt7.isNull(categoryIdx) ? null : stmt7.getText(categoryIdx);
                            Integer relevanceScore = stmt7.isNull(scoreIdx) ? null : Integer.valueOf((int) stmt7.getLong(scoreIdx));
                            String summaryCn = stmt7.isNull(summaryCnIdx) ? null : stmt7.getText(summaryCnIdx);
                            String abstractText = stmt7.isNull(abstractIdx) ? null : stmt7.getText(abstractIdx);
                            String doi = stmt7.isNull(doiIdx) ? null : stmt7.getText(doiIdx);
                            String source = stmt7.getText(sourceIdx);
                            String fullTextUrl = stmt7.isNull(fullTextUrlIdx) ? null : stmt7.getText(fullTextUrlIdx);
                            String fullTextSource = stmt7.isNull(fullTextSourceIdx) ? null : stmt7.getText(fullTextSourceIdx);
                            String keywordsJson = stmt7.isNull(keywordsIdx) ? null : stmt7.getText(keywordsIdx);
                            String scoreReason = stmt7.isNull(scoreReasonIdx) ? null : stmt7.getText(scoreReasonIdx);
                            String pdfLocalPath = stmt7.isNull(pdfIdx) ? null : stmt7.getText(pdfIdx);
                            // The three flags are stored as integers, and any non-zero value reads
                            // as true.
                            boolean readingQueue = ((int) stmt7.getLong(readingQueueIdx)) != 0;
                            boolean read = ((int) stmt7.getLong(readIdx)) != 0;
                            boolean important = ((int) stmt7.getLong(importantIdx)) != 0;
                            String userTagsJson = stmt7.isNull(userTagsIdx) ? null : stmt7.getText(userTagsIdx);
                            // addedAt is required. A NULL column, or a null from toDate, throws
                            // IllegalStateException and ends the query, and the finally block
                            // still closes the statement.
                            Date addedAt = DateUtilities.toDate(stmt7.isNull(addedAtIdx) ? null : Long.valueOf(stmt7.getLong(addedAtIdx)));
                            if (addedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            // readAt is allowed to be null, unlike addedAt.
                            Date readAt = DateUtilities.toDate(stmt7.isNull(readAtIdx) ? null : Long.valueOf(stmt7.getLong(readAtIdx)));
                            long libraryUpdatedAt = stmt7.getLong(updatedAtIdx);
                            String syncOwner = stmt7.isNull(syncOwnerIdx) ? null : stmt7.getText(syncOwnerIdx);
                            Integer usageArticleId = stmt7.isNull(usageIdx) ? null : Integer.valueOf((int) stmt7.getLong(usageIdx));
                            String ownerKey = stmt7.getText(ownerKeyIdx);
                            data.add(new ArticleEntity(id2, pmid, title, titleCn, journal, pubDate, category, relevanceScore, summaryCn, abstractText, doi, source, fullTextUrl, fullTextSource, keywordsJson, scoreReason, pdfLocalPath, readingQueue, read, important, userTagsJson, addedAt, readAt, libraryUpdatedAt, syncOwner, usageArticleId, ownerKey));
                        }
                    } finally {
                        stmt7.close();
                    }
                    return data;
                case 18:
                    Binder binder8 = (Binder) existingState;
                    BinderHelper.bindString(binder8, argument);
                    BinderHelper.bindType(binder8, 5);
                    return unit;
                case 19:
                    Binder binder9 = (Binder) existingState;
                    BinderHelper.bindString(binder9, argument);
                    BinderHelper.bindType(binder9, 5);
                    return unit;
                case 20:
                    Binder binder6 = (Binder) existingState;
                    BinderHelper.bindString(binder6, argument);
                    return unit;
                case 21:
                    Binder binder10 = (Binder) existingState;
                    BinderHelper.bindString(binder10, argument);
                    return unit;
                case 22:
                    LivingReferenceReadingState livingReferenceReadingState = (LivingReferenceReadingState) existingState;
                    List<SavedBookSection> list = livingReferenceReadingState.savedSections;
                    ArrayList arrayList = new ArrayList();
                    Iterator<SavedBookSection> it = list.iterator();
                    while (it.hasNext()) {
                        SavedBookSection next = it.next();
                        SavedBookSection savedBookSection = next;
                        // Keeps every saved section whose key differs from the argument, so all
                        // sections with a matching key are dropped.
                        if (!savedBookSection.sectionKey().equals(argument)) {
                            arrayList.add(next);
                        }
                    }
                    // If no section was removed, the same state object is returned. Otherwise a
                    // copy is built that keeps positions, entries, bookmarks and last-opened data
                    // and carries the filtered list.
                    return arrayList.size() != list.size() ? livingReferenceReadingState.copy(livingReferenceReadingState.positions, livingReferenceReadingState.lastEntryByWork, livingReferenceReadingState.bookmarks, livingReferenceReadingState.lastOpenedByWork, arrayList) : livingReferenceReadingState;
                case 23:
                    LocalDocument localDocument = (LocalDocument) existingState;
                    // The argument goes in the second position of copyWithDefaults. The other
                    // positions get null or false, together with the fixed mask.
                    return LocalDocument.copyWithDefaults(localDocument, null, this.argument, null, null, null, null, null, false, 32765);
                case 24:
                    Binder binder11 = (Binder) existingState;
                    BinderHelper.bindString(binder11, argument);
                    return unit;
                case 25:
                    Binder binder7 = (Binder) existingState;
                    BinderHelper.bindText(binder7, argument);
                    FloatColumn floatColumn = Columns.SCORE;
                    ColumnInfo columnInfo = BinderHelper.COLUMNS[11];
                    // The text is bound first, then the score column is set to 0.0.
                    binder7.bind(floatColumn, 0.0f);
                    return unit;
                case 26:
                    DatabaseConnection con8 = (DatabaseConnection) existingState;
                    StatementWrapper stmt8 = con8.prepare("DELETE FROM article_note WHERE ownerKey = ?");
                    try {
                        stmt8.bindText(argument, 1);
                        stmt8.step();
                    } finally {
                        stmt8.close();
                    }
                    return unit;
                case 27:
                    Context context = (Context) existingState;
                    // A new WebView is created with JavaScript, DOM storage and file access turned
                    // off. It loads the argument as UTF-8 HTML with no base URL and no history
                    // URL, and the view itself is returned.
                    WebView view = new WebView(context);
                    view.setWebViewClient(new WebViewClient());
                    view.getSettings().setJavaScriptEnabled(false);
                    view.getSettings().setDomStorageEnabled(false);
                    view.getSettings().setAllowFileAccess(false);
                    view.loadDataWithBaseURL((String) null, this.argument, "text/html", "utf-8", (String) null);
                    return view;
                case 28:
                    WebView webView = (WebView) existingState;
                    // Reuses the given WebView and replaces its content with the argument as HTML.
                    webView.loadDataWithBaseURL((String) null, this.argument, "text/html", "utf-8", (String) null);
                    return unit;
                default:
                    DatabaseConnection con9 = (DatabaseConnection) existingState;
                    // Returns the long_value stored for the key as a Long. It returns null when
                    // there is no row or the value is NULL.
                    StatementWrapper stmt9 = con9.prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        stmt9.bindText(argument, 1);
                        // The value is computed inside try, and finally closes the statement
                        // before the value is returned.
                        return stmt9.step() && !stmt9.isNull(0) ? Long.valueOf(stmt9.getLong(0)) : null;
                    } finally {
                        stmt9.close();
                    }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * General form: the caller chooses the branch directly.
     */
    public LibraryActionTask(String argument, int actionId) {
        this.actionId = actionId;
        this.argument = argument;
    }

    /**
     * Fixes the action at 15. Only value is kept as the argument; the first parameter is not
     * stored.
     */
    public LibraryActionTask(String argument, String value) {
        this.actionId = 15;
        this.argument = value;
    }

    /**
     * Because T is erased, the cast does no checking, and the original throwable is thrown as it
     * is, checked or not. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(th), but the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
