/*
 * Moves the User table from version 2 to 3 by adding completedLessons as NOT NULL text. The ''
 * default lets existing rows satisfy NOT NULL.
 */
package com.quarorio.cards.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class UserDatabase_AutoMigration_2_3_Impl extends Migration {
    public UserDatabase_AutoMigration_2_3_Impl() {
        super(2, 3);
    }

    @Override
    public final void migrate(SQLiteConnection connection) {
        SQLite.execSQL(connection, "ALTER TABLE `User` ADD COLUMN `completedLessons` TEXT NOT NULL DEFAULT ''");
    }
}
