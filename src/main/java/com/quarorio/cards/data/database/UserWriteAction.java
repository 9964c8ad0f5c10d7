package com.quarorio.cards.data.database;

import E0.B_2;

import androidx.sqlite.SQLiteConnection;

/**
 * Writes the same entity through one of the dao's adapters on every invoke. The fields are final,
 * so repeated calls repeat the same write.
 */
public final class UserWriteAction implements S0.k_2 {
    public final UserDao_Impl dao;
    public final UserDatabaseEntity entity;
    // 0 runs the insert adapter, any other value the upsert adapter
    public final int mode;

    public UserWriteAction(UserDao_Impl dao, UserDatabaseEntity entity, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.entity = entity;
    }

    @Override // S0.k_2
    public final Object invoke(Object arg) {
        int mode = this.mode;
        UserDatabaseEntity entity = this.entity;
        UserDao_Impl dao = this.dao;
        // The argument must be a SQLiteConnection, or this cast throws ClassCastException.
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (mode) {
            case 0:
                dao.__preparedInsertStmtOfInsertAdapter.c(connection, entity);
                return B_2.a;
            default:
                dao.__upsertAdapterOfUserDatabaseEntity.c(connection, entity);
                return B_2.a;
        }
    }
}
