package analyticsevents;

import java.util.concurrent.Callable;

import pu.x_2;

import androidx.room.RoomDatabase;

public final class InsertViewEventCallable implements Callable<x_2> {
    public final RioEventDaoImpl dao;

    public final RioMobileClientViewEvent event;

    public InsertViewEventCallable(RioEventDaoImpl rioEventDaoImpl, RioMobileClientViewEvent rioMobileClientViewEvent) {
        this.dao = rioEventDaoImpl;
        this.event = rioMobileClientViewEvent;
    }

    @Override
    public final x_2 call() throws Exception {
        RioEventDaoImpl rioEventDaoImpl = this.dao;
        RoomDatabase database = rioEventDaoImpl.database;
        // The insert sits between c() and r(). A conflicting id makes it throw and skip r().
        database.c();
        try {
            rioEventDaoImpl.insertViewEventAdapter.f(this.event);
            database.r();
            return x_2.a;
        } finally {
            // Runs on every path, so f() always follows c() even after a failed insert.
            database.f();
        }
    }
}
