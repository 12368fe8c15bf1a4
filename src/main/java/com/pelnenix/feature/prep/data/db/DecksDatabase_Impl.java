/*
 * Implements the Room database behind DecksDatabase for eight tables: decks, deckMetadata,
 * bookmarks, scoringsessions, courses, CourseDeckCrossRef, UserActivityCrossRef and
 * expert_subjects. Opening goes through g, which builds a RoomOpenHelper around a delegate whose
 * methods create, drop and check those eight tables and call the elements held in h. Each SQL
 * statement goes through the New Relic SQLiteInstrumentation wrapper when the handle is a platform
 * SQLiteDatabase, and through f on the handle otherwise. d empties all eight tables in one block.
 * Six getters build their DAOs lazily, and each DAO is then shared for the life of this instance.
 */
package com.pelnenix.feature.prep.data.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import bookmark.BookmarkDao;
import bookmark.BookmarkDaoImpl;
import com.pelnenix.feature.prep.data.db.expertcontent.ExpertContentDao;
import com.pelnenix.feature.prep.data.db.expertcontent.ExpertContentDaoImpl;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import course.CourseDao;
import course.CourseDaoImpl;
import expertsubject.ExpertSubjectDao;
import expertsubject.ExpertSubjectDaoImpl;
import scoringsession.ScoringSessionDao;
import scoringsession.ScoringSessionDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@Instrumented
public final class DecksDatabase_Impl extends DecksDatabase {
  /**
   * Each DAO field starts null and is set by its getter on first request. The fields are volatile
   * so that a DAO assigned inside the synchronized block is seen fully built by threads that read
   * the field without taking the lock.
   */
  private volatile DeckDao deckDao;

  private volatile BookmarkDao bookmarkDao;

  private volatile CourseDao courseDao;

  private volatile ScoringSessionDao scoringSessionDao;

  private volatile ExpertSubjectDao expertSubjectDao;

  private volatile ExpertContentDao expertContentDao;

  /**
   * Builds and returns the open helper for this database. The anonymous delegate below supplies
   * the steps that create, drop and check the eight tables, and RoomOpenHelper receives it
   * together with the integer and the two strings at the end of the constructor call.
   */
  @Override
  protected SupportSQLiteOpenHelper g(DatabaseConfiguration configuration) {
    // The first string after the delegate is the same literal that a writes into room_master_table
    // under id 42. Both are plain literals, so editing one without the other leaves them unequal.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Creates all eight tables and then room_master_table, and stores the identity string in it.
      // IF NOT EXISTS keeps an existing table as it is, even when its columns differ from the
      // statement here, so only the comparison in g reports such a difference. INSERT OR REPLACE
      // leaves exactly one row with id 42, however often this runs.
      @Override
      public void a(SupportSQLiteDatabase _db) {
        // Every statement in this class uses this two-way branch, and exactly one branch runs per
        // statement. A platform SQLiteDatabase is cast and passed to
        // SQLiteInstrumentation.execSQL, which routes the call through the New Relic wrapper. Any
        // other handle gets the same SQL text through its f method.
        if ((Object) _db instanceof SQLiteDatabase) {
          // decks has 15 columns keyed by id alone. deckMetadata below repeats 12 of them and
          // leaves out cards, _isMyDeck and _syncTime. No foreign key links the two tables.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `decks` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `creatorId` TEXT, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, `originalCreated` TEXT, `originalUpdated` TEXT, `deckType` TEXT NOT NULL, `cards` TEXT NOT NULL, `numCards` INTEGER NOT NULL, `edition` TEXT NOT NULL, `confidential` INTEGER NOT NULL, `_isMyDeck` INTEGER NOT NULL, `_syncTime` INTEGER NOT NULL, `studyGuide` TEXT, PRIMARY KEY(`id`))");
        } else {
          _db.f("CREATE TABLE IF NOT EXISTS `decks` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `creatorId` TEXT, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, `originalCreated` TEXT, `originalUpdated` TEXT, `deckType` TEXT NOT NULL, `cards` TEXT NOT NULL, `numCards` INTEGER NOT NULL, `edition` TEXT NOT NULL, `confidential` INTEGER NOT NULL, `_isMyDeck` INTEGER NOT NULL, `_syncTime` INTEGER NOT NULL, `studyGuide` TEXT, PRIMARY KEY(`id`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // deckMetadata rows share the id key type of decks but are stored on their own. Deleting
          // a decks row leaves the matching deckMetadata row in place unless other code removes it
          // as well.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `deckMetadata` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `creatorId` TEXT, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, `originalCreated` TEXT, `originalUpdated` TEXT, `deckType` TEXT NOT NULL, `numCards` INTEGER NOT NULL, `edition` TEXT NOT NULL, `confidential` INTEGER NOT NULL, `studyGuide` TEXT, PRIMARY KEY(`id`))");
        } else {
          _db.f("CREATE TABLE IF NOT EXISTS `deckMetadata` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `creatorId` TEXT, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, `originalCreated` TEXT, `originalUpdated` TEXT, `deckType` TEXT NOT NULL, `numCards` INTEGER NOT NULL, `edition` TEXT NOT NULL, `confidential` INTEGER NOT NULL, `studyGuide` TEXT, PRIMARY KEY(`id`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // bookmarks has one column, so the presence of a row is the whole record. The deckId key
          // allows at most one bookmark row per deck.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `bookmarks` (`deckId` TEXT NOT NULL, PRIMARY KEY(`deckId`))");
        } else {
          _db.f("CREATE TABLE IF NOT EXISTS `bookmarks` (`deckId` TEXT NOT NULL, PRIMARY KEY(`deckId`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // scoringsessions is keyed by deckId, not by id, so the table holds at most one session
          // row per deck. A second row with the same deckId collides with the first, whatever its
          // id. percentage is the only REAL column in the whole schema.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `scoringsessions` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `deckId` TEXT NOT NULL, `sessionSize` INTEGER NOT NULL, `sessionFilter` TEXT NOT NULL, `sessionSide` TEXT NOT NULL, `endSession` INTEGER NOT NULL, `scoredCards` TEXT NOT NULL, `percentage` REAL NOT NULL, `studySessionType` TEXT NOT NULL, PRIMARY KEY(`deckId`))");
        } else {
          _db.f("CREATE TABLE IF NOT EXISTS `scoringsessions` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `deckId` TEXT NOT NULL, `sessionSize` INTEGER NOT NULL, `sessionFilter` TEXT NOT NULL, `sessionSide` TEXT NOT NULL, `endSession` INTEGER NOT NULL, `scoredCards` TEXT NOT NULL, `percentage` REAL NOT NULL, `studySessionType` TEXT NOT NULL, PRIMARY KEY(`deckId`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // Only courseId, the key, is required in courses; name, description and school may be
          // NULL.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `courses` (`courseId` TEXT NOT NULL, `name` TEXT, `description` TEXT, `school` TEXT, PRIMARY KEY(`courseId`))");
        } else {
          _db.f("CREATE TABLE IF NOT EXISTS `courses` (`courseId` TEXT NOT NULL, `name` TEXT, `description` TEXT, `school` TEXT, PRIMARY KEY(`courseId`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // CourseDeckCrossRef is keyed by deckId alone. Each deck can therefore point at no more
          // than one course, while one courseId may appear on many rows.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `CourseDeckCrossRef` (`deckId` TEXT NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`deckId`))");
        } else {
          _db.f("CREATE TABLE IF NOT EXISTS `CourseDeckCrossRef` (`deckId` TEXT NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`deckId`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // UserActivityCrossRef is also keyed by deckId, and both bookmark and courseId are
          // nullable, so a row may exist with neither of them set.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `UserActivityCrossRef` (`deckId` TEXT NOT NULL, `bookmark` TEXT, `courseId` TEXT, PRIMARY KEY(`deckId`))");
        } else {
          _db.f("CREATE TABLE IF NOT EXISTS `UserActivityCrossRef` (`deckId` TEXT NOT NULL, `bookmark` TEXT, `courseId` TEXT, PRIMARY KEY(`deckId`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // expert_subjects requires id, subject and subjectDisplayName; subjectIconUrl and
          // studyGuides may be NULL.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `expert_subjects` (`id` TEXT NOT NULL, `subject` TEXT NOT NULL, `subjectDisplayName` TEXT NOT NULL, `subjectIconUrl` TEXT, `studyGuides` TEXT, PRIMARY KEY(`id`))");
        } else {
          _db.f("CREATE TABLE IF NOT EXISTS `expert_subjects` (`id` TEXT NOT NULL, `subject` TEXT NOT NULL, `subjectDisplayName` TEXT NOT NULL, `subjectIconUrl` TEXT, `studyGuides` TEXT, PRIMARY KEY(`id`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // room_master_table is created after the eight data tables. It is not dropped by b, not
          // emptied by d and not compared in g.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          _db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5aefc8b86e920460818d31ae9917f064')");
        } else {
          _db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5aefc8b86e920460818d31ae9917f064')");
        }
      }

      // Drops the eight data tables and leaves room_master_table. Then, when h is not null, it
      // calls b with the same handle on each element of h. The drops happen first, so those calls
      // see a database without the eight tables.
      @Override
      public void b(SupportSQLiteDatabase _db) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `decks`");
        } else {
          _db.f("DROP TABLE IF EXISTS `decks`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `deckMetadata`");
        } else {
          _db.f("DROP TABLE IF EXISTS `deckMetadata`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `bookmarks`");
        } else {
          _db.f("DROP TABLE IF EXISTS `bookmarks`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `scoringsessions`");
        } else {
          _db.f("DROP TABLE IF EXISTS `scoringsessions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `courses`");
        } else {
          _db.f("DROP TABLE IF EXISTS `courses`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `CourseDeckCrossRef`");
        } else {
          _db.f("DROP TABLE IF EXISTS `CourseDeckCrossRef`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `UserActivityCrossRef`");
        } else {
          _db.f("DROP TABLE IF EXISTS `UserActivityCrossRef`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `expert_subjects`");
        } else {
          _db.f("DROP TABLE IF EXISTS `expert_subjects`");
        }
        // When h is null, only the drops happen. The loop reads the size of h once before it
        // starts, so elements appended to h during the loop are not visited.
        if (DecksDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = DecksDatabase_Impl.this.h.size(); _i < _size; _i++) {
            DecksDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      // Touches no tables. It only calls a with the handle on each element of h, and skips the
      // loop when h is null.
      @Override
      protected void c(SupportSQLiteDatabase _db) {
        if (DecksDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = DecksDatabase_Impl.this.h.size(); _i < _size; _i++) {
            DecksDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      // Stores the handle in the outer field a and calls r with it, then calls c on each element
      // of h. Because of this order, a already refers to this handle when r and those calls run.
      @Override
      public void d(SupportSQLiteDatabase _db) {
        DecksDatabase_Impl.this.a = _db;
        DecksDatabase_Impl.this.r(_db);
        if (DecksDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = DecksDatabase_Impl.this.h.size(); _i < _size; _i++) {
            DecksDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      // Left empty; nothing happens at this step for this schema.
      @Override
      public void e(SupportSQLiteDatabase _db) {
      }

      // Adds nothing of its own; the handle goes straight to DBUtil.a.
      @Override
      public void f(SupportSQLiteDatabase _db) {
        DBUtil.a(_db);
      }

      // Checks the eight tables in the order a creates them, comparing each with the description
      // built here, and returns a failing result for the first table that differs. Later tables
      // are not checked in that call, so their mismatches only show once the earlier ones match.
      // The failure text gives the table name, the model class in parentheses, then the Expected
      // and Found descriptions.
      @Override
      protected RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase _db) {
        // The size hint of 15 equals the number of decks columns put below. Each TableInfo.Column
        // takes the column name, its declared type, whether it is NOT NULL, its position in the
        // primary key (1 for id, 0 for every column outside the key), no default value, and the
        // CREATED_FROM_ENTITY marker.
        final HashMap<String, TableInfo.Column> _columnsDecks = new HashMap<String, TableInfo.Column>(15);
        _columnsDecks.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecks.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecks.put("creatorId", new TableInfo.Column("creatorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecks.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecks.put("updated", new TableInfo.Column("updated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecks.put("originalCreated", new TableInfo.Column("originalCreated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecks.put("originalUpdated", new TableInfo.Column("originalUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecks.put("deckType", new TableInfo.Column("deckType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecks.put("cards", new TableInfo.Column("cards", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecks.put("numCards", new TableInfo.Column("numCards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecks.put("edition", new TableInfo.Column("edition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecks.put("confidential", new TableInfo.Column("confidential", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecks.put("_isMyDeck", new TableInfo.Column("_isMyDeck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecks.put("_syncTime", new TableInfo.Column("_syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecks.put("studyGuide", new TableInfo.Column("studyGuide", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key and index sets are empty, since no CREATE statement in a declares
        // either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDecks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDecks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDecks = new TableInfo("decks", _columnsDecks, _foreignKeysDecks, _indicesDecks);
        // The value TableInfo.a returns for the table name is what the expected description is
        // compared with, and it is printed after Found in the failure text.
        final TableInfo _existingDecks = TableInfo.a(_db, "decks");
        // One differing column property is enough to fail. For example, if the stored creatorId
        // were NOT NULL while this description says false, equals fails and the method returns
        // here without checking deckMetadata or any later table.
        if (! _infoDecks.equals(_existingDecks)) {
          return new RoomOpenHelper.ValidationResult(false, "decks(com.pelnenix.feature.prep.data.model.Deck).\n"
                  + " Expected:\n" + _infoDecks + "\n"
                  + " Found:\n" + _existingDecks);
        }
        // The size hint of 12 matches the deckMetadata columns. The set equals the decks set
        // without cards, _isMyDeck and _syncTime, and each shared column keeps the same type and
        // nullability.
        final HashMap<String, TableInfo.Column> _columnsDeckMetadata = new HashMap<String, TableInfo.Column>(12);
        _columnsDeckMetadata.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeckMetadata.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeckMetadata.put("creatorId", new TableInfo.Column("creatorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeckMetadata.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeckMetadata.put("updated", new TableInfo.Column("updated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeckMetadata.put("originalCreated", new TableInfo.Column("originalCreated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeckMetadata.put("originalUpdated", new TableInfo.Column("originalUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeckMetadata.put("deckType", new TableInfo.Column("deckType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeckMetadata.put("numCards", new TableInfo.Column("numCards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeckMetadata.put("edition", new TableInfo.Column("edition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeckMetadata.put("confidential", new TableInfo.Column("confidential", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeckMetadata.put("studyGuide", new TableInfo.Column("studyGuide", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeckMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeckMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeckMetadata = new TableInfo("deckMetadata", _columnsDeckMetadata, _foreignKeysDeckMetadata, _indicesDeckMetadata);
        final TableInfo _existingDeckMetadata = TableInfo.a(_db, "deckMetadata");
        if (! _infoDeckMetadata.equals(_existingDeckMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "deckMetadata(com.pelnenix.feature.prep.data.model.DeckMetadata).\n"
                  + " Expected:\n" + _infoDeckMetadata + "\n"
                  + " Found:\n" + _existingDeckMetadata);
        }
        // bookmarks is described by its one deckId column, which is also its whole primary key.
        final HashMap<String, TableInfo.Column> _columnsBookmarks = new HashMap<String, TableInfo.Column>(1);
        _columnsBookmarks.put("deckId", new TableInfo.Column("deckId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarks = new TableInfo("bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks);
        final TableInfo _existingBookmarks = TableInfo.a(_db, "bookmarks");
        if (! _infoBookmarks.equals(_existingBookmarks)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmarks(com.pelnenix.feature.prep.data.model.Bookmark).\n"
                  + " Expected:\n" + _infoBookmarks + "\n"
                  + " Found:\n" + _existingBookmarks);
        }
        final HashMap<String, TableInfo.Column> _columnsScoringSessions = new HashMap<String, TableInfo.Column>(10);
        // In scoringsessions, id carries key position 0 and deckId carries 1, matching PRIMARY
        // KEY(`deckId`) in the CREATE statement. Swapping the two positions here alone would make
        // this table fail the comparison.
        _columnsScoringSessions.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoringSessions.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoringSessions.put("deckId", new TableInfo.Column("deckId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoringSessions.put("sessionSize", new TableInfo.Column("sessionSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoringSessions.put("sessionFilter", new TableInfo.Column("sessionFilter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoringSessions.put("sessionSide", new TableInfo.Column("sessionSide", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoringSessions.put("endSession", new TableInfo.Column("endSession", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoringSessions.put("scoredCards", new TableInfo.Column("scoredCards", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoringSessions.put("percentage", new TableInfo.Column("percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoringSessions.put("studySessionType", new TableInfo.Column("studySessionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScoringSessions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScoringSessions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScoringSessions = new TableInfo("scoringsessions", _columnsScoringSessions, _foreignKeysScoringSessions, _indicesScoringSessions);
        final TableInfo _existingScoringSessions = TableInfo.a(_db, "scoringsessions");
        if (! _infoScoringSessions.equals(_existingScoringSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "scoringsessions(com.pelnenix.feature.prep.data.model.ScoringSession).\n"
                  + " Expected:\n" + _infoScoringSessions + "\n"
                  + " Found:\n" + _existingScoringSessions);
        }
        // The size hint of 4 matches the courses columns; only courseId is NOT NULL, and it is the
        // key.
        final HashMap<String, TableInfo.Column> _columnsCourses = new HashMap<String, TableInfo.Column>(4);
        _columnsCourses.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("school", new TableInfo.Column("school", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourses = new TableInfo("courses", _columnsCourses, _foreignKeysCourses, _indicesCourses);
        final TableInfo _existingCourses = TableInfo.a(_db, "courses");
        if (! _infoCourses.equals(_existingCourses)) {
          // The model class in this message sits under a different package path from the deck
          // models. It appears only in the failure text and plays no part in the comparison.
          return new RoomOpenHelper.ValidationResult(false, "courses(com.pelnenix.feature.prep.feature.coursetagging.model.Course).\n"
                  + " Expected:\n" + _infoCourses + "\n"
                  + " Found:\n" + _existingCourses);
        }
        // Both CourseDeckCrossRef columns are NOT NULL; deckId alone holds key position 1, and
        // courseId is outside the key.
        final HashMap<String, TableInfo.Column> _columnsCourseDeckCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsCourseDeckCrossRef.put("deckId", new TableInfo.Column("deckId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDeckCrossRef.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseDeckCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseDeckCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseDeckCrossRef = new TableInfo("CourseDeckCrossRef", _columnsCourseDeckCrossRef, _foreignKeysCourseDeckCrossRef, _indicesCourseDeckCrossRef);
        final TableInfo _existingCourseDeckCrossRef = TableInfo.a(_db, "CourseDeckCrossRef");
        if (! _infoCourseDeckCrossRef.equals(_existingCourseDeckCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "CourseDeckCrossRef(com.pelnenix.feature.prep.feature.coursetagging.model.CourseDeckCrossRef).\n"
                  + " Expected:\n" + _infoCourseDeckCrossRef + "\n"
                  + " Found:\n" + _existingCourseDeckCrossRef);
        }
        // In UserActivityCrossRef, deckId is keyed and NOT NULL, while bookmark and courseId are
        // nullable, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUserActivityCrossRef = new HashMap<String, TableInfo.Column>(3);
        _columnsUserActivityCrossRef.put("deckId", new TableInfo.Column("deckId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserActivityCrossRef.put("bookmark", new TableInfo.Column("bookmark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserActivityCrossRef.put("courseId", new TableInfo.Column("courseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserActivityCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserActivityCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserActivityCrossRef = new TableInfo("UserActivityCrossRef", _columnsUserActivityCrossRef, _foreignKeysUserActivityCrossRef, _indicesUserActivityCrossRef);
        final TableInfo _existingUserActivityCrossRef = TableInfo.a(_db, "UserActivityCrossRef");
        if (! _infoUserActivityCrossRef.equals(_existingUserActivityCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "UserActivityCrossRef(com.pelnenix.feature.prep.feature.coursetagging.model.UserActivityCrossRef).\n"
                  + " Expected:\n" + _infoUserActivityCrossRef + "\n"
                  + " Found:\n" + _existingUserActivityCrossRef);
        }
        // The size hint of 5 matches the expert_subjects columns; id is the only key column.
        final HashMap<String, TableInfo.Column> _columnsExpertSubjects = new HashMap<String, TableInfo.Column>(5);
        _columnsExpertSubjects.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpertSubjects.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpertSubjects.put("subjectDisplayName", new TableInfo.Column("subjectDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpertSubjects.put("subjectIconUrl", new TableInfo.Column("subjectIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpertSubjects.put("studyGuides", new TableInfo.Column("studyGuides", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpertSubjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpertSubjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpertSubjects = new TableInfo("expert_subjects", _columnsExpertSubjects, _foreignKeysExpertSubjects, _indicesExpertSubjects);
        final TableInfo _existingExpertSubjects = TableInfo.a(_db, "expert_subjects");
        if (! _infoExpertSubjects.equals(_existingExpertSubjects)) {
          return new RoomOpenHelper.ValidationResult(false, "expert_subjects(com.pelnenix.feature.prep.data.model.ExpertSubject).\n"
                  + " Expected:\n" + _infoExpertSubjects + "\n"
                  + " Found:\n" + _existingExpertSubjects);
        }
        // Reached only when all eight comparisons matched; the passing result carries a null
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5aefc8b86e920460818d31ae9917f064", "7c70c2f3cd3f3af8d585240535225507");
    // The configuration given to the factory is built from configuration.b and configuration.c
    // together with the RoomOpenHelper above. This is what attaches the create, drop and check
    // steps to the helper that is returned.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    // configuration.a.a turns that configuration into the helper, which goes back to the caller
    // without further wrapping.
    final SupportSQLiteOpenHelper _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the change tracker over exactly the eight data tables, with no shadow tables and no
   * views, as the two empty maps show. A table added in a must also be named in this list to be
   * included in what the tracker is given.
   */
  @Override
  protected InvalidationTracker f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "decks","deckMetadata","bookmarks","scoringsessions","courses","CourseDeckCrossRef","UserActivityCrossRef","expert_subjects");
  }

  /**
   * Empties all eight tables and keeps their structure and room_master_table. The DELETE
   * statements sit between super.c() and super.w() inside the try, and super.h() is in the finally
   * block, so it runs whether the deletes succeed or throw. After that, a FULL wal_checkpoint is
   * requested, and VACUUM runs unless N() on the handle returns true.
   */
  @Override
  public void d() {
    super.a();
    // The handle is obtained from super.l() before the try begins, so a failure while obtaining it
    // skips the finally block entirely.
    final SupportSQLiteDatabase _db = super.l().getWritableDatabase();
    try {
      super.c();
      // No foreign keys are declared anywhere in the schema, so no reference between tables
      // constrains the order of these eight deletes.
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `decks`");
      } else {
        _db.f("DELETE FROM `decks`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `deckMetadata`");
      } else {
        _db.f("DELETE FROM `deckMetadata`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `bookmarks`");
      } else {
        _db.f("DELETE FROM `bookmarks`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `scoringsessions`");
      } else {
        _db.f("DELETE FROM `scoringsessions`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `courses`");
      } else {
        _db.f("DELETE FROM `courses`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `CourseDeckCrossRef`");
      } else {
        _db.f("DELETE FROM `CourseDeckCrossRef`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `UserActivityCrossRef`");
      } else {
        _db.f("DELETE FROM `UserActivityCrossRef`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `expert_subjects`");
      } else {
        _db.f("DELETE FROM `expert_subjects`");
      }
      super.w();
    } finally {
      super.h();
      _db.G("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite does not allow VACUUM inside an open transaction, and here VACUUM runs only when
      // N() returns false. VACUUM rebuilds the database file and reclaims the pages freed by the
      // deletes.
      if (!_db.N()) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        } else {
          _db.f("VACUUM");
        }
      }
    }
  }

  /**
   * Uses double-checked lazy creation. The first read skips the lock once deckDao is set. The
   * second check inside synchronized(this) stops two threads that both saw null from each building
   * a DeckDaoImpl, so every caller receives the same object.
   */
  @Override
  public DeckDao getDeckDao() {
    if (deckDao != null) {
      return deckDao;
    } else {
      synchronized(this) {
        if(deckDao == null) {
          deckDao = new DeckDaoImpl(this);
        }
        return deckDao;
      }
    }
  }

  /**
   * Follows the same pattern as getDeckDao; a single BookmarkDaoImpl is built with this database
   * and then reused.
   */
  @Override
  public BookmarkDao getBookmarkDao() {
    if (bookmarkDao != null) {
      return bookmarkDao;
    } else {
      synchronized(this) {
        if(bookmarkDao == null) {
          bookmarkDao = new BookmarkDaoImpl(this);
        }
        return bookmarkDao;
      }
    }
  }

  /**
   * All six getters lock on this same database instance, so while one DAO is being created,
   * creation of any other DAO waits.
   */
  @Override
  public CourseDao getCourseDao() {
    if (courseDao != null) {
      return courseDao;
    } else {
      synchronized(this) {
        if(courseDao == null) {
          courseDao = new CourseDaoImpl(this);
        }
        return courseDao;
      }
    }
  }

  /**
   * Only one ScoringSessionDaoImpl exists per database instance; once the field is set, later
   * calls return it without locking.
   */
  @Override
  public ScoringSessionDao getScoringSessionDao() {
    if (scoringSessionDao != null) {
      return scoringSessionDao;
    } else {
      synchronized(this) {
        if(scoringSessionDao == null) {
          scoringSessionDao = new ScoringSessionDaoImpl(this);
        }
        return scoringSessionDao;
      }
    }
  }

  /**
   * Same lazy, lock-on-this creation; the ExpertSubjectDaoImpl receives this database at
   * construction.
   */
  @Override
  public ExpertSubjectDao getExpertSubjectDao() {
    if (expertSubjectDao != null) {
      return expertSubjectDao;
    } else {
      synchronized(this) {
        if(expertSubjectDao == null) {
          expertSubjectDao = new ExpertSubjectDaoImpl(this);
        }
        return expertSubjectDao;
      }
    }
  }

  /**
   * The last of the six getters, built the same way: the field is checked again under the lock
   * before ExpertContentDaoImpl is created.
   */
  @Override
  public ExpertContentDao getExpertContentDao() {
    if (expertContentDao != null) {
      return expertContentDao;
    } else {
      synchronized(this) {
        if(expertContentDao == null) {
          expertContentDao = new ExpertContentDaoImpl(this);
        }
        return expertContentDao;
      }
    }
  }
}
