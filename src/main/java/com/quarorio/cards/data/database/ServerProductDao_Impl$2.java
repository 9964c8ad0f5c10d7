/*
 * Binds a ServerProductDatabaseEntity into an UPDATE OR ABORT on ServerProduct: eight SET
 * placeholders, followed by a ninth for the WHERE id. The row is located by the entity's own id,
 * so an id with no matching row updates nothing. Fields bind the same way as in the insert
 * adapter.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

class ServerProductDao_Impl$2 extends EntityDeleteOrUpdateAdapter<ServerProductDatabaseEntity> {
    @Override
    public final void bind(SQLiteStatement statement, ServerProductDatabaseEntity value) {
        ServerProductDatabaseEntity entity = (ServerProductDatabaseEntity) value;
        String id = entity.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, id);
        }
        Integer coinsPrice = entity.coinsPrice;
        if (coinsPrice == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, coinsPrice.intValue());
        }
        String name = entity.name;
        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, name);
        }
        String description = entity.description;
        if (description == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, description);
        }
        String price = entity.price;
        if (price == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, price);
        }
        String currency = entity.currency;
        if (currency == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, currency);
        }
        statement.bindLong(7, entity.expiresDateMs);
        // canceled uses the same 1 or 0 encoding as the insert adapter.
        statement.bindLong(8, (long) (entity.canceled ? 1 : 0));
        // Position 9 reads the same id field as position 1, so the update always rewrites id with
        // its current value and cannot move a row to a new key.
        id = entity.id;
        if (id == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, id);
        }
    }

    @Override
    public final String createQuery() {
        // If a constraint fails, OR ABORT undoes only this statement's changes.
        return "UPDATE OR ABORT `ServerProduct` SET `id` = ?,`coinsPrice` = ?,`name` = ?,`description` = ?,`price` = ?,`currency` = ?,`expiresDateMs` = ?,`canceled` = ? WHERE `id` = ?";
    }

    public ServerProductDao_Impl$2() {}
}
