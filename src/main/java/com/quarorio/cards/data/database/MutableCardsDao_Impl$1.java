package com.quarorio.cards.data.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

class MutableCardsDao_Impl$1 extends EntityInsertAdapter<MutableCardsDatabaseEntity> {
    public MutableCardsDao_Impl$1() {
    }

    @Override
    public void a(SQLiteStatement statement, MutableCardsDatabaseEntity entity) {
        if (entity.id == null) {
            statement.e(1);
        } else {
            statement.o(1, entity.id);
        }

        if (entity.cardId == null) {
            statement.e(2);
        } else {
            statement.o(2, entity.cardId);
        }

        if (entity.spreadId == null) {
            statement.e(3);
        } else {
            statement.o(3, entity.spreadId);
        }

        if (entity.category == null) {
            statement.e(4);
        } else {
            statement.o(4, entity.category);
        }

        if (entity.description == null) {
            statement.e(5);
        } else {
            statement.o(5, entity.description);
        }

        if (entity.relationship == null) {
            statement.e(6);
        } else {
            statement.o(6, entity.relationship);
        }

        if (entity.job == null) {
            statement.e(7);
        } else {
            statement.o(7, entity.job);
        }

        if (entity.health == null) {
            statement.e(8);
        } else {
            statement.o(8, entity.health);
        }

    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `MutableCards` (`id`,`cardId`,`spreadId`,`category`,`description`,`relationship`,`job`,`health`) VALUES (?,?,?,?,?,?,?,?)";
    }
}
