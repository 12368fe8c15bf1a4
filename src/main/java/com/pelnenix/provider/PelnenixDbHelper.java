/*
 * Creates and migrates the local SQLite store for recently viewed books, recently viewed questions
 * and tutor subjects, and records in shared preferences that the tables were created. The
 * framework calls onConfigure on each connection, then onCreate for a new file or onUpgrade when
 * the stored version is below DATABASE_VERSION. The recent-books schema comes from a single
 * builder, so fresh installs and the version-2 migration produce the same table.
 */
package com.pelnenix.provider;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import androidx.annotation.NonNull;
import android.util.Log;

import java.util.Locale;

public class PelnenixDbHelper extends SQLiteOpenHelper {

    //Database Info
    private static final String DATABASE_NAME = "pelnenix.db";
    /**
     * Raising this number makes the framework run onUpgrade with the old number, so each raise
     * needs a matching case in the switch there.
     */
    private static final int DATABASE_VERSION = 3;

    // Recent Books Table
    public static final String TABLE_RECENT_BOOKS = "recent_books";

    /**
     * Books are keyed on the "_id" column, so this name must stay "_id" to match the primary key
     * text in getRecentBooksCreateStatement.
     */
    public static final String COLUMN_ISBN = "_id";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_LAST_VIEWED_TIME = "lastViewedTime";

    /**
     * Built once at class load with the real table name; onUpgrade calls the same builder with a
     * temporary name.
     */
    private static final String RECENT_BOOKS_CREATE = getRecentBooksCreateStatement(TABLE_RECENT_BOOKS);

    @NonNull
    private static String getRecentBooksCreateStatement(String tableName) {
        // The composite key allows one row per (_id, type) pair, so the same book id can appear
        // once for each type; inserting a second row with the same pair raises a constraint error.
        return "create table " + tableName + "(_id text not null,"
                + COLUMN_TYPE + " integer not null,"
                + COLUMN_LAST_VIEWED_TIME + " integer not null, "
                + "primary key (_id,type));";
    }


    // Recent Questions Table
    public static final String TABLE_RECENT_QUESTIONS = "recent_questions";

    public static final String COLUMN_QUESTION_ID = "_id";
    public static final String COLUMN_QUESTION_SUBJECT = "subject";
    public static final String COLUMN_CONTENT = "content";
    public static final String COLUMN_ANSWERS_COUNT = "answers_count";

    /**
     * Questions are keyed on _id alone, unlike books.
     */
    private static final String RECENT_QUESTIONS_CREATE = "create table " + TABLE_RECENT_QUESTIONS + "(_id text primary key,"
            + "subject text,"
            + "content text,"
            + "answers_count integer not null,"
            + COLUMN_LAST_VIEWED_TIME + " integer not null);";

    // Tutors subject Table
    public static final String TABLE_TUTORS_SUBJECTS = "tutors_subjects";

    public static final String COLUMN_SUBJECT_ID = "_id";
    public static final String COLUMN_SUBJECT_NAME = "subject_name";

    private static final String TUTORS_SUBJECTS_CREATE = "create table " + TABLE_TUTORS_SUBJECTS + "(_id integer primary key,"
            + "subject_name text);";

    // DB create flag, first time creation
    public static final String SHARED_PREFS_DB_NAME = "db_prefs";
    public static final String SHARED_PREFS_KEY_DB_CREATE = "db_create";
    private Context context;

    public PelnenixDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(RECENT_BOOKS_CREATE);
        database.execSQL(RECENT_QUESTIONS_CREATE);
        database.execSQL(TUTORS_SUBJECTS_CREATE);
        // Runs only on a brand-new database, so readers of the flag can tell that the tables are
        // freshly created and empty.
        updateFirstTimerDBFlag();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w("PelnenixDB","Upgrading database from version " + oldVersion + " to " + newVersion);
        // The cases have no break and fall through, so each old version runs every later step;
        // from version 1 both new tables are created, the flag is set, and then recent_books is
        // rebuilt; from version 2 only the rebuild runs.
        switch (oldVersion) {
            case 1:
                db.execSQL(RECENT_QUESTIONS_CREATE);
                db.execSQL(TUTORS_SUBJECTS_CREATE);
                updateFirstTimerDBFlag();
            case 2:
                String recentBooksCopyTblName = "recent_books_copy";
                // Set primary key to (_id, type) and keeping recent_books table
                db.execSQL(getRecentBooksCreateStatement(recentBooksCopyTblName));
                // SELECT * copies by column position, so the old table must have the same three
                // columns in the order _id, type, lastViewedTime; old rows that repeat an (_id,
                // type) pair break the new primary key and make execSQL throw.
                db.execSQL("INSERT INTO " + recentBooksCopyTblName + " SELECT * FROM " + TABLE_RECENT_BOOKS + ";");
                // The old table is dropped before the rename because the copy cannot take the name
                // while it is in use.
                db.execSQL("DROP TABLE " + TABLE_RECENT_BOOKS + ";");
                db.execSQL("ALTER TABLE " + recentBooksCopyTblName + " RENAME TO " + TABLE_RECENT_BOOKS + ";");
            default:
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // Applied to each connection before use, so locale-dependent SQLite behaviour follows
        // en_US whatever the device locale.
        db.setLocale(new Locale("en", "US"));
    }

    private void updateFirstTimerDBFlag() {
        SharedPreferences sharedPrefs = context.getSharedPreferences(SHARED_PREFS_DB_NAME, Context.MODE_PRIVATE);
        // apply() writes to disk asynchronously and does not report failure.
        sharedPrefs.edit().putBoolean(SHARED_PREFS_KEY_DB_CREATE, true).apply();
    }

}
