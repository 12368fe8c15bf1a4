/*
 * Implements CardDao with no queries; it only keeps the database it receives.
 */
package mk;

import androidx.room.RoomDatabase;

public final class CardDao_Impl implements mk.CardDao {
  private final RoomDatabase __db;

  public CardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
