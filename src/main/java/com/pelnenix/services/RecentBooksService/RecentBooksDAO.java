/*
 * Reads and writes the recent_books SQLite table directly through a PelnenixDbHelper. open must
 * run before any other method, because database stays null until then. Book types are stored as
 * enum ordinals, and queries return rows with the newest lastViewedTime first.
 */
package com.pelnenix.services.RecentBooksService;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelnenix.provider.PelnenixDbHelper;
import com.pelnenix.tbs.datamodels.local.BookData;

import java.sql.SQLException;

public class RecentBooksDAO {
    // Database fields
    private SQLiteDatabase database;
    private PelnenixDbHelper recentBooksDB;
    private String[] allColumns = {"_id", "type", "lastViewedTime"};

    public RecentBooksDAO(Context context) {
        recentBooksDB = new PelnenixDbHelper(context);
    }

    public void open() throws SQLException {
        database = recentBooksDB.getWritableDatabase();
    }

    public void close() {
        recentBooksDB.close();
    }

    public void addBook(RecentBook recentBook) {
        Cursor getBookFromDB = getBookByISBN(recentBook.getmIsbn());

        ContentValues values = new ContentValues();
        values.put("_id", recentBook.getmIsbn());
        // Stored as the enum ordinal, so reordering BookType changes how existing rows are read
        // back.
        values.put("type", recentBook.getmType().ordinal());



        values.put("lastViewedTime", recentBook.getmLastChange());



        // Upsert: when a row matched, that row is updated with the new values; otherwise a new row
        // is inserted.
        if (getBookFromDB.getCount() > 0) {

            getBookFromDB.moveToFirst();
            // Takes the _id of the first match, which is the most recently viewed one because
            // getBookByISBN sorts descending by lastViewedTime.
            String bookID = getBookFromDB.getString(0);
            database.update("recent_books", values, "_id" + " = ?", new String[]{bookID});
        } else {
            database.insert("recent_books", null, values);
        }
        getBookFromDB.close();

    }

    public boolean removeBook(String isbn) {
        Cursor getBookFromDB = getBookByISBN(isbn);
        boolean result = false;

        // Returns true only when a matching row existed and a delete was issued for it.
        if (getBookFromDB.getCount() > 0) {
            getBookFromDB.moveToFirst();
            String bookID = getBookFromDB.getString(0);
            database.delete("recent_books", "_id" + " = ?", new String[]{bookID});
            result = true;
        }
        getBookFromDB.close();

        return result;
    }

    public void clear() {
        //we want to keep these values
        database.delete("recent_books" , String.format("%s <> %d AND %s <> %d",
                "type", BookData.BookType.SAMPLE_EBOOK.ordinal(),
                "type", BookData.BookType.SAMPLE_TBS.ordinal()),
                null);
    }

    /**
     * The _id is compared with LIKE, not equality. The returned cursor belongs to the caller, who
     * must close it, as addBook and removeBook do.
     */
    public Cursor getBookByISBN(String isbn) {
        Cursor cursor = database.query(
                "recent_books", allColumns, "_id" + " like ?", new String[]{isbn}, null, null, "lastViewedTime" + " desc");
        return cursor;
    }

    public Cursor getRecentBooks() {
        Cursor cursor = database.query(
                "recent_books", allColumns, null, null, null, null, "lastViewedTime" + " desc");
        return cursor;
    }

}
