/*
 * Room open delegate for CardBackDatabase_Impl: it creates and drops the CardBack table, checks an
 * existing file's CardBack table against the expected schema, and runs the migration and open
 * hooks. Room calls createAllTables for a new database, onValidateSchema to compare the stored
 * table with the column map built here, and onOpen once the connection is ready, which hands the
 * connection back to the owning database to start change tracking. The CREATE TABLE statement and
 * the column map in onValidateSchema describe the same six columns; changing one without the other
 * makes validation report a mismatch.
 */
package com.quarorio.cards.data.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class CardBackDatabase_Impl$1 extends RoomOpenDelegate {
  public CardBackDatabase_Impl$1(CardBackDatabase_Impl db) {
    // Passes schema version 1 and two hash strings; the first is the same value createAllTables
    // writes into room_master_table, so a stored file can be matched to this schema.
    super(1, "6303f43400dc57fcd14a11818618f01e", "2a69d97a8662f1c7b19441b7cd5307a2");
    this.database = db;
  }

  /**
   * Owning database, kept so onOpen can reach its package-private tracker setup.
   */
  public final CardBackDatabase_Impl database;

  @Override
  public final void createAllTables(SQLiteConnection connection) {
    // IF NOT EXISTS keeps a repeated call from failing; id is the primary key and every column is
    // NOT NULL.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CardBack` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `imageResource` TEXT NOT NULL, `price` INTEGER NOT NULL, `availability` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE keeps a single row under the fixed id, so repeated runs overwrite the
    // stored hash instead of adding rows.
    SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6303f43400dc57fcd14a11818618f01e')");
  }

  @Override
  public final void dropAllTables(SQLiteConnection connection) {
    // Only CardBack is dropped; room_master_table is left in place.
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CardBack`");
  }

  @Override
  public final void onCreate(SQLiteConnection connection) {
  }

  @Override
  public final void onOpen(SQLiteConnection connection) {
    int marker = CardBackDatabase_Impl.INIT_MARKER;
    // Runs on every open so the invalidation tracker watches CardBack on this connection.
    database.initInvalidationTracker(connection);
  }

  @Override
  public final void onPreMigrate(SQLiteConnection connection) {
    // Removes FTS sync triggers before a migration changes the tables.
    DBUtil.dropFtsSyncTriggers(connection);
  }

  @Override
  public final void onPostMigrate(SQLiteConnection connection) {
  }

  @Override
  public final RoomOpenDelegate.ValidationResult onValidateSchema(
      SQLiteConnection connection) {
    final Map<String, TableInfo.Column> _columnsCardBack = new HashMap<String, TableInfo.Column>(6);
    // Column arguments are name, SQL type, not-null flag, primary-key position and default; id
    // sits at position 1 of the key and the others at 0, meaning outside it.
    _columnsCardBack.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCardBack.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCardBack.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCardBack.put("imageResource", new TableInfo.Column("imageResource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCardBack.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCardBack.put("availability", new TableInfo.Column("availability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The expected table has no foreign keys and no indices, so any found on disk count as a
    // difference.
    final Set<TableInfo.ForeignKey> _foreignKeysCardBack = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesCardBack = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCardBack = new TableInfo("CardBack", _columnsCardBack, _foreignKeysCardBack, _indicesCardBack);
    final TableInfo.Companion companion = TableInfo.Companion;
    // Reads the table as it actually exists on this connection, for comparison with the expected
    // description.
    final TableInfo _existingCardBack = TableInfo.read(connection, "CardBack");
    if (!_infoCardBack.equals(_existingCardBack)) {
      // On mismatch the result carries both descriptions, expected then found, so the failure
      // message shows what differs.
      return new RoomOpenDelegate.ValidationResult(false, "CardBack(com.quarorio.cards.data.database.CardBackDatabaseEntity).\n"
              + " Expected:\n" + _infoCardBack + "\n"
              + " Found:\n" + _existingCardBack);
    }
    // A passing result needs no message.
    return new RoomOpenDelegate.ValidationResult(true, null);
  }
}
