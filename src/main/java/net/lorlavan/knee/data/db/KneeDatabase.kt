/*
 * Declares the Room database's three DAO accessors for a concrete subclass to implement, and keeps
 * one migration object per schema step from version 1 to 9.
 */
package net.lorlavan.knee.data.db

import androidx.room.RoomDatabase
import unnamed.ArticleDao
import unnamed.DatabaseHolder
import unnamed.DatabaseMigration
import unnamed.DeletedFavoriteDao

abstract class KneeDatabase : RoomDatabase() {
    abstract fun favoriteDao(): ArticleDao
    abstract fun noteDao(): DatabaseHolder
    abstract fun deletedFavoriteDao(): DeletedFavoriteDao

    companion object {
        // Migrations between consecutive schema versions.
        val migration1To2 = DatabaseMigration(1, 2, 10)

        val migration2To3 = DatabaseMigration(2, 3, 11)

        val migration3To4 = DatabaseMigration(3, 4, 12)

        val migration4To5 = DatabaseMigration(4, 5, 13)

        val migration5To6 = DatabaseMigration(5, 6, 14)

        val migration6To7 = DatabaseMigration(6, 7, 15)

        val migration7To8 = DatabaseMigration(7, 8, 16)

        /**
         * The steps run from 1 to 9 with no gaps, so Room can chain them to upgrade a database
         * from any of those versions to 9.
         */
        val migration8To9 = DatabaseMigration(8, 9, 17)
    }
}
