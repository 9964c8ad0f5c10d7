package com.quarorio.cards.data.database;

import I0.d_2;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * DAO for the Element table; the insert adapter's bind order must follow the column list in its
 * SQL.
 */
public final class ElementDao_Impl implements ElementDao {
    public final RoomDatabase __db;
    public final EntityInsertAdapter __insertAdapter;

    public ElementDao_Impl(EducationDatabase __db) {
        this.__db = __db;
        // Parameters 1 to 6 are bound in the column order of the INSERT: id, lessonId, lang,
        // typeId, order, description.
        this.__insertAdapter = new EntityInsertAdapter<ElementDatabaseEntity>() {
            @Override
            public final void a(SQLiteStatement statement, ElementDatabaseEntity value) {
                // Every TEXT column is declared NOT NULL, so a null field here takes the other
                // branch but can never be stored as null.
                if (value.id == null) {
                    statement.e(1);
                } else {
                    statement.o(1, value.id);
                }
                if (value.lessonId == null) {
                    statement.e(2);
                } else {
                    statement.o(2, value.lessonId);
                }
                if (value.lang == null) {
                    statement.e(3);
                } else {
                    statement.o(3, value.lang);
                }
                if (value.typeId == null) {
                    statement.e(4);
                } else {
                    statement.o(4, value.typeId);
                }
                // order is bound without a null check, as an integer.
                statement.c(5, value.order);
                if (value.description == null) {
                    statement.e(6);
                } else {
                    statement.o(6, value.description);
                }
            }

            @Override
            public final String b() {
                // Because of OR REPLACE, inserting an element whose id already exists replaces the
                // whole stored row instead of failing.
                return "INSERT OR REPLACE INTO `Element` (`id`,`lessonId`,`lang`,`typeId`,`order`,`description`) VALUES (?,?,?,?,?,?)";
            }
        };
        // The update adapter is built but not kept.
        new EntityDeleteOrUpdateAdapter<ElementDatabaseEntity>() {
            @Override
            public final void a(SQLiteStatement statement, ElementDatabaseEntity entity) {
                // The update binds the same six fields in the same order as the insert.
                if (entity.id == null) {
                    statement.e(1);
                } else {
                    statement.o(1, entity.id);
                }
                if (entity.lessonId == null) {
                    statement.e(2);
                } else {
                    statement.o(2, entity.lessonId);
                }
                if (entity.lang == null) {
                    statement.e(3);
                } else {
                    statement.o(3, entity.lang);
                }
                if (entity.typeId == null) {
                    statement.e(4);
                } else {
                    statement.o(4, entity.typeId);
                }
                statement.c(5, entity.order);
                if (entity.description == null) {
                    statement.e(6);
                } else {
                    statement.o(6, entity.description);
                }
                // Parameter 7 is the WHERE `id` = ? value, bound from the same id as the SET, so
                // the row is found by its current key.
                if (entity.id == null) {
                    statement.e(7);
                } else {
                    statement.o(7, entity.id);
                }
            }

            @Override
            public final String b() {
                // Seven placeholders: six for SET and one for WHERE, matching the seven binds
                // above.
                return "UPDATE OR ABORT `Element` SET `id` = ?,`lessonId` = ?,`lang` = ?,`typeId` = ?,`order` = ?,`description` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public final Object insertElement(final ElementDatabaseEntity element, d_2 continuation) {
        return DBUtil.d(continuation, new DispatchLambda(3, this, element), this.__db, false, true);
    }

    @Override
    public final Object getElementById(final String elementId, d_2 continuation) {
        return DBUtil.d(continuation, new DatabaseQuery(elementId, 4), this.__db, true, false);
    }

    @Override
    public final Object getElementsByLessonId(final String lessonId, d_2 continuation) {
        return DBUtil.d(continuation, new DatabaseQuery(lessonId, 3), this.__db, true, false);
    }
}
