/*
 * Room database implementation that builds each DAO lazily, watches three tables for changes and
 * gives open and create work to KneeOpenHelper. Each private DAO property starts as an untyped
 * value made by DatabaseFactory from this database and a distinct index. The public accessors cast
 * it to the interface the abstract class declares. No auto-migrations, auto-migration specs or
 * type converters are registered.
 */
package net.lorlavan.knee.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.ArticleDao
import unnamed.DatabaseFactory
import unnamed.DatabaseHolder
import unnamed.DeletedFavoriteDao
import unnamed.KneeOpenHelper

public class KneeDatabase_Impl : KneeDatabase() {
  /**
   * lazy takes DatabaseFactory as its initializer, so the DAO is built on first access and only
   * once, with synchronized access by default.
   */
  private val favoriteDao: Any by lazy(DatabaseFactory(this, 0))

  private val noteDao: Any by lazy(DatabaseFactory(this, 1))

  private val deletedFavoriteDao: Any by lazy(DatabaseFactory(this, 2))

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = mutableListOf()

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = mutableMapOf<String, String>()
    val viewTables = mutableMapOf<String, Set<String>>()
    // Changes to these named tables notify observers; the empty maps mean no shadow tables or
    // views are tracked.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "favorite_article", "article_note",
        "deleted_favorite")
  }

  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // Room calls this while opening the database, and the helper gets this instance to work with.
    return KneeOpenHelper(this)
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // None of the DAOs needs a type converter.
    val typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
    typeConvertersMap[ArticleDao::class] = emptyList()
    typeConvertersMap[DatabaseHolder::class] = emptyList()
    typeConvertersMap[DeletedFavoriteDao::class] = emptyList()
    return typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  /**
   * The lazy value is typed Any, so a factory result of the wrong type would fail at this cast on
   * first call.
   */
  public override fun favoriteDao(): ArticleDao = favoriteDao as ArticleDao

  public override fun noteDao(): DatabaseHolder = noteDao as DatabaseHolder

  public override fun deletedFavoriteDao(): DeletedFavoriteDao = deletedFavoriteDao as
      DeletedFavoriteDao
}
