/*
 * Binds a SavedSchemaDatabaseEntity to the fourteen placeholders of an INSERT OR REPLACE into
 * SavedSchema. Text fields are bound as NULL when they are null. The deckId list and the
 * cardsSchema map are turned into text by their converters first, and viewSize and createdAt are
 * bound as integers. Parameter indexes follow the column list in createQuery, which sits before
 * bind in this class but is read independently of it.
 */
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
    public String createQuery() {
        // OR REPLACE means that saving an entity which clashes with a stored row on a uniqueness
        // constraint removes that row and writes this one.
        return "INSERT OR REPLACE INTO `SavedSchema` (`id`,`schemaId`,`deckId`,`layoutNameResource`,`name`,`cardsSchema`,`description`,`fillDescription`,`readDescription`,`imageResource`,`spreadType`,`category`,`viewSize`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, SavedSchemaDatabaseEntity entity) {
        // Indexes 1 to 14 must stay in step with the column list in createQuery, so a new column
        // needs both a name there and a placeholder.
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.id);
        }
        if (entity.schemaId == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.schemaId);
        }
        List<Integer> _tmpElementsId = entity.deckId;
        // The Integer deck ids are stored as the single text value that
        // MutableListTypeConverter.serialize returns.
        final String _tmp = MutableListTypeConverter.serialize(_tmpElementsId);
        statement.bindText(3, _tmp);
        if (entity.layoutNameResource == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.layoutNameResource);
        }
        if (entity.name == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.name);
        }

        HashMap<String, String> _tmpCardsSchema = entity.cardsSchema;
        // The cardsSchema map is flattened by HashMapTypeConverter into one text value so that it
        // fits in a single column.
        String _tmp_1 = HashMapTypeConverter.mapToString(_tmpCardsSchema);
        statement.bindText(6, _tmp_1);
        if (entity.description == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, entity.description);
        }
        if (entity.fillDescription == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, entity.fillDescription);
        }
        if (entity.readDescription == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, entity.readDescription);
        }
        if (entity.imageResource == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, entity.imageResource);
        }
        if (entity.spreadType == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, entity.spreadType);
        }
        if (entity.category == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, entity.category);
        }
        // viewSize and createdAt are bound as 64-bit integers in positions 13 and 14.
        statement.bindLong(13, entity.viewSize);
        statement.bindLong(14, entity.createdAt);
    }
}
