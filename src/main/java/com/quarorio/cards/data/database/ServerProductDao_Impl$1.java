package com.quarorio.cards.data.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Binds a ServerProductDatabaseEntity to the INSERT from b(), with indices 1 to 8 following its
 * column order. OR REPLACE overwrites any row with the same id.
 */
class ServerProductDao_Impl$1 extends EntityInsertAdapter<ServerProductDatabaseEntity> {
    @Override
    public final void a(SQLiteStatement statement, Object value) {
        ServerProductDatabaseEntity entity = (ServerProductDatabaseEntity) value;
        String id = entity.id;
        if (id == null) {
            statement.e(1);
        } else {
            statement.o(1, id);
        }
        // coinsPrice is a nullable Integer, so it needs the null branch; expiresDateMs and
        // canceled are primitives.
        Integer coinsPrice = entity.coinsPrice;
        if (coinsPrice == null) {
            statement.e(2);
        } else {
            statement.c(2, coinsPrice.intValue());
        }
        String name = entity.name;
        if (name == null) {
            statement.e(3);
        } else {
            statement.o(3, name);
        }
        String description = entity.description;
        if (description == null) {
            statement.e(4);
        } else {
            statement.o(4, description);
        }
        String price = entity.price;
        if (price == null) {
            statement.e(5);
        } else {
            statement.o(5, price);
        }
        String currency = entity.currency;
        if (currency == null) {
            statement.e(6);
        } else {
            statement.o(6, currency);
        }
        statement.c(7, entity.expiresDateMs);
        // SQLite has no boolean type, so canceled is stored as 1 for true and 0 for false.
        statement.c(8, (long) (entity.canceled ? 1 : 0));
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `ServerProduct` (`id`,`coinsPrice`,`name`,`description`,`price`,`currency`,`expiresDateMs`,`canceled`) VALUES (?,?,?,?,?,?,?,?)";
    }

    public ServerProductDao_Impl$1() {}
}
