/*
 * Writes one VirtualSpreadsDatabaseEntity as a Kotlin Function1 that is called with an open
 * SQLiteConnection. Depending on the mode fixed in the constructor, the entity goes to the DAO's
 * insertAdapter or to its deleteOrUpdateAdapter, and the result is Unit.
 */
package com.quarorio.cards.data.database;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VirtualSpreadWriteAction implements Function1<Object, Object> {
    public final VirtualSpreadDao_Impl dao;
    public final VirtualSpreadsDatabaseEntity entity;
    // 0 runs the insert adapter, any other value the delete adapter
    public final int mode;

    public VirtualSpreadWriteAction(VirtualSpreadDao_Impl dao, VirtualSpreadsDatabaseEntity entity, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        VirtualSpreadsDatabaseEntity entity = this.entity;
        VirtualSpreadDao_Impl dao = this.dao;
        // The untyped argument is cast to the connection, so passing anything else throws a
        // ClassCastException before any write.
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (mode) {
            case 0:
                dao.insertAdapter.insert(connection, entity);
                return Unit.INSTANCE;
            default:
                dao.deleteOrUpdateAdapter.handle(connection, entity);
                return Unit.INSTANCE;
        }
    }
}
