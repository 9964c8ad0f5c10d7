package com.quarorio.cards.data.database;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class MutableCardsDao_Impl implements MutableCardsDao {
   public final RoomDatabase database;
   public final EntityInsertAdapter insertAdapter;

   public MutableCardsDao_Impl(MutableCardsDatabase database) {
      this.database = database;
      this.insertAdapter = new MutableCardsDao_Impl$1();
      // The update adapter is created but not kept.
      new MutableCardsDao_Impl$2();
   }

   @Override
   public Object insert(MutableCardsDatabaseEntity entity, I0.d_2 $completion) {
      return DBUtil.d($completion, new DispatchLambda(6, this, entity), this.database, false, true);
   }

   @Override
   public Object getAll(I0.d_2 $completion) {
      return DBUtil.d($completion, new androidx.room.d_2(4), this.database, true, false);
   }

   @Override
   public Object deleteAll(I0.d_2 $completion) {
      return DBUtil.d($completion, new androidx.room.d_2(5), this.database, false, true);
   }
}
