/*
 * Binds a SchemaDatabaseEntity into the INSERT OR REPLACE on the Schema table, one placeholder per
 * column in the order createQuery lists them. Plain strings bind as TEXT, or as NULL when absent.
 * deckId and cardsSchema become TEXT through MutableListTypeConverter and HashMapTypeConverter,
 * and viewSize binds as an integer. Because id is the row key, inserting an entity whose id
 * already exists replaces that row.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import java.util.HashMap;
import java.util.List;

class SchemaDao_Impl$1 extends EntityInsertAdapter<SchemaDatabaseEntity> {
    public final SchemaDao_Impl owner;

    public SchemaDao_Impl$1(SchemaDao_Impl schemaDao_Impl) {
        super();
        this.owner = schemaDao_Impl;
    }

    @Override
    public final void bind(SQLiteStatement statement, SchemaDatabaseEntity value) {
        SchemaDatabaseEntity entity = (SchemaDatabaseEntity) value;
        String id = entity.id;
        // A null field binds NULL. Every column except fillDescription, readDescription, category
        // and shortDescription is NOT NULL in Schema and has no default, so a null in any other
        // field makes the write fail.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, id);
        }
        List deckId = entity.deckId;
        // The list is stored as the converter's text; readSchema in SchemaDao_Impl turns it back
        // with MutableListTypeConverter.stringToMap.
        statement.bindText(2, MutableListTypeConverter.serialize(deckId));
        String layoutNameResource = entity.layoutNameResource;
        if (layoutNameResource == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, layoutNameResource);
        }
        String name = entity.name;
        if (name == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, name);
        }
        HashMap cardsSchema = entity.cardsSchema;
        statement.bindText(5, HashMapTypeConverter.mapToString(cardsSchema));
        String description = entity.description;
        if (description == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, description);
        }
        String fillDescription = entity.fillDescription;
        if (fillDescription == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, fillDescription);
        }
        String readDescription = entity.readDescription;
        if (readDescription == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, readDescription);
        }
        String imageResource = entity.imageResource;
        if (imageResource == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, imageResource);
        }
        String spreadType = entity.spreadType;
        if (spreadType == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, spreadType);
        }
        String category = entity.category;
        if (category == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, category);
        }
        // bindLong widens the int viewSize. Positions 12 and 13 must stay aligned with the column
        // list in createQuery.
        statement.bindLong(12, entity.viewSize);
        String shortDescription = entity.shortDescription;
        if (shortDescription == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, shortDescription);
        }
    }

    @Override
    public final String createQuery() {
        // Placeholder positions 1 to 13 follow this column order, so reordering columns here means
        // renumbering every bind above.
        return "INSERT OR REPLACE INTO `Schema` (`id`,`deckId`,`layoutNameResource`,`name`,`cardsSchema`,`description`,`fillDescription`,`readDescription`,`imageResource`,`spreadType`,`category`,`viewSize`,`shortDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
