/*
 * Implements the Room database for deck study data: it creates eight tables and a Room master
 * table when the file is new, checks the live schema against expected column lists after creation
 * or migration, and hands out DAO instances that all share this database. createOpenHelper wires a
 * RoomOpenHelper delegate into the configured SQLite helper factory, and that helper then drives
 * createAllTables, onValidateSchema, onPreMigrate and onOpen as the file is created, upgraded or
 * opened. onOpen stores the open database and starts the invalidation tracker, which watches the
 * same eight table names that clearAllTables empties. Each SQL statement goes through
 * SQLiteInstrumentation when the database object is a framework SQLiteDatabase, and through the
 * support interface otherwise.
 */
package com.pelnenix.feature.prep.impl.data.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.InvalidationTracker;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import deck.DeckDao_Impl;

/**
 * Holds the schema for eight tables and hands out one lazily built DAO per DAO type. The table
 * list recurs in five places: creation in createAllTables, dropping in dropAllTables, the expected
 * columns in onValidateSchema, clearing in clearAllTables() and the invalidation tracker. Adding, renaming or removing a table means editing all
 * five.
 */
@Instrumented
public final class DecksDatabase_Impl extends DecksDatabase {
  /**
   * Each DAO field starts null and is assigned at most once, inside its getter's synchronized
   * block. volatile lets a getter's unlocked fast path safely see an instance that another thread
   * built.
   */
  public volatile DeckDao_Impl _deckDao;
  public volatile deckmetadata.DeckMetadataDao_Impl deckMetadataDao;
  public volatile bookmark.BookmarkDao_Impl bookmarkDao;
  public volatile course.CourseDao_Impl courseDao;
  public volatile scoringsession.ScoringSessionDao_Impl scoringSessionDao;
  public volatile expertsubject.ExpertSubjectDao_Impl expertSubjectDao;
  public volatile mk.CardDao_Impl cardDao;

  @Override
  public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final androidx.room.DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 12 with the version stored in the file to choose between
    // creating, migrating and just opening. The two strings after the delegate are the identity
    // hash and the legacy hash. The first must equal the hash inserted into room_master_table in
    // createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Runs when the file has no schema yet, and after a destructive drop. IF NOT EXISTS makes
      // each statement a no-op for a table that already exists, and because no table declares
      // foreign keys, the order in which the tables are created does not matter.
      @Override
      public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Framework databases are routed through the New Relic instrumentation wrapper.
        if ((Object) db instanceof SQLiteDatabase) {
          // decks has 15 columns; deckMetadata below has the same columns minus cards, _isMyDeck
          // and _syncTime, for 12. Every type, NOT NULL flag and key written here must match the
          // Column entries in onValidateSchema, or the file fails validation right after it is
          // created.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `decks` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `creatorId` TEXT, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, `originalCreated` TEXT, `originalUpdated` TEXT, `deckType` TEXT NOT NULL, `cards` TEXT NOT NULL, `numCards` INTEGER NOT NULL, `edition` TEXT NOT NULL, `confidential` INTEGER NOT NULL, `_isMyDeck` INTEGER NOT NULL, `_syncTime` INTEGER NOT NULL, `studyGuide` TEXT, PRIMARY KEY(`id`))");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `decks` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `creatorId` TEXT, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, `originalCreated` TEXT, `originalUpdated` TEXT, `deckType` TEXT NOT NULL, `cards` TEXT NOT NULL, `numCards` INTEGER NOT NULL, `edition` TEXT NOT NULL, `confidential` INTEGER NOT NULL, `_isMyDeck` INTEGER NOT NULL, `_syncTime` INTEGER NOT NULL, `studyGuide` TEXT, PRIMARY KEY(`id`))");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `deckMetadata` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `creatorId` TEXT, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, `originalCreated` TEXT, `originalUpdated` TEXT, `deckType` TEXT NOT NULL, `numCards` INTEGER NOT NULL, `edition` TEXT NOT NULL, `confidential` INTEGER NOT NULL, `studyGuide` TEXT, PRIMARY KEY(`id`))");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `deckMetadata` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `creatorId` TEXT, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, `originalCreated` TEXT, `originalUpdated` TEXT, `deckType` TEXT NOT NULL, `numCards` INTEGER NOT NULL, `edition` TEXT NOT NULL, `confidential` INTEGER NOT NULL, `studyGuide` TEXT, PRIMARY KEY(`id`))");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          // bookmarks has only a deck id primary key. A bookmark is therefore just the presence of
          // a row, and each deck can appear at most once.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `bookmarks` (`deckId` TEXT NOT NULL, PRIMARY KEY(`deckId`))");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`deckId` TEXT NOT NULL, PRIMARY KEY(`deckId`))");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          // The primary key of scoringsessions is deckId, not id, so the table holds at most one
          // session per deck. What a second insert for the same deck does depends on the conflict
          // strategy of whichever DAO writes it.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `scoringsessions` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `deckId` TEXT NOT NULL, `sessionSize` INTEGER NOT NULL, `sessionFilter` TEXT NOT NULL, `sessionSide` TEXT NOT NULL, `endSession` INTEGER NOT NULL, `scoredCards` TEXT NOT NULL, `percentage` REAL NOT NULL, `studySessionType` TEXT NOT NULL, PRIMARY KEY(`deckId`))");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `scoringsessions` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `deckId` TEXT NOT NULL, `sessionSize` INTEGER NOT NULL, `sessionFilter` TEXT NOT NULL, `sessionSide` TEXT NOT NULL, `endSession` INTEGER NOT NULL, `scoredCards` TEXT NOT NULL, `percentage` REAL NOT NULL, `studySessionType` TEXT NOT NULL, PRIMARY KEY(`deckId`))");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `courses` (`courseId` TEXT NOT NULL, `name` TEXT, `description` TEXT, `school` TEXT, PRIMARY KEY(`courseId`))");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `courses` (`courseId` TEXT NOT NULL, `name` TEXT, `description` TEXT, `school` TEXT, PRIMARY KEY(`courseId`))");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          // Because CourseDeckCrossRef is keyed on deckId alone, each deck can link to at most one
          // courseId, even though the table joins two ids.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `CourseDeckCrossRef` (`deckId` TEXT NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`deckId`))");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `CourseDeckCrossRef` (`deckId` TEXT NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`deckId`))");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          // UserActivityCrossRef is also keyed on deckId alone, and both bookmark and courseId are
          // nullable, so a row may carry either value, both or neither.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `UserActivityCrossRef` (`deckId` TEXT NOT NULL, `bookmark` TEXT, `courseId` TEXT, PRIMARY KEY(`deckId`))");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `UserActivityCrossRef` (`deckId` TEXT NOT NULL, `bookmark` TEXT, `courseId` TEXT, PRIMARY KEY(`deckId`))");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          // In expert_subjects, only subjectIconUrl and studyGuides may be null. The validation
          // map later in this file repeats exactly these flags.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `expert_subjects` (`id` TEXT NOT NULL, `subject` TEXT NOT NULL, `subjectDisplayName` TEXT NOT NULL, `subjectIconUrl` TEXT, `studyGuides` TEXT, PRIMARY KEY(`id`))");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `expert_subjects` (`id` TEXT NOT NULL, `subject` TEXT NOT NULL, `subjectDisplayName` TEXT NOT NULL, `subjectIconUrl` TEXT, `studyGuides` TEXT, PRIMARY KEY(`id`))");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          // room_master_table is created after the entity tables. It holds the single row whose
          // identity_hash RoomOpenHelper compares with its own hash on later opens, and it refuses
          // to open the file when the two differ.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          // INSERT OR REPLACE keeps exactly one row at id 42, even when the row already exists.
          // This literal and the first hash argument given to RoomOpenHelper must be changed
          // together whenever the schema changes.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5aefc8b86e920460818d31ae9917f064')");
        } else {
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5aefc8b86e920460818d31ae9917f064')");
        }
      }

      @Override
      public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // When Room has no migration for a version change and destructive fallback is allowed, it
        // calls this method and then createAllTables. Every table dropped here therefore comes
        // back empty. room_master_table is not dropped; its row is overwritten on the next create.
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `decks`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `decks`");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `deckMetadata`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `deckMetadata`");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `bookmarks`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `scoringsessions`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `scoringsessions`");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `courses`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `courses`");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `CourseDeckCrossRef`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `CourseDeckCrossRef`");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `UserActivityCrossRef`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `UserActivityCrossRef`");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `expert_subjects`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `expert_subjects`");
        }
        if (DecksDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DecksDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DecksDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (DecksDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DecksDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DecksDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The open database is stored before the invalidation tracker is set up and before any
        // onOpen callback runs. A callback that uses this database therefore finds it fully
        // initialised.
        DecksDatabase_Impl.this.mDatabase = db;
        // Sets up change tracking on the eight tables listed in createInvalidationTracker, using
        // this same open connection.
        DecksDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (DecksDatabase_Impl.this.mCallbacks != null) {
          // Every entry of g is cast to RoomDatabase.Callback here; an entry of any other type throws
          // ClassCastException.
          for (int _i = 0, _size = DecksDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) DecksDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      // Nothing to restore after migration, because the schema has no FTS tables, as the empty
      // shadow table map in createInvalidationTracker shows.
      @Override
      public void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Drops any Room FTS sync triggers before migrations run, so that they cannot fire against
        // tables a migration is rewriting. With no FTS tables declared here, there is usually
        // nothing to drop.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // Checks the eight tables in a fixed order and returns at the first mismatch, so tables
      // after a failing one are not compared. RoomOpenHelper turns a false result into an
      // exception whose text is the message built here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Each Column gives the name, declared type, NOT NULL flag and primary key position: 1 for
        // the single key column, 0 for every other column. The capacity of 15 matches the number
        // of decks columns.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDecks = new HashMap<String, androidx.room.util.TableInfo.Column>(15);
        _columnsDecks.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDecks.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsDecks.put("creatorId", new androidx.room.util.TableInfo.Column("creatorId", "TEXT", false, 0, null, 1));
        _columnsDecks.put("created", new androidx.room.util.TableInfo.Column("created", "TEXT", true, 0, null, 1));
        _columnsDecks.put("updated", new androidx.room.util.TableInfo.Column("updated", "TEXT", true, 0, null, 1));
        _columnsDecks.put("originalCreated", new androidx.room.util.TableInfo.Column("originalCreated", "TEXT", false, 0, null, 1));
        _columnsDecks.put("originalUpdated", new androidx.room.util.TableInfo.Column("originalUpdated", "TEXT", false, 0, null, 1));
        _columnsDecks.put("deckType", new androidx.room.util.TableInfo.Column("deckType", "TEXT", true, 0, null, 1));
        _columnsDecks.put("cards", new androidx.room.util.TableInfo.Column("cards", "TEXT", true, 0, null, 1));
        _columnsDecks.put("numCards", new androidx.room.util.TableInfo.Column("numCards", "INTEGER", true, 0, null, 1));
        _columnsDecks.put("edition", new androidx.room.util.TableInfo.Column("edition", "TEXT", true, 0, null, 1));
        _columnsDecks.put("confidential", new androidx.room.util.TableInfo.Column("confidential", "INTEGER", true, 0, null, 1));
        _columnsDecks.put("_isMyDeck", new androidx.room.util.TableInfo.Column("_isMyDeck", "INTEGER", true, 0, null, 1));
        _columnsDecks.put("_syncTime", new androidx.room.util.TableInfo.Column("_syncTime", "INTEGER", true, 0, null, 1));
        _columnsDecks.put("studyGuide", new androidx.room.util.TableInfo.Column("studyGuide", "TEXT", false, 0, null, 1));
        // The expected foreign key and index sets are empty, not absent. A foreign key or index
        // that exists on decks in the file but is not declared here therefore also counts as a
        // mismatch.
        final HashSet _foreignKeysDecks = new HashSet(0);
        final HashSet _indicesDecks = new HashSet(0);
        final androidx.room.util.TableInfo _infoDecks = new androidx.room.util.TableInfo("decks", _columnsDecks, _foreignKeysDecks, _indicesDecks);
        // TableInfo.read takes the live columns, keys and indices from the file. A missing table
        // reads back with no columns and so also fails the comparison below.
        final androidx.room.util.TableInfo _existingDecks = androidx.room.util.TableInfo.read(db, "decks");
        if (!_infoDecks.equals(_existingDecks)) {
          // The message names the table and its model class, then prints both the expected and the
          // found TableInfo, so the differing column can be read straight from the exception.
          return new RoomOpenHelper.ValidationResult(false, "decks(com.pelnenix.feature.prep.api.data.model.Deck).\n"
                  + " Expected:\n" + _infoDecks + "\n"
                  + " Found:\n" + _existingDecks);
        }
        // The 12 entries here must stay in step with the deckMetadata CREATE statement. The decks
        // map above is checked separately, even though the two share most column names.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDeckMetadata = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
        _columnsDeckMetadata.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDeckMetadata.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsDeckMetadata.put("creatorId", new androidx.room.util.TableInfo.Column("creatorId", "TEXT", false, 0, null, 1));
        _columnsDeckMetadata.put("created", new androidx.room.util.TableInfo.Column("created", "TEXT", true, 0, null, 1));
        _columnsDeckMetadata.put("updated", new androidx.room.util.TableInfo.Column("updated", "TEXT", true, 0, null, 1));
        _columnsDeckMetadata.put("originalCreated", new androidx.room.util.TableInfo.Column("originalCreated", "TEXT", false, 0, null, 1));
        _columnsDeckMetadata.put("originalUpdated", new androidx.room.util.TableInfo.Column("originalUpdated", "TEXT", false, 0, null, 1));
        _columnsDeckMetadata.put("deckType", new androidx.room.util.TableInfo.Column("deckType", "TEXT", true, 0, null, 1));
        _columnsDeckMetadata.put("numCards", new androidx.room.util.TableInfo.Column("numCards", "INTEGER", true, 0, null, 1));
        _columnsDeckMetadata.put("edition", new androidx.room.util.TableInfo.Column("edition", "TEXT", true, 0, null, 1));
        _columnsDeckMetadata.put("confidential", new androidx.room.util.TableInfo.Column("confidential", "INTEGER", true, 0, null, 1));
        _columnsDeckMetadata.put("studyGuide", new androidx.room.util.TableInfo.Column("studyGuide", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysDeckMetadata = new HashSet(0);
        final HashSet _indicesDeckMetadata = new HashSet(0);
        final androidx.room.util.TableInfo _infoDeckMetadata = new androidx.room.util.TableInfo("deckMetadata", _columnsDeckMetadata, _foreignKeysDeckMetadata, _indicesDeckMetadata);
        final androidx.room.util.TableInfo _existingDeckMetadata = androidx.room.util.TableInfo.read(db, "deckMetadata");
        if (!_infoDeckMetadata.equals(_existingDeckMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "deckMetadata(com.pelnenix.feature.prep.api.data.model.DeckMetadata).\n"
                  + " Expected:\n" + _infoDeckMetadata + "\n"
                  + " Found:\n" + _existingDeckMetadata);
        }
        // bookmarks is checked against a one-column map, so any column added to its CREATE
        // statement but not here fails validation.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsBookmarks = new HashMap<String, androidx.room.util.TableInfo.Column>(1);
        _columnsBookmarks.put("deckId", new androidx.room.util.TableInfo.Column("deckId", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysBookmarks = new HashSet(0);
        final HashSet _indicesBookmarks = new HashSet(0);
        final androidx.room.util.TableInfo _infoBookmarks = new androidx.room.util.TableInfo("bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks);
        final androidx.room.util.TableInfo _existingBookmarks = androidx.room.util.TableInfo.read(db, "bookmarks");
        if (!_infoBookmarks.equals(_existingBookmarks)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmarks(com.pelnenix.feature.prep.api.data.model.Bookmark).\n"
                  + " Expected:\n" + _infoBookmarks + "\n"
                  + " Found:\n" + _existingBookmarks);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsScoringsessions = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
        // Here id has key position 0 and deckId has position 1, matching PRIMARY KEY(`deckId`) in
        // createAllTables. Changing the key in only one of the two places makes every open fail
        // validation.
        _columnsScoringsessions.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsScoringsessions.put("userId", new androidx.room.util.TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsScoringsessions.put("deckId", new androidx.room.util.TableInfo.Column("deckId", "TEXT", true, 1, null, 1));
        _columnsScoringsessions.put("sessionSize", new androidx.room.util.TableInfo.Column("sessionSize", "INTEGER", true, 0, null, 1));
        _columnsScoringsessions.put("sessionFilter", new androidx.room.util.TableInfo.Column("sessionFilter", "TEXT", true, 0, null, 1));
        _columnsScoringsessions.put("sessionSide", new androidx.room.util.TableInfo.Column("sessionSide", "TEXT", true, 0, null, 1));
        _columnsScoringsessions.put("endSession", new androidx.room.util.TableInfo.Column("endSession", "INTEGER", true, 0, null, 1));
        _columnsScoringsessions.put("scoredCards", new androidx.room.util.TableInfo.Column("scoredCards", "TEXT", true, 0, null, 1));
        _columnsScoringsessions.put("percentage", new androidx.room.util.TableInfo.Column("percentage", "REAL", true, 0, null, 1));
        _columnsScoringsessions.put("studySessionType", new androidx.room.util.TableInfo.Column("studySessionType", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysScoringsessions = new HashSet(0);
        final HashSet _indicesScoringsessions = new HashSet(0);
        final androidx.room.util.TableInfo _infoScoringsessions = new androidx.room.util.TableInfo("scoringsessions", _columnsScoringsessions, _foreignKeysScoringsessions, _indicesScoringsessions);
        final androidx.room.util.TableInfo _existingScoringsessions = androidx.room.util.TableInfo.read(db, "scoringsessions");
        if (!_infoScoringsessions.equals(_existingScoringsessions)) {
          return new RoomOpenHelper.ValidationResult(false, "scoringsessions(com.pelnenix.feature.prep.api.data.model.ScoringSession).\n"
                  + " Expected:\n" + _infoScoringsessions + "\n"
                  + " Found:\n" + _existingScoringsessions);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCourses = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsCourses.put("courseId", new androidx.room.util.TableInfo.Column("courseId", "TEXT", true, 1, null, 1));
        _columnsCourses.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCourses.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCourses.put("school", new androidx.room.util.TableInfo.Column("school", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCourses = new HashSet(0);
        final HashSet _indicesCourses = new HashSet(0);
        final androidx.room.util.TableInfo _infoCourses = new androidx.room.util.TableInfo("courses", _columnsCourses, _foreignKeysCourses, _indicesCourses);
        final androidx.room.util.TableInfo _existingCourses = androidx.room.util.TableInfo.read(db, "courses");
        if (!_infoCourses.equals(_existingCourses)) {
          return new RoomOpenHelper.ValidationResult(false, "courses(com.pelnenix.feature.prep.api.data.model.coursetagging.Course).\n"
                  + " Expected:\n" + _infoCourses + "\n"
                  + " Found:\n" + _existingCourses);
        }
        // Both columns are NOT NULL here, matching the CREATE statement, while
        // UserActivityCrossRef below allows null in everything but its key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCourseDeckCrossRef = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsCourseDeckCrossRef.put("deckId", new androidx.room.util.TableInfo.Column("deckId", "TEXT", true, 1, null, 1));
        _columnsCourseDeckCrossRef.put("courseId", new androidx.room.util.TableInfo.Column("courseId", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCourseDeckCrossRef = new HashSet(0);
        final HashSet _indicesCourseDeckCrossRef = new HashSet(0);
        final androidx.room.util.TableInfo _infoCourseDeckCrossRef = new androidx.room.util.TableInfo("CourseDeckCrossRef", _columnsCourseDeckCrossRef, _foreignKeysCourseDeckCrossRef, _indicesCourseDeckCrossRef);
        final androidx.room.util.TableInfo _existingCourseDeckCrossRef = androidx.room.util.TableInfo.read(db, "CourseDeckCrossRef");
        if (!_infoCourseDeckCrossRef.equals(_existingCourseDeckCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "CourseDeckCrossRef(com.pelnenix.feature.prep.api.data.model.coursetagging.CourseDeckCrossRef).\n"
                  + " Expected:\n" + _infoCourseDeckCrossRef + "\n"
                  + " Found:\n" + _existingCourseDeckCrossRef);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserActivityCrossRef = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsUserActivityCrossRef.put("deckId", new androidx.room.util.TableInfo.Column("deckId", "TEXT", true, 1, null, 1));
        _columnsUserActivityCrossRef.put("bookmark", new androidx.room.util.TableInfo.Column("bookmark", "TEXT", false, 0, null, 1));
        _columnsUserActivityCrossRef.put("courseId", new androidx.room.util.TableInfo.Column("courseId", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUserActivityCrossRef = new HashSet(0);
        final HashSet _indicesUserActivityCrossRef = new HashSet(0);
        final androidx.room.util.TableInfo _infoUserActivityCrossRef = new androidx.room.util.TableInfo("UserActivityCrossRef", _columnsUserActivityCrossRef, _foreignKeysUserActivityCrossRef, _indicesUserActivityCrossRef);
        final androidx.room.util.TableInfo _existingUserActivityCrossRef = androidx.room.util.TableInfo.read(db, "UserActivityCrossRef");
        if (!_infoUserActivityCrossRef.equals(_existingUserActivityCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "UserActivityCrossRef(com.pelnenix.feature.prep.api.data.model.coursetagging.UserActivityCrossRef).\n"
                  + " Expected:\n" + _infoUserActivityCrossRef + "\n"
                  + " Found:\n" + _existingUserActivityCrossRef);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsExpertSubjects = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsExpertSubjects.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsExpertSubjects.put("subject", new androidx.room.util.TableInfo.Column("subject", "TEXT", true, 0, null, 1));
        _columnsExpertSubjects.put("subjectDisplayName", new androidx.room.util.TableInfo.Column("subjectDisplayName", "TEXT", true, 0, null, 1));
        _columnsExpertSubjects.put("subjectIconUrl", new androidx.room.util.TableInfo.Column("subjectIconUrl", "TEXT", false, 0, null, 1));
        _columnsExpertSubjects.put("studyGuides", new androidx.room.util.TableInfo.Column("studyGuides", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysExpertSubjects = new HashSet(0);
        final HashSet _indicesExpertSubjects = new HashSet(0);
        final androidx.room.util.TableInfo _infoExpertSubjects = new androidx.room.util.TableInfo("expert_subjects", _columnsExpertSubjects, _foreignKeysExpertSubjects, _indicesExpertSubjects);
        final androidx.room.util.TableInfo _existingExpertSubjects = androidx.room.util.TableInfo.read(db, "expert_subjects");
        if (!_infoExpertSubjects.equals(_existingExpertSubjects)) {
          return new RoomOpenHelper.ValidationResult(false, "expert_subjects(com.pelnenix.feature.prep.api.data.model.ExpertSubject).\n"
                  + " Expected:\n" + _infoExpertSubjects + "\n"
                  + " Found:\n" + _existingExpertSubjects);
        }
        // Reaching this point means all eight tables matched. room_master_table is not checked
        // here, because its hash is compared separately by RoomOpenHelper.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5aefc8b86e920460818d31ae9917f064", "7c70c2f3cd3f3af8d585240535225507");
    // Packs the open callback built above together with the file name from the configuration.
    // Under the support library's rules, a null name means an in-memory database.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _builder.name(configuration.name);
    _builder.callback(_openCallback);
    // The factory from the configuration picks the SQLite implementation behind the helper. That
    // choice decides whether the database objects passed to the delegate are framework
    // SQLiteDatabase instances, and so which branch each statement above takes.
    return configuration.sqliteOpenHelperFactory.create(_builder.build());
  }

  /**
   * Returns a fresh empty list, so upgrades to version 12 rely only on migrations supplied through
   * the configuration or on destructive fallback.
   */
  @Override
  public final List<androidx.room.migration.Migration> getAutoMigrations(final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  /**
   * A fresh empty set, so Room requires no AutoMigrationSpec instances from the builder.
   */
  @Override
  public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Lists all seven DAO interfaces, each with an empty list, which tells Room that none of them
   * needs a type converter instance from the builder. A new map is built on every call.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(deck.DeckDao.class, Collections.emptyList());
    _typeConvertersMap.put(mk.CardDao.class, Collections.emptyList());
    _typeConvertersMap.put(deckmetadata.DeckMetadataDao.class, Collections.emptyList());
    _typeConvertersMap.put(bookmark.BookmarkDao.class, Collections.emptyList());
    _typeConvertersMap.put(course.CourseDao.class, Collections.emptyList());
    _typeConvertersMap.put(scoringsession.ScoringSessionDao.class, Collections.emptyList());
    _typeConvertersMap.put(expertsubject.ExpertSubjectDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Uses double-checked locking. The unlocked read serves every call after the first. The second
   * null check inside the lock stops two threads that both saw null from each building a DAO.
   */
  @Override
  public final deck.DeckDao deckDao() {
    if (_deckDao != null) {
      return _deckDao;
    } else {
      // Every DAO getter here locks on the database object itself, so the first-time creation of
      // different DAOs is serialised across all seven getters.
      synchronized(this) {
        if(_deckDao == null) {
          // The DAO receives this database and runs its queries through it, so it lives exactly as
          // long as this instance.
          _deckDao = new DeckDao_Impl(this);
        }
        return _deckDao;
      }
    }
  }

  /**
   * Same lazy pattern as deckDao. The field has the same name as the method, so the bare name
   * inside the body refers to the field.
   */
  @Override
  public final mk.CardDao cardDao() {
    if (cardDao != null) {
      return cardDao;
    } else {
      synchronized(this) {
        if(cardDao == null) {
          cardDao = new mk.CardDao_Impl(this);
        }
        return cardDao;
      }
    }
  }

  /**
   * Same lazy pattern, backed by the deckMetadataDao field and creating its DAO at most once per
   * database instance.
   */
  @Override
  public final deckmetadata.DeckMetadataDao deckMetadataDao() {
    if (deckMetadataDao != null) {
      return deckMetadataDao;
    } else {
      synchronized(this) {
        if(deckMetadataDao == null) {
          deckMetadataDao = new deckmetadata.DeckMetadataDao_Impl(this);
        }
        return deckMetadataDao;
      }
    }
  }

  /**
   * Same lazy pattern. The BookmarkDao is created at most once per database instance.
   */
  @Override
  public final bookmark.BookmarkDao bookmarkDao() {
    if (bookmarkDao != null) {
      return bookmarkDao;
    } else {
      synchronized(this) {
        if(bookmarkDao == null) {
          bookmarkDao = new bookmark.BookmarkDao_Impl(this);
        }
        return bookmarkDao;
      }
    }
  }

  /**
   * Same lazy pattern. The CourseDao is created at most once per database instance.
   */
  @Override
  public final course.CourseDao courseDao() {
    if (courseDao != null) {
      return courseDao;
    } else {
      synchronized(this) {
        if(courseDao == null) {
          courseDao = new course.CourseDao_Impl(this);
        }
        return courseDao;
      }
    }
  }

  /**
   * Same lazy pattern. The ScoringSessionDao is created at most once per database instance.
   */
  @Override
  public final scoringsession.ScoringSessionDao scoringSessionDao() {
    if (scoringSessionDao != null) {
      return scoringSessionDao;
    } else {
      synchronized(this) {
        if(scoringSessionDao == null) {
          scoringSessionDao = new scoringsession.ScoringSessionDao_Impl(this);
        }
        return scoringSessionDao;
      }
    }
  }

  /**
   * Same lazy pattern and the same lock as the other getters. The ExpertSubjectDao is created at
   * most once per database instance.
   */
  public final expertsubject.ExpertSubjectDao expertSubjectDao() {
    if (expertSubjectDao != null) {
      return expertSubjectDao;
    } else {
      synchronized(this) {
        if(expertSubjectDao == null) {
          expertSubjectDao = new expertsubject.ExpertSubjectDao_Impl(this);
        }
        return expertSubjectDao;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built, since the deletes, checkpoint and VACUUM below can take a long time.
    assertNotMainThread();
    // The writable handle is fetched before the transaction starts, so the finally block
    // checkpoints and vacuums the same handle even when a delete throws.
    final androidx.sqlite.db.SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes share one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every delete. Since no foreign keys are declared,
      // the delete order does not matter.
      beginTransaction();
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `decks`");
      } else {
        final String _sql = "DELETE FROM `decks`";
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, _sql);
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `deckMetadata`");
      } else {
        final String _sql = "DELETE FROM `deckMetadata`";
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, _sql);
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `bookmarks`");
      } else {
        final String _sql = "DELETE FROM `bookmarks`";
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, _sql);
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `scoringsessions`");
      } else {
        final String _sql = "DELETE FROM `scoringsessions`";
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, _sql);
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `courses`");
      } else {
        final String _sql = "DELETE FROM `courses`";
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, _sql);
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `CourseDeckCrossRef`");
      } else {
        final String _sql = "DELETE FROM `CourseDeckCrossRef`";
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, _sql);
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `UserActivityCrossRef`");
      } else {
        final String _sql = "DELETE FROM `UserActivityCrossRef`";
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, _sql);
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `expert_subjects`");
      } else {
        final String _sql = "DELETE FROM `expert_subjects`";
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, _sql);
      }
      // Marks the transaction for commit only after the last delete has succeeded. A throw from
      // any earlier statement leaves it unmarked.
      setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete, committing or rolling back. When this method was called
      // inside an outer transaction, that outer transaction is still open afterwards.
      endTransaction();
      // A FULL checkpoint moves write-ahead log pages back into the main file before VACUUM
      // rebuilds it. The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only when inTransaction() returns false, and only after g(). SQLite refuses VACUUM while
      // a transaction is open.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        } else {
          final String _sql = "VACUUM";
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, _sql);
        }
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These eight names must match the created table names exactly. Room rejects an observer
    // registered for a table missing from this list, and a table left out here never notifies
    // observers of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "decks","deckMetadata","bookmarks","scoringsessions","courses","CourseDeckCrossRef","UserActivityCrossRef","expert_subjects");
  }
}
