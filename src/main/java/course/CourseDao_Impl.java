/*
 * Implements CourseDao over the RoomDatabase it is built with, which it only holds.
 */
package course;

import androidx.room.RoomDatabase;

public final class CourseDao_Impl implements course.CourseDao {
  private final RoomDatabase __db;

  public CourseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
