/*
 * DAO for the Cards table: three queries turn result rows into CardsDatabaseEntity through
 * readCard, and insertCard writes one entity through the insert adapter. Each method returns
 * Object, which is either the block's result or the coroutine suspension marker. The queries pass
 * read-only true and no transaction to performSuspending, while the insert passes writable and
 * in-transaction. Each query prepares its own statement and closes it in finally, so a failure
 * while reading rows still releases the statement.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every query and the insert run through DBUtil.performSuspending with the caller's continuation.
 */
public final class CardsDao_Impl implements CardsDao {
  /**
   * The Room database whose connections the lambdas receive.
   */
  public final RoomDatabase database;

  /**
   * Shared insert adapter; its OR REPLACE query makes insertCard overwrite a card that has an
   * existing id.
   */
  public final EntityInsertAdapter<CardsDatabaseEntity> insertAdapter;

  public CardsDao_Impl(CardsDatabase database) {
    this.database = database;
    this.insertAdapter = new CardsDao_Impl$1();
    new CardsDao_Impl$2();
  }

  @Override
  public final Object getCardById(String id, Continuation continuation) {
    return DBUtil.performSuspending(database, true, false, connection -> {
      // id is bound through a placeholder rather than joined into the SQL text.
      final SQLiteStatement statement = connection.prepare("SELECT * FROM Cards WHERE id = ?");
      try {
        statement.bindText(1, id);
        // step() is true only when a row exists, so a missing id returns null and only the first
        // matching row is read.
        return statement.step() ? readCard(statement) : null;
      } finally {
        statement.close();
      }
    }, continuation);
  }

  @Override
  public final Object getAllCards(Continuation continuation) {
    return DBUtil.performSuspending(database, true, false, connection -> {
      final SQLiteStatement statement = connection.prepare("SELECT * FROM Cards");
      try {
        final List<CardsDatabaseEntity> list = new ArrayList<>();
        // An empty table ends the loop at once and returns an empty list, not null.
        while (statement.step()) {
          list.add(readCard(statement));
        }
        return list;
      } finally {
        statement.close();
      }
    }, continuation);
  }

  @Override
  public final Object getCardsByDeckId(int deckId, Continuation continuation) {
    return DBUtil.performSuspending(database, true, false, connection -> {
      final SQLiteStatement statement = connection.prepare("SELECT * FROM Cards WHERE decksId = ?");
      try {
        // The int deckId is widened to long for binding.
        statement.bindLong(1, deckId);
        final List<CardsDatabaseEntity> list = new ArrayList<>();
        while (statement.step()) {
          list.add(readCard(statement));
        }
        return list;
      } finally {
        statement.close();
      }
    }, continuation);
  }

  @Override
  public final Object insertCard(CardsDatabaseEntity entity, Continuation continuation) {
    return DBUtil.performSuspending(database, false, true, connection -> {
      insertAdapter.insert(connection, entity);
      // The block must return a value, so Unit.INSTANCE stands for the Kotlin Unit result.
      return Unit.INSTANCE;
    }, continuation);
  }

  /** Builds the entity of the current row; columns are found by name. */
  private static CardsDatabaseEntity readCard(SQLiteStatement statement) {
    // Column indices are looked up again for every row; columns read with plain getText are taken
    // as set, the rest go through textOrNull, and decksId is narrowed from long to int.
    return new CardsDatabaseEntity(
        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")),
        (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "decksId")),
        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name")),
        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "basicElement")),
        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cardIndex")),
        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "arcanaType")),
        textOrNull(statement, "suitName"),
        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description")),
        textOrNull(statement, "relationship"),
        textOrNull(statement, "relationshipPlus"),
        textOrNull(statement, "relationshipMinus"),
        textOrNull(statement, "job"),
        textOrNull(statement, "jobPlus"),
        textOrNull(statement, "jobMinus"),
        textOrNull(statement, "health"),
        textOrNull(statement, "healthPlus"),
        textOrNull(statement, "healthMinus"),
        textOrNull(statement, "astrology"),
        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageResource")),
        textOrNull(statement, "archetype"),
        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedTime")));
  }

  private static String textOrNull(SQLiteStatement statement, String column) {
    final int index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
    // A SQL NULL becomes a Java null instead of going to getText; getColumnIndexOrThrow throws
    // when the column is absent from the result.
    return statement.isNull(index) ? null : statement.getText(index);
  }
}
