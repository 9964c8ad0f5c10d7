/*
 * Binds a UserProductDatabaseEntity into an UPDATE OR ABORT on Product. Parameters 1 and 2 set
 * productId and amount, and parameter 3 repeats productId for the WHERE clause, so the key stays
 * the same and only amount changes. A null productId matches no row.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

class UserProductDao_Impl$2 extends EntityDeleteOrUpdateAdapter<UserProductDatabaseEntity> {
        @Override
        public final String createQuery() {
            return "UPDATE OR ABORT `Product` SET `productId` = ?,`amount` = ? WHERE `productId` = ?";
        }

        @Override
        public final void bind(SQLiteStatement statement, UserProductDatabaseEntity entity) {
            if (entity.productId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, entity.productId);
            }
            statement.bindLong(2, entity.amount);
            if (entity.productId == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, entity.productId);
            }
        }

        public UserProductDao_Impl$2() {}
    }
