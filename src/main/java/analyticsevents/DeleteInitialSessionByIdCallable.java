package analyticsevents;

import java.util.concurrent.Callable;

import pu.x_2;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteInitialSessionByIdCallable implements Callable<x_2> {
    public final RioEventDaoImpl dao;

    public final int id;

    public DeleteInitialSessionByIdCallable(RioEventDaoImpl rioEventDaoImpl, int id) {
        this.dao = rioEventDaoImpl;
        this.id = id;
    }

    @Override
    public final x_2 call() throws Exception {
        RioEventDaoImpl rioEventDaoImpl = this.dao;
        RoomDatabase database = rioEventDaoImpl.database;
        SupportSQLiteStatement statement = rioEventDaoImpl.__preparedStmtOfDeleteSessionById.a();
        // The id binds to index 1. An id with no matching row deletes nothing and still returns
        // normally.
        statement.t0(1, this.id);
        x_2 unit;
        try {
            database.c();
            try {
                statement.A();
                database.r();
                unit = x_2.a;
            } finally {
                database.f();
            }
        } finally {
            // In the outer finally, so the statement is returned whether c(), A() or r() throws.
            rioEventDaoImpl.__preparedStmtOfDeleteSessionById.d(statement);
        }
        return unit;
    }
}
