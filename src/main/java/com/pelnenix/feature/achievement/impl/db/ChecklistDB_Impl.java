/*
 * Sets up and runs a database holding a single table, checklist, keyed by an integer priority with
 * four integer flag columns. createOpenHelper builds a RoomOpenHelper whose delegate creates,
 * drops and validates that schema at version 1. When the database opens, the delegate records it
 * and starts invalidation tracking before the registered callbacks run. clearAllTables empties the
 * table and compacts the file. checklistDao lazily creates one ChecklistDaoImpl that every later
 * call shares.
 */
package com.pelnenix.feature.achievement.impl.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.InvalidationTracker;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import chat.data.ChatSource;
import chat.data.ChecklistDaoImpl;

import androidx.room.migration.AutoMigrationSpec;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
@Instrumented
public final class ChecklistDB_Impl extends ChecklistDB {
  // Volatile so that a thread reading a non-null value on the lock-free path in checklistDao sees
  // a fully built DAO; it stays null until the first call.
  public volatile ChecklistDaoImpl checklistDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate declares schema version 1; the two strings after it are identity values checked
    // against what room_master_table stores.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // Platform databases go through New Relic's instrumented execSQL
        if (!((Object) db instanceof SQLiteDatabase)) {
          // priority is the primary key, so the table holds at most one row per priority value;
          // every flag column is INTEGER NOT NULL.
          db.execSQL("CREATE TABLE IF NOT EXISTS `checklist` (`priority` INTEGER NOT NULL, `isComplete` INTEGER NOT NULL, `isShown` INTEGER NOT NULL, `isCelebrated` INTEGER NOT NULL, `partOfUserListActions` INTEGER NOT NULL, PRIMARY KEY(`priority`))");
        } else {
          SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `checklist` (`priority` INTEGER NOT NULL, `isComplete` INTEGER NOT NULL, `isShown` INTEGER NOT NULL, `isCelebrated` INTEGER NOT NULL, `partOfUserListActions` INTEGER NOT NULL, PRIMARY KEY(`priority`))");
          
        }
        if (!((Object) db instanceof SQLiteDatabase)) {
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
          
        }
        if (!((Object) db instanceof SQLiteDatabase)) {
          // INSERT OR REPLACE lets this run again without failing on the existing id; the stored
          // string is the same literal given as the first identity value to RoomOpenHelper.
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba5854d6aeba09198df2e4ae132c95ac')");
        } else {
          SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba5854d6aeba09198df2e4ae132c95ac')");
          
        }
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        if (!((Object) db instanceof SQLiteDatabase)) {
          db.execSQL("DROP TABLE IF EXISTS `checklist`");
        } else {
          SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `checklist`");
          
        }
        // mCallbacks can be null when no callbacks were registered, hence the guard; each callback
        // is told that the data was destroyed.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        // Only forwards to the registered callbacks; the tables themselves are made in
        // createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is assigned before internal init and before the callbacks run, so they all see
        // the opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Nothing has to be prepared before a migration, so this is left empty.
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
        // Runs after every migration even though this schema has no FTS tables, as the empty
        // shadow-table map in createInvalidationTracker shows.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives name, type, not-null flag, primary-key position, default and origin;
        // for example priority is INTEGER, not null, key position 1, while the other four use 0
        // and so are outside the key.
        final HashMap<String, TableInfo.Column> _columnsChecklist = new HashMap<String, TableInfo.Column>(5);
        _columnsChecklist.put("priority", new TableInfo.Column("priority", "INTEGER", true, 1, null, 1));
        _columnsChecklist.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, null, 1));
        _columnsChecklist.put("isShown", new TableInfo.Column("isShown", "INTEGER", true, 0, null, 1));
        _columnsChecklist.put("isCelebrated", new TableInfo.Column("isCelebrated", "INTEGER", true, 0, null, 1));
        _columnsChecklist.put("partOfUserListActions", new TableInfo.Column("partOfUserListActions", "INTEGER", true, 0, null, 1));
        // Empty sets mean the stored table must have no foreign keys and no indices; adding either
        // on disk without changing these sets makes validation fail.
        final HashSet _foreignKeysChecklist = new HashSet<>(0);
        final HashSet _indicesChecklist = new HashSet<>(0);
        final TableInfo _infoChecklist = new TableInfo("checklist", _columnsChecklist, _foreignKeysChecklist, _indicesChecklist);
        // The actual table definition is read from the opened database and compared as a whole
        // with the expected one.
        final TableInfo _existingChecklist = TableInfo.read(db, "checklist");
        if (! _infoChecklist.equals(_existingChecklist)) {
          // A failed result carries the entity class name and both definitions, so the mismatch
          // can be read from the error text.
          return new RoomOpenHelper.ValidationResult(false, "checklist(com.pelnenix.feature.achievement.api.model.ChecklistItemEntity).\n"
                  + " Expected:\n" + _infoChecklist + "\n"
                  + " Found:\n" + _existingChecklist);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ba5854d6aeba09198df2e4ae132c95ac", "3a68de721b55a3c7d8c84ec78ea43457");
    // The helper gets the database name from the configuration and uses the delegate above as its
    // open callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Rejects the call when it comes from the main thread under the rules this database was
    // configured with.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // setTransactionSuccessful is reached only if the DELETE succeeds, so a failure rolls the
      // delete back when the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `checklist`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty and only checklist is
    // observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "checklist");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers ChatSource with an empty list, declaring that the DAO needs no type converters.
    _typeConvertersMap.put(ChatSource.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The schema has no auto-migrations, so the specs set and the migrations list stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final ChatSource checklistDao() {
    if (checklistDao != null) {
      return checklistDao;
    } else {
      // Double-checked lazy creation of the DAO
      synchronized(this) {
        // The second null check under the lock makes two racing callers share a single instance
        // instead of each building one.
        if(checklistDao == null) {
          checklistDao = new ChecklistDaoImpl(this);
        }
        return checklistDao;
      }
    }
  }
}
