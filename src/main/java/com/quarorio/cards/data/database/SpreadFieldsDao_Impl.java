/*
 * Reads and writes SpreadFields rows, each holding a spreadId, a name, a clientId, a list of
 * scheme ids stored as one text column, and a creation time. The constructor builds two reusable
 * adapters: an INSERT OR REPLACE and an UPDATE keyed by spreadId. insert and update both pass this
 * DAO to SpreadFieldsWriteAction with a mode flag. Queries and deletes run as suspending blocks on
 * the database, and readRow turns each row that is read into an entity.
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

public final class SpreadFieldsDao_Impl implements SpreadFieldsDao {
    public final RoomDatabase database;
    /**
     * Shared INSERT OR REPLACE adapter; one instance serves every insert.
     */
    public final EntityInsertAdapter<SpreadFieldsDatabaseEntity> insertAdapter;
    /**
     * Shared UPDATE adapter whose sixth parameter selects the row to change.
     */
    public final EntityDeleteOrUpdateAdapter<SpreadFieldsDatabaseEntity> updateAdapter;
    public final MutableListStringTypeConverter listConverter = MutableListStringTypeConverter.INSTANCE;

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
                String _tmp = MutableListStringTypeConverter.serialize(entity.schemesId);
                statement.bindText(4, _tmp);
                statement.bindLong(5, entity.createdAt);
            }

            @Override
            public String createQuery() {
                // A spreadId already present is replaced rather than rejected, so insert also
                // overwrites.
                return "INSERT OR REPLACE INTO `SpreadFields` (`spreadId`,`spreadName`,`clientId`,`schemesId`,`createdAt`) VALUES (?,?,?,?,?)";
            }
        };
        updateAdapter = new EntityDeleteOrUpdateAdapter<SpreadFieldsDatabaseEntity>() {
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
                String _tmp = MutableListStringTypeConverter.serialize(entity.schemesId);
                statement.bindText(4, _tmp);
                statement.bindLong(5, entity.createdAt);
                // WHERE `spreadId` = ?
                if (entity.spreadId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.spreadId);
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT stops the statement on a constraint conflict; an entity whose spreadId
                // matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `SpreadFields` SET `spreadId` = ?,`spreadName` = ?,`clientId` = ?,`schemesId` = ?,`createdAt` = ? WHERE `spreadId` = ?";
            }
        };
    }

    @Override
    public Object insert(final SpreadFieldsDatabaseEntity entity, Continuation continuation) {
        // The same action class as update; only the final argument differs, 0 here (insert) and 1
        // in update.
        return DBUtil.performSuspending(database, false, true, new SpreadFieldsWriteAction(this, entity, 0), continuation);
    }

    @Override
    public Object update(SpreadFieldsDatabaseEntity entity, Continuation continuation) {
        return DBUtil.performSuspending(database, false, true, new SpreadFieldsWriteAction(this, entity, 1), continuation);
    }

    @Override
    public Object getAll(Continuation continuation) {
        // Read-only with no transaction: a single SELECT of the whole table, where an empty table
        // gives an empty list.
        return DBUtil.performSuspending(database, true, false, connection -> {
            final SQLiteStatement statement = connection.prepare("SELECT * FROM SpreadFields");
            try {
                final List<SpreadFieldsDatabaseEntity> list = new ArrayList<>();
                while (statement.step()) {
                    list.add(readRow(statement));
                }
                return list;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object findBySpreadId(String spreadId, Continuation continuation) {
        // Shares SpreadFieldsQuery with findByClientId; this call passes the spread id with flag
        // 1, and that one passes the client id with flag 0.
        return DBUtil.performSuspending(database, true, false, new SpreadFieldsQuery(this, spreadId, 1), continuation);
    }

    @Override
    public Object findBySpreadIdAndClientId(String spreadId, String clientId, Continuation continuation) {
        return DBUtil.performSuspending(database, true, false, connection -> {
            final SQLiteStatement statement = connection.prepare("SELECT * FROM SpreadFields WHERE spreadId = ? AND clientId = ?");
            try {
                statement.bindText(1, spreadId);
                statement.bindText(2, clientId);
                // Only the first matching row is read; with no match, step returns false and the
                // result is null.
                return statement.step() ? readRow(statement) : null;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object findByClientId(String clientId, Continuation continuation) {
        return DBUtil.performSuspending(database, true, false, new SpreadFieldsQuery(this, clientId, 0), continuation);
    }

    @Override
    public Object deleteBySpreadId(final String spreadId, Continuation continuation) {
        // Writable and transactional; removes at most one row because spreadId is the primary key,
        // and a missing id deletes nothing.
        return DBUtil.performSuspending(database, false, true, connection -> {
            final SQLiteStatement statement = connection.prepare("DELETE FROM SpreadFields WHERE spreadId = ?");
            try {
                if (spreadId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, spreadId);
                }
                // step executes the DELETE; the statement yields no rows, so its return value is
                // not needed.
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object deleteByClientId(final String clientId, Continuation continuation) {
        // Removes every row for the client, which may be several, since clientId is not unique in
        // the schema.
        return DBUtil.performSuspending(database, false, true, connection -> {
            final SQLiteStatement statement = connection.prepare("DELETE FROM SpreadFields WHERE clientId = ?");
            try {
                statement.bindText(1, clientId);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    /**
     * Builds one entity from the current row. Each value is fetched at the index RowReader.of
     * gives for its column name, the schemesId text is passed back through stringToMap, and
     * createdAt is read as a long and narrowed to int.
     */
    private static SpreadFieldsDatabaseEntity readRow(final SQLiteStatement statement) {
        return new SpreadFieldsDatabaseEntity(
                statement.getText(RowReader.of(statement, "spreadId")),
                statement.getText(RowReader.of(statement, "spreadName")),
                statement.getText(RowReader.of(statement, "clientId")),
                MutableListStringTypeConverter.stringToMap(statement.getText(RowReader.of(statement, "schemesId"))),
                (int) statement.getLong(RowReader.of(statement, "createdAt")));
    }
}
