package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegateMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers (KneeDatabase_Impl, the DAOs' SQL): knee.db schema version 9, its three
 * tables, and the table rebuild that the migrations run. The tree keeps no per-version SQL, so a
 * step brings each table to the version-9 columns: a missing table is created, a table whose
 * columns differ is rebuilt keeping the columns both have (new columns take their defaults).
 */
public final class KneeOpenHelper implements RoomOpenDelegateMarker {
    /**
     * Order matters only for the pairing with CREATE: a new table needs its name here and its
     * statement at the same index.
     */
    public static final String[] TABLES = {"favorite_article", "article_note", "deleted_favorite"};
    static final String[] CREATE = {
        "CREATE TABLE IF NOT EXISTS `favorite_article` (`articleId` INTEGER NOT NULL, `pmid` TEXT NOT NULL DEFAULT '', `title` TEXT NOT NULL DEFAULT '', `titleCn` TEXT, `journal` TEXT, `pubDate` TEXT, `category` TEXT, `relevanceScore` INTEGER, `summaryCn` TEXT, `abstract` TEXT, `doi` TEXT, `source` TEXT NOT NULL DEFAULT '', `fullTextUrl` TEXT, `fullTextSource` TEXT, `keywordsJson` TEXT, `scoreReason` TEXT, `pdfLocalPath` TEXT, `isInReadingQueue` INTEGER NOT NULL DEFAULT 0, `isRead` INTEGER NOT NULL DEFAULT 0, `isImportant` INTEGER NOT NULL DEFAULT 0, `userTagsJson` TEXT, `addedAt` INTEGER NOT NULL DEFAULT 0, `readAt` INTEGER, `libraryUpdatedAt` INTEGER NOT NULL DEFAULT 0, `syncOwner` TEXT, `usageArticleId` INTEGER, `ownerKey` TEXT NOT NULL DEFAULT 'device', PRIMARY KEY(`articleId`, `ownerKey`))",
        "CREATE TABLE IF NOT EXISTS `article_note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `articleId` INTEGER NOT NULL, `content` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `ownerKey` TEXT NOT NULL DEFAULT 'device', `legacyMigrationId` TEXT NOT NULL DEFAULT '', `migrationStagedAt` INTEGER)",
        "CREATE TABLE IF NOT EXISTS `deleted_favorite` (`owner` TEXT NOT NULL, `articleId` INTEGER NOT NULL, `deletedAt` INTEGER NOT NULL, PRIMARY KEY(`owner`, `articleId`))",
    };

    public final RoomDatabase database;

    public KneeOpenHelper(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public int getVersion() {
        return 9;
    }

    @Override
    public void createAllTables(DatabaseConnection connection) {
        // Because each statement is CREATE TABLE IF NOT EXISTS, a repeat call leaves existing
        // tables and their rows as they are.
        for (String sql : CREATE) {
            run(connection, sql);
        }
    }

    /** SQLite.execSQL: one statement run to its end. */
    public static void run(DatabaseConnection connection, String sql) {
        StatementWrapper statement = connection.prepare(sql);
        try {
            // One step is enough for the DDL and INSERT … SELECT statements passed here, which
            // return no rows, so the result of step is ignored.
            statement.step();
        } finally {
            statement.close();
        }
    }

    static List<String> columns(DatabaseConnection connection, String table) {
        // table_info yields one row per column in declaration order, and no rows for a table that
        // doesn't exist.
        StatementWrapper statement = connection.prepare("PRAGMA table_info(`" + table + "`)");
        List<String> names = new ArrayList<>();
        try {
            int nameColumn = CursorUtils.columnIndex(statement, "name");
            while (statement.step()) {
                names.add(statement.getText(nameColumn));
            }
        } finally {
            statement.close();
        }
        return names;
    }

    /** Brings every table to the version-9 columns, keeping the rows. */
    public static void upgradeTables(DatabaseConnection connection) {
        for (int i = 0; i < TABLES.length; i++) {
            String table = TABLES[i];
            List<String> old = columns(connection, table);
            // An empty column list means the table is absent, so it is simply created.
            if (old.isEmpty()) {
                run(connection, CREATE[i]);
                continue;
            }
            String staging = "_new_" + table;
            // Only the backquoted table name is replaced, so column names such as articleId stay
            // as they are.
            run(connection, CREATE[i].replace("`" + table + "`", "`" + staging + "`"));
            List<String> wanted = columns(connection, staging);
            // List equality compares both names and order, so the same columns in a different
            // order still cause a rebuild.
            if (wanted.equals(old)) {
                run(connection, "DROP TABLE `" + staging + "`");
                continue;
            }
            List<String> kept = new ArrayList<>(wanted);
            // kept follows the staging table's order and drops columns the old table lacks. For
            // example, an old article_note without legacyMigrationId and migrationStagedAt copies
            // the other six columns, and the new rows get '' and null for those two.
            kept.retainAll(old);
            StringBuilder list = new StringBuilder();
            for (String column : kept) {
                list.append(list.length() == 0 ? "" : ", ").append('`').append(column).append('`');
            }
            // Both sides use the same column list, so values are matched by name. Old columns
            // absent from version 9 are lost when the old table is dropped.
            run(connection, "INSERT INTO `" + staging + "` (" + list + ") SELECT " + list + " FROM `" + table + "`");
            run(connection, "DROP TABLE `" + table + "`");
            // The rename runs after the drop so that the staging table can take the freed name.
            run(connection, "ALTER TABLE `" + staging + "` RENAME TO `" + table + "`");
        }
    }
}
