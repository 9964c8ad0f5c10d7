/*
 * Binds a UserDatabaseEntity into an UPDATE OR ABORT statement that rewrites every column of the
 * User row whose id matches. Parameters 1 to 14 carry the new values in the same order, with the
 * same null handling and converters as the insert adapter. Parameter 15 repeats the id for the
 * WHERE clause. UserDao_Impl holds the single instance as its deleteOrUpdateAdapter.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

class UserDao_Impl$2 extends EntityDeleteOrUpdateAdapter<UserDatabaseEntity> {
        public UserDao_Impl$2(UserDao_Impl daoImpl) {
            this.daoImpl = daoImpl;
        }

        @Override
        public final String createQuery() {
            // The same id goes to parameter 1 and parameter 15, so this statement never moves a
            // row to a new key. OR ABORT means a constraint failure, such as NULL in a NOT NULL
            // column, undoes this statement and raises an error. An id with no matching row
            // updates zero rows without error.
            return "UPDATE OR ABORT `User` SET `id` = ?,`firstName` = ?,`lastName` = ?,`birthDay` = ?,`sex` = ?,`region` = ?,`city` = ?,`email` = ?,`telephone` = ?,`password` = ?,`clientsId` = ?,`completedLessons` = ?,`significators` = ?,`userPromoCode` = ? WHERE `id` = ?";
        }

        @Override
        public final void bind(SQLiteStatement statement, UserDatabaseEntity entity) {
            // One converter instance serves both list columns, just as in the insert adapter.
            MutableListStringTypeConverter _listStringTypeConverter = this.daoImpl.listConverter;
            if (entity.id == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, entity.id);
            }
            if (entity.firstName == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, entity.firstName);
            }
            if (entity.lastName == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, entity.lastName);
            }
            if (entity.birthDay == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, entity.birthDay);
            }
            if (entity.sex == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, entity.sex.intValue());
            }
            if (entity.region == null) {
                statement.bindNull(6);
            } else {
                statement.bindText(6, entity.region);
            }
            if (entity.city == null) {
                statement.bindNull(7);
            } else {
                statement.bindText(7, entity.city);
            }
            if (entity.email == null) {
                statement.bindNull(8);
            } else {
                statement.bindText(8, entity.email);
            }
            if (entity.telephone == null) {
                statement.bindNull(9);
            } else {
                statement.bindText(9, entity.telephone);
            }
            if (entity.password == null) {
                statement.bindNull(10);
            } else {
                statement.bindText(10, entity.password);
            }
            // These getClass calls are null checks on the converter fields only. The static
            // serialize and mapToString produce the text for the three NOT NULL columns.
            _listStringTypeConverter.getClass();
            statement.bindText(11, MutableListStringTypeConverter.serialize(entity.clientsId));
            _listStringTypeConverter.getClass();
            statement.bindText(12, MutableListStringTypeConverter.serialize(entity.completedLessons));
            daoImpl.mapConverter.getClass();
            statement.bindText(13, HashMapTypeConverter.mapToString(entity.significators));
            if (entity.userPromoCode == null) {
                statement.bindNull(14);
            } else {
                statement.bindText(14, entity.userPromoCode);
            }
            // Binds the WHERE parameter. A null id binds NULL, and id = NULL is never true in SQL,
            // so no row is updated.
            if (entity.id == null) {
                statement.bindNull(15);
            } else {
                statement.bindText(15, entity.id);
            }
        }

        /**
         * Back-reference to the DAO, used during bind for listConverter and mapConverter.
         */
        public final UserDao_Impl daoImpl;
    }
