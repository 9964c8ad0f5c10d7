/*
 * Runs one question write on the given connection: kind 0 inserts the held entity through the
 * DAO's insert adapter, any other kind passes it to the update adapter, and Unit is returned once
 * the adapter call finishes.
 */
package com.quarorio.cards.data.database;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuestionWriteAction implements Function1<SQLiteConnection, Unit> {
    // 0 inserts the entity, any other value updates it
    public final int kind;
    public final QuestionDao_Impl dao;
    public final QuestionDatabaseEntity entity;

    public QuestionWriteAction(final QuestionDao_Impl dao, final QuestionDatabaseEntity entity, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Unit invoke(final SQLiteConnection o) {
        final int kind = this.kind;

        // Only 0 selects insert; 1, 2 or -1 all take the update path.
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
