/*
 * Runs one database statement per object, chosen by the opcode fixed at construction. invoke
 * receives the open connection as its Object argument and casts it. It then prepares the SQL for
 * that opcode, binds ownerKey as text and argument as a long, steps the statement and closes it in
 * a finally block, so a prepared statement is released even when binding or row mapping throws.
 * Writes return Unit.INSTANCE; reads return a mapped row, a list of notes, a Long or null. The
 * three fields are final and set only in the constructors, so one instance can be invoked again
 * with the same parameters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;

/**
 * The meaning of argument depends on the opcode: a stop reason for the default case, a generation
 * for opcodes 5 and 6, and an article id for 0 through 4. ownerKey is bound as a work spec id for
 * the default case, 5 and 6, and as an owner or ownerKey value for the rest.
 */
public final class DatabaseQuery implements SuspendStep {
    public final int opcode;
    public final int argument;
    public final String ownerKey;

    /**
     * One of three constructors that differ in parameter order; each sets opcode, argument and
     * ownerKey, the only fields read by invoke.
     */
    public DatabaseQuery(int argument, int opcode, Object unused, String ownerKey) {
        this.opcode = opcode;
        this.argument = argument;
        this.ownerKey = ownerKey;
    }

    /**
     * The argument must be a DatabaseConnection. The cast sits inside the outer try, so a wrong
     * type surfaces as a ClassCastException through rethrow. Any opcode not listed, including
     * negative values and values above 6, falls to the default stop_reason update.
     */
    @Override
    public final Object invoke(Object object) {
        try {
            StatementWrapper statementWrapper;
            int opcode = this.opcode;
            Unit unit = Unit.INSTANCE;
            String ownerKey = this.ownerKey;
            int argument = this.argument;
            // Each opcode selects one prepared statement.
            switch (opcode) {
                // Sets stop_reason to argument on the work spec whose id is ownerKey.
                default: {
                    DatabaseConnection databaseConnection = (DatabaseConnection) object;
                    statementWrapper = databaseConnection.prepare("UPDATE workspec SET stop_reason=? WHERE id=?");
                    long stopReason = argument;
                    try {
                        // bindLong takes the 1-based parameter index first, while bindText takes
                        // the value first and the index second. Mixing them up would bind the
                        // wrong placeholder.
                        statementWrapper.bindLong(1, stopReason);
                        statementWrapper.bindText(ownerKey, 2);
                        // step runs the update. Its boolean result is not checked, because an
                        // UPDATE yields no rows to read.
                        statementWrapper.step();
                    }
                    finally {
                        // Runs whether the binds and step succeed or throw, so the statement is
                        // closed before any exception moves on to the outer catch.
                        statementWrapper.close();
                    }
                    return unit;
                }
                case 6: {
                    DatabaseConnection databaseConnection = (DatabaseConnection) object;
                    // 9223372036854775807 is Long.MAX_VALUE. The override is reset only when the
                    // stored override generation equals argument, so a row whose generation
                    // differs, for example stored 4 against argument 3, is left untouched.
                    statementWrapper = databaseConnection.prepare("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)");
                    try {
                        statementWrapper.bindText(ownerKey, 1);
                        statementWrapper.bindLong(2, argument);
                        statementWrapper.step();
                    }
                    finally {
                        statementWrapper.close();
                    }
                    return unit;
                }
                case 5: {
                    DatabaseConnection databaseConnection = (DatabaseConnection) object;
                    // Looks up the system id for one work spec generation. Only the first matching
                    // row is read, and null is returned when none match.
                    statementWrapper = databaseConnection.prepare("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
                    SystemIdInfo systemIdInfo;
                    try {
                        statementWrapper.bindText(ownerKey, 1);
                        statementWrapper.bindLong(2, argument);
                        // Column positions are resolved by name before stepping because the query
                        // selects *, so the reads below do not depend on the table's column order.
                        int workSpecIdColumn = CursorUtils.columnIndex(statementWrapper, "work_spec_id");
                        int generationColumn = CursorUtils.columnIndex(statementWrapper, "generation");
                        int systemIdColumn = CursorUtils.columnIndex(statementWrapper, "system_id");
                        if (statementWrapper.step()) {
                            String workSpecId = statementWrapper.getText(workSpecIdColumn);
                            // generation and system_id are read as long values and narrowed to
                            // int.
                            int generation = (int) statementWrapper.getLong(generationColumn);
                            int systemId = (int) statementWrapper.getLong(systemIdColumn);
                            systemIdInfo = new SystemIdInfo(workSpecId, generation, systemId);
                        } else {
                            systemIdInfo = null;
                        }
                    }
                    finally {
                        statementWrapper.close();
                    }
                    return systemIdInfo;
                }
                case 4: {
                    DatabaseConnection databaseConnection = (DatabaseConnection) object;
                    // Returns the newest updatedAt for the article and owner as a Long.
                    statementWrapper = databaseConnection.prepare("SELECT MAX(updatedAt) FROM article_note WHERE articleId = ? AND ownerKey = ?");
                    long articleId = argument;
                    try {
                        statementWrapper.bindLong(1, articleId);
                        statementWrapper.bindText(ownerKey, 2);
                        // MAX over zero matching rows still yields one row holding NULL, so step
                        // returns true. The isNull check on result column 0 is what turns that
                        // empty case into a null return. Result columns are 0-based, unlike the
                        // 1-based bind indices. The finally close still runs before the returned
                        // value leaves the method.
                        return statementWrapper.step() && !statementWrapper.isNull(0) ? Long.valueOf(statementWrapper.getLong(0)) : null;
                    }
                    finally {
                        statementWrapper.close();
                    }
                }
                case 3: {
                    DatabaseConnection databaseConnection = (DatabaseConnection) object;
                    // Collects every note for the article and owner, newest updatedAt first. No
                    // matching rows gives an empty list, not null.
                    statementWrapper = databaseConnection.prepare("SELECT * FROM article_note WHERE articleId = ? AND ownerKey = ? ORDER BY updatedAt DESC");
                    long boundArticleId = argument;
                    ArrayList notes;
                    try {
                        statementWrapper.bindLong(1, boundArticleId);
                        statementWrapper.bindText(ownerKey, 2);
                        int idColumn = CursorUtils.columnIndex(statementWrapper, "id");
                        int articleIdColumn = CursorUtils.columnIndex(statementWrapper, "articleId");
                        int contentColumn = CursorUtils.columnIndex(statementWrapper, "content");
                        int createdAtColumn = CursorUtils.columnIndex(statementWrapper, "createdAt");
                        int updatedAtColumn = CursorUtils.columnIndex(statementWrapper, "updatedAt");
                        int ownerKeyColumn = CursorUtils.columnIndex(statementWrapper, "ownerKey");
                        int legacyMigrationIdColumn = CursorUtils.columnIndex(statementWrapper, "legacyMigrationId");
                        int migrationStagedAtColumn = CursorUtils.columnIndex(statementWrapper, "migrationStagedAt");
                        // The list is created only after every column index is resolved, and it is
                        // filled row by row as step advances the cursor.
                        notes = new ArrayList();
                        while (statementWrapper.step()) {
                            long id = statementWrapper.getLong(idColumn);
                            int articleId = (int) statementWrapper.getLong(articleIdColumn);
                            String content = statementWrapper.getText(contentColumn);
                            // createdAt is required. If the column is NULL or DateUtilities.toDate
                            // returns null, IllegalStateException aborts the whole query after the
                            // finally closes the statement, so the caller never receives a partial
                            // list.
                            Date createdAt = DateUtilities.toDate(statementWrapper.isNull(createdAtColumn) ? null : Long.valueOf(statementWrapper.getLong(createdAtColumn)));
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            // updatedAt follows the same rule as createdAt, so a single row
                            // missing either date fails the entire read.
                            Date updatedAt = DateUtilities.toDate(statementWrapper.isNull(updatedAtColumn) ? null : Long.valueOf(statementWrapper.getLong(updatedAtColumn)));
                            if (updatedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            String noteOwnerKey = statementWrapper.getText(ownerKeyColumn);
                            String legacyMigrationId = statementWrapper.getText(legacyMigrationIdColumn);
                            // migrationStagedAt is nullable and stays a boxed Long, so NULL is
                            // kept as null rather than becoming 0.
                            Long migrationStagedAt = statementWrapper.isNull(migrationStagedAtColumn) ? null : Long.valueOf(statementWrapper.getLong(migrationStagedAtColumn));
                            notes.add(new ArticleNote(id, articleId, content, createdAt, updatedAt, noteOwnerKey, legacyMigrationId, migrationStagedAt));
                        }
                    }
                    finally {
                        statementWrapper.close();
                    }
                    return notes;
                }
                case 2: {
                    DatabaseConnection databaseConnection = (DatabaseConnection) object;
                    // Removes the favorite row for this article and owner. Matching no rows is not
                    // an error and still returns Unit.
                    statementWrapper = databaseConnection.prepare("DELETE FROM favorite_article WHERE articleId = ? AND ownerKey = ?");
                    long articleId = argument;
                    try {
                        statementWrapper.bindLong(1, articleId);
                        statementWrapper.bindText(ownerKey, 2);
                        statementWrapper.step();
                    }
                    finally {
                        statementWrapper.close();
                    }
                    return unit;
                }
                case 1: {
                    DatabaseConnection databaseConnection = (DatabaseConnection) object;
                    // Reads at most one favorite because of LIMIT 1 and maps its columns into an
                    // ArticleEntity, or returns null when no row matches.
                    statementWrapper = databaseConnection.prepare("SELECT * FROM favorite_article WHERE articleId = ? AND ownerKey = ? LIMIT 1");
                    long boundArticleId = argument;
                    ArticleEntity articleEntity;
                    try {
                        statementWrapper.bindLong(1, boundArticleId);
                        statementWrapper.bindText(ownerKey, 2);
                        // Every column index is looked up before step, in the same way as the
                        // other read cases.
                        int articleIdColumn = CursorUtils.columnIndex(statementWrapper, "articleId");
                        int pmidColumn = CursorUtils.columnIndex(statementWrapper, "pmid");
                        int titleColumn = CursorUtils.columnIndex(statementWrapper, "title");
                        int titleCnColumn = CursorUtils.columnIndex(statementWrapper, "titleCn");
                        int journalColumn = CursorUtils.columnIndex(statementWrapper, "journal");
                        int pubDateColumn = CursorUtils.columnIndex(statementWrapper, "pubDate");
                        int categoryColumn = CursorUtils.columnIndex(statementWrapper, "category");
                        int relevanceScoreColumn = CursorUtils.columnIndex(statementWrapper, "relevanceScore");
                        int summaryCnColumn = CursorUtils.columnIndex(statementWrapper, "summaryCn");
                        int abstractColumn = CursorUtils.columnIndex(statementWrapper, "abstract");
                        int doiColumn = CursorUtils.columnIndex(statementWrapper, "doi");
                        int sourceColumn = CursorUtils.columnIndex(statementWrapper, "source");
                        int fullTextUrlColumn = CursorUtils.columnIndex(statementWrapper, "fullTextUrl");
                        int fullTextSourceColumn = CursorUtils.columnIndex(statementWrapper, "fullTextSource");
                        int keywordsJsonColumn = CursorUtils.columnIndex(statementWrapper, "keywordsJson");
                        int scoreReasonColumn = CursorUtils.columnIndex(statementWrapper, "scoreReason");
                        int pdfLocalPathColumn = CursorUtils.columnIndex(statementWrapper, "pdfLocalPath");
                        int isInReadingQueueColumn = CursorUtils.columnIndex(statementWrapper, "isInReadingQueue");
                        int isReadColumn = CursorUtils.columnIndex(statementWrapper, "isRead");
                        int isImportantColumn = CursorUtils.columnIndex(statementWrapper, "isImportant");
                        int userTagsJsonColumn = CursorUtils.columnIndex(statementWrapper, "userTagsJson");
                        int addedAtColumn = CursorUtils.columnIndex(statementWrapper, "addedAt");
                        int readAtColumn = CursorUtils.columnIndex(statementWrapper, "readAt");
                        int libraryUpdatedAtColumn = CursorUtils.columnIndex(statementWrapper, "libraryUpdatedAt");
                        int syncOwnerColumn = CursorUtils.columnIndex(statementWrapper, "syncOwner");
                        int usageArticleIdColumn = CursorUtils.columnIndex(statementWrapper, "usageArticleId");
                        int ownerKeyColumn = CursorUtils.columnIndex(statementWrapper, "ownerKey");
                        if (statementWrapper.step()) {
                            int articleId = (int) statementWrapper.getLong(articleIdColumn);
                            String pmid = statementWrapper.getText(pmidColumn);
                            String title = statementWrapper.getText(titleColumn);
                            // Columns guarded by isNull map SQL NULL to a Java null. pmid, title,
                            // source and the row's ownerKey are read directly, without that guard.
                            String titleCn = statementWrapper.isNull(titleCnColumn) ? null : statementWrapper.getText(titleCnColumn);
                            String journal = statementWrapper.isNull(journalColumn) ? null : statementWrapper.getText(journalColumn);
                            String pubDate = statementWrapper.isNull(pubDateColumn) ? null : statementWrapper.getText(pubDateColumn);
                            String category = statementWrapper.isNull(categoryColumn) ? null : statementWrapper.getText(categoryColumn);
                            // relevanceScore is narrowed to int and boxed, so a missing score
                            // stays null instead of becoming 0.
                            Integer relevanceScore = statementWrapper.isNull(relevanceScoreColumn) ? null : Integer.valueOf((int) statementWrapper.getLong(relevanceScoreColumn));
                            String summaryCn = statementWrapper.isNull(summaryCnColumn) ? null : statementWrapper.getText(summaryCnColumn);
                            String abstractText = statementWrapper.isNull(abstractColumn) ? null : statementWrapper.getText(abstractColumn);
                            String doi = statementWrapper.isNull(doiColumn) ? null : statementWrapper.getText(doiColumn);
                            String source = statementWrapper.getText(sourceColumn);
                            String fullTextUrl = statementWrapper.isNull(fullTextUrlColumn) ? null : statementWrapper.getText(fullTextUrlColumn);
                            String fullTextSource = statementWrapper.isNull(fullTextSourceColumn) ? null : statementWrapper.getText(fullTextSourceColumn);
                            String keywordsJson = statementWrapper.isNull(keywordsJsonColumn) ? null : statementWrapper.getText(keywordsJsonColumn);
                            String scoreReason = statementWrapper.isNull(scoreReasonColumn) ? null : statementWrapper.getText(scoreReasonColumn);
                            String pdfLocalPath = statementWrapper.isNull(pdfLocalPathColumn) ? null : statementWrapper.getText(pdfLocalPathColumn);
                            // Boolean flags are stored as integers: 0 reads as false and any
                            // nonzero value, for example 2, reads as true.
                            boolean isInReadingQueue = (int) statementWrapper.getLong(isInReadingQueueColumn) != 0;
                            boolean isRead = (int) statementWrapper.getLong(isReadColumn) != 0;
                            boolean isImportant = (int) statementWrapper.getLong(isImportantColumn) != 0;
                            String userTagsJson = statementWrapper.isNull(userTagsJsonColumn) ? null : statementWrapper.getText(userTagsJsonColumn);
                            // addedAt is required and throws IllegalStateException when absent,
                            // whereas readAt below may stay null.
                            Date addedAt = DateUtilities.toDate(statementWrapper.isNull(addedAtColumn) ? null : Long.valueOf(statementWrapper.getLong(addedAtColumn)));
                            if (addedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            Date readAt = DateUtilities.toDate(statementWrapper.isNull(readAtColumn) ? null : Long.valueOf(statementWrapper.getLong(readAtColumn)));
                            // libraryUpdatedAt is read as a primitive long with no null check.
                            long libraryUpdatedAt = statementWrapper.getLong(libraryUpdatedAtColumn);
                            String syncOwner = statementWrapper.isNull(syncOwnerColumn) ? null : statementWrapper.getText(syncOwnerColumn);
                            Integer usageArticleId = statementWrapper.isNull(usageArticleIdColumn) ? null : Integer.valueOf((int) statementWrapper.getLong(usageArticleIdColumn));
                            String rowOwnerKey = statementWrapper.getText(ownerKeyColumn);
                            articleEntity = new ArticleEntity(articleId, pmid, title, titleCn, journal, pubDate, category, relevanceScore, summaryCn, abstractText, doi, source, fullTextUrl, fullTextSource, keywordsJson, scoreReason, pdfLocalPath, isInReadingQueue, isRead, isImportant, userTagsJson, addedAt, readAt, libraryUpdatedAt, syncOwner, usageArticleId, rowOwnerKey);
                        } else {
                            articleEntity = null;
                        }
                    }
                    finally {
                        statementWrapper.close();
                    }
                    return articleEntity;
                }
                case 0: {
                    DatabaseConnection databaseConnection = (DatabaseConnection) object;
                    // Removes the deletion marker for this owner and article. Unlike the other
                    // article queries, the owner is bound first and the article id second, to
                    // match the placeholder order in this SQL.
                    statementWrapper = databaseConnection.prepare("DELETE FROM deleted_favorite WHERE owner = ? AND articleId = ?");
                    try {
                        statementWrapper.bindText(ownerKey, 1);
                        statementWrapper.bindLong(2, argument);
                        statementWrapper.step();
                    }
                    finally {
                        statementWrapper.close();
                    }
                    return unit;
                }
            }
        }
        catch (Throwable throwable) {
            // Passes the original throwable on unchanged, checked or not, instead of wrapping it,
            // so callers see the same exception type that the connection or the mapping code
            // raised.
            throw DatabaseQuery.rethrow(throwable);
        }
    }

    /**
     * Same three fields, taking ownerKey first.
     */
    public DatabaseQuery(String ownerKey, int argument, int opcode) {
        this.opcode = opcode;
        this.ownerKey = ownerKey;
        this.argument = argument;
    }

    /**
     * Same three fields, taking argument first and opcode last.
     */
    public DatabaseQuery(int argument, String ownerKey, int opcode) {
        this.opcode = opcode;
        this.argument = argument;
        this.ownerKey = ownerKey;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails. The RuntimeException return type
        // only lets call sites write throw rethrow(...), which tells the compiler the method ends
        // there.
        throw (T) thrown;
    }
}
