/*
 * Stores, deletes and lists CoinsEvent rows through DBUtil.performSuspending; writes run in a
 * writable transaction and the full listing runs read-only. insertCoinsEvent binds five fields
 * through the insert adapter built in the constructor, deleteCoinsEvent removes a row by eventId,
 * and getAllCoinsEvents returns every row sorted by eventId. Each hand-prepared statement is
 * closed in a finally block.
 */
package com.quarorio.cards.data.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoinsEventDao_Impl implements CoinsEventDao {
  // The database whose connections every method borrows through DBUtil.performSuspending.
  public final RoomDatabase __db;

  // Used by insertCoinsEvent to bind an entity and run the insert on the caller's connection.
  public final EntityInsertAdapter<CoinsEventDatabaseEntity> __insertAdapterOfCoinsEventDatabaseEntity;

  public CoinsEventDao_Impl(@NonNull final CoinsEventDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCoinsEventDatabaseEntity = new EntityInsertAdapter<CoinsEventDatabaseEntity>() {
      @Override
      public final void bind(@NonNull final SQLiteStatement statement, CoinsEventDatabaseEntity entity) {
        // Positions 1 to 5 follow the column list in createQuery. eventId, action,
        // actionDescription and explanation become NULL when absent, while price is bound
        // directly.
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEventId());
        }
        statement.bindLong(2, entity.getPrice());
        if (entity.getAction() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAction());
        }
        if (entity.getActionDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getActionDescription());
        }
        if (entity.getExplanation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getExplanation());
        }
      }

      @Override
      @NonNull
      public final String createQuery() {
        // With OR REPLACE, a uniqueness conflict deletes the stored row and writes the new one.
        // This differs from the ClientInfo insert, which keeps the old row.
        return "INSERT OR REPLACE INTO `CoinsEvent` (`eventId`,`price`,`action`,`actionDescription`,`explanation`) VALUES (?,?,?,?,?)";
      }
    };
    new EntityDeleteOrUpdateAdapter<CoinsEventDatabaseEntity>() {
      @Override
      public final void bind(@NonNull final SQLiteStatement statement, CoinsEventDatabaseEntity entity) {
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEventId());
        }
        statement.bindLong(2, entity.getPrice());
        if (entity.getAction() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAction());
        }
        if (entity.getActionDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getActionDescription());
        }
        if (entity.getExplanation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getExplanation());
        }
        if (entity.getEventId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEventId());
        }
      }

      @Override
      @NonNull
      public final String createQuery() {
        return "UPDATE OR ABORT `CoinsEvent` SET `eventId` = ?,`price` = ?,`action` = ?,`actionDescription` = ?,`explanation` = ? WHERE `eventId` = ?";
      }
    };
  }

  @Override
  public Object insertCoinsEvent(final CoinsEventDatabaseEntity coinsEvent,
      final Continuation p1) {
    // Runs writable and inside a transaction; the adapter binds the entity and executes its INSERT
    // on this connection.
    return DBUtil.performSuspending(__db, false, true, connection -> {
      __insertAdapterOfCoinsEventDatabaseEntity.insert(connection, coinsEvent);
      return Unit.INSTANCE;
    }, p1);
  }

  @Override
  public Object deleteCoinsEvent(final String eventId, final Continuation p1) {
    // A plain DELETE by eventId, written the same way as the ClientInfo delete.
    return DBUtil.performSuspending(__db, false, true, connection -> {
      final SQLiteStatement statement = connection.prepare("DELETE FROM CoinsEvent WHERE eventId = ?");
      try {
        statement.bindText(1, eventId);
        // If no row has this eventId, the table is left unchanged and Unit is still returned.
        statement.step();
        return Unit.INSTANCE;
      } finally {
        statement.close();
      }
    }, p1);
  }

  @Override
  public Object getAllCoinsEvents(final Continuation p1) {
    return DBUtil.performSuspending(__db, true, false, connection -> {
      // Ordering by eventId gives the same order on every call; an empty table yields an empty
      // list.
      final SQLiteStatement statement = connection.prepare("SELECT * FROM CoinsEvent ORDER BY eventId");
      try {
        final List<CoinsEventDatabaseEntity> list = new ArrayList<>();
        while (statement.step()) {
          // Columns are looked up by name, so a change in column order does not shift fields.
          // price is narrowed from long to int.
          list.add(new CoinsEventDatabaseEntity(
              statement.getText(RowReader.of(statement, "eventId")),
              (int) statement.getLong(RowReader.of(statement, "price")),
              statement.getText(RowReader.of(statement, "action")),
              statement.getText(RowReader.of(statement, "actionDescription")),
              statement.getText(RowReader.of(statement, "explanation"))));
        }
        return list;
      } finally {
        statement.close();
      }
    }, p1);
  }
}
