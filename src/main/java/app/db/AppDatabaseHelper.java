/*
 * Creates and upgrades the app's SQLite schema through SQLiteOpenHelper callbacks. onConfigure
 * fixes the database locale, onCreate builds both tables and sets a db_create flag in shared
 * preferences, and onUpgrade chooses by old version whether to create tables, drop a table, or do
 * nothing. The create statements and preference write appear both in onCreate and in the version-1
 * upgrade path, so a schema change needs both places kept in step.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Locale;

/**
 * Opens pelnenix.db at schema version 5. Two tables: recent_questions and tutors_subjects.
 */
@Instrumented
public final class AppDatabaseHelper extends SQLiteOpenHelper {
    public final Context context;

    public AppDatabaseHelper(Context context) {
        super(context, "pelnenix.db", null, 5);
        this.context = context;
    }

    @Override
    public final void onConfigure(SQLiteDatabase sQLiteDatabase) {
        super.onConfigure(sQLiteDatabase);
        // Pins collation and locale-sensitive text handling to en-US whatever the device locale
        // is.
        sQLiteDatabase.setLocale(new Locale("en", "US"));
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        // For any non-null database the instanceof test holds, so the statement runs through
        // SQLiteInstrumentation.execSQL.
        if (!(sQLiteDatabase instanceof SQLiteDatabase)) {
            sQLiteDatabase.execSQL("create table recent_questions(_id text primary key,subject text,content text,answers_count integer not null,lastViewedTime integer not null);");
        } else {
            SQLiteInstrumentation.execSQL(sQLiteDatabase, "create table recent_questions(_id text primary key,subject text,content text,answers_count integer not null,lastViewedTime integer not null);");
        }
        if (!(sQLiteDatabase instanceof SQLiteDatabase)) {
            sQLiteDatabase.execSQL("create table tutors_subjects(_id integer primary key,subject_name text);");
        } else {
            SQLiteInstrumentation.execSQL(sQLiteDatabase, "create table tutors_subjects(_id integer primary key,subject_name text);");
        }
        // Records in the db_prefs preferences that the tables were created; apply writes the flag
        // asynchronously.
        this.context.getSharedPreferences("db_prefs", Context.MODE_PRIVATE).edit().putBoolean("db_create", true).apply();
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        Log.w("AppDB", "Upgrading database from version " + oldVersion + " to " + newVersion);
        // Version 1 gets the tables created; versions 2 to 4 only drop the old table; others are left alone.
        if (oldVersion != 1) {
            if (!(oldVersion == 2 || oldVersion == 3 || oldVersion == 4)) {
                return;
            }
        } else {
            if (!(sQLiteDatabase instanceof SQLiteDatabase)) {
                sQLiteDatabase.execSQL("create table recent_questions(_id text primary key,subject text,content text,answers_count integer not null,lastViewedTime integer not null);");
            } else {
                SQLiteInstrumentation.execSQL(sQLiteDatabase, "create table recent_questions(_id text primary key,subject text,content text,answers_count integer not null,lastViewedTime integer not null);");
            }
            if (!(sQLiteDatabase instanceof SQLiteDatabase)) {
                sQLiteDatabase.execSQL("create table tutors_subjects(_id integer primary key,subject_name text);");
            } else {
                SQLiteInstrumentation.execSQL(sQLiteDatabase, "create table tutors_subjects(_id integer primary key,subject_name text);");
            }
            this.context.getSharedPreferences("db_prefs", Context.MODE_PRIVATE).edit().putBoolean("db_create", true).apply();
        }
        // Shared tail for old versions 1 to 4; IF EXISTS keeps the statement from failing when
        // recent_books was never created.
        if (!(sQLiteDatabase instanceof SQLiteDatabase)) {
            sQLiteDatabase.execSQL("DROP TABLE IF EXISTS recent_books;");
        } else {
            SQLiteInstrumentation.execSQL(sQLiteDatabase, "DROP TABLE IF EXISTS recent_books;");
        }
    }
}
