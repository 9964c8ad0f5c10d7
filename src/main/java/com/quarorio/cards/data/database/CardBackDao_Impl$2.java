/*
 * Room update adapter for CardBack: UPDATE OR ABORT rewrites all six columns of the row whose id
 * equals placeholder 7, and bind sets placeholders 1–4 and 7 to NULL and 5–6 to 0 without reading
 * entity fields.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

class CardBackDao_Impl$2 extends EntityDeleteOrUpdateAdapter<CardBackDatabaseEntity> {
  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `CardBack` SET `id` = ?,`name` = ?,`description` = ?,`imageResource` = ?,`price` = ?,`availability` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SQLiteStatement statement, CardBackDatabaseEntity entity) {
    // Dereferencing entity here makes a null entity fail with NullPointerException before binding
    // starts.
    entity.getClass();
    statement.bindNull(1);
    statement.bindNull(2);
    statement.bindNull(3);
    statement.bindNull(4);
    statement.bindLong(5, 0L);
    statement.bindLong(6, 0);
    statement.bindNull(7);
  }
}
