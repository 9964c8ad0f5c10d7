/*
 * Reads and writes ClientInfo rows through Room's DBUtil.performSuspending. Reads run read-only
 * outside a transaction; writes run writable inside one. Every hand-written statement is closed in
 * a finally block, even when stepping throws. The insert and update adapters built in the
 * constructor bind an entity's eleven fields in the column order of their SQL, turning the
 * significators map into text with the shared HashMapTypeConverter, and readClient reverses that
 * for each selected row. insertClientInfo and updateClientInfo both pass the entity and this DAO
 * to ClientInfoTransaction.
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

/**
 * Room DAO for ClientInfo rows. Inserts skip an id that is already stored, and updates abort on a
 * constraint failure.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientInfoDao_Impl implements ClientInfoDao {
  // The database whose connections every method borrows through DBUtil.performSuspending.
  public final RoomDatabase __db;

  public final EntityInsertAdapter<ClientInfoDatabaseEntity> __insertAdapterOfClientInfoDatabaseEntity;

  public final EntityDeleteOrUpdateAdapter<ClientInfoDatabaseEntity> __deleteOrUpdateAdapterOfClientInfoDatabaseEntity;

  // The converter shared by both adapters' bind methods. readClient is static, so it calls
  // HashMapTypeConverter.stringToMap directly instead.
  public final HashMapTypeConverter __hashMapTypeConverter = HashMapTypeConverter.INSTANCE;

  public ClientInfoDao_Impl(@NonNull final ClientInfoDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfClientInfoDatabaseEntity = new EntityInsertAdapter<ClientInfoDatabaseEntity>() {
      @Override
      public final void bind(@NonNull final SQLiteStatement statement, ClientInfoDatabaseEntity entity) {
        // Positions 1 to 11 follow the column order in createQuery. A null field is bound as SQL
        // NULL, so an entity with no email leaves position 2 NULL.
        if (entity.getClientId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getClientId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastName());
        }
        if (entity.getSex() == null) {
          statement.bindNull(5);
        } else {
          // getSex is unboxed to a long here; the null check above keeps a missing value from
          // throwing a NullPointerException during unboxing.
          statement.bindLong(5, entity.getSex());
        }
        if (entity.getCellPhone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCellPhone());
        }
        if (entity.getCity() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCity());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getRegion());
        }
        if (entity.getBirthDay() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBirthDay());
        }
        // updatedAt is bound with no null check, and significators is always passed through
        // mapToString; both match NOT NULL columns.
        statement.bindLong(10, entity.getUpdatedAt());
        statement.bindText(11, __hashMapTypeConverter.mapToString(entity.getSignificators()));
      }

      @Override
      @NonNull
      public final String createQuery() {
        // OR IGNORE means an entity whose id already exists leaves the stored row as it is;
        // updateClientInfo changes it.
        return "INSERT OR IGNORE INTO `ClientInfo` (`id`,`email`,`firstName`,`lastName`,`sex`,`cellPhone`,`city`,`region`,`birthDay`,`updatedAt`,`significators`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteOrUpdateAdapterOfClientInfoDatabaseEntity = new EntityDeleteOrUpdateAdapter<ClientInfoDatabaseEntity>() {
      @Override
      public final void bind(@NonNull final SQLiteStatement statement, ClientInfoDatabaseEntity entity) {
        // Positions 1 to 11 are bound exactly as in the insert adapter, so the SET list receives
        // every field.
        if (entity.getClientId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getClientId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastName());
        }
        if (entity.getSex() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSex());
        }
        if (entity.getCellPhone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCellPhone());
        }
        if (entity.getCity() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCity());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getRegion());
        }
        if (entity.getBirthDay() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBirthDay());
        }
        statement.bindLong(10, entity.getUpdatedAt());
        statement.bindText(11, __hashMapTypeConverter.mapToString(entity.getSignificators()));
        // Position 12 fills the WHERE clause with the same clientId as position 1. The row is
        // found by its current id, and id is set to that same value.
        if (entity.getClientId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getClientId());
        }
      }

      @Override
      @NonNull
      public final String createQuery() {
        return "UPDATE OR ABORT `ClientInfo` SET `id` = ?,`email` = ?,`firstName` = ?,`lastName` = ?,`sex` = ?,`cellPhone` = ?,`city` = ?,`region` = ?,`birthDay` = ?,`updatedAt` = ?,`significators` = ? WHERE `id` = ?";
      }
    };
  }

  // The Continuation parameter and the Object result are the Kotlin suspend-function calling form
  // used by every public method here.
  @Override
  public Object deleteClientInfo(final String clientId, final Continuation p1) {
    // The false and true arguments make this a writable call run inside a transaction. If no row
    // has this id, nothing changes and Unit is still returned.
    return DBUtil.performSuspending(__db, false, true, connection -> {
      final SQLiteStatement statement = connection.prepare("DELETE FROM ClientInfo WHERE id = ?");
      try {
        statement.bindText(1, clientId);
        statement.step();
        return Unit.INSTANCE;
      } finally {
        statement.close();
      }
    }, p1);
  }

  @Override
  public Object getClientInfo(final String clientId, final Continuation p1) {
    // The true and false arguments make this read-only and outside any transaction.
    return DBUtil.performSuspending(__db, true, false, connection -> {
      final SQLiteStatement statement = connection.prepare("SELECT * FROM ClientInfo WHERE id = ?");
      try {
        statement.bindText(1, clientId);
        // id is the primary key, so at most one row can match. step() returns false when none
        // does, and the caller then gets null.
        return statement.step() ? readClient(statement) : null;
      } finally {
        statement.close();
      }
    }, p1);
  }

  @Override
  public Object insertClientInfo(final ClientInfoDatabaseEntity clientInfoEntity,
      final Continuation p1) {
    // Insert and update differ only in the last argument to ClientInfoTransaction, 0 here and 1 in
    // updateClientInfo. Both run as writable transactions.
    return DBUtil.performSuspending(__db, false, true, new ClientInfoTransaction(this, clientInfoEntity, 0), p1);
  }

  @Override
  public Object updateClientInfo(final ClientInfoDatabaseEntity clientInfoEntity,
      final Continuation p1) {
    return DBUtil.performSuspending(__db, false, true, new ClientInfoTransaction(this, clientInfoEntity, 1), p1);
  }

  @Override
  public Object getAllClientInfo(final Continuation p1) {
    return DBUtil.performSuspending(__db, true, false, connection -> {
      final SQLiteStatement statement = connection.prepare("SELECT * FROM ClientInfo");
      try {
        final List<ClientInfoDatabaseEntity> list = new ArrayList<>();
        // Steps through every row; an empty table gives an empty list rather than null.
        while (statement.step()) {
          list.add(readClient(statement));
        }
        return list;
      } finally {
        statement.close();
      }
    }, p1);
  }

  // Finds each column's index by name through RowReader, so the column order of SELECT * does not
  // matter. id, firstName, updatedAt and significators are read directly, while the other fields
  // go through textOrNull and intOrNull. updatedAt is narrowed to int from the long that getLong
  // returns.
  private static ClientInfoDatabaseEntity readClient(final SQLiteStatement statement) {
    return new ClientInfoDatabaseEntity(
        statement.getText(RowReader.of(statement, "id")),
        RowReader.textOrNull(statement, "email"),
        statement.getText(RowReader.of(statement, "firstName")),
        RowReader.textOrNull(statement, "lastName"),
        RowReader.intOrNull(statement, "sex"),
        RowReader.textOrNull(statement, "cellPhone"),
        RowReader.textOrNull(statement, "city"),
        RowReader.textOrNull(statement, "region"),
        RowReader.textOrNull(statement, "birthDay"),
        (int) statement.getLong(RowReader.of(statement, "updatedAt")),
        HashMapTypeConverter.stringToMap(statement.getText(RowReader.of(statement, "significators"))));
  }
}
