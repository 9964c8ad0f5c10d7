/*
 * Implements the lesson DAO on Room. The two writes hand the lesson to a LessonWriteAction, and
 * the three reads prepare SQL, step through the rows and map each one with readLesson. Every call
 * runs through DBUtil.performSuspending, which takes the database, a read-only flag and an
 * in-transaction flag. Writes pass false and true, and reads pass true and false. Each read closes
 * its statement in a finally block, so the statement is released even when mapping throws.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class LessonDao_Impl implements LessonDao {
   public final RoomDatabase database;
   /**
    * Both adapters are built once in the constructor, and each holds a reference back to this DAO.
    */
   public final EntityInsertAdapter insertAdapter;
   public final EntityDeleteOrUpdateAdapter updateAdapter;
   public final ListStringTypeConverter listStringConverter = ListStringTypeConverter.INSTANCE;

   public LessonDao_Impl(EducationDatabase database) {
      this.database = database;
      this.insertAdapter = new LessonDao_Impl$1(this);
      this.updateAdapter = new LessonDao_Impl$2(this);
   }

   @Override
   public Object insertLesson(LessonDatabaseEntity lession, Continuation $completion) {
      // The int given to LessonWriteAction is 0 here and 1 in updateLesson, and it is the only
      // argument that differs between the two writes.
      return DBUtil.performSuspending(this.database, false, true, new LessonWriteAction(this, lession, 0), $completion);
   }

   @Override
   public Object updateLesson(LessonDatabaseEntity lession, Continuation $completion) {
      return DBUtil.performSuspending(this.database, false, true, new LessonWriteAction(this, lession, 1), $completion);
   }

   @Override
   public Object getLessonById(String lessonId, Continuation $completion) {
      return DBUtil.performSuspending(this.database, true, false, connection -> {
         // SQLite table names are case-insensitive, so lowercase lesson reads the same table as
         // Lesson. Only the first row is mapped, and the result is null when no row matches.
         final SQLiteStatement statement = connection.prepare("SELECT * FROM lesson WHERE id = ?");
         try {
            statement.bindText(1, lessonId);
            return statement.step() ? readLesson(statement) : null;
         } finally {
            statement.close();
         }
      }, $completion);
   }

   @Override
   public Object getLessonByOrder(int lessonNumber, Continuation $completion) {
      return DBUtil.performSuspending(this.database, true, false, connection -> {
         // If several lessons share a number, only the first row SQLite returns is used, and the
         // query does not fix which row that is.
         final SQLiteStatement statement = connection.prepare("SELECT * FROM Lesson WHERE number = ?");
         try {
            statement.bindLong(1, lessonNumber);
            return statement.step() ? readLesson(statement) : null;
         } finally {
            statement.close();
         }
      }, $completion);
   }

   @Override
   public Object getAllLessons(Continuation $completion) {
      return DBUtil.performSuspending(this.database, true, false, connection -> {
         final SQLiteStatement statement = connection.prepare("SELECT * FROM Lesson ORDER BY number ASC");
         try {
            // With no rows the loop never runs, and an empty list is returned rather than null.
            final List<LessonDatabaseEntity> list = new ArrayList<>();
            while (statement.step()) {
               list.add(readLesson(statement));
            }
            return list;
         } finally {
            statement.close();
         }
      }, $completion);
   }

   private static LessonDatabaseEntity readLesson(final SQLiteStatement statement) {
      // Each value is fetched by passing its column name to RowReader. number is read as a long
      // and narrowed to int. access becomes true for any non-zero value, so 1 gives true and 0
      // gives false.
      return new LessonDatabaseEntity(
            RowReader.textOrNull(statement, "id"),
            (int) statement.getLong(RowReader.of(statement, "number")),
            RowReader.textOrNull(statement, "title"),
            RowReader.textOrNull(statement, "description"),
            ListStringTypeConverter.stringToMap(RowReader.textOrNull(statement, "elementsId")),
            ListStringTypeConverter.stringToMap(RowReader.textOrNull(statement, "questionsId")),
            statement.getLong(RowReader.of(statement, "access")) != 0);
   }
}
