/*
 * Binds one LessonDatabaseEntity to the seven placeholders of an INSERT OR REPLACE into Lesson, so
 * an insert adapter can write a lesson row in a single statement. bind fills the parameters in the
 * order of the column list that createQuery returns.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

class LessonDao_Impl$1 extends EntityInsertAdapter<LessonDatabaseEntity> {

    public final LessonDao_Impl daoImpl;

    public LessonDao_Impl$1(LessonDao_Impl daoImpl) {
        super();
        this.daoImpl = daoImpl;
    }

    @Override
    public void bind(SQLiteStatement statement, LessonDatabaseEntity entity) {
        // Parameter indexes start at 1 and follow the column order in createQuery: id, number,
        // title, description, elementsId, questionsId, access.
        String s = entity.id;
        if (s == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, s);
        }

        statement.bindLong(2, entity.number);
        if (entity.title == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.title);
        }

        if (entity.description == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.description);
        }
        List<String> _tmpElementsId = entity.elementsId;
        // Both id lists are stored as the text that ListStringTypeConverter.serialize produces.
        statement.bindText(5, ListStringTypeConverter.serialize(_tmpElementsId));
        _tmpElementsId = entity.questionsId;
        statement.bindText(6, ListStringTypeConverter.serialize(_tmpElementsId));
        // SQLite has no boolean type, so access is stored as 1 for true and 0 for false.
        statement.bindLong(7, (long) (entity.access ? 1 : 0));
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes SQLite delete any stored row that clashes with this one on a uniqueness
        // constraint before inserting it.
        return "INSERT OR REPLACE INTO `Lesson` (`id`,`number`,`title`,`description`,`elementsId`,`questionsId`,`access`) VALUES (?,?,?,?,?,?,?)";
    }

}
