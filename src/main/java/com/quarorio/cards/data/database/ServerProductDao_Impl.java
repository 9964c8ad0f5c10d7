package com.quarorio.cards.data.database;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import coroutines.Continuation;
import query.QueryContinuation;

/**
 * DAO over the ServerProduct table; it offers an insert and two reads, with no delete or update
 * call.
 */
public final class ServerProductDao_Impl implements ServerProductDao {
    public final RoomDatabase __db;

    public final EntityInsertAdapter<ServerProductDatabaseEntity> __insertAdapterOfServerProductDatabaseEntity;

    public ServerProductDao_Impl(final ServerProductDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfServerProductDatabaseEntity = new ServerProductDao_Impl$1();
        // The update adapter is built but not kept
        new ServerProductDao_Impl$2();
    }

    @Override
    public final Object insert(final ServerProductDatabaseEntity product,
            final QueryContinuation continuation) {
        final DispatchLambda _argsMap = new DispatchLambda(9, this, product);
        // The insert passes false, true and the reads pass true, false as the last two arguments,
        // the same pairing as the other DAOs.
        return DBUtil.performSuspending(__db, false, true, _argsMap, continuation);
    }

    @Override
    public final Object getAll(final Continuation continuation) {
        return DBUtil.performSuspending(__db, true, false, new androidx.room.d_2(6), continuation);
    }

    @Override
    public final Object findById(final String id, final QueryContinuation continuation) {
        final DatabaseQuery _argsMap = new DatabaseQuery(id, 7);
        return DBUtil.performSuspending(__db, true, false, _argsMap, continuation);
    }
}
