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

/**
 * Room database with one table, events_table, holding an autoincrement id and a non-null text
 * payload.
 */
@SuppressWarnings("unchecked")
@Instrumented
public final class LoggedEventsDatabase_Impl extends LoggedEventsDatabase {
  private volatile EventsDao _eventsDao;

  @Override
  protected u0.c_2 g(DatabaseConfiguration config) {
    // Room reads 2 as the schema version. The two hash strings passed after the delegate are its
    // identity hashes.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void a(u0.b_2 _db) {
        // Each statement goes through SQLiteInstrumentation when the handle is a platform
        // SQLiteDatabase, and otherwise straight through f. Both branches carry the same SQL, so
        // any change must be made in both.
        if (!((Object) _db instanceof SQLiteDatabase)) _db.f("CREATE TABLE IF NOT EXISTS `events_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL)");
        else SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `events_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL)");
        if (!((Object) _db instanceof SQLiteDatabase))
          _db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        else SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash passed to RoomOpenHelper, or the stored
        // schema identity will not match.
        if (!((Object) _db instanceof SQLiteDatabase))
          _db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c3a65e5fbfd4ead3654ecff07a03a79')");
        else SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c3a65e5fbfd4ead3654ecff07a03a79')");
      }

      @Override
      public void b(u0.b_2 _db) {
        // Drops events_table and then notifies each registered callback through b.
        if (!((Object) _db instanceof SQLiteDatabase)) _db.f("DROP TABLE IF EXISTS `events_table`");
        else SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `events_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(u0.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(u0.b_2 _db) {
        // The handle is stored and invalidation tracking is started before the callbacks run, so
        // the callbacks see a database that is already set up.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(u0.b_2 _db) {
      }

      @Override
      public void f(u0.b_2 _db) {
        t0.c_2.a(_db);
      }

      // Builds the expected events_table shape and compares it with what the file holds. On a
      // mismatch it returns false, and the message shows both the expected and the found shape.
      @Override
      protected RoomOpenHelper.ValidationResult g(u0.b_2 _db) {
        final HashMap<String, t0.f_2.a_2> _columnsEventsTable = new HashMap<String, t0.f_2.a_2>(2);
        _columnsEventsTable.put("id", new t0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsEventsTable.put("data", new t0.f_2.a_2("data", "TEXT", true, 0, null, 1));
        final HashSet<t0.f_2.b_2> _foreignKeysEventsTable = new HashSet<t0.f_2.b_2>(0);
        final HashSet<t0.f_2.d_2> _indicesEventsTable = new HashSet<t0.f_2.d_2>(0);
        final t0.f_2 _infoEventsTable = new t0.f_2("events_table", _columnsEventsTable, _foreignKeysEventsTable, _indicesEventsTable);
        final t0.f_2 _existingEventsTable = t0.f_2.a(_db, "events_table");
        if (!_infoEventsTable.equals(_existingEventsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "events_table(com.pelnenix.rio.persistence.LoggedEvent).\n"
                  + " Expected:\n" + _infoEventsTable + "\n"
                  + " Found:\n" + _existingEventsTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1c3a65e5fbfd4ead3654ecff07a03a79", "415b05311d45070bd562ea89a0a6a22a");
    final u0.c_2.b_2 _sqliteConfig = u0.c_2.b_2.a(config.context)
            .c(config.name)
            .b(_openHelper)
            .a();
    final u0.c_2 _helper = config.sqliteOpenHelperFactory.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only events_table is observed for changes; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events_table");
  }

  @Override
  public EventsDao getEventsDao() {
    // Double-checked lazy creation. Because the field is volatile, other threads see the fully
    // built DAO, and at most one EventsDaoImpl is ever created.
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
