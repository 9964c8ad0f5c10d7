/*
 * Open-time delegate for the VirtualSpreads database, passed schema version 1 and two hash
 * strings. createAllTables builds VirtualSpreads and room_master_table and stores the first hash
 * there. dropAllTables removes only VirtualSpreads. onValidateSchema compares the expected layout
 * with what the connection reports, and onOpen starts invalidation tracking through the database's
 * package-level hook.
 */
package com.quarorio.cards.data.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;

class VirtualSpreadsDatabase_Impl$1 extends RoomOpenDelegate {
    public final VirtualSpreadsDatabase_Impl database;

    public VirtualSpreadsDatabase_Impl$1(final VirtualSpreadsDatabase_Impl database) {
        super(1, "ce11330fa78ad3a57f77ff7bef5a9e30", "7f09becb6f2fcf50648f96d3d4a6d373");
        this.database = database;
    }

    @Override
    public final void createAllTables(final SQLiteConnection connection) {
        // All columns except virtualSpreadIcon are NOT NULL, and id is the primary key. This must
        // match the layout in onValidateSchema, or opening an existing file fails validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `VirtualSpreads` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `imageResource` TEXT NOT NULL, `schemaList` TEXT NOT NULL, `virtualSpreadType` TEXT NOT NULL, `virtualSpreadDescription` TEXT NOT NULL, `virtualSpreadIcon` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary key keeps a single row, so repeated creation
        // overwrites the stored hash instead of adding rows.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce11330fa78ad3a57f77ff7bef5a9e30')");
    }

    @Override
    public final void dropAllTables(final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `VirtualSpreads`");
    }

    @Override
    public final void onCreate(final SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(final SQLiteConnection connection) {
        int version = VirtualSpreadsDatabase_Impl.VERSION;
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(final SQLiteConnection connection) {
    }

    @Override
    public final void onPreMigrate(final SQLiteConnection connection) {
        // Runs before migrations; this schema declares no full-text tables of its own.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
        final HashMap hashMap = new HashMap<>(7);
        // Column arguments are name, type, notNull, primary-key position (1 only for id, 0
        // elsewhere), default value (none) and a source flag.
        hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap.put("imageResource", new TableInfo.Column("imageResource", "TEXT", true, 0, null, 1));
        hashMap.put("schemaList", new TableInfo.Column("schemaList", "TEXT", true, 0, null, 1));
        hashMap.put("virtualSpreadType", new TableInfo.Column("virtualSpreadType", "TEXT", true, 0, null, 1));
        hashMap.put("virtualSpreadDescription", new TableInfo.Column("virtualSpreadDescription", "TEXT", true, 0, null, 1));
        hashMap.put("virtualSpreadIcon", new TableInfo.Column("virtualSpreadIcon", "TEXT", false, 0, null, 1));
        HashSet set = new HashSet(0);
        final TableInfo tableInfo = new TableInfo("VirtualSpreads", hashMap, set, new HashSet<>(0));
        final TableInfo existing = TableInfo.Companion.read(connection, "VirtualSpreads");
        // A column that differs in type, nullability or primary-key position fails here, and the
        // message shows the expected and found layouts side by side.
        if (!tableInfo.equals(existing)) {
            return new RoomOpenDelegate.ValidationResult(false, "VirtualSpreads(com.quarorio.cards.data.database.VirtualSpreadsDatabaseEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
