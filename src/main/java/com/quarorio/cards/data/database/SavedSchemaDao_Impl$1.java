package com.quarorio.cards.data.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import java.util.HashMap;
import java.util.List;

class SavedSchemaDao_Impl$1 extends EntityInsertAdapter<SavedSchemaDatabaseEntity> {

    public final SavedSchemaDao_Impl daoImpl;

    public SavedSchemaDao_Impl$1(SavedSchemaDao_Impl daoImpl) {
        super();
        this.daoImpl = daoImpl;
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `SavedSchema` (`id`,`schemaId`,`deckId`,`layoutNameResource`,`name`,`cardsSchema`,`description`,`fillDescription`,`readDescription`,`imageResource`,`spreadType`,`category`,`viewSize`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void a(SQLiteStatement statement, SavedSchemaDatabaseEntity entity) {
        if (entity.id == null) {
            statement.e(1);
        } else {
            statement.o(1, entity.id);
        }
        if (entity.schemaId == null) {
            statement.e(2);
        } else {
            statement.o(2, entity.schemaId);
        }
        List<String> _tmpElementsId = entity.deckId;
        final String _tmp = MutableListTypeConverter.serialize(_tmpElementsId);
        statement.o(3, _tmp);
        if (entity.layoutNameResource == null) {
            statement.e(4);
        } else {
            statement.o(4, entity.layoutNameResource);
        }
        if (entity.name == null) {
            statement.e(5);
        } else {
            statement.o(5, entity.name);
        }

        HashMap<String, Integer> _tmpCardsSchema = entity.cardsSchema;
        String _tmp_1 = HashMapTypeConverter.mapToString(_tmpCardsSchema);
        statement.o(6, _tmp_1);
        if (entity.description == null) {
            statement.e(7);
        } else {
            statement.o(7, entity.description);
        }
        if (entity.fillDescription == null) {
            statement.e(8);
        } else {
            statement.o(8, entity.fillDescription);
        }
        if (entity.readDescription == null) {
            statement.e(9);
        } else {
            statement.o(9, entity.readDescription);
        }
        if (entity.imageResource == null) {
            statement.e(10);
        } else {
            statement.o(10, entity.imageResource);
        }
        if (entity.spreadType == null) {
            statement.e(11);
        } else {
            statement.o(11, entity.spreadType);
        }
        if (entity.category == null) {
            statement.e(12);
        } else {
            statement.o(12, entity.category);
        }
        statement.c(13, entity.viewSize);
        statement.c(14, entity.createdAt);
    }
}
