package com.pelnenix.home.home_cards.recommendations.db;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import e.t.h_2;
import e.t.k_2;
import e.t.n_2;
import e.t.v.g_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@Instrumented
public final class RecommendationsDatabase_Impl extends RecommendationsDatabase {
  public volatile RecommendationsDao _recommendationsDao;

  @Override
  public e.v.a.c createOpenHelper(e.t.c configuration) {
    // The first string after the callback is the same literal that createAllTables writes into
    // room_master_table. If the schema changes, both copies must be changed together.
    final n_2 _openCallback = new n_2(configuration, new n_2.a(1) {
      @Override
      public void createAllTables(e.v.a.b _db) {
        // Every statement below uses this same split. A plain SQLiteDatabase goes through
        // SQLiteInstrumentation.execSQL, and any other handle goes through _db.a. The (Object)
        // cast lets the instanceof test compile whatever the declared type of _db is.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // The ten columns here must match the ten entries built for this table in
          // validateMigration. A mismatch makes that check throw.
          _db.a("CREATE TABLE IF NOT EXISTS `recommendations_tbs` (`isbn13` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `chapterName` TEXT NOT NULL, `problemID` TEXT, `problemName` TEXT, `bookTitle` TEXT, `edition` TEXT, `bookUrl` TEXT, `id` INTEGER, `uuid` TEXT, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"CREATE TABLE IF NOT EXISTS `recommendations_tbs` (`isbn13` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `chapterName` TEXT NOT NULL, `problemID` TEXT, `problemName` TEXT, `bookTitle` TEXT, `edition` TEXT, `bookUrl` TEXT, `id` INTEGER, `uuid` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // This is the same column list as recommendations_tbs with `video` added in front,
          // giving eleven columns.
          _db.a("CREATE TABLE IF NOT EXISTS `recommendations_video_tbs` (`video` TEXT, `isbn13` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `chapterName` TEXT NOT NULL, `problemID` TEXT, `problemName` TEXT, `bookTitle` TEXT, `edition` TEXT, `bookUrl` TEXT, `id` INTEGER, `uuid` TEXT, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"CREATE TABLE IF NOT EXISTS `recommendations_video_tbs` (`video` TEXT, `isbn13` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `chapterName` TEXT NOT NULL, `problemID` TEXT, `problemName` TEXT, `bookTitle` TEXT, `edition` TEXT, `bookUrl` TEXT, `id` INTEGER, `uuid` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.a("CREATE TABLE IF NOT EXISTS `recommendations_qna` (`headline` TEXT, `textBody` TEXT, `imageContent` TEXT, `id` INTEGER, `uuid` TEXT, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"CREATE TABLE IF NOT EXISTS `recommendations_qna` (`headline` TEXT, `textBody` TEXT, `imageContent` TEXT, `id` INTEGER, `uuid` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Here `index` is both NOT NULL and the primary key. The other tables key on a nullable
          // INTEGER `id`.
          _db.a("CREATE TABLE IF NOT EXISTS `recommendations_subjects` (`index` INTEGER NOT NULL, `key` INTEGER NOT NULL, `value` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`index`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"CREATE TABLE IF NOT EXISTS `recommendations_subjects` (`index` INTEGER NOT NULL, `key` INTEGER NOT NULL, `value` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`index`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.a("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // The id is fixed, so INSERT OR REPLACE keeps exactly one row in room_master_table and
          // overwrites it on every run.
          _db.a("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7cc646a166e2ee90bbf57f8f9648d4ee')");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7cc646a166e2ee90bbf57f8f9648d4ee')");
        }
      }

      @Override
      public void dropAllTables(e.v.a.b _db) {
        // Only the four data tables are dropped. room_master_table is left in place.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.a("DROP TABLE IF EXISTS `recommendations_tbs`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"DROP TABLE IF EXISTS `recommendations_tbs`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.a("DROP TABLE IF EXISTS `recommendations_video_tbs`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"DROP TABLE IF EXISTS `recommendations_video_tbs`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.a("DROP TABLE IF EXISTS `recommendations_qna`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"DROP TABLE IF EXISTS `recommendations_qna`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.a("DROP TABLE IF EXISTS `recommendations_subjects`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"DROP TABLE IF EXISTS `recommendations_subjects`");
        }
      }

      @Override
      public void onCreate(e.v.a.b _db) {
        // mCallbacks may be null, which means no callbacks are registered, so the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((k_2.b) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void onOpen(e.v.a.b _db) {
        // mDatabase is set and the invalidation tracker is initialised before the callbacks run.
        // This way the callbacks see a fully prepared database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((k_2.b) mCallbacks.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(e.v.a.b _db) {
        e.t.v.c.a(_db);
      }

      @Override
      public void onPostMigrate(e.v.a.b _db) {
      }

      @Override
      public void validateMigration(e.v.a.b _db) {
        // The capacity of 10 equals the column count of recommendations_tbs. The other maps follow
        // the same rule: 11, 5 and 4.
        final HashMap<String, g_2.a> _columnsRecommendationsTBS = new HashMap<String, g_2.a>(10);
        // The last two arguments mirror createAllTables. true appears only on NOT NULL columns,
        // and 1 appears only on the PRIMARY KEY column.
        _columnsRecommendationsTBS.put("isbn13", new g_2.a("isbn13", "TEXT", true, 0));
        _columnsRecommendationsTBS.put("chapterId", new g_2.a("chapterId", "TEXT", true, 0));
        _columnsRecommendationsTBS.put("chapterName", new g_2.a("chapterName", "TEXT", true, 0));
        _columnsRecommendationsTBS.put("problemID", new g_2.a("problemID", "TEXT", false, 0));
        _columnsRecommendationsTBS.put("problemName", new g_2.a("problemName", "TEXT", false, 0));
        _columnsRecommendationsTBS.put("bookTitle", new g_2.a("bookTitle", "TEXT", false, 0));
        _columnsRecommendationsTBS.put("edition", new g_2.a("edition", "TEXT", false, 0));
        _columnsRecommendationsTBS.put("bookUrl", new g_2.a("bookUrl", "TEXT", false, 0));
        _columnsRecommendationsTBS.put("id", new g_2.a("id", "INTEGER", false, 1));
        _columnsRecommendationsTBS.put("uuid", new g_2.a("uuid", "TEXT", false, 0));
        final HashSet<g_2.b> _foreignKeysRecommendationsTBS = new HashSet<g_2.b>(0);
        final HashSet<g_2.d_2> _indicesRecommendationsTBS = new HashSet<g_2.d_2>(0);
        final g_2 _infoRecommendationsTBS = new g_2("recommendations_tbs", _columnsRecommendationsTBS, _foreignKeysRecommendationsTBS, _indicesRecommendationsTBS);
        final g_2 _existingRecommendationsTBS = g_2.a(_db, "recommendations_tbs");
        // A table that exists but differs in any column, foreign key or index stops startup. The
        // exception message prints both the expected and the found description.
        if (! _infoRecommendationsTBS.equals(_existingRecommendationsTBS)) {
          throw new IllegalStateException("Migration didn't properly handle recommendations_tbs(com.pelnenix.home.home_cards.recommendations.model.RecommendationsTBS).\n"
                  + " Expected:\n" + _infoRecommendationsTBS + "\n"
                  + " Found:\n" + _existingRecommendationsTBS);
        }
        // This map has eleven entries: the ten recommendations_tbs columns plus `video`.
        final HashMap<String, g_2.a> _columnsRecommendationsVideoTBS = new HashMap<String, g_2.a>(11);
        _columnsRecommendationsVideoTBS.put("video", new g_2.a("video", "TEXT", false, 0));
        _columnsRecommendationsVideoTBS.put("isbn13", new g_2.a("isbn13", "TEXT", true, 0));
        _columnsRecommendationsVideoTBS.put("chapterId", new g_2.a("chapterId", "TEXT", true, 0));
        _columnsRecommendationsVideoTBS.put("chapterName", new g_2.a("chapterName", "TEXT", true, 0));
        _columnsRecommendationsVideoTBS.put("problemID", new g_2.a("problemID", "TEXT", false, 0));
        _columnsRecommendationsVideoTBS.put("problemName", new g_2.a("problemName", "TEXT", false, 0));
        _columnsRecommendationsVideoTBS.put("bookTitle", new g_2.a("bookTitle", "TEXT", false, 0));
        _columnsRecommendationsVideoTBS.put("edition", new g_2.a("edition", "TEXT", false, 0));
        _columnsRecommendationsVideoTBS.put("bookUrl", new g_2.a("bookUrl", "TEXT", false, 0));
        _columnsRecommendationsVideoTBS.put("id", new g_2.a("id", "INTEGER", false, 1));
        _columnsRecommendationsVideoTBS.put("uuid", new g_2.a("uuid", "TEXT", false, 0));
        final HashSet<g_2.b> _foreignKeysRecommendationsVideoTBS = new HashSet<g_2.b>(0);
        final HashSet<g_2.d_2> _indicesRecommendationsVideoTBS = new HashSet<g_2.d_2>(0);
        final g_2 _infoRecommendationsVideoTBS = new g_2("recommendations_video_tbs", _columnsRecommendationsVideoTBS, _foreignKeysRecommendationsVideoTBS, _indicesRecommendationsVideoTBS);
        final g_2 _existingRecommendationsVideoTBS = g_2.a(_db, "recommendations_video_tbs");
        if (! _infoRecommendationsVideoTBS.equals(_existingRecommendationsVideoTBS)) {
          throw new IllegalStateException("Migration didn't properly handle recommendations_video_tbs(com.pelnenix.home.home_cards.recommendations.model.RecommendationsVideoTBS).\n"
                  + " Expected:\n" + _infoRecommendationsVideoTBS + "\n"
                  + " Found:\n" + _existingRecommendationsVideoTBS);
        }
        final HashMap<String, g_2.a> _columnsRecommendationsQNA = new HashMap<String, g_2.a>(5);
        _columnsRecommendationsQNA.put("headline", new g_2.a("headline", "TEXT", false, 0));
        _columnsRecommendationsQNA.put("textBody", new g_2.a("textBody", "TEXT", false, 0));
        _columnsRecommendationsQNA.put("imageContent", new g_2.a("imageContent", "TEXT", false, 0));
        _columnsRecommendationsQNA.put("id", new g_2.a("id", "INTEGER", false, 1));
        _columnsRecommendationsQNA.put("uuid", new g_2.a("uuid", "TEXT", false, 0));
        final HashSet<g_2.b> _foreignKeysRecommendationsQNA = new HashSet<g_2.b>(0);
        final HashSet<g_2.d_2> _indicesRecommendationsQNA = new HashSet<g_2.d_2>(0);
        final g_2 _infoRecommendationsQNA = new g_2("recommendations_qna", _columnsRecommendationsQNA, _foreignKeysRecommendationsQNA, _indicesRecommendationsQNA);
        final g_2 _existingRecommendationsQNA = g_2.a(_db, "recommendations_qna");
        if (! _infoRecommendationsQNA.equals(_existingRecommendationsQNA)) {
          throw new IllegalStateException("Migration didn't properly handle recommendations_qna(com.pelnenix.home.home_cards.recommendations.model.RecommendationsQNA).\n"
                  + " Expected:\n" + _infoRecommendationsQNA + "\n"
                  + " Found:\n" + _existingRecommendationsQNA);
        }
        final HashMap<String, g_2.a> _columnsRecommendationsSubjects = new HashMap<String, g_2.a>(4);
        // `index` is the only column marked 1 here, which matches PRIMARY KEY(`index`) in
        // createAllTables.
        _columnsRecommendationsSubjects.put("index", new g_2.a("index", "INTEGER", true, 1));
        _columnsRecommendationsSubjects.put("key", new g_2.a("key", "INTEGER", true, 0));
        _columnsRecommendationsSubjects.put("value", new g_2.a("value", "TEXT", true, 0));
        _columnsRecommendationsSubjects.put("isSelected", new g_2.a("isSelected", "INTEGER", true, 0));
        final HashSet<g_2.b> _foreignKeysRecommendationsSubjects = new HashSet<g_2.b>(0);
        final HashSet<g_2.d_2> _indicesRecommendationsSubjects = new HashSet<g_2.d_2>(0);
        final g_2 _infoRecommendationsSubjects = new g_2("recommendations_subjects", _columnsRecommendationsSubjects, _foreignKeysRecommendationsSubjects, _indicesRecommendationsSubjects);
        final g_2 _existingRecommendationsSubjects = g_2.a(_db, "recommendations_subjects");
        if (! _infoRecommendationsSubjects.equals(_existingRecommendationsSubjects)) {
          throw new IllegalStateException("Migration didn't properly handle recommendations_subjects(com.pelnenix.home.home_cards.recommendations.model.RecommendationSubject).\n"
                  + " Expected:\n" + _infoRecommendationsSubjects + "\n"
                  + " Found:\n" + _existingRecommendationsSubjects);
        }
      }
    }, "7cc646a166e2ee90bbf57f8f9648d4ee", "dee80f7e17e3d493cef5dc99cee1d939");
    // The open callback is attached to the builder before the helper is built. This means table
    // creation, opening and validation all run through it.
    final e.v.a.c.b.a _sqliteConfigBuilder = e.v.a.c.b.a(configuration.b);
    _sqliteConfigBuilder.a(configuration.c);
    _sqliteConfigBuilder.a(_openCallback);
    final e.v.a.c.b _sqliteConfig = _sqliteConfigBuilder.a();
    final e.v.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public h_2 createInvalidationTracker() {
    // Both maps are empty because these tables have no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These four names must match the tables created in createAllTables. A table left off this
    // list would not be tracked.
    return new h_2(this, _shadowTablesMap, _viewTables, "recommendations_tbs","recommendations_video_tbs","recommendations_qna","recommendations_subjects");
  }

  @Override
  public void clearAllTables() {
    // The check runs before the writable database is fetched, so a call from the main thread fails
    // before any work is done.
    super.assertNotMainThread();
    final e.v.a.b _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and none of the tables are cleared.
      super.beginTransaction();
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.a("DELETE FROM `recommendations_tbs`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"DELETE FROM `recommendations_tbs`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.a("DELETE FROM `recommendations_video_tbs`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"DELETE FROM `recommendations_video_tbs`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.a("DELETE FROM `recommendations_qna`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"DELETE FROM `recommendations_qna`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.a("DELETE FROM `recommendations_subjects`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"DELETE FROM `recommendations_subjects`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so the checkpoint happens even when a DELETE failed. The object
      // returned by _db.c is closed straight away.
      _db.c("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is issued only after endTransaction, because SQLite refuses to run VACUUM while a
      // transaction is open.
      if (!_db.d()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.a("VACUUM");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"VACUUM");
        }
      }
    }
  }

  @Override
  public RecommendationsDao getRecommendationsDao() {
    // This is double-checked locking. The volatile field lets readers skip the lock once the DAO
    // has been published.
    if (_recommendationsDao != null) {
      return _recommendationsDao;
    } else {
      synchronized(this) {
        // The null test is repeated inside the lock, so two threads racing past the first check
        // still create only one RecommendationsDao_Impl.
        if(_recommendationsDao == null) {
          _recommendationsDao = new RecommendationsDao_Impl(this);
        }
        return _recommendationsDao;
      }
    }
  }
}
