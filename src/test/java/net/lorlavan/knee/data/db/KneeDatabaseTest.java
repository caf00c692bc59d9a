/*
 * Both tests open the same knee.db through open(). The first checks that an upserted favourite
 * survives a close and reopen. The second checks that a hand-made version 1 file is carried
 * through the migrations to version 9 with its row kept.
 */
package net.lorlavan.knee.data.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ArticleEntity;
import unnamed.DatabaseBuilder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KneeDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** As ServiceFactory2 opens it: knee.db with the eight migrations. */
    private KneeDatabase open() {
        KneeDatabase.Companion c = KneeDatabase.Companion;
        return (KneeDatabase) DatabaseBuilder.newBuilder(context, KneeDatabase.class, "knee.db")
                .addMigrations(c.getMigration1To2(), c.getMigration2To3(), c.getMigration3To4(), c.getMigration4To5(),
                        c.getMigration5To6(), c.getMigration6To7(), c.getMigration7To8(), c.getMigration8To9())
                .build();
    }

    @Test
    public void savedFavoriteIsReadBackAfterReopening() {
        ArticleEntity saved = new ArticleEntity(7, "123", "ACL graft", null, "AJSM", "2024", "acl", 8, null, null, null,
                "pubmed", null, null, null, null, null, false, true, false, null, new Date(1000L), null, 5L, null, null, "device");
        KneeDatabase db = open();
        db.favoriteDao().upsert(saved);
        db.close();

        KneeDatabase again = open();
        // The lookup by id 7 and owner "device" must give an entity equal, by the entity's equals,
        // to the one written before the close.
        assertEquals(saved, again.favoriteDao().findByIdAndOwner(7, "device"));
        again.close();
    }

    @Test
    public void versionOneDatabaseIsUpgraded() {
        // Raw SQLite writes a five-column table at the path open() uses and sets user version 1,
        // so open() has to run every migration from 1 to 9.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("knee.db"), null);
        old.execSQL("CREATE TABLE favorite_article (articleId INTEGER PRIMARY KEY NOT NULL, pmid TEXT NOT NULL, title TEXT NOT NULL, source TEXT NOT NULL, addedAt INTEGER NOT NULL)");
        old.execSQL("INSERT INTO favorite_article VALUES (3, '42', 'Meniscus repair', 'pubmed', 2000)");
        old.setVersion(1);
        old.close();

        KneeDatabase db = open();
        // The old row had no owner column, yet it is expected back when listing for owner
        // "device".
        List<ArticleEntity> kept = db.favoriteDao().getAll("device");
        assertEquals(1, kept.size());
        assertEquals("Meniscus repair", kept.get(0).title);
        assertEquals(9, db.getWritableDatabase().getVersion());
        db.close();
    }
}
