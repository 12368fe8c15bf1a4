/*
 * Room's implementation of the expert subjects DAO. It only keeps the database, because the
 * interface declares no queries.
 */
package expertsubject;

import androidx.room.RoomDatabase;

public final class ExpertSubjectDao_Impl implements expertsubject.ExpertSubjectDao {
  private final RoomDatabase __db;

  public ExpertSubjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
