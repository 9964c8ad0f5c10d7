package com.quarorio.cards.data.database;

import E0.B_2;

import androidx.sqlite.SQLiteConnection;

/**
 * Applies the same entity through one of the dao's adapters on every invoke. The fields are final,
 * so the chosen adapter never changes.
 */
public final class VirtualSpreadWriteAction implements S0.k_2 {
    public final VirtualSpreadDao_Impl dao;
    public final VirtualSpreadsDatabaseEntity entity;
    // 0 runs the insert adapter, any other value the delete adapter
    public final int mode;

    public VirtualSpreadWriteAction(VirtualSpreadDao_Impl dao, VirtualSpreadsDatabaseEntity entity, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.entity = entity;
    }

    @Override // S0.k_2
    public final Object invoke(Object arg) {
        int mode = this.mode;
        VirtualSpreadsDatabaseEntity entity = this.entity;
        VirtualSpreadDao_Impl dao = this.dao;
        // The argument must be a SQLiteConnection, or this cast throws ClassCastException.
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (mode) {
            case 0:
                dao.__preparedInsertStmtOfInsertAdapter.c(connection, entity);
                return B_2.a;
            default:
                dao.__deleteAdapterOfVirtualSpreadsDatabaseEntity.c(connection, entity);
                return B_2.a;
        }
    }
}
