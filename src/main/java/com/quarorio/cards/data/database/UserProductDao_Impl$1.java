/*
 * Binds a UserProductDatabaseEntity into an INSERT OR REPLACE on the Product table, so inserting
 * an existing productId replaces that row's amount. amount always binds as an integer, with no
 * null branch.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

class UserProductDao_Impl$1 extends EntityInsertAdapter<UserProductDatabaseEntity> {
        @Override
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `Product` (`productId`,`amount`) VALUES (?,?)";
        }

        @Override
        public final void bind(SQLiteStatement statement, UserProductDatabaseEntity entity) {
            if (entity.productId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, entity.productId);
            }
            statement.bindLong(2, entity.amount);
        }

        public UserProductDao_Impl$1() {}
    }
