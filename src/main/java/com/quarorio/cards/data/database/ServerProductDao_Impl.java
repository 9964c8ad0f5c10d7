/*
 * Stores and reads ServerProductDatabaseEntity rows in the ServerProduct table through suspending
 * Room calls. insert runs the INSERT OR REPLACE adapter inside a writable transaction. getAll and
 * findById prepare a SELECT on a read-only connection and turn each row into an entity with
 * readProduct.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ServerProductDao_Impl implements ServerProductDao {
    public final RoomDatabase __db;

    public final EntityInsertAdapter<ServerProductDatabaseEntity> __insertAdapterOfServerProductDatabaseEntity;

    public ServerProductDao_Impl(final ServerProductDatabase __db) {
        this.__db = __db;
        // This is the only adapter kept, since insert is the only write this DAO offers.
        this.__insertAdapterOfServerProductDatabaseEntity = new ServerProductDao_Impl$1();
        // The update adapter is built but not kept
        new ServerProductDao_Impl$2();
    }

    @Override
    public final Object insert(final ServerProductDatabaseEntity product,
            final Continuation continuation) {
        // The block returns Unit so performSuspending has a value to hand back once the insert
        // finishes.
        final kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Unit> _argsMap = connection -> {
            __insertAdapterOfServerProductDatabaseEntity.insert(connection, product);
            return Unit.INSTANCE;
        };
        // Not read-only and in a transaction, so a failing insert leaves the table unchanged.
        return DBUtil.performSuspending(__db, false, true, _argsMap, continuation);
    }

    @Override
    public final Object getAll(final Continuation continuation) {
        return DBUtil.performSuspending(__db, true, false, connection -> {
            final SQLiteStatement statement = connection.prepare("SELECT * FROM ServerProduct");
            try {
                final List<ServerProductDatabaseEntity> list = new ArrayList<>();
                // Steps until no rows remain, so an empty table gives an empty list.
                while (statement.step()) {
                    list.add(readProduct(statement));
                }
                return list;
            } finally {
                // Closed in finally so the statement is released even if a row fails to map.
                statement.close();
            }
        }, continuation);
    }

    @Override
    public final Object findById(final String id, final Continuation continuation) {
        final kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, ServerProductDatabaseEntity> _argsMap = connection -> {
            final SQLiteStatement statement = connection.prepare("SELECT * FROM ServerProduct WHERE id = ?");
            try {
                statement.bindText(1, id);
                // Only the first matching row is mapped, and no match gives null.
                return statement.step() ? readProduct(statement) : null;
            } finally {
                statement.close();
            }
        };
        return DBUtil.performSuspending(__db, true, false, _argsMap, continuation);
    }

    /**
     * RowReader supplies each column position by name for every row. canceled is true for any
     * nonzero stored value, so 1 gives true and 0 gives false.
     */
    private static ServerProductDatabaseEntity readProduct(final SQLiteStatement statement) {
        return new ServerProductDatabaseEntity(
                statement.getText(RowReader.of(statement, "id")),
                RowReader.intOrNull(statement, "coinsPrice"),
                statement.getText(RowReader.of(statement, "name")),
                statement.getText(RowReader.of(statement, "description")),
                statement.getText(RowReader.of(statement, "price")),
                statement.getText(RowReader.of(statement, "currency")),
                (int) statement.getLong(RowReader.of(statement, "expiresDateMs")),
                statement.getLong(RowReader.of(statement, "canceled")) != 0);
    }
}
