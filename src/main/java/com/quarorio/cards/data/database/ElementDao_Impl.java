/*
 * Reads and writes Element rows through the EducationDatabase. Inserts go through an adapter that
 * binds an entity's six fields to positional placeholders and runs as a suspending write in a
 * transaction. Reads run as suspending read-only work: one by id, or all rows for a lesson ordered
 * by the order column. Both read paths build entities through readElement.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ElementDao_Impl implements ElementDao {
    /**
     * The database whose connections run every query here. It is shared with the other DAOs.
     */
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for every insertElement call.
     */
    public final EntityInsertAdapter __insertAdapter;

    public ElementDao_Impl(EducationDatabase __db) {
        this.__db = __db;
        // Placeholders 1 to 6 are bound in the same order as the column list in createQuery.
        // Reordering one without the other stores values in the wrong columns.
        this.__insertAdapter = new EntityInsertAdapter<ElementDatabaseEntity>() {
            @Override
            public final void bind(SQLiteStatement statement, ElementDatabaseEntity value) {
                // A null text field is bound as NULL, which the NOT NULL column rejects. Because
                // the column has no default, OR REPLACE falls back to aborting the statement.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, value.id);
                }
                if (value.lessonId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, value.lessonId);
                }
                if (value.lang == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value.lang);
                }
                if (value.typeId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value.typeId);
                }
                // order is bound directly as a number, so no null check is needed.
                statement.bindLong(5, value.order);
                if (value.description == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, value.description);
                }
            }

            @Override
            public final String createQuery() {
                // A second insert with an existing id replaces the whole stored row instead of
                // failing.
                return "INSERT OR REPLACE INTO `Element` (`id`,`lessonId`,`lang`,`typeId`,`order`,`description`) VALUES (?,?,?,?,?,?)";
            }
        };
        // The update adapter is built but not kept.
        new EntityDeleteOrUpdateAdapter<ElementDatabaseEntity>() {
            @Override
            public final void bind(SQLiteStatement statement, ElementDatabaseEntity entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.id);
                }
                if (entity.lessonId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.lessonId);
                }
                if (entity.lang == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.lang);
                }
                if (entity.typeId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.typeId);
                }
                statement.bindLong(5, entity.order);
                if (entity.description == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.description);
                }
                if (entity.id == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.id);
                }
            }

            @Override
            public final String createQuery() {
                return "UPDATE OR ABORT `Element` SET `id` = ?,`lessonId` = ?,`lang` = ?,`typeId` = ?,`order` = ?,`description` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public final Object insertElement(final ElementDatabaseEntity element, Continuation continuation) {
        // The arguments request a writable connection (not read-only) inside a transaction. The
        // block returns Unit because the insert produces no value.
        return DBUtil.performSuspending(this.__db, false, true, connection -> {
            __insertAdapter.insert(connection, element);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object getElementById(final String elementId, Continuation continuation) {
        // Read-only and without a transaction, because only one SELECT runs.
        return DBUtil.performSuspending(this.__db, true, false, connection -> {
            final SQLiteStatement statement = connection.prepare("SELECT * FROM Element WHERE id = ?");
            try {
                statement.bindText(1, elementId);
                // Returns null when no row matches. Since id is the primary key, at most one row
                // can be found.
                return statement.step() ? readElement(statement) : null;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public final Object getElementsByLessonId(final String lessonId, Continuation continuation) {
        return DBUtil.performSuspending(this.__db, true, false, connection -> {
            // `order` is backquoted because it is an SQL keyword. Rows come back in ascending
            // order, and the list is empty when the lesson has no elements.
            final SQLiteStatement statement = connection.prepare("SELECT * FROM Element WHERE lessonId = ? ORDER BY `order` ASC");
            try {
                statement.bindText(1, lessonId);
                final List<ElementDatabaseEntity> list = new ArrayList<>();
                while (statement.step()) {
                    list.add(readElement(statement));
                }
                return list;
            } finally {
                // The statement is closed even if binding or reading throws.
                statement.close();
            }
        }, continuation);
    }

    /**
     * Columns are looked up by name, so the column order of SELECT * does not matter. The stored
     * order is narrowed from long to int; for example, 4294967297 would become 1.
     */
    private static ElementDatabaseEntity readElement(final SQLiteStatement statement) {
        return new ElementDatabaseEntity(
                RowReader.textOrNull(statement, "id"),
                RowReader.textOrNull(statement, "lessonId"),
                RowReader.textOrNull(statement, "lang"),
                RowReader.textOrNull(statement, "typeId"),
                (int) statement.getLong(RowReader.of(statement, "order")),
                RowReader.textOrNull(statement, "description"));
    }
}
