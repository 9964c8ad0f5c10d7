/*
 * Backs a single-table Room database that stores CoinsEvent rows. When the database is opened, the
 * open delegate creates the table and a room_master_table entry on a fresh file, and checks the
 * stored layout against a fixed description on each open. After that check, onOpen starts change
 * tracking. The class hands out one DAO, built on first request and shared by every later caller.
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

public final class CoinsEventDatabase_Impl extends CoinsEventDatabase {
    /**
     * Written once inside the lock in coinsEventDao and read outside it. Being volatile lets a
     * thread that skips the lock still see the fully built instance.
     */
    public volatile CoinsEventDao_Impl _coinsEventDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning no shadow tables and no views. Only the CoinsEvent table
        // name is tracked for change notices.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "CoinsEvent");
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        // Schema version 1. The first hash string is the same one written into room_master_table
        // below, so those two literals must change together.
        return new RoomOpenDelegate(1, "cce73981909b647c1a5a5cafd50c5e52", "f632df29838752174c2e650b42221d97") {
            @Override
            public final void createAllTables(SQLiteConnection connection) {
                // IF NOT EXISTS lets this run on a file that already has the table without
                // failing. eventId is the sole primary key, so a second row with the same eventId
                // is a conflict.
                SQLite.execSQL(connection,
                        "CREATE TABLE IF NOT EXISTS `CoinsEvent` (`eventId` TEXT NOT NULL, `price` INTEGER NOT NULL, `action` TEXT NOT NULL, `actionDescription` TEXT NOT NULL, `explanation` TEXT NOT NULL, PRIMARY KEY(`eventId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // OR REPLACE keeps a single row for this fixed id, overwriting any earlier hash
                // instead of failing on the key.
                SQLite.execSQL(connection,
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cce73981909b647c1a5a5cafd50c5e52')");
            }

            @Override
            public final void dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CoinsEvent`");
            }

            @Override
            public final void onCreate(SQLiteConnection connection) {}

            @Override
            public final void onOpen(SQLiteConnection connection) {
                CoinsEventDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public final void onPostMigrate(SQLiteConnection connection) {}

            @Override
            public final void onPreMigrate(SQLiteConnection connection) {
                DBUtil.dropFtsSyncTriggers(connection);
            }

            // Compares the expected table layout with the one found in the database.
            @Override
            public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                HashMap columns = new HashMap(5);
                // The fourth argument is the primary-key position: 1 marks eventId as the only key
                // column, and 0 marks a column outside the key. Every column is NOT NULL with no
                // default.
                columns.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, 1));
                columns.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, 1));
                columns.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, 1));
                columns.put("actionDescription", new TableInfo.Column("actionDescription", "TEXT", true, 0, null, 1));
                columns.put("explanation", new TableInfo.Column("explanation", "TEXT", true, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableInfo expected = new TableInfo("CoinsEvent", columns, foreignKeys, indices);
                TableInfo existing = TableInfo.read(connection, "CoinsEvent");
                // Any difference in columns, types, nullability or key position fails the check.
                // The message prints both layouts, so a price column stored as TEXT would show up
                // under Found.
                if (!expected.equals(existing)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            "CoinsEvent(com.quarorio.cards.data.database.CoinsEventDatabaseEntity).\n Expected:\n"
                                    + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(CoinsEventDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final CoinsEventDao coinsEventDao() {
        CoinsEventDao_Impl dao;
        // Once the DAO exists, this returns it without locking. The second null check inside the
        // lock stops two first callers from each building one. For example, if threads A and B
        // both see null, A builds the DAO and B then finds it set and returns the same instance.
        if (this._coinsEventDao != null) {
            return this._coinsEventDao;
        }
        synchronized (this) {
            if (this._coinsEventDao == null) {
                this._coinsEventDao = new CoinsEventDao_Impl(this);
            }
            dao = this._coinsEventDao;
        }
        return dao;
    }

    @Override
    public void clearAllTables() {
        // Passing false means there are no foreign keys to defer. This empties CoinsEvent of rows
        // but keeps the table itself.
        super.performClear(false, "CoinsEvent");
    }
}
