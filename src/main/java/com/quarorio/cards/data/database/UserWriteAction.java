/*
 * Writes one UserDatabaseEntity as a Kotlin Function1 invoked with an open SQLiteConnection. It
 * passes the entity to the DAO's insertAdapter or deleteOrUpdateAdapter, depending on the mode set
 * at construction.
 */
package com.quarorio.cards.data.database;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserWriteAction implements Function1<Object, Object> {
    public final UserDao_Impl dao;
    public final UserDatabaseEntity entity;
    // 0 runs the insert adapter, any other value the upsert adapter
    public final int mode;

    public UserWriteAction(UserDao_Impl dao, UserDatabaseEntity entity, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        UserDatabaseEntity entity = this.entity;
        UserDao_Impl dao = this.dao;
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (mode) {
            case 0:
                dao.insertAdapter.insert(connection, entity);
                // Returns Unit.INSTANCE so Kotlin callers get a Unit result, because no value from
                // the adapter is passed back.
                return Unit.INSTANCE;
            default:
                dao.deleteOrUpdateAdapter.handle(connection, entity);
                return Unit.INSTANCE;
        }
    }
}
