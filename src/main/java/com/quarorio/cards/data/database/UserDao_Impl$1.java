/*
 * Binds a UserDatabaseEntity into an INSERT OR REPLACE statement on the User table, with one
 * parameter per column in the listed order. Nullable scalar fields bind as SQL NULL. The two
 * string lists and the significators map are serialized to text through the converters held by the
 * owning UserDao_Impl. UserDao_Impl builds one instance and keeps it as its insertAdapter.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

class UserDao_Impl$1 extends EntityInsertAdapter<UserDatabaseEntity> {
        public UserDao_Impl$1(UserDao_Impl daoImpl) {
            this.daoImpl = daoImpl;
        }

        @Override
        public final String createQuery() {
            // OR REPLACE deletes any row that already has the same id before inserting, so
            // inserting one id twice leaves a single row holding the newer values. Placeholders 1
            // to 14 follow the column order listed here, and bind must use the same order.
            return "INSERT OR REPLACE INTO `User` (`id`,`firstName`,`lastName`,`birthDay`,`sex`,`region`,`city`,`email`,`telephone`,`password`,`clientsId`,`completedLessons`,`significators`,`userPromoCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public final void bind(SQLiteStatement statement, UserDatabaseEntity entity) {
            // Read once from the owning DAO, so both list columns use the same converter instance.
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
                // The Integer is unboxed and widened to the long that bindLong takes, so a sex of
                // 2 binds as 2L.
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
            // getClass only forces a null check on the converter field, since serialize is called
            // statically. The list and map columns have no null branch because their columns are
            // NOT NULL, so the converter's text is always bound.
            _listStringTypeConverter.getClass();
            statement.bindText(11, MutableListStringTypeConverter.serialize(entity.clientsId));
            _listStringTypeConverter.getClass();
            statement.bindText(12, MutableListStringTypeConverter.serialize(entity.completedLessons));
            daoImpl.mapConverter.getClass();
            statement.bindText(13, HashMapTypeConverter.mapToString(entity.significators));
            // userPromoCode stays nullable because the 1 to 2 migration added it as a nullable
            // column.
            if (entity.userPromoCode == null) {
                statement.bindNull(14);
            } else {
                statement.bindText(14, entity.userPromoCode);
            }
        }

        /**
         * Back-reference to the DAO, read during bind for its converter fields.
         */
        public final UserDao_Impl daoImpl;
    }
