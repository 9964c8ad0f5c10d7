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
   public Object insertLesson(LessonDatabaseEntity lession, Continuation $completion) {
      return DBUtil.performSuspending(this.database, false, true, new LessonWriteAction(this, lession, 0), $completion);
   }

   @Override
   public Object updateLesson(LessonDatabaseEntity lession, Continuation $completion) {
      return DBUtil.performSuspending(this.database, false, true, new LessonWriteAction(this, lession, 1), $completion);
   }

   @Override
   public Object getLessonById(String lessonId, K0.c $completion) {
      return DBUtil.performSuspending(this.database, true, false, new DispatchLambda(5, this, lessonId), $completion);
   }

   @Override
   public Object getLessonByOrder(int lessonNumber, Continuation $completion) {
      return DBUtil.performSuspending(this.database, true, false, new QueryAction(lessonNumber, 0, this), $completion);
   }

   @Override
   public Object getAllLessons(Continuation $completion) {
      return DBUtil.performSuspending(this.database, true, false, new SwitchFunction(this, 9), $completion);
   }
}
