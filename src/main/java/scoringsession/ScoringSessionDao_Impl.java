/*
 * Stores and reads ScoringSession rows in Room's scoringsessions table. insert writes a session
 * through a prepared INSERT OR REPLACE inside a transaction. getByDeck runs a one-parameter SELECT
 * and maps the first row back column by column. Enums are stored by name and read back with
 * valueOf, the boolean is stored as 1 or 0, and the scored cards are stored as a JSON string that
 * the one Gson instance writes and parses.
 */
package scoringsession;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.Gson;
import com.pelnenix.feature.prep.api.data.model.FlipperSessionStartSide;
import com.pelnenix.feature.prep.api.data.model.OrderType;
import com.pelnenix.feature.prep.api.data.model.ScoredCards;
import com.pelnenix.feature.prep.api.data.model.ScoringSession;
import com.pelnenix.feature.prep.api.data.model.StudySessionType;

/** Room's implementation of scoringsession.ScoringSessionDao on the `scoringsessions` table; the scored cards are stored as JSON. */
public final class ScoringSessionDao_Impl implements scoringsession.ScoringSessionDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor, so its compiled statement is reused for each insert.
   */
  private final EntityInsertionAdapter<ScoringSession> __insertionAdapterOfScoringSession;

  private final Gson __gson = new Gson();

  public ScoringSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScoringSession = new EntityInsertionAdapter<ScoringSession>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a unique key is replaced rather than failing the insert.
        return "INSERT OR REPLACE INTO `scoringsessions` (`id`,`userId`,`deckId`,`sessionSize`,`sessionFilter`,`sessionSide`,`endSession`,`scoredCards`,`percentage`,`studySessionType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScoringSession value) {
        // Indexes 1 to 10 follow the column list of createQuery; getByDeck reads the same columns
        // back by name.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getUserId());
        stmt.bindString(3, value.getDeckId());
        stmt.bindLong(4, value.getSessionSize());
        stmt.bindString(5, value.getSessionFilter().name());
        stmt.bindString(6, value.getSessionSide().name());
        // getByDeck reads any non-zero value back as true.
        stmt.bindLong(7, value.getEndSession() ? 1 : 0);
        stmt.bindString(8, __gson.toJson(value.getScoredCards()));
        stmt.bindDouble(9, value.getPercentage());
        stmt.bindString(10, value.getStudySessionType().name());
      }
    };
  }

  @Override
  public void insert(final ScoringSession session) {
    // Throws when called inside a suspending transaction, since this call blocks the thread it
    // runs on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScoringSession.insert(session);
      // Marked successful only after the insert returns; if the insert throws, endTransaction
      // rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ScoringSession getByDeck(final String deckId) {
    // The statement comes from Room's pool, and the release in the finally block returns it there.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `scoringsessions` WHERE `deckId` = ?", 1);
    _statement.bindString(1, deckId);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without a copy and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With no matching row the result is null; with several matching rows only the first is
      // mapped.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // A stored name with no matching constant makes valueOf throw IllegalArgumentException;
      // percentage, bound as a double, is read back as a float.
      return new ScoringSession(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userId")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "deckId")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sessionSize")),
          OrderType.valueOf(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sessionFilter"))),
          FlipperSessionStartSide.valueOf(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sessionSide"))),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "endSession")) != 0,
          __gson.fromJson(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "scoredCards")), ScoredCards.class),
          _cursor.getFloat(CursorUtil.getColumnIndexOrThrow(_cursor, "percentage")),
          StudySessionType.valueOf(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "studySessionType"))));
    } finally {
      // Both run even when mapping throws, so the cursor is closed before the statement goes back
      // to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
