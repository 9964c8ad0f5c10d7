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
    public void a(SQLiteStatement statement, LessonDatabaseEntity entity) {
        String s = entity.id;
        if (s == null) {
            statement.e(1);
        } else {
            statement.o(1, s);
        }

        statement.c(2, entity.number);
        if (entity.title == null) {
            statement.e(3);
        } else {
            statement.o(3, entity.title);
        }

        if (entity.description == null) {
            statement.e(4);
        } else {
            statement.o(4, entity.description);
        }
        List<String> _tmpElementsId = entity.elementsId;
        statement.o(5, ListStringTypeConverter.serialize(_tmpElementsId));
        _tmpElementsId = entity.questionsId;
        statement.o(6, ListStringTypeConverter.serialize(_tmpElementsId));
        statement.c(7, (long) (entity.access ? 1 : 0));
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `Lesson` (`id`,`number`,`title`,`description`,`elementsId`,`questionsId`,`access`) VALUES (?,?,?,?,?,?,?)";
    }

}
