package analyticsevents;

import java.util.concurrent.Callable;

import pu.x_2;

import androidx.room.RoomDatabase;

public final class InsertInitialSessionCallable implements Callable<x_2> {
    public final RioEventDaoImpl dao;

    public final RioInitialSessionEvent event;

    public InsertInitialSessionCallable(RioEventDaoImpl rioEventDaoImpl, RioInitialSessionEvent rioInitialSessionEvent) {
        this.dao = rioEventDaoImpl;
        this.event = rioInitialSessionEvent;
    }

    @Override
    public final x_2 call() throws Exception {
        RioEventDaoImpl rioEventDaoImpl = this.dao;
        RoomDatabase database = rioEventDaoImpl.database;
        // The insert sits between c() and r(). If the insert throws, r() is skipped.
        database.c();
        try {
            rioEventDaoImpl.insertInitialSessionAdapter.f(this.event);
            database.r();
            return x_2.a;
        } finally {
            // Runs on every path, so f() always follows c() even after a failed insert.
            database.f();
        }
    }
}
