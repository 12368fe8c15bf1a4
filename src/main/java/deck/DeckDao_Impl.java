/*
 * Stores and reads Deck rows in the decks table by id through Room. insert writes all fifteen
 * columns, turning the cards list and the optional study guide into Gson JSON and the two flags
 * into 1 or 0. getDeck reverses those steps for the first matching row. Writes commit only if no
 * exception escapes, and each method first checks that it is not inside a suspending transaction.
 */
package deck;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelnenix.feature.prep.api.data.model.Card;
import com.pelnenix.feature.prep.api.data.model.Deck;
import com.pelnenix.feature.prep.api.data.model.StudyGuide;
import java.util.List;

/** Room's implementation of deck.DeckDao on the `decks` table; the cards and the study guide are stored as JSON. */
public final class DeckDao_Impl implements deck.DeckDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Deck> __insertionAdapterOfDeck;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * One Gson instance serves both directions, so the JSON written for cards and studyGuide is read
   * back with the same settings.
   */
  private final Gson __gson = new Gson();

  public DeckDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeck = new EntityInsertionAdapter<Deck>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting insert replace the clashing row instead of failing. This
        // column order fixes the bind indexes 1 to 15 in bind below.
        return "INSERT OR REPLACE INTO `decks` (`id`,`title`,`creatorId`,`created`,`updated`,`originalCreated`,`originalUpdated`,`deckType`,`cards`,`numCards`,`edition`,`confidential`,`_isMyDeck`,`_syncTime`,`studyGuide`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Deck value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTitle());
        bindNullable(stmt, 3, value.getCreatorId());
        stmt.bindString(4, value.getCreated());
        stmt.bindString(5, value.getUpdated());
        bindNullable(stmt, 6, value.getOriginalCreated());
        bindNullable(stmt, 7, value.getOriginalUpdated());
        stmt.bindString(8, value.getDeckType());
        // Cards go into the column as a single JSON string, and getDeck parses it back as
        // List<Card>. A null list would become the text null, not SQL NULL.
        stmt.bindString(9, __gson.toJson(value.getCards()));
        stmt.bindLong(10, value.getNumCards());
        stmt.bindString(11, value.getEdition());
        // Booleans are stored as 1 or 0, and getDeck reads any non-zero value back as true.
        stmt.bindLong(12, value.getConfidential() ? 1 : 0);
        stmt.bindLong(13, value.get_isMyDeck() ? 1 : 0);
        stmt.bindLong(14, value.get_syncTime());
        // Unlike cards, a null study guide is stored as SQL NULL rather than as JSON text, which
        // getDeck detects with isNull.
        bindNullable(stmt, 15, value.getStudyGuide() == null ? null : __gson.toJson(value.getStudyGuide()));
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `decks` WHERE `id` = ?";
      }
    };
  }

  /**
   * Sends a null value to bindNull so the column holds SQL NULL, and binds any other text
   * unchanged.
   */
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final Deck deck) {
    // setTransactionSuccessful runs only if the insert returns normally. If the insert throws,
    // endTransaction in the finally rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeck.insert(deck);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it goes back for reuse even if the delete throws. An id that matches no row deletes
    // nothing and raises no error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindString(1, id);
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
  public Deck getDeck(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `decks` WHERE `id` = ?", 1);
    _statement.bindString(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns null when no row matches. If several rows match, only the first is read.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // The TypeToken supplies the generic List<Card> type that a plain class literal cannot
      // express.
      final List<Card> _cards = __gson.fromJson(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "cards")), new TypeToken<List<Card>>() {}.getType());
      final int _cursorIndexOfStudyGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "studyGuide");
      // Mirrors the insert side, so a stored NULL yields a null study guide instead of being
      // parsed.
      final StudyGuide _studyGuide = _cursor.isNull(_cursorIndexOfStudyGuide) ? null : __gson.fromJson(_cursor.getString(_cursorIndexOfStudyGuide), StudyGuide.class);
      return new Deck(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "created")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "updated")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "originalCreated")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "originalUpdated")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "deckType")),
          _cards,
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "numCards")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "edition")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "confidential")) != 0,
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "_isMyDeck")) != 0,
          _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "_syncTime")),
          _studyGuide);
    } finally {
      // Runs on every path, including the early null return, closing the cursor before the
      // statement is released.
      _cursor.close();
      _statement.release();
    }
  }
}
