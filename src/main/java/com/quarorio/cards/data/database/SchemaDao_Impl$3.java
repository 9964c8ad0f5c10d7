package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import java.util.HashMap;
import java.util.List;

/**
 * Binds all 13 columns in the order of the SET list in b(), then the id again at 14 for the WHERE
 * clause.
 */
class SchemaDao_Impl$3 extends EntityDeleteOrUpdateAdapter<SchemaDatabaseEntity> {
    public final SchemaDao_Impl owner;

    public SchemaDao_Impl$3(SchemaDao_Impl schemaDao_Impl) {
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
        // As in the insert, deckId and cardsSchema go through the converters with no null branch.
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
        statement.c(12, entity.viewSize);
        String shortDescription = entity.shortDescription;
        if (shortDescription == null) {
            statement.e(13);
        } else {
            statement.o(13, shortDescription);
        }
        // The WHERE match uses the id currently in the entity, so only a row that already has that
        // id is updated; an entity with a new id changes no rows.
        id = entity.id;
        if (id == null) {
            statement.e(14);
        } else {
            statement.o(14, id);
        }
    }

    @Override
    public final String b() {
        // OR ABORT stops the statement on a constraint violation and undoes its changes; unlike
        // the insert's OR REPLACE, a conflict never removes another row.
        return "UPDATE OR ABORT `Schema` SET `id` = ?,`deckId` = ?,`layoutNameResource` = ?,`name` = ?,`cardsSchema` = ?,`description` = ?,`fillDescription` = ?,`readDescription` = ?,`imageResource` = ?,`spreadType` = ?,`category` = ?,`viewSize` = ?,`shortDescription` = ? WHERE `id` = ?";
    }
}
