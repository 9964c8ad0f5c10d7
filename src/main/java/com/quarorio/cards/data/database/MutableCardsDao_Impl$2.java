/*
 * Binds a MutableCardsDatabaseEntity to an UPDATE of the MutableCards row with the same id,
 * rewriting all eight text columns. Parameters 1 to 8 hold the new values in the SET order of
 * createQuery, and parameter 9 repeats the id to select the row.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

class MutableCardsDao_Impl$2 extends EntityDeleteOrUpdateAdapter<MutableCardsDatabaseEntity> {
    public MutableCardsDao_Impl$2() {
    }

    @Override
    public void bind(SQLiteStatement statement, MutableCardsDatabaseEntity entity) {
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.id);
        }

        if (entity.cardId == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.cardId);
        }

        if (entity.spreadId == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.spreadId);
        }

        if (entity.category == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.category);
        }

        if (entity.description == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.description);
        }

        if (entity.relationship == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, entity.relationship);
        }

        if (entity.job == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, entity.job);
        }

        if (entity.health == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, entity.health);
        }

        // With a null id the WHERE clause compares against NULL, which is never true, so no row
        // changes.
        if (entity.id == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, entity.id);
        }

    }

    @Override
    public String createQuery() {
        // SET id to the same value it is matched on, which leaves the primary key as it was. OR
        // ABORT undoes this statement if a constraint fails.
        return "UPDATE OR ABORT `MutableCards` SET `id` = ?,`cardId` = ?,`spreadId` = ?,`category` = ?,`description` = ?,`relationship` = ?,`job` = ?,`health` = ? WHERE `id` = ?";
    }
}
