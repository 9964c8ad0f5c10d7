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
   public Object insert(MutableCardsDatabaseEntity entity, Continuation $completion) {
      return DBUtil.performSuspending(this.database, false, true, new DispatchLambda(6, this, entity), $completion);
   }

   @Override
   public Object getAll(Continuation $completion) {
      return DBUtil.performSuspending(this.database, true, false, new androidx.room.d_2(4), $completion);
   }

   @Override
   public Object deleteAll(Continuation $completion) {
      return DBUtil.performSuspending(this.database, false, true, new androidx.room.d_2(5), $completion);
   }
}
