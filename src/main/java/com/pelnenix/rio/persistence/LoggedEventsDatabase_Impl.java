/*
 * Room database implementation holding one events_table of auto-numbered rows with a non-null text
 * data column. g builds the SQLite open helper around a RoomOpenHelper whose delegate creates,
 * drops, validates and reports on that schema. f builds the invalidation tracker that watches
 * events_table. eventsDao creates one EventsDaoImpl per database instance on first use and returns
 * that same DAO afterwards.
 */
package com.pelnenix.rio.persistence;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import events.EventsDao;
import events.EventsDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
@Instrumented
public final class LoggedEventsDatabase_Impl extends LoggedEventsDatabase {
  /**
   * volatile, so that a thread reading the DAO without the lock sees the object that was fully
   * built inside the synchronized block.
   */
  private volatile EventsDao _eventsDao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper g(DatabaseConfiguration config) {
    // The delegate is built for schema version 2. The first of the two hash strings passed after
    // it must equal the value that a writes into room_master_table.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void a(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Each statement goes through SQLiteInstrumentation when the handle is a platform
        // SQLiteDatabase, and otherwise straight through execSQL. Both branches carry the same SQL, so
        // any change must be made in both.
        if (!((Object) _db instanceof SQLiteDatabase)) _db.execSQL("CREATE TABLE IF NOT EXISTS `events_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL)");
        else SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `events_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL)");
        if (!((Object) _db instanceof SQLiteDatabase))
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        else SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Keep this stored hash equal to the first hash string given to RoomOpenHelper below,
        // because the open path compares the two.
        if (!((Object) _db instanceof SQLiteDatabase))
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c3a65e5fbfd4ead3654ecff07a03a79')");
        else SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c3a65e5fbfd4ead3654ecff07a03a79')");
      }

      @Override
      public void b(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Drops events_table and then notifies each registered callback through onDestructiveMigration.
        if (!((Object) _db instanceof SQLiteDatabase)) _db.execSQL("DROP TABLE IF EXISTS `events_table`");
        else SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `events_table`");
        // mCallbacks is null when no callbacks were registered. The size is read once, before the
        // loop starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void c(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Runs the onCreate callbacks only, after the schema has been created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void d(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The handle and the invalidation tracker are set before any onOpen callback runs, so
        // callbacks can already use the database through this instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void e(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public void f(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Hands the handle to DBUtil, which drops FTS sync triggers.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsEventsTable = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsEventsTable.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEventsTable.put("data", new androidx.room.util.TableInfo.Column("data", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysEventsTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesEventsTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoEventsTable = new androidx.room.util.TableInfo("events_table", _columnsEventsTable, _foreignKeysEventsTable, _indicesEventsTable);
        final androidx.room.util.TableInfo _existingEventsTable = androidx.room.util.TableInfo.read(_db, "events_table");
        if (!_infoEventsTable.equals(_existingEventsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "events_table(com.pelnenix.rio.persistence.LoggedEvent).\n"
                  + " Expected:\n" + _infoEventsTable + "\n"
                  + " Found:\n" + _existingEventsTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1c3a65e5fbfd4ead3654ecff07a03a79", "415b05311d45070bd562ea89a0a6a22a");
    // The configuration carries the database name and sends create, upgrade and open events to
    // _openHelper. The factory in config then builds the actual helper.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openHelper)
            .build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker f() {
    // There are no shadow tables and no views, so the tracker watches only events_table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events_table");
  }

  @Override
  public EventsDao eventsDao() {
    // Once the DAO exists, this fast path skips the lock. The second check inside the lock keeps
    // two racing threads from each creating a DAO.
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDaoImpl(this);
        }
        return _eventsDao;
      }
    }
  }
}
