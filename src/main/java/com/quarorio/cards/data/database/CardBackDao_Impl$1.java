/*
 * Room insert adapter for CardBack: the query inserts a full row or replaces one with the same id,
 * and bind fills placeholders 1–4 with NULL and price and availability with 0, reading no field of
 * the entity.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

class CardBackDao_Impl$1 extends EntityInsertAdapter<CardBackDatabaseEntity> {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `CardBack` (`id`,`name`,`description`,`imageResource`,`price`,`availability`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SQLiteStatement statement, CardBackDatabaseEntity entity) {
    // getClass() dereferences entity, so a null entity throws NullPointerException before any
    // value is bound.
    entity.getClass();
    statement.bindNull(1);
    statement.bindNull(2);
    statement.bindNull(3);
    statement.bindNull(4);
    statement.bindLong(5, 0L);
    statement.bindLong(6, 0);
  }
}
