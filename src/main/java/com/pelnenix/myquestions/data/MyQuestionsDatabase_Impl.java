/*
 * Implements the Room database for saved questions: createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops and checks the MyQuestions table, then asks the configured SQLite
 * factory to build the open helper. Each SQL statement goes through SQLiteInstrumentation when the
 * handle is a platform SQLiteDatabase and through execSql otherwise, with identical text on both
 * paths. The invalidation tracker watches only MyQuestions. No auto migrations or type converters
 * are declared, and getMyQuestionsDao hands out one DAO built lazily under a lock.
 */
package com.pelnenix.myquestions.data;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import questionsdao.MyQuestionsDao;
import questionsdao.MyQuestionsDaoImpl;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Database holding a single table, MyQuestions. The same hash string is written into
 * room_master_table by createAllTables and passed to RoomOpenHelper below, so a schema change
 * must update both places together.
 */
@Instrumented
public final class MyQuestionsDatabase_Impl extends MyQuestionsDatabase {
    /**
     * Volatile so that a DAO published inside the synchronized block of getMyQuestionsDao is
     * visible to threads that take the unlocked fast path.
     */
    public volatile MyQuestionsDaoImpl myQuestionsDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no shadow tables and no views, so the tracker
        // observes only the MyQuestions table passed last.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, _viewTables, "MyQuestions");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is declared for schema version 2; the two strings after the delegate are
        // the identity hashes handed to RoomOpenHelper.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The check and the cast go through Object because SQLiteDatabase is a final class
                // that does not implement SupportSQLiteDatabase, which the compiler would
                // otherwise reject; only a real platform SQLiteDatabase takes the instrumented
                // path.
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // uuid is the primary key, and only uuid and questionState are NOT NULL. IF
                    // NOT EXISTS keeps a repeat run from failing on an existing table, and the
                    // column list must stay in step with the one checked in onValidateSchema.
                    _db.execSql("CREATE TABLE IF NOT EXISTS `MyQuestions` (`uuid` TEXT NOT NULL, `legacyId` INTEGER, `editable` INTEGER, `questionState` TEXT NOT NULL, `isAskedByMe` INTEGER, `status` TEXT, `content` TEXT, `textContent` TEXT, `questionContent` TEXT, `transcribedContent` TEXT, `questionCreatedDate` TEXT, `answerCreatedDate` TEXT, `needsMoreInfo` INTEGER, `createdDate` TEXT, `expirationDate` TEXT, `publishedDate` TEXT, `enhancedContentAvailable` INTEGER, `title` TEXT, `answeredStatus` TEXT, `workStatus` TEXT, `copyrightProtected` INTEGER, `moderationStatus` TEXT, `lastUpdated` TEXT, `previewImage` TEXT, PRIMARY KEY(`uuid`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `MyQuestions` (`uuid` TEXT NOT NULL, `legacyId` INTEGER, `editable` INTEGER, `questionState` TEXT NOT NULL, `isAskedByMe` INTEGER, `status` TEXT, `content` TEXT, `textContent` TEXT, `questionContent` TEXT, `transcribedContent` TEXT, `questionCreatedDate` TEXT, `answerCreatedDate` TEXT, `needsMoreInfo` INTEGER, `createdDate` TEXT, `expirationDate` TEXT, `publishedDate` TEXT, `enhancedContentAvailable` INTEGER, `title` TEXT, `answeredStatus` TEXT, `workStatus` TEXT, `copyrightProtected` INTEGER, `moderationStatus` TEXT, `lastUpdated` TEXT, `previewImage` TEXT, PRIMARY KEY(`uuid`))");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at a single row, so
                // running this again overwrites the stored hash instead of adding a second row.
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '298506a6b59501917ca61ed7a0042cb9')");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '298506a6b59501917ca61ed7a0042cb9')");
                }
            }

            @Override
            public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Only MyQuestions is dropped here; room_master_table stays in place.
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSql("DROP TABLE IF EXISTS `MyQuestions`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `MyQuestions`");
                }
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Only checks each callback for null.
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Nothing is created or seeded at this point beyond what createAllTables did, and
                // no registered callback is invoked.
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Only checks each callback for null.
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The open handle is stored first, the invalidation tracker is then initialised
                // with it, and only after that does each registered callback receive onOpen, in
                // list order.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // No work is done after a migration.
            @Override
            public final void onPostMigrate() {
            }

            @Override
            public final void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                dbutil.DbHelpers.prepareForMigration(_db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Capacity 24 equals the column count: 23 columns are put directly below and
                // previewImage is added by putAndCreateSet, giving 24 entries.
                final HashMap<String, dbutil.TableDescription.Column> _columnsMyQuestions = new HashMap<String, dbutil.TableDescription.Column>(24);
                // The arguments mirror the CREATE statement: the first value is 1 only for uuid,
                // the primary key, and the final flag is true only for uuid and questionState, the
                // two NOT NULL columns.
                _columnsMyQuestions.put("uuid", new dbutil.TableDescription.Column(1, 1, "uuid", "TEXT", null, true));
                _columnsMyQuestions.put("legacyId", new dbutil.TableDescription.Column(0, 1, "legacyId", "INTEGER", null, false));
                _columnsMyQuestions.put("editable", new dbutil.TableDescription.Column(0, 1, "editable", "INTEGER", null, false));
                _columnsMyQuestions.put("questionState", new dbutil.TableDescription.Column(0, 1, "questionState", "TEXT", null, true));
                _columnsMyQuestions.put("isAskedByMe", new dbutil.TableDescription.Column(0, 1, "isAskedByMe", "INTEGER", null, false));
                _columnsMyQuestions.put("status", new dbutil.TableDescription.Column(0, 1, "status", "TEXT", null, false));
                _columnsMyQuestions.put("content", new dbutil.TableDescription.Column(0, 1, "content", "TEXT", null, false));
                _columnsMyQuestions.put("textContent", new dbutil.TableDescription.Column(0, 1, "textContent", "TEXT", null, false));
                _columnsMyQuestions.put("questionContent", new dbutil.TableDescription.Column(0, 1, "questionContent", "TEXT", null, false));
                _columnsMyQuestions.put("transcribedContent", new dbutil.TableDescription.Column(0, 1, "transcribedContent", "TEXT", null, false));
                _columnsMyQuestions.put("questionCreatedDate", new dbutil.TableDescription.Column(0, 1, "questionCreatedDate", "TEXT", null, false));
                _columnsMyQuestions.put("answerCreatedDate", new dbutil.TableDescription.Column(0, 1, "answerCreatedDate", "TEXT", null, false));
                _columnsMyQuestions.put("needsMoreInfo", new dbutil.TableDescription.Column(0, 1, "needsMoreInfo", "INTEGER", null, false));
                _columnsMyQuestions.put("createdDate", new dbutil.TableDescription.Column(0, 1, "createdDate", "TEXT", null, false));
                _columnsMyQuestions.put("expirationDate", new dbutil.TableDescription.Column(0, 1, "expirationDate", "TEXT", null, false));
                _columnsMyQuestions.put("publishedDate", new dbutil.TableDescription.Column(0, 1, "publishedDate", "TEXT", null, false));
                _columnsMyQuestions.put("enhancedContentAvailable", new dbutil.TableDescription.Column(0, 1, "enhancedContentAvailable", "INTEGER", null, false));
                _columnsMyQuestions.put("title", new dbutil.TableDescription.Column(0, 1, "title", "TEXT", null, false));
                _columnsMyQuestions.put("answeredStatus", new dbutil.TableDescription.Column(0, 1, "answeredStatus", "TEXT", null, false));
                _columnsMyQuestions.put("workStatus", new dbutil.TableDescription.Column(0, 1, "workStatus", "TEXT", null, false));
                _columnsMyQuestions.put("copyrightProtected", new dbutil.TableDescription.Column(0, 1, "copyrightProtected", "INTEGER", null, false));
                _columnsMyQuestions.put("moderationStatus", new dbutil.TableDescription.Column(0, 1, "moderationStatus", "TEXT", null, false));
                _columnsMyQuestions.put("lastUpdated", new dbutil.TableDescription.Column(0, 1, "lastUpdated", "TEXT", null, false));
                // Puts the last column and returns a new set for the foreign keys.
                final HashSet _foreignKeysMyQuestions = helpers.MapHelpers.putAndCreateSet(_columnsMyQuestions, "previewImage", new dbutil.TableDescription.Column(0, 1, "previewImage", "TEXT", null, false), 0);
                // The expected table has no indices, and the foreign-key set built above starts
                // empty with capacity 0.
                final HashSet _indicesMyQuestions = new HashSet<>(0);
                final dbutil.TableDescription _infoMyQuestions = new dbutil.TableDescription("MyQuestions", _columnsMyQuestions, _foreignKeysMyQuestions, _indicesMyQuestions);
                // The live table is read from the open database and compared with the expected
                // description built above.
                final dbutil.TableDescription _existingMyQuestions = dbutil.TableDescription.read(_db, "MyQuestions");
                if (! _infoMyQuestions.equals(_existingMyQuestions)) {
                    // A mismatch returns a failing result whose message names the table and
                    // entity, then shows the expected description followed by the found one, so
                    // both sides can be compared.
                    return new RoomOpenHelper.ValidationResult(false, "MyQuestions(com.pelnenix.qna.api.models.MyQuestion).\n Expected:\n" + _infoMyQuestions + "\n Found:\n" + _existingMyQuestions);
                }
                // A matching table yields a passing result with no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "298506a6b59501917ca61ed7a0042cb9", "674fbca0c6074ddcc98e128612da4b06");
        // The open helper is configured with the context and name from the Room configuration and
        // with _openCallback as its callback; the configuration's factory then creates it, so
        // open, create and migration events reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqliteConfigBuilder.name(config.name);
        _sqliteConfigBuilder.callback(_openCallback);
        return config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // The autoMigrationSpecs argument is ignored; the empty array becomes an empty list, so no
        // automatic migrations exist.
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    @Override
    public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are required, so the returned set stays empty.
        final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
        return _autoMigrationSpecs;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO is registered with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(MyQuestionsDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final MyQuestionsDao getMyQuestionsDao() {
        // Fast path without locking once the DAO exists. The second check inside
        // synchronized(this) stops two threads that both saw null from each building a DAO, so
        // every caller gets the same instance.
        if (myQuestionsDao != null) {
            return myQuestionsDao;
        } else {
            synchronized(this) {
                if(myQuestionsDao == null) {
                    myQuestionsDao = new MyQuestionsDaoImpl(this);
                }
                return myQuestionsDao;
            }
        }
    }
}
