/*
 * Implements the card DAO over Room with three suspending operations. insert goes through the
 * insert adapter, getAll reads every row of MutableCards, and deleteAll empties the table. Each
 * one runs its block through DBUtil.performSuspending, whose flags mark writes as non-read-only
 * inside a transaction and reads as read-only outside one. Statements are closed in finally
 * blocks, so a failed step or mapping still frees them.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MutableCardsDao_Impl implements MutableCardsDao {
   public final RoomDatabase database;
   /**
    * Built once per DAO and reused by insert for every entity.
    */
   public final EntityInsertAdapter<MutableCardsDatabaseEntity> insertAdapter;

   public MutableCardsDao_Impl(MutableCardsDatabase database) {
      this.database = database;
      this.insertAdapter = new MutableCardsDao_Impl$1();
      // The update adapter is created but not kept.
      new MutableCardsDao_Impl$2();
   }

   @Override
   public Object insert(MutableCardsDatabaseEntity entity, Continuation $completion) {
      return DBUtil.performSuspending(this.database, false, true, connection -> {
         // The adapter binds the entity and runs its INSERT OR REPLACE, so a card with an existing
         // id overwrites the stored row.
         insertAdapter.insert(connection, entity);
         // The block returns Unit because the write gives the caller no value.
         return Unit.INSTANCE;
      }, $completion);
   }

   @Override
   public Object getAll(Continuation $completion) {
      return DBUtil.performSuspending(this.database, true, false, connection -> {
         // The query has no ORDER BY, so the row order is whatever SQLite's scan yields.
         final SQLiteStatement statement = connection.prepare("SELECT * FROM MutableCards");
         try {
            final List<MutableCardsDatabaseEntity> list = new ArrayList<>();
            while (statement.step()) {
               // id and cardId are read with getText directly because both columns are NOT NULL.
               // The six nullable columns go through RowReader.textOrNull.
               list.add(new MutableCardsDatabaseEntity(
                     statement.getText(RowReader.of(statement, "id")),
                     statement.getText(RowReader.of(statement, "cardId")),
                     RowReader.textOrNull(statement, "spreadId"),
                     RowReader.textOrNull(statement, "category"),
                     RowReader.textOrNull(statement, "description"),
                     RowReader.textOrNull(statement, "relationship"),
                     RowReader.textOrNull(statement, "job"),
                     RowReader.textOrNull(statement, "health")));
            }
            // An empty table yields an empty list.
            return list;
         } finally {
            statement.close();
         }
      }, $completion);
   }

   @Override
   public Object deleteAll(Continuation $completion) {
      return DBUtil.performSuspending(this.database, false, true, connection -> {
         // Deletes every row of MutableCards, since the statement has no WHERE clause.
         final SQLiteStatement statement = connection.prepare("DELETE FROM MutableCards");
         try {
            statement.step();
            return Unit.INSTANCE;
         } finally {
            statement.close();
         }
      }, $completion);
   }
}
