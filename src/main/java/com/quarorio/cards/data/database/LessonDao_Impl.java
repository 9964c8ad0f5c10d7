package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.collections.SwitchFunction;

public final class LessonDao_Impl implements LessonDao {
   public final RoomDatabase database;
   public final EntityInsertAdapter insertAdapter;
   public final EntityDeleteOrUpdateAdapter updateAdapter;
   public final ListStringTypeConverter listStringConverter = new ListStringTypeConverter();

   public LessonDao_Impl(EducationDatabase database) {
      this.database = database;
      this.insertAdapter = new LessonDao_Impl$1(this);
      this.updateAdapter = new LessonDao_Impl$2(this);
   }

   @Override
   public Object insertLesson(LessonDatabaseEntity lession, I0.d_2 $completion) {
      return DBUtil.d($completion, new LessonWriteAction(this, lession, 0), this.database, false, true);
   }

   @Override
   public Object updateLesson(LessonDatabaseEntity lession, I0.d_2 $completion) {
      return DBUtil.d($completion, new LessonWriteAction(this, lession, 1), this.database, false, true);
   }

   @Override
   public Object getLessonById(String lessonId, K0.c $completion) {
      return DBUtil.d($completion, new DispatchLambda(5, this, lessonId), this.database, true, false);
   }

   @Override
   public Object getLessonByOrder(int lessonNumber, I0.d_2 $completion) {
      return DBUtil.d($completion, new QueryAction(lessonNumber, 0, this), this.database, true, false);
   }

   @Override
   public Object getAllLessons(I0.d_2 $completion) {
      return DBUtil.d($completion, new SwitchFunction(this, 9), this.database, true, false);
   }
}
