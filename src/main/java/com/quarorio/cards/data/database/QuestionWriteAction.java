package com.quarorio.cards.data.database;

import androidx.sqlite.SQLiteConnection;

import functions.ConnectionBlock;
import runtime.Unit;

/**
 * Runs one Question write. Kind 0 inserts; every other kind updates.
 */
public final class QuestionWriteAction implements ConnectionBlock {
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
    public final Object invoke(final Object o) {
        final int kind = this.kind;

        switch (kind) {
            case 0: {
                this.dao.insertAdapter.c((SQLiteConnection) o, this.entity);
                break;
            }
            default: {
                // Any nonzero kind, negatives included, updates. This is the opposite of
                // LessonWriteAction's mapping.
                this.dao.updateAdapter.c((SQLiteConnection) o, this.entity);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
