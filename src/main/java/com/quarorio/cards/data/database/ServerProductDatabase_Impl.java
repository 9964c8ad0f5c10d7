/*
 * Opens, creates and checks the single-table ServerProduct database at schema version 2 and hands
 * out one shared DAO. On a fresh install the delegate builds the table and stamps
 * room_master_table with its identity hash. A version 1 file runs the 1-to-2 auto migration
 * instead, and then onValidateSchema compares the live table with the expected columns. onOpen
 * wires the invalidation tracker, which watches only ServerProduct.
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

public final class ServerProductDatabase_Impl extends ServerProductDatabase {

    /**
     * Set once under the lock in serverProductDao and read without it; volatile makes the built
     * instance visible to other threads.
     */
    public volatile ServerProductDao_Impl cachedDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty maps mean no shadow tables and no views, so only the ServerProduct name passed
        // last is tracked for changes.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "ServerProduct");
    }

    @Override
    public RoomOpenDelegateMarker createOpenDelegate() {
        // Version 2 must match the schema below; the first hash is the same value createAllTables
        // writes to room_master_table.
        return new RoomOpenDelegate(2, "c3791b0879133b0e1877e4fe6d6c78bc", "0fe9e3d1c8b511f064117be10a4dcc2b") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // Builds the table directly at version 2 with all eight columns, so a fresh
                // install never runs the migration.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ServerProduct` (`id` TEXT NOT NULL, `coinsPrice` INTEGER, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `price` TEXT NOT NULL DEFAULT '', `currency` TEXT NOT NULL DEFAULT '', `expiresDateMs` INTEGER NOT NULL DEFAULT 0, `canceled` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3791b0879133b0e1877e4fe6d6c78bc')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ServerProduct`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                ServerProductDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Clears Room's FTS sync triggers before migrating; with no FTS table in this
                // schema there are none to drop.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                HashMap hashMap = new HashMap(8);
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("coinsPrice", new TableInfo.Column("coinsPrice", "INTEGER", false, 0, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                // Defaults are compared as SQL text, so "''" and "0" must match the DEFAULT
                // clauses in createAllTables and the migration, or an upgraded database fails
                // validation.
                hashMap.put("price", new TableInfo.Column("price", "TEXT", true, 0, "''", 1));
                hashMap.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, "''", 1));
                hashMap.put("expiresDateMs", new TableInfo.Column("expiresDateMs", "INTEGER", true, 0, "0", 1));
                hashMap.put("canceled", new TableInfo.Column("canceled", "INTEGER", true, 0, "0", 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("ServerProduct", hashMap, hashSet, hashSet2);
                // Reads the actual columns from the open connection; any difference in a name,
                // type, nullability, key position or default makes the equals check fail.
                TableInfo tableInfoA = TableInfo.Companion.read(connection, "ServerProduct");
                if (tableInfo.equals(tableInfoA)) {
                    return new RoomOpenDelegate.ValidationResult(true, null);
                }
                // The message prints both the expected and the found layout so a mismatch can be
                // read from the error Room raises on a false result.
                return new RoomOpenDelegate.ValidationResult(false, "ServerProduct(com.quarorio.cards.data.database.ServerProductDatabaseEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoA);
            }
        };
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecsMap) {
        List arrayList = new ArrayList();
        arrayList.add(new ServerProductDatabase_AutoMigration_1_2_Impl());
        return arrayList;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(ServerProductDao.class, Collections.EMPTY_LIST);
        return map;
    }

    @Override
    public ServerProductDao serverProductDao() {
        // Double-checked locking: the fast path skips the lock once the DAO is built, and the
        // second null check under the lock stops two threads from creating separate DAOs.
        if (this.cachedDao != null) {
            return this.cachedDao;
        }
        synchronized (this) {
            if (this.cachedDao == null) {
                this.cachedDao = new ServerProductDao_Impl(this);
            }
            return this.cachedDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Deletes every ServerProduct row; false says no foreign keys need handling while
        // clearing.
        super.performClear(false, "ServerProduct");
    }
}
