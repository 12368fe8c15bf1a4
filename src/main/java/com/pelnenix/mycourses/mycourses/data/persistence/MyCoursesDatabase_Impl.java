/*
 * Room database implementation for two tables, Courses and MyCoursesDeletionsTasks, both keyed by
 * user UUID and course id. f() builds a RoomOpenHelper around an anonymous delegate that creates,
 * drops, validates and opens the schema, then wraps it in a SupportSQLiteOpenHelper made by the
 * configuration's factory. Each delegate SQL statement goes through New Relic's
 * SQLiteInstrumentation when the handle is a framework SQLiteDatabase, and through db.u otherwise.
 * e() registers the same two tables for change tracking. getCoursesDao() lazily creates one
 * CoursesDao_Impl bound to this database and shares it.
 */
package com.pelnenix.mycourses.mycourses.data.persistence;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.InvalidationTracker;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import coursesdao.CoursesDao;
import coursesdao.CoursesDao_Impl;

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

import androidx.sqlite.db.SupportSQLiteOpenHelper;


@Instrumented
public final class MyCoursesDatabase_Impl extends MyCoursesDatabase {
    public static final int $stable = 0;
    /**
     * Written only inside the lock in getCoursesDao(). Being volatile, a thread that reads it
     * outside the lock sees either null or a fully constructed DAO.
     */
    public volatile CoursesDao_Impl _coursesDao;

    @Override
    public final InvalidationTracker e() {
        // Tracks only the two entity tables. Both maps are empty, so no extra table or view
        // mappings are registered.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Courses", "MyCoursesDeletionsTasks");
    }

    @Override
    public final SupportSQLiteOpenHelper f(androidx.room.DatabaseConfiguration databaseConfiguration) {
        // The delegate handles schema creation, dropping, opening and validation. The first hash
        // passed after it equals the identity_hash that the delegate's a() writes into
        // room_master_table, and RoomOpenHelper compares the stored value with it when opening.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(11) {
            // Creates the schema on a fresh file. IF NOT EXISTS turns each CREATE into a no-op for
            // a table that already exists, and INSERT OR REPLACE on a fixed id keeps
            // room_master_table at a single row.
            @Override
            public final void a(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Statements on a framework database go through New Relic's instrumented execSQL.
                boolean isFrameworkDatabase = (Object) db instanceof SQLiteDatabase;
                if (!isFrameworkDatabase) {
                    // The primary key is composite (userUUID, courseId). The same courseId saved
                    // for two users gives two rows, while a second row for the same user and
                    // course conflicts with the first. All school_, cc_ and ccv_ columns may be
                    // NULL.
                    db.u("CREATE TABLE IF NOT EXISTS `Courses` (`type` TEXT NOT NULL, `userUUID` TEXT NOT NULL, `courseId` TEXT NOT NULL, `name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `description` TEXT, `status` TEXT NOT NULL, `modifiedTimeStamp` INTEGER NOT NULL, `isCourseClassificationVariant` INTEGER NOT NULL, `school_schoolId` TEXT, `school_institution` TEXT, `school_isListedSchool` INTEGER, `cc_id` TEXT, `cc_name` TEXT, `ccv_id` TEXT, `ccv_name` TEXT, PRIMARY KEY(`userUUID`, `courseId`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `Courses` (`type` TEXT NOT NULL, `userUUID` TEXT NOT NULL, `courseId` TEXT NOT NULL, `name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `description` TEXT, `status` TEXT NOT NULL, `modifiedTimeStamp` INTEGER NOT NULL, `isCourseClassificationVariant` INTEGER NOT NULL, `school_schoolId` TEXT, `school_institution` TEXT, `school_isListedSchool` INTEGER, `cc_id` TEXT, `cc_name` TEXT, `ccv_id` TEXT, `ccv_name` TEXT, PRIMARY KEY(`userUUID`, `courseId`))");
                }
                if (!isFrameworkDatabase) {
                    // Shares Courses' composite key, so there is at most one deletion task per
                    // user and course. deletionAttempts and isDone are NOT NULL, so every inserted
                    // row must supply them.
                    db.u("CREATE TABLE IF NOT EXISTS `MyCoursesDeletionsTasks` (`userUUID` TEXT NOT NULL, `courseId` TEXT NOT NULL, `ccvName` TEXT, `isCourseClassificationVariant` INTEGER NOT NULL, `deletionAttempts` INTEGER NOT NULL, `isDone` INTEGER NOT NULL, PRIMARY KEY(`userUUID`, `courseId`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `MyCoursesDeletionsTasks` (`userUUID` TEXT NOT NULL, `courseId` TEXT NOT NULL, `ccvName` TEXT, `isCourseClassificationVariant` INTEGER NOT NULL, `deletionAttempts` INTEGER NOT NULL, `isDone` INTEGER NOT NULL, PRIMARY KEY(`userUUID`, `courseId`))");
                }
                if (!isFrameworkDatabase) {
                    db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!isFrameworkDatabase) {
                    db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '62feb451653be25089487f9a51744058')");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '62feb451653be25089487f9a51744058')");
                }
            }

            // Drops only the two entity tables, leaving room_master_table in place.
            @Override
            public final void b(androidx.sqlite.db.SupportSQLiteDatabase db) {
                boolean isFrameworkDatabase = (Object) db instanceof SQLiteDatabase;
                if (!isFrameworkDatabase) {
                    db.u("DROP TABLE IF EXISTS `Courses`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `Courses`");
                }
                if (!isFrameworkDatabase) {
                    db.u("DROP TABLE IF EXISTS `MyCoursesDeletionsTasks`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `MyCoursesDeletionsTasks`");
                }
                if (MyCoursesDatabase_Impl.this.g != null) {
                    int size = MyCoursesDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) MyCoursesDatabase_Impl.this.g.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void c(androidx.sqlite.db.SupportSQLiteDatabase db) {
                if (MyCoursesDatabase_Impl.this.g != null) {
                    int size = MyCoursesDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) MyCoursesDatabase_Impl.this.g.get(i)).getClass();
                    }
                }
            }

            // The db handle is stored in a and passed to o before any RoomDatabase.Callback entry of g gets
            // onOpen(db). Entries are called in list order, and a null g skips them.
            @Override
            public final void d(androidx.sqlite.db.SupportSQLiteDatabase db) {
                MyCoursesDatabase_Impl.this.a = db;
                MyCoursesDatabase_Impl.this.o(db);
                if (MyCoursesDatabase_Impl.this.g != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) MyCoursesDatabase_Impl.this.g) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            // Delegates to DBUtil to remove any FTS sync triggers present in the file.
            @Override
            public final void f(androidx.sqlite.db.SupportSQLiteDatabase db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            // Builds the expected TableInfo for each table and compares it with TableInfo.read on
            // the live file. Courses is checked first and a mismatch returns immediately, so
            // MyCoursesDeletionsTasks is read only when Courses matches.
            @Override
            public final RoomOpenHelper.ValidationResult g(androidx.sqlite.db.SupportSQLiteDatabase db) {
                HashMap map = new HashMap(16);
                // Column arguments are name, SQL type, NOT NULL flag, position in the primary key
                // (0 for none), default value and origin. userUUID gets 1 and courseId 2,
                // mirroring PRIMARY KEY(`userUUID`, `courseId`), so swapping them here would make
                // validation fail.
                map.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
                map.put("userUUID", new androidx.room.util.TableInfo.Column("userUUID", "TEXT", true, 1, null, 1));
                map.put("courseId", new androidx.room.util.TableInfo.Column("courseId", "TEXT", true, 2, null, 1));
                map.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
                map.put("displayName", new androidx.room.util.TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
                // notNull is false because the CREATE statement declares description as plain TEXT
                // without NOT NULL. A NOT NULL flag that differs from the file makes equals fail.
                map.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
                map.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
                map.put("modifiedTimeStamp", new androidx.room.util.TableInfo.Column("modifiedTimeStamp", "INTEGER", true, 0, null, 1));
                map.put("isCourseClassificationVariant", new androidx.room.util.TableInfo.Column("isCourseClassificationVariant", "INTEGER", true, 0, null, 1));
                map.put("school_schoolId", new androidx.room.util.TableInfo.Column("school_schoolId", "TEXT", false, 0, null, 1));
                map.put("school_institution", new androidx.room.util.TableInfo.Column("school_institution", "TEXT", false, 0, null, 1));
                map.put("school_isListedSchool", new androidx.room.util.TableInfo.Column("school_isListedSchool", "INTEGER", false, 0, null, 1));
                map.put("cc_id", new androidx.room.util.TableInfo.Column("cc_id", "TEXT", false, 0, null, 1));
                map.put("cc_name", new androidx.room.util.TableInfo.Column("cc_name", "TEXT", false, 0, null, 1));
                map.put("ccv_id", new androidx.room.util.TableInfo.Column("ccv_id", "TEXT", false, 0, null, 1));
                map.put("ccv_name", new androidx.room.util.TableInfo.Column("ccv_name", "TEXT", false, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                androidx.room.util.TableInfo tableInfo = new androidx.room.util.TableInfo("Courses", map, foreignKeys, new HashSet(0));
                androidx.room.util.TableInfo tableInfoRead = androidx.room.util.TableInfo.read(db, "Courses");
                // Example: a Courses table lacking ccv_name reads back 15 columns against the 16
                // expected here, so equals fails. The invalid result then carries both
                // descriptions for the error.
                if (!tableInfo.equals(tableInfoRead)) {
                    return new RoomOpenHelper.ValidationResult(false, "Courses(com.pelnenix.mycourses.data.Course).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
                }
                HashMap map2 = new HashMap(6);
                // Same key positions as in Courses: userUUID is 1 and courseId is 2.
                map2.put("userUUID", new androidx.room.util.TableInfo.Column("userUUID", "TEXT", true, 1, null, 1));
                map2.put("courseId", new androidx.room.util.TableInfo.Column("courseId", "TEXT", true, 2, null, 1));
                map2.put("ccvName", new androidx.room.util.TableInfo.Column("ccvName", "TEXT", false, 0, null, 1));
                map2.put("isCourseClassificationVariant", new androidx.room.util.TableInfo.Column("isCourseClassificationVariant", "INTEGER", true, 0, null, 1));
                map2.put("deletionAttempts", new androidx.room.util.TableInfo.Column("deletionAttempts", "INTEGER", true, 0, null, 1));
                map2.put("isDone", new androidx.room.util.TableInfo.Column("isDone", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys2 = new HashSet(0);
                androidx.room.util.TableInfo tableInfo2 = new androidx.room.util.TableInfo("MyCoursesDeletionsTasks", map2, foreignKeys2, new HashSet(0));
                androidx.room.util.TableInfo tableInfoRead2 = androidx.room.util.TableInfo.read(db, "MyCoursesDeletionsTasks");
                if (!tableInfo2.equals(tableInfoRead2)) {
                    return new RoomOpenHelper.ValidationResult(false, "MyCoursesDeletionsTasks(com.pelnenix.mycourses.data.MyCoursesDeletionTask).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
                }
                // Reached only when both tables match their expected definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "62feb451653be25089487f9a51744058", "d2fccebe101203b6a80e20b1eafb2939");
        // The RoomOpenHelper becomes the open helper's callback, so create, upgrade and open
        // events from the factory-made helper reach the delegate above.
        SupportSQLiteOpenHelper.Configuration.Builder configurationBuilder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        configurationBuilder.name(databaseConfiguration.name);
        configurationBuilder.callback(roomOpenHelper);
        SupportSQLiteOpenHelper.Configuration helperConfiguration = configurationBuilder.build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final List h(LinkedHashMap autoMigrationSpecs) {
        // Always returns an empty list, whatever specs are passed, so no auto-migrations are
        // supplied.
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> j() {
        // Empty set: no AutoMigrationSpec class is required.
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> k() {
        // Maps each DAO class to the classes it requires. CoursesDao is the only DAO listed, and
        // it requires none.
        HashMap map = new HashMap();
        map.put(CoursesDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final CoursesDao getCoursesDao() {
        // Fast path without locking once the DAO exists.
        if (this._coursesDao != null) {
            return this._coursesDao;
        }
        // The second null check under the lock means two threads that both passed the first check
        // still create only one CoursesDao_Impl.
        synchronized (this) {
            if (this._coursesDao == null) {
                this._coursesDao = new CoursesDao_Impl(this);
            }
            return this._coursesDao;
        }
    }
}
