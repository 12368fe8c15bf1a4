/*
 * Callable that inserts a list of entities through the DAO's insert adapter inside one Room
 * transaction and returns Unit.
 */
package app.faf.tasks;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

public final class ListInsertCallable implements Callable {
    public final MyQuestionDaoImpl dao;
    public final List entities;

    public ListInsertCallable(MyQuestionDaoImpl myQuestionDaoImpl, List list) {
        this.dao = myQuestionDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object call() throws Exception {
        MyQuestionDaoImpl myQuestionDaoImpl = this.dao;
        RoomDatabase database = myQuestionDaoImpl.getDatabase();
        List list = this.entities;
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back every row from the list, so the insert is all or nothing.
        database.beginTransaction();
        try {
            myQuestionDaoImpl.getInsertAdapter().insert(list);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
