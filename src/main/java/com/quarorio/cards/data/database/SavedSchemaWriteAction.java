/*
 * Performs a single saved-schema write on the supplied connection. It routes the stored entity to
 * the DAO's insert adapter when kind is 0 and to its update adapter otherwise, then returns Unit.
 */
package com.quarorio.cards.data.database;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SavedSchemaWriteAction implements Function1<SQLiteConnection, Unit> {
    // 0 inserts the entity, any other value updates it
    public final int kind;
    public final SavedSchemaDao_Impl dao;
    public final SavedSchemaDatabaseEntity entity;

    public SavedSchemaWriteAction(final SavedSchemaDao_Impl dao, final SavedSchemaDatabaseEntity entity, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Unit invoke(final SQLiteConnection o) {
        final int kind = this.kind;

        // dao and entity are final and set once, so invoking one instance again repeats exactly
        // the same write.
        switch (kind) {
            case 0: {
                this.dao.insertAdapter.insert(o, this.entity);
                break;
            }
            default: {
                this.dao.updateAdapter.handle(o, this.entity);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
