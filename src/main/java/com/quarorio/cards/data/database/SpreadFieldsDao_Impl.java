package com.quarorio.cards.data.database;

import app.collections.SwitchFunction;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * The insert and update adapters bind the same five columns in the same order; the update also
 * binds spreadId a second time, at position 6, for its WHERE clause.
 */
public final class SpreadFieldsDao_Impl implements SpreadFieldsDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    /**
     * One converter shared by both adapters, so schemesId has the same text form whether it is
     * inserted or updated.
     */
    public final MutableListStringTypeConverter listConverter = new MutableListStringTypeConverter();

    public SpreadFieldsDao_Impl(SpreadFieldsDatabase __db) {
        database = __db;
        insertAdapter = new EntityInsertAdapter<SpreadFieldsDatabaseEntity>() {
            @Override
            public void bind(SQLiteStatement statement, SpreadFieldsDatabaseEntity entity) {
                if (entity.spreadId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.spreadId);
                }
                if (entity.spreadName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.spreadName);
                }
                if (entity.clientId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.clientId);
                }
                // The serialized list is bound without a null check, matching the NOT NULL
                // `schemesId` column.
                String _tmp = listConverter.serialize(entity.schemesId);
                statement.bindText(4, _tmp);
                // Positions follow the SQL column list, so position 5 fills `createdAt`.
                statement.bindLong(5, entity.sortOrder);
            }

            @Override
            public String createQuery() {
                // OR REPLACE: inserting an existing spreadId replaces that row entirely.
                return "INSERT OR REPLACE INTO `SpreadFields` (`spreadId`,`spreadName`,`clientId`,`schemesId`,`createdAt`) VALUES (?,?,?,?,?)";
            }
        };
        updateAdapter = new EntityDeleteOrUpdateAdapter<SpreadFieldsDatabaseEntity>() {
            @Override
            public void bind(SQLiteStatement statement, SpreadFieldsDatabaseEntity entity) {
                // Position 1 sets spreadId to the same value matched at position 6, so an update
                // never moves a row to another key.
                if (entity.spreadId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.spreadId);
                }
                if (entity.spreadName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.spreadName);
                }
                if (entity.clientId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.clientId);
                }
                String _tmp = listConverter.serialize(entity.schemesId);
                statement.bindText(4, _tmp);
                statement.bindLong(5, entity.sortOrder);
                // WHERE `spreadId` = ?
                if (entity.spreadId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.spreadId);
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT: a constraint conflict fails the statement instead of replacing a row.
                return "UPDATE OR ABORT `SpreadFields` SET `spreadId` = ?,`spreadName` = ?,`clientId` = ?,`schemesId` = ?,`createdAt` = ? WHERE `spreadId` = ?";
            }
        };
    }

    @Override
    public Object insert(final SpreadFieldsDatabaseEntity entity, K0.c continuation) {
        // The same action class as update; only the final argument differs, 1 here and 0 in
        // update.
        return DBUtil.performSuspending(database, false, true, new SpreadFieldsWriteAction(this, entity, 1), continuation);
    }

    @Override
    public Object update(SpreadFieldsDatabaseEntity entity, K0.c continuation) {
        return DBUtil.performSuspending(database, false, true, new SpreadFieldsWriteAction(this, entity, 0), continuation);
    }

    @Override
    public Object getAll(Continuation continuation) {
        return DBUtil.performSuspending(database, true, false, new SwitchFunction(this, 11), continuation);
    }

    @Override
    public Object findBySpreadId(String spreadId, Continuation continuation) {
        return DBUtil.performSuspending(database, true, false, new SpreadFieldsQuery(this, spreadId, 1), continuation);
    }

    @Override
    public Object findBySpreadIdAndClientId(String spreadId, String clientId, Continuation continuation) {
        // Uses the flag pair false, true, unlike the other find methods, which pass true, false.
        return DBUtil.performSuspending(database, false, true, new FortuneFragmentClickListener(spreadId, clientId, 0), continuation);
    }

    @Override
    public Object findByClientId(String clientId, Continuation continuation) {
        return DBUtil.performSuspending(database, true, false, new SpreadFieldsQuery(this, clientId, 0), continuation);
    }

    @Override
    public Object deleteBySpreadId(final String spreadId, Continuation continuation) {
        return DBUtil.performSuspending(database, false, true, new DatabaseQuery(spreadId, 9), continuation);
    }

    @Override
    public Object deleteByClientId(final String clientId, K0.c continuation) {
        return DBUtil.performSuspending(database, false, true, new DatabaseQuery(clientId, 8), continuation);
    }

}
