/*
 * Sets up, removes and verifies the Schema table as Room opens the database. createAllTables runs
 * for a new file. onPreMigrate and onValidateSchema run around migrations, and onOpen runs last to
 * start the owning SchemaDatabase_Impl's invalidation tracker on the same connection. The DDL in
 * createAllTables and the TableInfo in onValidateSchema describe the same thirteen columns and
 * must change together.
 */
package com.quarorio.cards.data.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;

class SchemaDatabase_Impl$1 extends RoomOpenDelegate {
    public final SchemaDatabase_Impl database;

    public SchemaDatabase_Impl$1(SchemaDatabase_Impl database) {
        // Version 1 with two identity hashes. The first must match the value createAllTables
        // stores, because Room checks the stored hash against these on open.
        super(1, "50c0fc7e325e695fe727d688fef4a362", "2bd53799014cfbfeb6ec0aa2bb0519a2");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Thirteen columns keyed by id. Only fillDescription, readDescription, category and
        // shortDescription accept NULL, which matches the nullable flags in onValidateSchema and
        // the textOrNull reads in SchemaDao_Impl.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Schema` (`id` TEXT NOT NULL, `deckId` TEXT NOT NULL, `layoutNameResource` TEXT NOT NULL, `name` TEXT NOT NULL, `cardsSchema` TEXT NOT NULL, `description` TEXT NOT NULL, `fillDescription` TEXT, `readDescription` TEXT, `imageResource` TEXT NOT NULL, `spreadType` TEXT NOT NULL, `category` TEXT, `viewSize` INTEGER NOT NULL, `shortDescription` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same hash that is passed to super; if the two differed, Room would see a
        // changed identity on the next open.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '50c0fc7e325e695fe727d688fef4a362')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Schema`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Reads the static field of the database class; the value is not used
        int version = SchemaDatabase_Impl.version;
        // Starts table-change tracking for Schema on this connection.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Drops Room's full-text sync triggers before migrations run; without an FTS table there
        // are none to remove.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        HashMap columnMap = new HashMap(13);
        // The arguments are name, type, whether the column is NOT NULL, and primary-key position,
        // which is 1 for id and 0 for the rest.
        columnMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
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
        columnMap.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, 1));
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(0);
        TableInfo expected = new TableInfo("Schema", columnMap, foreignKeys, indices);
        TableInfo.Companion.getClass();
        TableInfo found = TableInfo.read(connection, "Schema");
        // Any difference in columns, types or nullability between the file and this description
        // makes the check fail.
        if (expected.equals(found)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        // The message names the entity and prints both layouts for comparison.
        return new RoomOpenDelegate.ValidationResult(false, "Schema(com.quarorio.cards.data.database.SchemaDatabaseEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
    }
}
