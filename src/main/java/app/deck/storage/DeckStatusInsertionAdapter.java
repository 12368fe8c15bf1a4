/*
 * Binds a FlashcardStatus into the upsert statement that Room runs for
 * DeckStatusDaoImpl.updateStatus.
 */
package app.deck.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeckStatusInsertionAdapter extends EntityInsertionAdapter {
    public DeckStatusInsertionAdapter(RoomDatabase transactionDatabase) {
        super(transactionDatabase);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE overwrites a conflicting row instead of failing. nullif binds an id of 0 as
        // NULL rather than as 0.
        return "INSERT OR REPLACE INTO `deck_statuses` (`id`,`deckId`,`position`,`isPositive`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        FlashcardStatus flashcardStatus = (FlashcardStatus) obj;
        // The parameter indexes follow the column order in createQuery. isPositive becomes 1 or 0,
        // which matches how both readers decode it.
        supportSQLiteStatement.bindLong(1, flashcardStatus.getId());
        supportSQLiteStatement.bindString(2, flashcardStatus.getDeckId());
        supportSQLiteStatement.bindLong(3, (long) flashcardStatus.getPosition());
        supportSQLiteStatement.bindLong(4, flashcardStatus.isPositive() ? 1 : 0);
    }
}
