package com.quarorio.cards.data.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import java.util.HashMap;
import java.util.List;

/**
 * Binds a SchemaDatabaseEntity to the INSERT from b(). Indices 1 to 13 follow that statement's
 * column order, so adding or moving a column means renumbering every index after it.
 */
class SchemaDao_Impl$1 extends EntityInsertAdapter<SchemaDatabaseEntity> {
    public final SchemaDao_Impl owner;

    public SchemaDao_Impl$1(SchemaDao_Impl schemaDao_Impl) {
        super();
        this.owner = schemaDao_Impl;
    }

    @Override
    public final void a(SQLiteStatement statement, Object value) {
        SchemaDatabaseEntity entity = (SchemaDatabaseEntity) value;
        String id = entity.id;
        if (id == null) {
            statement.e(1);
        } else {
            statement.o(1, id);
        }
        // deckId and cardsSchema have no null branch; the converted string is bound as is, and
        // both columns are TEXT NOT NULL in the Schema table.
        List deckId = entity.deckId;
        statement.o(2, MutableListTypeConverter.serialize(deckId));
        String layoutNameResource = entity.layoutNameResource;
        if (layoutNameResource == null) {
            statement.e(3);
        } else {
            statement.o(3, layoutNameResource);
        }
        String name = entity.name;
        if (name == null) {
            statement.e(4);
        } else {
            statement.o(4, name);
        }
        HashMap cardsSchema = entity.cardsSchema;
        statement.o(5, HashMapTypeConverter.mapToString(cardsSchema));
        String description = entity.description;
        if (description == null) {
            statement.e(6);
        } else {
            statement.o(6, description);
        }
        String fillDescription = entity.fillDescription;
        if (fillDescription == null) {
            statement.e(7);
        } else {
            statement.o(7, fillDescription);
        }
        String readDescription = entity.readDescription;
        if (readDescription == null) {
            statement.e(8);
        } else {
            statement.o(8, readDescription);
        }
        String imageResource = entity.imageResource;
        if (imageResource == null) {
            statement.e(9);
        } else {
            statement.o(9, imageResource);
        }
        String spreadType = entity.spreadType;
        if (spreadType == null) {
            statement.e(10);
        } else {
            statement.o(10, spreadType);
        }
        String category = entity.category;
        if (category == null) {
            statement.e(11);
        } else {
            statement.o(11, category);
        }
        // viewSize is a primitive, so index 12 always gets a number.
        statement.c(12, entity.viewSize);
        String shortDescription = entity.shortDescription;
        if (shortDescription == null) {
            statement.e(13);
        } else {
            statement.o(13, shortDescription);
        }
    }

    @Override
    public final String b() {
        // OR REPLACE means inserting an entity whose id already exists replaces the whole stored
        // row.
        return "INSERT OR REPLACE INTO `Schema` (`id`,`deckId`,`layoutNameResource`,`name`,`cardsSchema`,`description`,`fillDescription`,`readDescription`,`imageResource`,`spreadType`,`category`,`viewSize`,`shortDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
