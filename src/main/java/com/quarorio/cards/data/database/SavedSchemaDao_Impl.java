package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class SavedSchemaDao_Impl implements SavedSchemaDao{

    public final RoomDatabase database;
    public final EntityInsertAdapter<SavedSchemaDatabaseEntity> insertAdapter;
    public final MutableListTypeConverter listConverter = new MutableListTypeConverter();
    public final HashMapTypeConverter mapConverter = new HashMapTypeConverter();

    public SavedSchemaDao_Impl(SavedSchemaDatabase database) {
        this.database = database;
        this.insertAdapter = new SavedSchemaDao_Impl$1(this);
        this.updateAdapter = new SavedSchemaDao_Impl$2(this);
    }


    public final EntityDeleteOrUpdateAdapter<SavedSchemaDatabaseEntity> updateAdapter;

    @Override
    public Object insert(SavedSchemaDatabaseEntity entity, K0.c $completion) {
        return DBUtil.performSuspending(this.database, false, true, new SavedSchemaWriteAction(this, entity,1), $completion);
    }

    @Override
    public Object update(SavedSchemaDatabaseEntity entity, K0.c $completion) {
        return DBUtil.performSuspending(this.database, false, true, new SavedSchemaWriteAction(this, entity,0), $completion);
    }

    @Override
    public Object findById(String schemaId, Continuation $completion) {
        return DBUtil.performSuspending(this.database, true, false, new DispatchLambda( 7,this, schemaId), $completion);
    }

    @Override
    public Object deleteById(String schemaId, K0.c $completion) {
        return DBUtil.performSuspending(this.database, false, true, new DatabaseQuery(schemaId,6), $completion);
    }
}
