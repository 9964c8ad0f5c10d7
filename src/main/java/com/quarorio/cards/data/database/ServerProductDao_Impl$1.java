/*
 * Binds a ServerProductDatabaseEntity into an INSERT OR REPLACE on ServerProduct, with eight
 * placeholders in the column order of createQuery. A row that clashes with an existing one on a
 * unique column replaces it instead of failing.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

class ServerProductDao_Impl$1 extends EntityInsertAdapter<ServerProductDatabaseEntity> {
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
        // coinsPrice is a boxed Integer, so a missing price becomes SQL NULL rather than 0.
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
        // The boolean is stored as an integer, true as 1 and false as 0; readProduct treats any
        // nonzero value as true.
        statement.bindLong(8, (long) (entity.canceled ? 1 : 0));
    }

    @Override
    public final String createQuery() {
        // Bind positions 1 to 8 follow this column list, so the two must change together.
        return "INSERT OR REPLACE INTO `ServerProduct` (`id`,`coinsPrice`,`name`,`description`,`price`,`currency`,`expiresDateMs`,`canceled`) VALUES (?,?,?,?,?,?,?,?)";
    }

    public ServerProductDao_Impl$1() {}
}
