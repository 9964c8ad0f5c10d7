/*
 * Moves the User table from schema version 1 to 2 by adding the nullable userPromoCode text
 * column, so existing rows get NULL.
 */
package com.quarorio.cards.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class UserDatabase_AutoMigration_1_2_Impl extends Migration {
    public UserDatabase_AutoMigration_1_2_Impl() {
        super(1, 2);
    }

    @Override
    public final void migrate(SQLiteConnection connection) {
        SQLite.execSQL(connection, "ALTER TABLE `User` ADD COLUMN `userPromoCode` TEXT DEFAULT NULL");
    }
}
