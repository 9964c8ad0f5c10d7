/*
 * Performs one write of a single SpreadFieldsDatabaseEntity as a Kotlin Function1 called with an
 * open SQLiteConnection. The DAO, entity and mode are fixed at construction. invoke passes the
 * entity to the DAO's insert adapter or update adapter and returns Unit.
 */
package com.quarorio.cards.data.database;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpreadFieldsWriteAction implements Function1<Object, Object> {
    public final SpreadFieldsDao_Impl dao;
    public final SpreadFieldsDatabaseEntity entity;
    // 0 runs the insert adapter, any other value the update adapter
    public final int mode;

    public SpreadFieldsWriteAction(SpreadFieldsDao_Impl dao, SpreadFieldsDatabaseEntity entity, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        SpreadFieldsDatabaseEntity entity = this.entity;
        SpreadFieldsDao_Impl dao = this.dao;
        // The argument must be the connection; any other type fails this cast with a
        // ClassCastException.
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (mode) {
            case 0:
                dao.insertAdapter.insert(connection, entity);
                return Unit.INSTANCE;
            default:
                dao.updateAdapter.handle(connection, entity);
                return Unit.INSTANCE;
        }
    }
}
