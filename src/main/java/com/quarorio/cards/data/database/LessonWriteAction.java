/*
 * Runs one lesson write on the connection it is given: kind 0 sends the held entity through the
 * DAO's update adapter, any other kind through its insert adapter, and the result is always Unit.
 */
package com.quarorio.cards.data.database;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LessonWriteAction implements Function1<SQLiteConnection, Unit> {
    // 0 updates the entity, any other value inserts it
    public final int kind;
    public final LessonDao_Impl dao;
    public final LessonDatabaseEntity entity;

    public LessonWriteAction(final LessonDao_Impl dao, final LessonDatabaseEntity entity, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Unit invoke(final SQLiteConnection o) {
        final int kind = this.kind;

        // Only the exact value 0 selects update, so kinds 1, 2 or -1 all insert.
        switch (kind) {
            case 0: {
                this.dao.updateAdapter.handle(o, this.entity);
                break;
            }
            default: {
                this.dao.insertAdapter.insert(o, this.entity);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
