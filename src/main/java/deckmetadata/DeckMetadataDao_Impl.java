/*
 * Implements DeckMetadataDao, which declares no queries; it only keeps its RoomDatabase.
 */
package deckmetadata;

import androidx.room.RoomDatabase;

public final class DeckMetadataDao_Impl implements deckmetadata.DeckMetadataDao {
  private final RoomDatabase __db;

  public DeckMetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
