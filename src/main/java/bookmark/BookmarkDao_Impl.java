/*
 * Runs the bookmarks table's SQL for BookmarkDao on a Room database. Inserts and deletes each run
 * in their own transaction, so a failure rolls back. The insert adapter and delete statement are
 * built once in the constructor and reused on every call. isBookmarked counts the rows that match
 * a deck id.
 */
package bookmark;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pelnenix.feature.prep.api.data.model.Bookmark;

/** Room's implementation of bookmark.BookmarkDao on the `bookmarks` table. */
public final class BookmarkDao_Impl implements bookmark.BookmarkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  /**
   * Shared across calls: acquire must always be paired with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces a row that conflicts on a unique constraint rather than failing.
        return "INSERT OR REPLACE INTO `bookmarks` (`deckId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        // Index 1 is the single placeholder in the insert query.
        stmt.bindString(1, value.getDeckId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bookmarks` WHERE `deckId` = ?";
      }
    };
  }

  @Override
  public void insert(final Bookmark bookmark) {
    // Room throws here if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmark.insert(bookmark);
      // Without this mark, endTransaction rolls the insert back, as it does when insert throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String deckId) {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally, so the statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindString(1, deckId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public boolean isBookmarked(final String deckId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `bookmarks` WHERE `deckId` = ?", 1);
    _statement.bindString(1, deckId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) returns one row; a count of 1 gives true and 0 gives false.
      return _cursor.moveToFirst() && _cursor.getInt(0) > 0;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool once the cursor is closed.
      _statement.release();
    }
  }
}
