package com.quarorio.cards.data.database;

import F0.z_2;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/**
 * Every query and the insert run through DBUtil.d with the caller's continuation.
 */
public final class CardsDao_Impl implements CardsDao {
  /**
   * Typed as RoomDatabase, although the constructor accepts only a CardsDatabase.
   */
  public final RoomDatabase database;

  public final EntityInsertAdapter<CardsDatabaseEntity> insertAdapter;

  public CardsDao_Impl(CardsDatabase database) {
    this.database = database;
    // This adapter uses INSERT OR REPLACE, so a card with an existing id overwrites that row.
    this.insertAdapter = new CardsDao_Impl$1();
    new CardsDao_Impl$2();
  }

  @Override
  public final Object getCardById(String id, I0.d_2 continuation) {
    return DBUtil.d(continuation, new b(id, 0), database, true, false);
  }

  @Override
  public final Object getAllCards(I0.d_2 continuation) {
    return DBUtil.d(continuation, new androidx.room.d_2(2), database, true, false);
  }

  @Override
  public final Object getCardsByDeckId(int deckId, I0.d_2 continuation) {
    return DBUtil.d(continuation, new z_2(deckId, 1), database, true, false);
  }

  @Override
  public final Object insertCard(CardsDatabaseEntity entity, I0.d_2 continuation) {
    return DBUtil.d(continuation, new a_2(0, this, entity), database, false, true);
  }
}
