package com.quarorio.cards.data.database;

import androidx.sqlite.SQLiteConnection;

import functions.ConnectionBlock;
import runtime.Unit;

/**
 * Runs one Schema write. Kind 0 deletes; every other kind inserts.
 */
public final class SchemaWriteAction implements ConnectionBlock {
    // 0 deletes the entity, any other value inserts it
    public final int kind;
    public final SchemaDao_Impl dao;
    public final SchemaDatabaseEntity entity;

    public SchemaWriteAction(final SchemaDao_Impl dao, final SchemaDatabaseEntity entity, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;

        switch (kind) {
            case 0: {
                // Passing 0 removes the row, unlike the other write actions where 0 inserts or
                // updates.
                this.dao.deleteAdapter.c((SQLiteConnection) o, this.entity);
                break;
            }
            default: {
                this.dao.insertAdapter.c((SQLiteConnection) o, this.entity);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
