/*
 * Stores and lists ElementImage rows through the EducationDatabase. Inserts bind an entity's five
 * fields, with opened written as 1 or 0, and run as a suspending write in a transaction. Lookups
 * fetch every image for one elementId as a read-only suspending query, building each entity from
 * its columns by name.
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

public final class ElementImageDao_Impl implements ElementImageDao {
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for every insertElementImage call.
     */
    public final EntityInsertAdapter __insertAdapter;

    public ElementImageDao_Impl(EducationDatabase __db) {
        this.__db = __db;
        this.__insertAdapter = new EntityInsertAdapter<ElementImageDatabaseEntity>() {
            @Override
            public final void bind(SQLiteStatement statement, ElementImageDatabaseEntity value) {
                // Placeholders 1 to 5 follow the column list in createQuery. A null text field
                // binds NULL, which the NOT NULL column rejects by aborting the insert.
                if (value.uuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, value.uuid);
                }
                if (value.elementId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, value.elementId);
                }
                // true is stored as 1 and false as 0.
                statement.bindLong(3, value.opened ? 1L : 0);
                if (value.type == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value.type);
                }
                if (value.source == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, value.source);
                }
            }

            @Override
            public final String createQuery() {
                // Inserting an image whose uuid already exists replaces the earlier row.
                return "INSERT OR REPLACE INTO `ElementImage` (`uuid`,`elementId`,`opened`,`type`,`source`) VALUES (?,?,?,?,?)";
            }
        };
        // The update adapter is built but not kept.
        new EntityDeleteOrUpdateAdapter<ElementImageDatabaseEntity>() {
            @Override
            public final void bind(SQLiteStatement statement, ElementImageDatabaseEntity entity) {
                if (entity.uuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.uuid);
                }
                if (entity.elementId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.elementId);
                }
                statement.bindLong(3, entity.opened ? 1L : 0);
                if (entity.type == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.type);
                }
                if (entity.source == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.source);
                }
                if (entity.uuid == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.uuid);
                }
            }

            @Override
            public final String createQuery() {
                return "UPDATE OR ABORT `ElementImage` SET `uuid` = ?,`elementId` = ?,`opened` = ?,`type` = ?,`source` = ? WHERE `uuid` = ?";
            }
        };
    }

    @Override
    public final Object insertElementImage(final ElementImageDatabaseEntity elementImage, Continuation continuation) {
        // Runs on a writable connection inside a transaction, and returns Unit once the row is
        // written.
        return DBUtil.performSuspending(this.__db, false, true, connection -> {
            __insertAdapter.insert(connection, elementImage);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object getImagesByElementId(final String elementId, Continuation continuation) {
        return DBUtil.performSuspending(this.__db, true, false, connection -> {
            // With no ORDER BY, the order of the images is left to SQLite. An element with no
            // images yields an empty list.
            final SQLiteStatement statement = connection.prepare("SELECT * FROM ElementImage WHERE elementId = ?");
            try {
                statement.bindText(1, elementId);
                final List<ElementImageDatabaseEntity> list = new ArrayList<>();
                while (statement.step()) {
                    // The constructor receives opened last, after type and source, unlike the
                    // table's column order. Any nonzero stored value reads back as true, so both 1
                    // and 2 give true.
                    list.add(new ElementImageDatabaseEntity(
                            RowReader.textOrNull(statement, "uuid"),
                            RowReader.textOrNull(statement, "elementId"),
                            RowReader.textOrNull(statement, "type"),
                            RowReader.textOrNull(statement, "source"),
                            statement.getLong(RowReader.of(statement, "opened")) != 0));
                }
                return list;
            } finally {
                // Closes the statement even if a read inside the loop throws.
                statement.close();
            }
        }, continuation);
    }
}
