/*
 * Moves ServerProduct from schema version 1 to 2 by adding four NOT NULL columns in place;
 * ServerProductDatabase_Impl lists it as its only automatic migration.
 */
package com.quarorio.cards.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

// Schema version 2 adds `price`, `currency`, `expiresDateMs` and `canceled` to
// ServerProduct table. Existing rows inherit defaults.
final class ServerProductDatabase_AutoMigration_1_2_Impl extends Migration {
    public ServerProductDatabase_AutoMigration_1_2_Impl() {
        super(1, 2);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // SQLite refuses to add a NOT NULL column without a non-null DEFAULT, and each default
        // here must equal the one onValidateSchema expects.
        SQLite.execSQL(connection, "ALTER TABLE `ServerProduct` ADD COLUMN `price` TEXT NOT NULL DEFAULT ''");
        SQLite.execSQL(connection, "ALTER TABLE `ServerProduct` ADD COLUMN `currency` TEXT NOT NULL DEFAULT ''");
        SQLite.execSQL(connection, "ALTER TABLE `ServerProduct` ADD COLUMN `expiresDateMs` INTEGER NOT NULL DEFAULT 0");
        SQLite.execSQL(connection, "ALTER TABLE `ServerProduct` ADD COLUMN `canceled` INTEGER NOT NULL DEFAULT 0");
    }
}
