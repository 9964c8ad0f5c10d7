package com.quarorio.cards.data.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import I0.d_2;

/**
 * Room DAO for CoinsEvent rows keyed by eventId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoinsEventDao_Impl implements CoinsEventDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<CoinsEventDatabaseEntity> __insertAdapterOfCoinsEventDatabaseEntity;

  public CoinsEventDao_Impl(@NonNull final CoinsEventDatabase __db) {
    this.__db = __db;
    // Bind positions 1–5 follow the column order of the INSERT string returned by b. price has no
    // null branch, so it is always bound.
    this.__insertAdapterOfCoinsEventDatabaseEntity = new EntityInsertAdapter<CoinsEventDatabaseEntity>() {
      @Override
      public final void a(@NonNull final SQLiteStatement statement,
          @NonNull final CoinsEventDatabaseEntity entity) {
        if (entity.getEventId() == null) {
          statement.e(1);
        } else {
          statement.o(1, entity.getEventId());
        }
        statement.c(2, entity.getPrice());
        if (entity.getAction() == null) {
          statement.e(3);
        } else {
          statement.o(3, entity.getAction());
        }
        if (entity.getActionDescription() == null) {
          statement.e(4);
        } else {
          statement.o(4, entity.getActionDescription());
        }
        if (entity.getExplanation() == null) {
          statement.e(5);
        } else {
          statement.o(5, entity.getExplanation());
        }
      }

      @Override
      @NonNull
      public final String b() {
        // OR REPLACE means inserting an existing eventId replaces the whole row rather than
        // failing, so null fields overwrite stored values.
        return "INSERT OR REPLACE INTO `CoinsEvent` (`eventId`,`price`,`action`,`actionDescription`,`explanation`) VALUES (?,?,?,?,?)";
      }
    };
    new EntityDeleteOrUpdateAdapter<CoinsEventDatabaseEntity>() {
      @Override
      public final void a(@NonNull final SQLiteStatement statement,
          @NonNull final CoinsEventDatabaseEntity entity) {
        if (entity.getEventId() == null) {
          statement.e(1);
        } else {
          statement.o(1, entity.getEventId());
        }
        statement.c(2, entity.getPrice());
        if (entity.getAction() == null) {
          statement.e(3);
        } else {
          statement.o(3, entity.getAction());
        }
        if (entity.getActionDescription() == null) {
          statement.e(4);
        } else {
          statement.o(4, entity.getActionDescription());
        }
        if (entity.getExplanation() == null) {
          statement.e(5);
        } else {
          statement.o(5, entity.getExplanation());
        }
        if (entity.getEventId() == null) {
          statement.e(6);
        } else {
          statement.o(6, entity.getEventId());
        }
      }

      @Override
      @NonNull
      public final String b() {
        return "UPDATE OR ABORT `CoinsEvent` SET `eventId` = ?,`price` = ?,`action` = ?,`actionDescription` = ?,`explanation` = ? WHERE `eventId` = ?";
      }
    };
  }

  @Override
  public Object insertCoinsEvent(final CoinsEventDatabaseEntity coinsEvent,
      final d_2 p1) {
    return DBUtil.d(p1, new DispatchLambda(2, this, coinsEvent), __db, false, true);
  }

  @Override
  public Object deleteCoinsEvent(final String eventId, final d_2 p1) {
    // This uses the same DatabaseQuery class as the ClientInfo delete. Only the trailing 2,
    // against 1 there, tells them apart.
    return DBUtil.d(p1, new DatabaseQuery(eventId, 2), __db, false, true);
  }

  @Override
  public Object getAllCoinsEvents(final d_2 p1) {
    return DBUtil.d(p1, new androidx.room.d_2(3), __db, true, false);
  }
}
