/*
 * Handles opening the User database at schema version 3 for Room. createAllTables builds a fresh
 * file, onPreMigrate runs before migrations, and onOpen starts change tracking. onValidateSchema
 * compares the User table on disk with the expected column set. The first string given to the
 * superclass is the same value that createAllTables writes into room_master_table.
 */
package com.quarorio.cards.data.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;

class UserDatabase_Impl$1 extends RoomOpenDelegate {
      public UserDatabase_Impl$1(UserDatabase_Impl database) {
        // Version 3 is the end version of the 2 to 3 auto-migration, so files at version 1 or 2
        // reach it through the two migration steps.
        super(3, "680b04adacdd8e144d1ed687366397d2", "f8a7ac7ff27fac01274bfcc4c7d97e1a");
        this.database = database;
      }

      @Override
      public final void createAllTables(SQLiteConnection connection) {
        // Builds the version 3 table directly. completedLessons carries the same '' default that
        // the 2 to 3 step adds, and userPromoCode is nullable as in the 1 to 2 step.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `birthDay` TEXT, `sex` INTEGER, `region` TEXT, `city` TEXT, `email` TEXT, `telephone` TEXT, `password` TEXT, `clientsId` TEXT NOT NULL, `completedLessons` TEXT NOT NULL DEFAULT '', `significators` TEXT NOT NULL, `userPromoCode` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity value, which Room compares with the first superclass argument
        // when the file is later opened.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '680b04adacdd8e144d1ed687366397d2')");
      }

      @Override
      public final void dropAllTables(SQLiteConnection connection) {
        // Only User is dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `User`");
      }

      @Override
      public final void onCreate(SQLiteConnection connection) {
      }

      @Override
      public final void onOpen(SQLiteConnection connection) {
        if (UserDatabase_Impl.openFlag != 0);
        else;
        // Starts change tracking on this connection through the database's package-level bridge
        // method, because the tracker setup it calls is protected.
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
        // Each Column takes the name, type, NOT NULL flag, primary-key position (1 for id, 0 for
        // all others) and default value. completedLessons expects the '' default, so a file
        // migrated by the 2 to 3 step can match.
        HashMap _columnsUser = new HashMap(14);
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsUser.put("birthDay", new TableInfo.Column("birthDay", "TEXT", false, 0, null, 1));
        _columnsUser.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0, null, 1));
        _columnsUser.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0, null, 1));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        _columnsUser.put("clientsId", new TableInfo.Column("clientsId", "TEXT", true, 0, null, 1));
        _columnsUser.put("completedLessons", new TableInfo.Column("completedLessons", "TEXT", true, 0, "''", 1));
        _columnsUser.put("significators", new TableInfo.Column("significators", "TEXT", true, 0, null, 1));
        _columnsUser.put("userPromoCode", new TableInfo.Column("userPromoCode", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysUser = new HashSet(0);
        HashSet _indicesUser = new HashSet(0);
        TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        TableInfo.Companion.getClass();
        // Reads the actual structure of User from the open file.
        TableInfo _existingUser = TableInfo.read(connection, "User");
        // An equal structure passes. Otherwise the result carries the expected and the found
        // descriptions, in that order, for the error message.
        if(_infoUser.equals(_existingUser)) {
          return new ValidationResult(true, null);
        }
        return new ValidationResult(false, (new StringBuilder("User(com.quarorio.cards.data.database.UserDatabaseEntity).\n Expected:\n")).append(_infoUser).append("\n Found:\n").append(_existingUser).toString());
      }

      /**
       * The database that created this delegate, used in onOpen.
       */
      public final UserDatabase_Impl database;
    }
