/*
 * Each public method returns the result of DBUtil.performSuspending, so callers suspend until the
 * block has run on a Room connection. Reads ask for a read-only connection without a transaction.
 * Writes ask for a writable connection inside a transaction. readSchema turns a row back into an
 * entity with the same converters the adapters use when binding.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Writes go through SchemaWriteAction; reads map rows of the Schema table.
 */
public final class SchemaDao_Impl implements SchemaDao {
    /**
     * Typed as RoomDatabase, but always the SchemaDatabase passed to the constructor.
     */
    public final RoomDatabase __db;

    public final EntityInsertAdapter<SchemaDatabaseEntity> __insertAdapterOfSchemaDatabaseEntity;

    public final EntityDeleteOrUpdateAdapter<SchemaDatabaseEntity> __deleteAdapterOfSchemaDatabaseEntity;

    public final MutableListTypeConverter __mutableListTypeConverter = MutableListTypeConverter.INSTANCE;

    public final HashMapTypeConverter __hashMapTypeConverter = HashMapTypeConverter.INSTANCE;

    public SchemaDao_Impl(final SchemaDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfSchemaDatabaseEntity = new SchemaDao_Impl$1(this);
        this.__deleteAdapterOfSchemaDatabaseEntity = new SchemaDao_Impl$2();
        // The update adapter is built but not kept
        new SchemaDao_Impl$3(this);
    }

    /** SchemaWriteAction kind 0 deletes and every other kind inserts. */
    @Override
    public final Object delete(final SchemaDatabaseEntity schema, final Continuation continuation) {
        // The flags after the database mean not read-only and in a transaction. The Object return
        // follows Kotlin's suspend convention and may be the suspension marker rather than a
        // result.
        return DBUtil.performSuspending(__db, false, true, new SchemaWriteAction(this, schema, 0), continuation);
    }

    @Override
    public final Object insertOrReplace(final SchemaDatabaseEntity schema, final Continuation continuation) {
        // The second write method of the generated class: kind 1, the INSERT OR REPLACE adapter.
        return DBUtil.performSuspending(__db, false, true, new SchemaWriteAction(this, schema, 1), continuation);
    }

    @Override
    public final Object getAll(final Continuation continuation) {
        // Read-only with no transaction. Each row is mapped as it is stepped, and an empty table
        // gives an empty list.
        return DBUtil.performSuspending(__db, true, false, connection -> {
            final SQLiteStatement stmt = connection.prepare("SELECT * FROM Schema");
            try {
                final List<SchemaDatabaseEntity> result = new ArrayList<>();
                while (stmt.step()) {
                    result.add(readSchema(stmt));
                }
                return result;
            } finally {
                // Closing in finally releases the statement even when a row fails to map.
                stmt.close();
            }
        }, continuation);
    }

    @Override
    public final Object findById(final String id, final Continuation continuation) {
        return DBUtil.performSuspending(__db, true, false, connection -> {
            final SQLiteStatement stmt = connection.prepare("SELECT * FROM Schema WHERE id = ?");
            try {
                stmt.bindText(1, id);
                // id is the primary key, so at most one row can match, and no match yields null.
                return stmt.step() ? readSchema(stmt) : null;
            } finally {
                stmt.close();
            }
        }, continuation);
    }

    /**
     * Column indices are looked up by name for each row, so the column order of SELECT * does not
     * matter, and a missing column throws instead of reading the wrong one. viewSize is narrowed
     * from long to int by the cast, so a stored 4294967297 would read back as 1.
     */
    private static SchemaDatabaseEntity readSchema(final SQLiteStatement stmt) {
        return new SchemaDatabaseEntity(
                stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id")),
                MutableListTypeConverter.stringToMap(stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "deckId"))),
                stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "layoutNameResource")),
                stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name")),
                HashMapTypeConverter.stringToMap(stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cardsSchema"))),
                stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "description")),
                textOrNull(stmt, "fillDescription"),
                textOrNull(stmt, "readDescription"),
                stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageResource")),
                stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "spreadType")),
                textOrNull(stmt, "category"),
                (int) stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "viewSize")),
                textOrNull(stmt, "shortDescription"));
    }

    /**
     * Checks for SQL NULL first, so nullable TEXT columns come back as Java null. readSchema uses
     * it for the four columns the table allows to be NULL.
     */
    static String textOrNull(final SQLiteStatement stmt, final String column) {
        final int index = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, column);
        return stmt.isNull(index) ? null : stmt.getText(index);
    }
}
