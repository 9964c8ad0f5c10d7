/*
 * Data access for the VirtualSpreads table. insert and delete wrap a VirtualSpreadWriteAction of
 * kind 0 or 1 and run it through DBUtil.performSuspending on a writable connection inside a
 * transaction. getAll and findById run read-only blocks that prepare a SELECT, map rows through
 * readSpread and close the statement in finally. The insert adapter reads typeConverter back
 * through this object.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class VirtualSpreadDao_Impl implements VirtualSpreadDao {
    public final RoomDatabase __db;
    public final EntityInsertAdapter<VirtualSpreadsDatabaseEntity> insertAdapter;
    public final EntityDeleteOrUpdateAdapter<VirtualSpreadsDatabaseEntity> deleteOrUpdateAdapter;
    public final MutableListStringTypeConverter typeConverter;

    public VirtualSpreadDao_Impl(VirtualSpreadsDatabase __db) {
        typeConverter = MutableListStringTypeConverter.INSTANCE;
        this.__db = __db;
        this.insertAdapter = new VirtualSpreadDao_Impl$1(this);
        this.deleteOrUpdateAdapter = new VirtualSpreadDao_Impl$2();
        // The update adapter is built but not kept.
        new VirtualSpreadDao_Impl$3(this);
    }

    @Override
    public final Object insert(VirtualSpreadsDatabaseEntity entity, Continuation continuation) {
        // The call returns whatever performSuspending returns for this continuation, which may be
        // the coroutine suspension marker rather than a result.
        return DBUtil.performSuspending(__db, false, true, new VirtualSpreadWriteAction(this, entity, 0), continuation);
    }

    @Override
    public final Object delete(VirtualSpreadsDatabaseEntity entity, Continuation continuation) {
        return DBUtil.performSuspending(__db, false, true, new VirtualSpreadWriteAction(this, entity, 1), continuation);
    }

    @Override
    public final Object getAll(Continuation continuation) {
        // Read-only and outside a transaction (true, false); an empty table yields an empty list.
        return DBUtil.performSuspending(__db, true, false, connection -> {
            final SQLiteStatement statement = connection.prepare("SELECT * FROM VirtualSpreads");
            try {
                final List<VirtualSpreadsDatabaseEntity> list = new ArrayList<>();
                while (statement.step()) {
                    list.add(readSpread(statement));
                }
                return list;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public final Object findById(String id, Continuation continuation) {
        return DBUtil.performSuspending(__db, true, false, connection -> {
            final SQLiteStatement statement = connection.prepare("SELECT * FROM VirtualSpreads WHERE id = ?");
            try {
                // A null id binds NULL, which matches no row under "id = ?", so the result is
                // null, as for an id that is absent.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, id);
                }
                // id is the primary key, so at most one row matches and only that row is mapped.
                return statement.step() ? readSpread(statement) : null;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    private static VirtualSpreadsDatabaseEntity readSpread(final SQLiteStatement statement) {
        // virtualSpreadIcon, the only nullable column, goes through RowReader.textOrNull; the six
        // NOT NULL columns go straight to getText, and schemaList also passes through
        // MutableListStringTypeConverter.stringToMap.
        return new VirtualSpreadsDatabaseEntity(
                statement.getText(RowReader.of(statement, "id")),
                statement.getText(RowReader.of(statement, "name")),
                statement.getText(RowReader.of(statement, "imageResource")),
                MutableListStringTypeConverter.stringToMap(statement.getText(RowReader.of(statement, "schemaList"))),
                statement.getText(RowReader.of(statement, "virtualSpreadType")),
                statement.getText(RowReader.of(statement, "virtualSpreadDescription")),
                RowReader.textOrNull(statement, "virtualSpreadIcon"));
    }
}
