/*
 * Creates, drops and checks the SavedSchema table whenever Room opens the database file. Room
 * calls createAllTables on a new file, calls onPreMigrate and onValidateSchema around migrations,
 * and calls onOpen once the connection is usable. onOpen passes that connection back to
 * SavedSchemaDatabase_Impl so its invalidation tracker starts. The table layout is written twice,
 * as DDL in createAllTables and as the expected TableInfo in onValidateSchema, so a change to one
 * must also be made to the other.
 */
package com.quarorio.cards.data.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;

class SavedSchemaDatabase_Impl$1 extends RoomOpenDelegate {
    public final SavedSchemaDatabase_Impl database;

    public SavedSchemaDatabase_Impl$1(SavedSchemaDatabase_Impl database) {
        // Schema version 1 and two identity hashes. On open Room compares the hash stored in
        // room_master_table with these, so the value createAllTables writes must equal the first
        // argument.
        super(1, "f9daa9875fa5529935095f7838f03062", "f249fe12de7e39b57cf9a0ff945de38b");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Fourteen columns keyed by id, and only fillDescription, readDescription and category
        // accept NULL. IF NOT EXISTS lets a rerun pass over a table that already exists.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SavedSchema` (`id` TEXT NOT NULL, `schemaId` TEXT NOT NULL, `deckId` TEXT NOT NULL, `layoutNameResource` TEXT NOT NULL, `name` TEXT NOT NULL, `cardsSchema` TEXT NOT NULL, `description` TEXT NOT NULL, `fillDescription` TEXT, `readDescription` TEXT, `imageResource` TEXT NOT NULL, `spreadType` TEXT NOT NULL, `category` TEXT, `viewSize` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps room_master_table at one fixed row, so writing the hash again never
        // adds a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f9daa9875fa5529935095f7838f03062')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SavedSchema`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Reads the static field of the database class; the value is not used
        int version = SavedSchemaDatabase_Impl.version;
        // Runs on each open so the tracker can follow writes to SavedSchema.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Room removes its full-text sync triggers before it migrates; this schema has no FTS
        // table, so there are none to drop.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        HashMap columnMap = new HashMap(14);
        // The arguments are name, SQL type, NOT NULL flag and primary-key position, which is 1 for
        // id and 0 for every other column.
        columnMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnMap.put("schemaId", new TableInfo.Column("schemaId", "TEXT", true, 0, null, 1));
        columnMap.put("deckId", new TableInfo.Column("deckId", "TEXT", true, 0, null, 1));
        columnMap.put("layoutNameResource", new TableInfo.Column("layoutNameResource", "TEXT", true, 0, null, 1));
        columnMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columnMap.put("cardsSchema", new TableInfo.Column("cardsSchema", "TEXT", true, 0, null, 1));
        columnMap.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        columnMap.put("fillDescription", new TableInfo.Column("fillDescription", "TEXT", false, 0, null, 1));
        columnMap.put("readDescription", new TableInfo.Column("readDescription", "TEXT", false, 0, null, 1));
        columnMap.put("imageResource", new TableInfo.Column("imageResource", "TEXT", true, 0, null, 1));
        columnMap.put("spreadType", new TableInfo.Column("spreadType", "TEXT", true, 0, null, 1));
        columnMap.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        columnMap.put("viewSize", new TableInfo.Column("viewSize", "INTEGER", true, 0, null, 1));
        columnMap.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(0);
        TableInfo expected = new TableInfo("SavedSchema", columnMap, foreignKeys, indices);
        TableInfo.Companion.getClass();
        TableInfo found = TableInfo.read(connection, "SavedSchema");
        // An extra column, a changed type or a changed nullability in the file makes the two
        // TableInfo values unequal.
        if (expected.equals(found)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        // Room reports the failed open with this text, which names the entity and shows both
        // layouts.
        return new RoomOpenDelegate.ValidationResult(false, "SavedSchema(com.quarorio.cards.data.database.SavedSchemaDatabaseEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
    }
}
