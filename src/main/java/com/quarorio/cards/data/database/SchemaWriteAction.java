/*
 * Performs one schema write on the supplied connection: kind 0 hands the held entity to the DAO's
 * delete adapter, any other kind to its insert adapter, and Unit comes back when the adapter
 * returns.
 */
package com.quarorio.cards.data.database;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SchemaWriteAction implements Function1<SQLiteConnection, Unit> {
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
    public final Unit invoke(final SQLiteConnection o) {
        final int kind = this.kind;

        // Here 0 deletes rather than inserts, unlike the question and saved-schema write actions,
        // so the kind must be chosen per class.
        switch (kind) {
            case 0: {
                this.dao.__deleteAdapterOfSchemaDatabaseEntity.handle(o, this.entity);
                break;
            }
            default: {
                this.dao.__insertAdapterOfSchemaDatabaseEntity.insert(o, this.entity);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
