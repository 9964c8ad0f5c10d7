/*
 * Handles opening the Product database at schema version 1 for Room. createAllTables builds
 * Product and room_master_table in a new file, and onOpen starts change tracking. onValidateSchema
 * compares the Product table on disk with the two expected columns. The first superclass string is
 * the identity value that createAllTables stores in room_master_table.
 */
package com.quarorio.cards.data.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;

class UserProductDatabase_Impl$1 extends RoomOpenDelegate {
      public UserProductDatabase_Impl$1(UserProductDatabase_Impl database) {
        // Version 1, and the owning database lists no auto-migrations.
        super(1, "44ff9345ad5a863dc94b143c964ad5d9", "8059924276ca081945e93e83124e947b");
        this.database = database;
      }

      @Override
      public final void createAllTables(SQLiteConnection connection) {
        // productId is the primary key, which is what makes the adapter's INSERT OR REPLACE
        // overwrite the amount for a repeated id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Product` (`productId` TEXT NOT NULL, `amount` INTEGER NOT NULL, PRIMARY KEY(`productId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity value that Room checks on later opens.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '44ff9345ad5a863dc94b143c964ad5d9')");
      }

      @Override
      public final void dropAllTables(SQLiteConnection connection) {
        // Only Product is dropped; room_master_table remains.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Product`");
      }

      @Override
      public final void onCreate(SQLiteConnection connection) {
      }

      @Override
      public final void onOpen(SQLiteConnection connection) {
        if (UserProductDatabase_Impl.openFlag != 0);
        else;
        // Starts change tracking through the database's package-level bridge to the protected
        // setup method.
        database.initInvalidationTracker(connection);
      }

      @Override
      public final void onPostMigrate(SQLiteConnection connection) {
      }

      @Override
      public final void onPreMigrate(SQLiteConnection connection) {
        // Removes any FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        HashMap _columnsProduct = new HashMap(2);
        // productId is TEXT, NOT NULL and at primary-key position 1. amount is INTEGER, NOT NULL
        // and not part of the key. Neither column has a default.
        _columnsProduct.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, 1));
        _columnsProduct.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, 1));
        HashSet _foreignKeysProduct = new HashSet(0);
        HashSet _indicesProduct = new HashSet(0);
        TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        TableInfo.Companion.getClass();
        // Reads the actual structure of Product from the open file.
        TableInfo _existingProduct = TableInfo.read(connection, "Product");
        // A match passes. Otherwise the expected and found descriptions go into the failure
        // message.
        if(_infoProduct.equals(_existingProduct)) {
          return new ValidationResult(true, null);
        }
        return new ValidationResult(false, (new StringBuilder("Product(com.quarorio.cards.data.database.UserProductDatabaseEntity).\n Expected:\n")).append(_infoProduct).append("\n Found:\n").append(_existingProduct).toString());
      }

      public final UserProductDatabase_Impl database;
    }
