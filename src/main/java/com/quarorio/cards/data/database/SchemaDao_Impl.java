package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.collections.SwitchFunction;
import coroutines.Continuation;
import query.QueryContinuation;

/**
 * DAO over the Schema table; every call hands its continuation and its action to DBUtil.d.
 */
public final class SchemaDao_Impl implements SchemaDao {
    public final RoomDatabase __db;

    public final EntityInsertAdapter<SchemaDatabaseEntity> __insertAdapterOfSchemaDatabaseEntity;

    public final EntityDeleteOrUpdateAdapter<SchemaDatabaseEntity> __deleteAdapterOfSchemaDatabaseEntity;

    public final MutableListTypeConverter __mutableListTypeConverter = new MutableListTypeConverter();

    public final HashMapTypeConverter __hashMapTypeConverter = new HashMapTypeConverter();

    public SchemaDao_Impl(final SchemaDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfSchemaDatabaseEntity = new SchemaDao_Impl$1(this);
        // The delete adapter takes no owner; it binds only the id.
        this.__deleteAdapterOfSchemaDatabaseEntity = new SchemaDao_Impl$2();
        // The update adapter is built but not kept
        new SchemaDao_Impl$3(this);
    }

    @Override
    public final Object insert(final SchemaDatabaseEntity schema,
            final Continuation continuation) {
        // Writes pass false, true and reads pass true, false as the last two arguments. Insert and
        // delete differ only in the 0 or 1 given to SchemaWriteAction.
        return DBUtil.d(continuation, new SchemaWriteAction(this, schema, 0), __db, false, true);
    }

    @Override
    public final Object delete(final SchemaDatabaseEntity schema,
            final QueryContinuation continuation) {
        return DBUtil.d(continuation, new SchemaWriteAction(this, schema, 1), __db, false, true);
    }

    @Override
    public final Object getAll(final QueryContinuation continuation) {
        return DBUtil.d(continuation, new SwitchFunction(this, 10), __db, true, false);
    }

    @Override
    public final Object findById(final String id,
            final QueryContinuation continuation) {
        final DispatchLambda _argsMap = new DispatchLambda(8, this, id);
        return DBUtil.d(continuation, _argsMap, __db, true, false);
    }
}
