/*
 * Opens, creates and checks the single-table Significator database at schema version 1 and hands
 * out one shared DAO. createAllTables builds the table and records the identity hash in
 * room_master_table on first open. On later opens onValidateSchema compares the live table with
 * the seven expected columns, and onOpen starts change tracking for Significator. No migration is
 * registered.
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

public final class SignificatorDatabase_Impl extends SignificatorDatabase {

    /**
     * Written once under the lock in significatorDao; volatile lets the unlocked first read see a
     * fully built DAO.
     */
    public volatile SignificatorDao_Impl cachedDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, so change tracking covers only the Significator
        // table.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "Significator");
    }

    @Override
    public RoomOpenDelegateMarker createOpenDelegate() {
        // Version 1 must agree with the schema below; the first hash equals the one stored by
        // createAllTables.
        return new RoomOpenDelegate(1, "b9a5550c246f5b285149197f7a118042", "b00e2c585182df7c2f4306af589d107d") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // id is the primary key, and every column is NOT NULL with no default, so each
                // insert must supply all seven values.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Significator` (`id` TEXT NOT NULL, `fullName` TEXT NOT NULL, `description` TEXT NOT NULL, `significatorType` TEXT NOT NULL, `deck` INTEGER NOT NULL, `lang` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9a5550c246f5b285149197f7a118042')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Significator`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                SignificatorDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Removes any FTS sync triggers before migration; this schema defines no FTS
                // table.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                HashMap hashMap = new HashMap(7);
                // Key position 1 marks id as the only primary-key column; 0 on the others means
                // they are not part of the key.
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
                hashMap.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                hashMap.put("significatorType", new TableInfo.Column("significatorType", "TEXT", true, 0, null, 1));
                hashMap.put("deck", new TableInfo.Column("deck", "INTEGER", true, 0, null, 1));
                hashMap.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
                hashMap.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("Significator", hashMap, hashSet, hashSet2);
                // The live table must equal the expected one in every column's name, type,
                // nullability, key position and default.
                TableInfo tableInfoA = TableInfo.Companion.read(connection, "Significator");
                if (tableInfo.equals(tableInfoA)) {
                    return new RoomOpenDelegate.ValidationResult(true, null);
                }
                // Names the entity class and prints the expected and found layouts so the mismatch
                // can be read from the error.
                return new RoomOpenDelegate.ValidationResult(false, "Significator(com.quarorio.cards.data.database.SignificatorDatabaseEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoA);
            }
        };
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecsMap) {
        // Empty, so a database stamped with another version has no automatic migration path here.
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // The DAO requires no type converters, hence the empty list.
        map.put(SignificatorDao.class, Collections.EMPTY_LIST);
        return map;
    }

    @Override
    public SignificatorDao significatorDao() {
        // Double-checked locking, so concurrent first callers still share one
        // SignificatorDao_Impl.
        if (this.cachedDao != null) {
            return this.cachedDao;
        }
        synchronized (this) {
            if (this.cachedDao == null) {
                this.cachedDao = new SignificatorDao_Impl(this);
            }
            return this.cachedDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Deletes all Significator rows; false says no foreign keys need deferring.
        super.performClear(false, "Significator");
    }
}
