/*
 * Reads and writes favorite_article rows through Room, keyed for lookup and delete by articleId
 * plus ownerKey. Each operation runs in db.perform with the table name: true for writes, false for
 * reads. write binds all 27 entity fields in the order of its column list. read maps a row back by
 * column name, so column order in SELECT * does not matter. observeArticles reruns readAll through
 * Room's flow whenever the table changes.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Written from its callers (KneeDatabase.favoriteDao(), DatabaseFactory kind 0): the
 * favorite_article DAO.
 */
public final class ArticleDao {
    /**
     * The table set for every perform call and for the flow; Room watches these names to know when
     * to re-query.
     */
    static final String[] TABLE = {"favorite_article"};
    /**
     * Public so the flag updates in ArticleFlags can run their own statements on the same
     * database.
     */
    public final RoomDatabase db;

    /** Room's upsert adapter of the table (DispatchLambda case 23): insert, and update when the row is there. */
    public final EntityUpsert block = new EntityUpsert(
            (Inserter) (connection, e) -> write(connection, "INSERT INTO", (ArticleEntity) e),
            (Updater) (connection, e) -> write(connection, "INSERT OR REPLACE INTO", (ArticleEntity) e));

    public ArticleDao(RoomDatabase db) {
        this.db = db;
    }

    /** Saves the article, replacing the row of the same articleId and ownerKey. */
    public void upsert(ArticleEntity e) {
        // Uses the replacing verb, so a row whose key already exists is overwritten, not
        // duplicated.
        db.perform(true, TABLE, connection -> {
            write(connection, "INSERT OR REPLACE INTO", e);
            return null;
        });
    }

    /** Writes the article's row with the statement verb (INSERT INTO, or INSERT OR REPLACE INTO) on the connection. */
    static void write(DatabaseConnection connection, String verb, ArticleEntity e) {
        // The column list, its 27 placeholders and the values array below must stay in the same
        // order. A new column means changing all three, plus read.
        StatementWrapper s = connection.prepare(verb + " `favorite_article` (`articleId`,`pmid`,`title`,`titleCn`,`journal`,`pubDate`,`category`,`relevanceScore`,`summaryCn`,`abstract`,`doi`,`source`,`fullTextUrl`,`fullTextSource`,`keywordsJson`,`scoreReason`,`pdfLocalPath`,`isInReadingQueue`,`isRead`,`isImportant`,`userTagsJson`,`addedAt`,`readAt`,`libraryUpdatedAt`,`syncOwner`,`usageArticleId`,`ownerKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        try {
            // Every value is a String, a Long or null. Ints are widened, booleans become 1L or 0L,
            // and dates become epoch milliseconds, so the binding loop needs only three cases.
            Object[] values = {(long) e.articleId, e.pmid, e.title, e.titleCn, e.journal, e.pubDate, e.category,
                    e.relevanceScore == null ? null : (long) e.relevanceScore, e.summaryCn, e.abstractText, e.doi, e.source,
                    e.fullTextUrl, e.fullTextSource, e.keywordsJson, e.scoreReason, e.pdfLocalPath,
                    e.isInReadingQueue ? 1L : 0L, e.isRead ? 1L : 0L, e.isImportant ? 1L : 0L, e.userTagsJson,
                    e.addedAt.getTime(), e.readAt == null ? null : e.readAt.getTime(), e.libraryUpdatedAt, e.syncOwner,
                    e.usageArticleId == null ? null : (long) e.usageArticleId, e.ownerKey};
            // Parameters are 1-based, hence i + 1. Any value that is neither null nor Long is cast
            // to String, and bindText takes the text before the index.
            for (int i = 0; i < values.length; i++) {
                Object value = values[i];
                if (value == null) {
                    s.bindNull(i + 1);
                } else if (value instanceof Long) {
                    s.bindLong(i + 1, (Long) value);
                } else {
                    s.bindText((String) value, i + 1);
                }
            }
            // A single step runs the insert; the finally closes the statement even when binding or
            // stepping throws.
            s.step();
        } finally {
            s.close();
        }
    }

    /** The saved article of this owner, or null (DatabaseQuery opcode 1). */
    public ArticleEntity findByIdAndOwner(int articleId, String ownerKey) {
        return db.perform(false, TABLE, connection -> (ArticleEntity) new DatabaseQuery(articleId, 1, null, ownerKey).invoke(connection));
    }

    /** The owner's saved articles, newest first. */
    public List<ArticleEntity> getAll(String ownerKey) {
        // No articleId is passed, so the owner is bound at index 1.
        return query("SELECT * FROM favorite_article WHERE ownerKey = ? ORDER BY addedAt DESC", null, ownerKey);
    }

    /** The saved articles of every owner (the library sync compares them before and after a change). */
    public List<ArticleEntity> getAll() {
        // No owner filter and no ORDER BY, so the rows come back in whatever order SQLite returns
        // them.
        return db.perform(false, TABLE, ArticleDao::readAll);
    }

    /** The saved articles of every owner, again after each change to favorite_article (ArticleListViewModel). */
    public kotlinx.coroutines.flow.Flow<List<ArticleEntity>> observeArticles() {
        return androidx.room.coroutines.FlowUtil.createFlow(db, TABLE, ArticleDao::readAll);
    }

    private static List<ArticleEntity> readAll(DatabaseConnection connection) {
        StatementWrapper s = connection.prepare("SELECT * FROM favorite_article");
        List<ArticleEntity> rows = new ArrayList<>();
        try {
            // step returns true while a row is available, and each row is mapped by read.
            while (s.step()) {
                rows.add(read(s));
            }
        } finally {
            s.close();
        }
        return rows;
    }

    /** DatabaseQuery opcode 2. */
    public void delete(int articleId, String ownerKey) {
        db.perform(true, TABLE, connection -> new DatabaseQuery(articleId, 2, null, ownerKey).invoke(connection));
    }

    /**
     * An optional articleId is bound first and ownerKey at the next index. For example, null gives
     * owner at 1, while 5 gives 5 at 1 and owner at 2. The sql must place its placeholders in that
     * order.
     */
    private List<ArticleEntity> query(String sql, Integer articleId, String ownerKey) {
        return db.perform(false, TABLE, connection -> {
            StatementWrapper s = connection.prepare(sql);
            List<ArticleEntity> rows = new ArrayList<>();
            try {
                int index = 1;
                if (articleId != null) {
                    s.bindLong(index++, articleId);
                }
                s.bindText(ownerKey, index);
                while (s.step()) {
                    rows.add(read(s));
                }
            } finally {
                s.close();
            }
            return rows;
        });
    }

    /**
     * Finds the column by name and returns null for SQL NULL.
     */
    private static String text(StatementWrapper s, String column) {
        int i = CursorUtils.columnIndex(s, column);
        return s.isNull(i) ? null : s.getText(i);
    }

    private static Long number(StatementWrapper s, String column) {
        int i = CursorUtils.columnIndex(s, column);
        return s.isNull(i) ? null : s.getLong(i);
    }

    /**
     * articleId, the three flags, addedAt and libraryUpdatedAt are unboxed directly, so a NULL in
     * any of them throws here. Any nonzero flag value reads as true, and the nullable ints are
     * narrowed with intValue.
     */
    static ArticleEntity read(StatementWrapper s) {
        Long relevance = number(s, "relevanceScore");
        Long readAt = number(s, "readAt");
        Long usage = number(s, "usageArticleId");
        return new ArticleEntity(number(s, "articleId").intValue(), text(s, "pmid"), text(s, "title"), text(s, "titleCn"),
                text(s, "journal"), text(s, "pubDate"), text(s, "category"), relevance == null ? null : relevance.intValue(),
                text(s, "summaryCn"), text(s, "abstract"), text(s, "doi"), text(s, "source"), text(s, "fullTextUrl"),
                text(s, "fullTextSource"), text(s, "keywordsJson"), text(s, "scoreReason"), text(s, "pdfLocalPath"),
                number(s, "isInReadingQueue") != 0, number(s, "isRead") != 0, number(s, "isImportant") != 0,
                text(s, "userTagsJson"), new Date(number(s, "addedAt")), readAt == null ? null : new Date(readAt),
                number(s, "libraryUpdatedAt"), text(s, "syncOwner"), usage == null ? null : usage.intValue(), text(s, "ownerKey"));
    }
}
