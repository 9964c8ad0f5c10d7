package com.quarorio.cards.data.database;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/**
 * Room DAO for the Product table, which lives in its own database separate from User.
 */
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
      final K0.c $completion) {
    // Inserting replaces any row with the same productId; see UserProductDao_Impl$1.
    return DBUtil.performSuspending(database, false, true, new DispatchLambda(12, this, product), $completion);
  }

  @Override
  public Object getAll(final Continuation $completion) {
    return DBUtil.performSuspending(database, true, false, new androidx.room.d_2(7), $completion);
  }

  @Override
  public Object findByProductId(final String productId, final K0.c $completion) {
    // getAll and findByProductId pass the two flags in the reverse order from insert.
    return DBUtil.performSuspending(database, true, false, new DatabaseQuery(productId, 10), $completion);
  }
}
