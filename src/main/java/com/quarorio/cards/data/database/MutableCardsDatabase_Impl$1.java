/*
 * Tells Room how to create, drop, open and check the schema of the single-table MutableCards
 * database at version 1. createAllTables creates the table and records the identity hash in
 * room_master_table. onOpen passes the connection to the database so its invalidation tracker
 * starts, and onValidateSchema compares the live table with the expected columns. The CREATE TABLE
 * text and the expected TableInfo describe the same table, so they must be changed together.
 */
package com.quarorio.cards.data.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;

class MutableCardsDatabase_Impl$1 extends RoomOpenDelegate {
    public final MutableCardsDatabase_Impl database;

    public MutableCardsDatabase_Impl$1(MutableCardsDatabase_Impl database) {
        // The first argument is the schema version. The second string is the identity hash and
        // must equal the value written into room_master_table below.
        super(1, "16bf7c6a5c985d73e0a447e9f441b31e", "0a2a8df0d80405b27cc502882f5d949a");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MutableCards` (`id` TEXT NOT NULL, `cardId` TEXT NOT NULL, `spreadId` TEXT, `category` TEXT, `description` TEXT, `relationship` TEXT, `job` TEXT, `health` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps the identity hash that Room compares on later opens to detect a
        // stored schema that no longer matches this code.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row under this key when the tables are created again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '16bf7c6a5c985d73e0a447e9f441b31e')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Only MutableCards is dropped, and room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MutableCards`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Binds the database's invalidation tracker to the newly opened connection.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Triggers that keep full-text-search tables in sync are removed before a migration runs.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        HashMap _columnsMutableCards = new HashMap(8);
        // Each Column gives the name, SQL type, NOT NULL flag and primary-key position. id is
        // position 1 and the only key column, and only id and cardId are NOT NULL, which matches
        // the CREATE TABLE statement.
        _columnsMutableCards.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String) null, 1));
        _columnsMutableCards.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 0, (String) null, 1));
        _columnsMutableCards.put("spreadId", new TableInfo.Column("spreadId", "TEXT", false, 0, (String) null, 1));
        _columnsMutableCards.put("category", new TableInfo.Column("category", "TEXT", false, 0, (String) null, 1));
        _columnsMutableCards.put("description", new TableInfo.Column("description", "TEXT", false, 0, (String) null, 1));
        _columnsMutableCards.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, (String) null, 1));
        _columnsMutableCards.put("job", new TableInfo.Column("job", "TEXT", false, 0, (String) null, 1));
        _columnsMutableCards.put("health", new TableInfo.Column("health", "TEXT", false, 0, (String) null, 1));
        HashSet _foreignKeysMutableCards = new HashSet(0);
        HashSet _indicesMutableCards = new HashSet(0);
        TableInfo _infoMutableCards = new TableInfo("MutableCards", _columnsMutableCards, _foreignKeysMutableCards, _indicesMutableCards);
        // Reads the columns, foreign keys and indices that the table actually has on the open
        // connection.
        TableInfo _existingMutableCards = TableInfo.read(connection, "MutableCards");
        // Any difference, such as a missing health column or a spreadId that became NOT NULL,
        // fails validation, and the message shows both descriptions.
        if (!_infoMutableCards.equals(_existingMutableCards)) {
            return new RoomOpenDelegate.ValidationResult(false,
                    "MutableCards(com.quarorio.cards.data.database.MutableCardsDatabaseEntity).\n Expected:\n" + _infoMutableCards + "\n Found:\n" + _existingMutableCards);
        } else {
            return new RoomOpenDelegate.ValidationResult(true, (String) null);
        }
    }
}
