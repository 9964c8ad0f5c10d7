/*
 * Opens, creates and checks the single-table SpreadFields database at schema version 1 and hands
 * out one shared DAO. First open builds the table and writes the identity hash to
 * room_master_table. Later opens compare the live columns with the five expected ones in
 * onValidateSchema, and onOpen starts change tracking for SpreadFields. It lists no migrations,
 * type converters or migration specs.
 */
package com.quarorio.cards.data.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SpreadFieldsDatabase_Impl extends SpreadFieldsDatabase {

    /**
     * Lazily created in spreadFieldsDao and published through volatile so the unlocked first read
     * sees a complete object.
     */
    public volatile SpreadFieldsDao_Impl cachedDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Empty shadow-table and view maps, so only SpreadFields is watched.
        return new InvalidationTracker(this, hashMap, hashMap2, "SpreadFields");
    }

    @Override
    public RoomOpenDelegateMarker createOpenDelegate() {
        // The version must track schema changes, and the first hash is the same value
        // createAllTables stores.
        return new RoomOpenDelegate(1, "a32e45e5676e25832d286d25bb2ab727", "b27b0d3a2151082a1063efa9f071c031") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // spreadId is the primary key and every column is NOT NULL with no default;
                // schemesId holds the list as text.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SpreadFields` (`spreadId` TEXT NOT NULL, `spreadName` TEXT NOT NULL, `clientId` TEXT NOT NULL, `schemesId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`spreadId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a32e45e5676e25832d286d25bb2ab727')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SpreadFields`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Starts invalidation tracking on the opened connection so observers learn of
                // later writes.
                SpreadFieldsDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Clears FTS sync triggers before a migration; none exist in this schema.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                HashMap hashMap = new HashMap(5);
                // spreadId has key position 1 and the rest 0, matching PRIMARY KEY(spreadId) in
                // createAllTables.
                hashMap.put("spreadId", new TableInfo.Column("spreadId", "TEXT", true, 1, null, 1));
                hashMap.put("spreadName", new TableInfo.Column("spreadName", "TEXT", true, 0, null, 1));
                hashMap.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 0, null, 1));
                hashMap.put("schemesId", new TableInfo.Column("schemesId", "TEXT", true, 0, null, 1));
                hashMap.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("SpreadFields", hashMap, hashSet, hashSet2);
                // Reads the on-disk layout; any mismatch in a column's name, type, nullability,
                // key position or default fails validation.
                TableInfo tableInfoA = TableInfo.Companion.read(connection, "SpreadFields");
                if (tableInfo.equals(tableInfoA)) {
                    return new RoomOpenDelegate.ValidationResult(true, null);
                }
                // Both layouts go into the message, which Room reports when it rejects the
                // database.
                return new RoomOpenDelegate.ValidationResult(false, "SpreadFields(com.quarorio.cards.data.database.SpreadFieldsDatabaseEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoA);
            }
        };
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecsMap) {
        // No automatic migrations exist, since the database is still at its first version.
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(SpreadFieldsDao.class, Collections.EMPTY_LIST);
        return map;
    }

    @Override
    public SpreadFieldsDao spreadFieldsDao() {
        if (this.cachedDao != null) {
            return this.cachedDao;
        }
        synchronized (this) {
            // Rechecked under the lock so two threads racing past the first check still build one
            // DAO.
            if (this.cachedDao == null) {
                this.cachedDao = new SpreadFieldsDao_Impl(this);
            }
            return this.cachedDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Empties SpreadFields; false means no foreign keys to handle while clearing.
        super.performClear(false, "SpreadFields");
    }
}
