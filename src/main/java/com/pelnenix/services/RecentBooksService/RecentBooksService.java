/*
 * Keeps the list of recently viewed books in the app's content provider and exposes it as lists,
 * cursors and a CursorLoader. Writes run on newly started background threads, while reads query
 * the provider on the calling thread. On construction the service registers with the event bus, so
 * a sign-out wipes the list. It also moves any book list left in shared preferences into the
 * provider. Each row stores the ISBN as _id, the BookType ordinal and a last-viewed time.
 */
package com.pelnenix.services.RecentBooksService;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.CursorLoader;
import android.content.OperationApplicationException;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.RemoteException;

import com.pelnenix.provider.PelnenixContentProvider;
import com.pelnenix.sdk.auth.UserAuthenticationEvent;
import com.pelnenix.sdk.inject.AppSingleton;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.tbs.datamodels.local.BookData;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@AppSingleton
public class RecentBooksService {

	/**
	 * Window used by getSortedBooksCursor(true): only TBS books viewed within this many days are
	 * returned.
	 */
	public static final int SOLUTIONS_MAX_TIME_DAYS = 120;
	public static final long DEFAULT_CHANGE_TIME = -1;
	/**
	 * Negative, so below any real epoch-millisecond view time; a filter of lastViewedTime greater
	 * than a recent cutoff never returns these rows.
	 */
	public static final long SAMPLE_BOOKS_CHANGE_TIME = -1000;

	private Context context;

    @Inject
    public RecentBooksService(final Context context, EventBus eventBus){
        // Holds the application context rather than the caller's, so the service does not keep a
        // shorter-lived context alive.
        this.context = context.getApplicationContext();
		eventBus.register(this);
		// The prefs entry is emptied once its books are handed over, so they are added only once; the
		// entry stays, as the user profile reads its presence.
		migrateRecentBooksFromPrefs();
    }

	/**
	 * EventBus calls this for each UserAuthenticationEvent posted after registration; only
	 * sign-outs act. clear passes no selection, so sample books are not kept apart here as they
	 * are in RecentBooksDAO.clear.
	 */
	public void onEvent(UserAuthenticationEvent ev){
		if (ev.hasUserSignedOut()){
			clear();
		}
	}

	/** migrate from shared preferences */
	private void migrateRecentBooksFromPrefs() {
		Context context = this.context.getApplicationContext();
		SharedPreferences prefs = context.getSharedPreferences("tbsSharedPreferences", Context.MODE_PRIVATE);
		String recentBooksArrayAsString = prefs.getString("recent_books", null);

		// An empty string, left by an earlier migration, is skipped, so a stored list is migrated
		// at most once.
		if (recentBooksArrayAsString != null && recentBooksArrayAsString.getBytes().length > 0) {
			RecentBook[] books = new Gson().fromJson(recentBooksArrayAsString, RecentBook[].class);
			List<RecentBook> recentBookList = Arrays.asList(books);
			// addBooks only starts a thread, so the prefs entry is emptied before the inserts have
			// necessarily finished.
			addBooks(recentBookList);
			prefs.edit().putString("recent_books", "").apply();
		}
	}

	public void addBook(final RecentBook recentBook) {
		// Sample books get a fixed time in place of the caller's, and the passed object itself is
		// changed.
		if(recentBook.getmType() == BookData.BookType.SAMPLE_EBOOK || recentBook.getmType() == BookData.BookType.SAMPLE_TBS ){
			recentBook.setmLastChange(SAMPLE_BOOKS_CHANGE_TIME);
		}

		// Each call starts its own thread, so inserts from quick successive calls may reach the
		// provider in any order.
		new Thread(new Runnable() {
			@Override public void run() {
				android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

				ContentValues values = new ContentValues();
				values.put("_id", recentBook.getmIsbn());
				values.put("type", recentBook.getmType().ordinal());
				values.put("lastViewedTime", recentBook.getmLastChange());

				ContentResolver resolver = context.getContentResolver();
				resolver.insert(PelnenixContentProvider.RECENT_BOOKS_URI, values);
			}
		}).start();
	}

	/**
	 * Unlike addBook, times are stored as given, sample types included.
	 */
	public void addBooks(final List<RecentBook> recentBooks) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

				ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
				ContentValues values = null;
				for (RecentBook book : recentBooks) {
					values = new ContentValues();
					values.put("_id", book.getmIsbn());
					values.put("type", book.getmType().ordinal());
					values.put("lastViewedTime", book.getmLastChange());
					ops.add(ContentProviderOperation.newInsert(PelnenixContentProvider.RECENT_BOOKS_URI)
							.withValues(values).build());
				}

				try {
					// The authority string must name the provider that owns RECENT_BOOKS_URI for
					// the batch to apply. Failures are only printed, and the caller is not told.
					context.getContentResolver().applyBatch("com.pelnenix.provider", ops);
                } catch (RemoteException | OperationApplicationException e) {
                    e.printStackTrace();
                }
			}
		}).start();
	}

	public Cursor getSortedBooksCursor(){
		return getSortedBooksCursor(false);
	}

	public Cursor getSortedBooksCursor(boolean fetchOnlyTBS){
		Cursor result = null;

		String whereClause = null;
		String[] whereClauseArgs = null;
		if(fetchOnlyTBS) {
			String sqlTypeParam = String.valueOf(BookData.BookType.TBS.ordinal());

			//calculated time
			Calendar cal = Calendar.getInstance();
			// Example: at a given moment the cutoff is exactly 120 days earlier, and its
			// epoch-millisecond value becomes the second bind argument.
			cal.add(Calendar.DATE, -SOLUTIONS_MAX_TIME_DAYS);
			Date solutionsWaitTime = cal.getTime();
			long sqlWaitPeriodTime = solutionsWaitTime.getTime();

			//sql statement
			whereClause = String.format("%s = ? and %s > ?", "type", "lastViewedTime");
			whereClauseArgs = new String[]{sqlTypeParam, Long.toString(sqlWaitPeriodTime)};
		}

		ContentResolver resolver = context.getContentResolver();
		// No sort order is passed, so rows come back in the provider's default order. The caller
		// owns the cursor and must close it.
		result = resolver.query(PelnenixContentProvider.RECENT_BOOKS_URI, null, whereClause, whereClauseArgs, null);

		return result;
	}

	public CursorLoader getSortedBooksCursorLoader() {
		return getSortedBooksCursorLoader(false);
	}

	public CursorLoader getSortedBooksCursorLoader(boolean fetchOnlyEbook){
		CursorLoader cursorLoader = null;
		String whereClause = null;
		String[] whereClauseArgs = null;
		if(fetchOnlyEbook) {
			String sqlTypeParam = String.valueOf(BookData.BookType.EBOOK.ordinal());

			whereClause = String.format("%s = ?", "type");
			whereClauseArgs = new String[]{ sqlTypeParam };

		}
		cursorLoader = new CursorLoader(
				context, PelnenixContentProvider.RECENT_BOOKS_URI, null,
				whereClause, whereClauseArgs, null);
		// Limits reloads triggered by content changes to at most one every 500 ms.
		cursorLoader.setUpdateThrottle(500);
		return cursorLoader;
	}

	public ArrayList<RecentBook> getSortedBooks() {
		return getSortedBooks(false);
	}

	public ArrayList<RecentBook> getSortedBooks(boolean filterByType) {
		ArrayList<RecentBook> result = new ArrayList<RecentBook>();
		Cursor cursor = getSortedBooksCursor(filterByType);
		try {
			while (cursor.moveToNext()) {
				String isbn = cursor.getString(cursor.getColumnIndex("_id"));
				// The stored ordinal indexes BookType.values(). An ordinal outside that range
				// throws, the catch logs it, and the loop ends with the books read so far.
				BookData.BookType bookType = BookData.BookType.values()[cursor.getInt(cursor.getColumnIndex("type"))];
				long lastChangeTime = cursor.getLong(cursor.getColumnIndex("lastViewedTime"));
				RecentBook book = new RecentBook(isbn, bookType, lastChangeTime);
				result.add(book);
			}
		} catch (Exception ex) {
			Logger.e(ex.getMessage());
		}
		cursor.close();

		return result;
	}

	public void clear() {
		ContentResolver resolver = context.getContentResolver();

		resolver.delete(PelnenixContentProvider.RECENT_BOOKS_URI, null, null);
	}

}
