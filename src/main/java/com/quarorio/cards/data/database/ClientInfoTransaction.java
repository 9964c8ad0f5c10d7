/*
 * Applies one client-info write on the connection passed to invoke. The kind chosen at
 * construction sends the held entity to the DAO's insert adapter or to its delete-or-update
 * adapter, and the call returns Unit.
 */
package com.quarorio.cards.data.database;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClientInfoTransaction implements Function1<Object, Object> {
    // 0 inserts the entity, any other value hands it to the delete-or-update adapter
    public final int kind;
    public final ClientInfoDao_Impl dao;
    public final ClientInfoDatabaseEntity entity;

    public ClientInfoTransaction(final ClientInfoDao_Impl dao, final ClientInfoDatabaseEntity entity, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        // The argument must be a SQLiteConnection; any other object fails at this cast with a
        // ClassCastException before any write runs.
        final SQLiteConnection connection = (SQLiteConnection) o;
        switch (kind) {
            case 0: {
                this.dao.__insertAdapterOfClientInfoDatabaseEntity.insert(connection, this.entity);
                break;
            }
            default: {
                this.dao.__deleteOrUpdateAdapterOfClientInfoDatabaseEntity.handle(connection, this.entity);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
