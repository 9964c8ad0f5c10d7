/*
 * Implements UserProductDao over the Product table with suspending calls run through
 * DBUtil.performSuspending. insert writes through the insert adapter inside a transaction. The two
 * reads prepare their own SELECT, build UserProductDatabaseEntity objects from rows by column name
 * and close the statement in finally.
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

public final class UserProductDao_Impl implements UserProductDao {
  public final RoomDatabase database;

  public final EntityInsertAdapter<UserProductDatabaseEntity> insertAdapter;

  public UserProductDao_Impl(final UserProductDatabase database) {
    this.database = database;
    this.insertAdapter = new UserProductDao_Impl$1();
    new UserProductDao_Impl$2();
  }

  @Override
  public Object insert(final UserProductDatabaseEntity product,
      final Continuation $completion) {
    // false, true means writable and inside a transaction. The block returns Unit because insert
    // has no result.
    return DBUtil.performSuspending(database, false, true, connection -> {
      insertAdapter.insert(connection, product);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation $completion) {
    return DBUtil.performSuspending(database, true, false, connection -> {
      final SQLiteStatement statement = connection.prepare("SELECT * FROM Product");
      try {
        final List<UserProductDatabaseEntity> list = new ArrayList<>();
        // Each step moves to the next row. An empty table returns an empty list, not null, and
        // column indexes are looked up by name on every row.
        while (statement.step()) {
          list.add(new UserProductDatabaseEntity(
              statement.getText(RowReader.of(statement, "productId")),
              (int) statement.getLong(RowReader.of(statement, "amount"))));
        }
        return list;
      } finally {
        statement.close();
      }
    }, $completion);
  }

  @Override
  public Object findByProductId(final String productId, final Continuation $completion) {
    return DBUtil.performSuspending(database, true, false, connection -> {
      final SQLiteStatement statement = connection.prepare("SELECT * FROM Product WHERE productId = ?");
      try {
        statement.bindText(1, productId);
        // Returns null when no row matches. productId is the primary key, so at most one row can
        // match.
        return statement.step()
            ? new UserProductDatabaseEntity(
                statement.getText(RowReader.of(statement, "productId")),
                (int) statement.getLong(RowReader.of(statement, "amount")))
            : null;
      } finally {
        statement.close();
      }
    }, $completion);
  }
}
