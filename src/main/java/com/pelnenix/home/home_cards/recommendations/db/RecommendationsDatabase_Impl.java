/*
 * Defines the SQLite schema behind RecommendationsDatabase and gives Room what it needs to open,
 * check, watch and empty that database. createOpenHelper wraps a RoomOpenHelper delegate. Its
 * callbacks create or drop four data tables plus room_master_table, run any registered
 * RoomDatabase.Callback hooks, and compare the tables on disk with the expected columns after a
 * migration. createInvalidationTracker names the same four tables for change tracking, and
 * clearAllTables deletes their rows in one transaction. getRecommendationsDao lazily builds one
 * shared DAO. Each SQL statement goes through SQLiteInstrumentation.execSQL when the handle is a
 * framework SQLiteDatabase, and through the handle's own execSQL otherwise.
 */
package com.pelnenix.home.home_cards.recommendations.db;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@Instrumented
public final class RecommendationsDatabase_Impl extends RecommendationsDatabase {
  /**
   * Cached DAO, null until the first getRecommendationsDao call. It is volatile so that a thread
   * reading it outside the lock in getRecommendationsDao sees a fully built object and not a
   * half-published reference.
   */
  public volatile RecommendationsDao _recommendationsDao;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // Delegate(1) fixes the schema version at 1. The two strings passed after the delegate are the
    // identity hash and the legacy hash that RoomOpenHelper checks against the value stored in
    // room_master_table. The first one must stay equal to the hash written by the INSERT in
    // createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Every statement below uses this same split. A plain SQLiteDatabase goes through
        // SQLiteInstrumentation.execSQL, and any other handle goes through _db.execSQL. The (Object)
        // cast lets the instanceof test compile whatever the declared type of _db is.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // isbn13, chapterId and chapterName are NOT NULL. id is a nullable INTEGER primary key,
          // which makes it SQLite's rowid alias, so a row inserted with a null id gets the next
          // free integer.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `recommendations_tbs` (`isbn13` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `chapterName` TEXT NOT NULL, `problemID` TEXT, `problemName` TEXT, `bookTitle` TEXT, `edition` TEXT, `bookUrl` TEXT, `id` INTEGER, `uuid` TEXT, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"CREATE TABLE IF NOT EXISTS `recommendations_tbs` (`isbn13` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `chapterName` TEXT NOT NULL, `problemID` TEXT, `problemName` TEXT, `bookTitle` TEXT, `edition` TEXT, `bookUrl` TEXT, `id` INTEGER, `uuid` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Same columns as recommendations_tbs plus a leading nullable video column. That is why
          // the map for this table in validateMigration holds 11 entries instead of 10.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `recommendations_video_tbs` (`video` TEXT, `isbn13` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `chapterName` TEXT NOT NULL, `problemID` TEXT, `problemName` TEXT, `bookTitle` TEXT, `edition` TEXT, `bookUrl` TEXT, `id` INTEGER, `uuid` TEXT, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"CREATE TABLE IF NOT EXISTS `recommendations_video_tbs` (`video` TEXT, `isbn13` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `chapterName` TEXT NOT NULL, `problemID` TEXT, `problemName` TEXT, `bookTitle` TEXT, `edition` TEXT, `bookUrl` TEXT, `id` INTEGER, `uuid` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Only five columns, all nullable. Even the text content may be null, so readers of this
          // table must handle missing values in every field.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `recommendations_qna` (`headline` TEXT, `textBody` TEXT, `imageContent` TEXT, `id` INTEGER, `uuid` TEXT, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"CREATE TABLE IF NOT EXISTS `recommendations_qna` (`headline` TEXT, `textBody` TEXT, `imageContent` TEXT, `id` INTEGER, `uuid` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // This table is keyed by the NOT NULL integer `index` rather than by id. The backticks
          // matter because INDEX and KEY are SQLite keywords. isSelected is stored as an INTEGER,
          // since SQLite has no boolean type.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `recommendations_subjects` (`index` INTEGER NOT NULL, `key` INTEGER NOT NULL, `value` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`index`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"CREATE TABLE IF NOT EXISTS `recommendations_subjects` (`index` INTEGER NOT NULL, `key` INTEGER NOT NULL, `value` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`index`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Room's own bookkeeping table is created last. dropAllTables does not remove it, so it
          // outlives a destructive reset.
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // INSERT OR REPLACE on the fixed id 42 keeps a single row, so repeating this step
          // overwrites the stored hash instead of adding a second one.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7cc646a166e2ee90bbf57f8f9648d4ee')");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7cc646a166e2ee90bbf57f8f9648d4ee')");
        }
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `recommendations_tbs`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"DROP TABLE IF EXISTS `recommendations_tbs`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `recommendations_video_tbs`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"DROP TABLE IF EXISTS `recommendations_video_tbs`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `recommendations_qna`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"DROP TABLE IF EXISTS `recommendations_qna`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `recommendations_subjects`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"DROP TABLE IF EXISTS `recommendations_subjects`");
        }
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Each Column takes a name, a type, a notNull flag and a primary-key position, where 0
        // means the column is not part of the key and 1 means the first key column. The size hint
        // 10 equals this table's column count.
        final HashMap<String, TableInfo.Column> _columnsRecommendationsTBS = new HashMap<String, TableInfo.Column>(10);
        _columnsRecommendationsTBS.put("isbn13", new TableInfo.Column("isbn13", "TEXT", true, 0));
        _columnsRecommendationsTBS.put("chapterId", new TableInfo.Column("chapterId", "TEXT", true, 0));
        _columnsRecommendationsTBS.put("chapterName", new TableInfo.Column("chapterName", "TEXT", true, 0));
        _columnsRecommendationsTBS.put("problemID", new TableInfo.Column("problemID", "TEXT", false, 0));
        _columnsRecommendationsTBS.put("problemName", new TableInfo.Column("problemName", "TEXT", false, 0));
        _columnsRecommendationsTBS.put("bookTitle", new TableInfo.Column("bookTitle", "TEXT", false, 0));
        _columnsRecommendationsTBS.put("edition", new TableInfo.Column("edition", "TEXT", false, 0));
        _columnsRecommendationsTBS.put("bookUrl", new TableInfo.Column("bookUrl", "TEXT", false, 0));
        // id is nullable with key position 1, matching `id` INTEGER with PRIMARY KEY(`id`) in the
        // CREATE statement. A table built by a migration with id NOT NULL would differ in that
        // flag and fail the check.
        _columnsRecommendationsTBS.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsRecommendationsTBS.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        // No foreign keys or indices are declared, so both sets stay empty. An index added by a
        // migration would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendationsTBS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendationsTBS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendationsTBS = new TableInfo("recommendations_tbs", _columnsRecommendationsTBS, _foreignKeysRecommendationsTBS, _indicesRecommendationsTBS);
        final TableInfo _existingRecommendationsTBS = TableInfo.read(_db, "recommendations_tbs");
        // TableInfo.equals compares the name, columns, foreign keys and indices. For example, a
        // migrated table whose chapterName lacks NOT NULL differs in one notNull flag, and opening
        // the database throws here.
        if (! _infoRecommendationsTBS.equals(_existingRecommendationsTBS)) {
          throw new IllegalStateException("Migration didn't properly handle recommendations_tbs(com.pelnenix.home.home_cards.recommendations.model.RecommendationsTBS).\n"
                  + " Expected:\n" + _infoRecommendationsTBS + "\n"
                  + " Found:\n" + _existingRecommendationsTBS);
        }
        // Same column list as recommendations_tbs plus video, with the same notNull flags and the
        // same key position for id.
        final HashMap<String, TableInfo.Column> _columnsRecommendationsVideoTBS = new HashMap<String, TableInfo.Column>(11);
        _columnsRecommendationsVideoTBS.put("video", new TableInfo.Column("video", "TEXT", false, 0));
        _columnsRecommendationsVideoTBS.put("isbn13", new TableInfo.Column("isbn13", "TEXT", true, 0));
        _columnsRecommendationsVideoTBS.put("chapterId", new TableInfo.Column("chapterId", "TEXT", true, 0));
        _columnsRecommendationsVideoTBS.put("chapterName", new TableInfo.Column("chapterName", "TEXT", true, 0));
        _columnsRecommendationsVideoTBS.put("problemID", new TableInfo.Column("problemID", "TEXT", false, 0));
        _columnsRecommendationsVideoTBS.put("problemName", new TableInfo.Column("problemName", "TEXT", false, 0));
        _columnsRecommendationsVideoTBS.put("bookTitle", new TableInfo.Column("bookTitle", "TEXT", false, 0));
        _columnsRecommendationsVideoTBS.put("edition", new TableInfo.Column("edition", "TEXT", false, 0));
        _columnsRecommendationsVideoTBS.put("bookUrl", new TableInfo.Column("bookUrl", "TEXT", false, 0));
        _columnsRecommendationsVideoTBS.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsRecommendationsVideoTBS.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendationsVideoTBS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendationsVideoTBS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendationsVideoTBS = new TableInfo("recommendations_video_tbs", _columnsRecommendationsVideoTBS, _foreignKeysRecommendationsVideoTBS, _indicesRecommendationsVideoTBS);
        final TableInfo _existingRecommendationsVideoTBS = TableInfo.read(_db, "recommendations_video_tbs");
        if (! _infoRecommendationsVideoTBS.equals(_existingRecommendationsVideoTBS)) {
          throw new IllegalStateException("Migration didn't properly handle recommendations_video_tbs(com.pelnenix.home.home_cards.recommendations.model.RecommendationsVideoTBS).\n"
                  + " Expected:\n" + _infoRecommendationsVideoTBS + "\n"
                  + " Found:\n" + _existingRecommendationsVideoTBS);
        }
        // All five columns have notNull false, matching the CREATE statement, where no column
        // carries NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRecommendationsQNA = new HashMap<String, TableInfo.Column>(5);
        _columnsRecommendationsQNA.put("headline", new TableInfo.Column("headline", "TEXT", false, 0));
        _columnsRecommendationsQNA.put("textBody", new TableInfo.Column("textBody", "TEXT", false, 0));
        _columnsRecommendationsQNA.put("imageContent", new TableInfo.Column("imageContent", "TEXT", false, 0));
        _columnsRecommendationsQNA.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsRecommendationsQNA.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendationsQNA = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendationsQNA = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendationsQNA = new TableInfo("recommendations_qna", _columnsRecommendationsQNA, _foreignKeysRecommendationsQNA, _indicesRecommendationsQNA);
        final TableInfo _existingRecommendationsQNA = TableInfo.read(_db, "recommendations_qna");
        if (! _infoRecommendationsQNA.equals(_existingRecommendationsQNA)) {
          throw new IllegalStateException("Migration didn't properly handle recommendations_qna(com.pelnenix.home.home_cards.recommendations.model.RecommendationsQNA).\n"
                  + " Expected:\n" + _infoRecommendationsQNA + "\n"
                  + " Found:\n" + _existingRecommendationsQNA);
        }
        final HashMap<String, TableInfo.Column> _columnsRecommendationsSubjects = new HashMap<String, TableInfo.Column>(4);
        // Unlike id in the other tables, `index` is notNull true and also holds key position 1,
        // because its CREATE column is INTEGER NOT NULL.
        _columnsRecommendationsSubjects.put("index", new TableInfo.Column("index", "INTEGER", true, 1));
        _columnsRecommendationsSubjects.put("key", new TableInfo.Column("key", "INTEGER", true, 0));
        _columnsRecommendationsSubjects.put("value", new TableInfo.Column("value", "TEXT", true, 0));
        _columnsRecommendationsSubjects.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendationsSubjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendationsSubjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendationsSubjects = new TableInfo("recommendations_subjects", _columnsRecommendationsSubjects, _foreignKeysRecommendationsSubjects, _indicesRecommendationsSubjects);
        final TableInfo _existingRecommendationsSubjects = TableInfo.read(_db, "recommendations_subjects");
        if (! _infoRecommendationsSubjects.equals(_existingRecommendationsSubjects)) {
          throw new IllegalStateException("Migration didn't properly handle recommendations_subjects(com.pelnenix.home.home_cards.recommendations.model.RecommendationSubject).\n"
                  + " Expected:\n" + _infoRecommendationsSubjects + "\n"
                  + " Found:\n" + _existingRecommendationsSubjects);
        }
      }
    }, "7cc646a166e2ee90bbf57f8f9648d4ee", "dee80f7e17e3d493cef5dc99cee1d939");
    // The helper configuration carries only the context, the file name and the RoomOpenHelper
    // callback, so all schema work happens inside that callback.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory comes from the Room configuration, so the handle passed to the callbacks may or
    // may not be a framework SQLiteDatabase. That is why every execSQL in this class is branched
    // on its type.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. Tracking covers
    // exactly the four tables named, and a write to one of them notifies only observers of that
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recommendations_tbs","recommendations_video_tbs","recommendations_qna","recommendations_subjects");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, the checkpoint and VACUUM all
    // block on disk I/O.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four DELETEs share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back, so the tables are emptied together or
      // not at all.
      super.beginTransaction();
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `recommendations_tbs`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"DELETE FROM `recommendations_tbs`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `recommendations_video_tbs`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"DELETE FROM `recommendations_video_tbs`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `recommendations_qna`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"DELETE FROM `recommendations_qna`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `recommendations_subjects`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"DELETE FROM `recommendations_subjects`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so the checkpoint happens even when a DELETE failed. The object
      // returned by _db.query is closed straight away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If this method was called within an outer
      // transaction, the handle is still in one after endTransaction, and the file is not
      // compacted on that call.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"VACUUM");
        }
      }
    }
  }

  @Override
  public RecommendationsDao getRecommendationsDao() {
    if (_recommendationsDao != null) {
      return _recommendationsDao;
    } else {
      synchronized(this) {
        if(_recommendationsDao == null) {
          _recommendationsDao = new RecommendationsDao_Impl(this);
        }
        return _recommendationsDao;
      }
    }
  }
}
