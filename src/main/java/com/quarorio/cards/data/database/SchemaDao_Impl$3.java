/*
 * Binds a SchemaDatabaseEntity into an UPDATE OR ABORT on the Schema table: thirteen SET
 * placeholders cover every column, then a fourteenth supplies the WHERE id. Fields bind the same
 * way as in the insert adapter, with the list and map passed through their converters. The row is
 * found by the entity's own id, so an id that matches no row changes nothing.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import java.util.HashMap;
import java.util.List;

class SchemaDao_Impl$3 extends EntityDeleteOrUpdateAdapter<SchemaDatabaseEntity> {
    public final SchemaDao_Impl owner;

    public SchemaDao_Impl$3(SchemaDao_Impl schemaDao_Impl) {
        super();
        this.owner = schemaDao_Impl;
    }

    @Override
    public final void bind(SQLiteStatement statement, SchemaDatabaseEntity value) {
        SchemaDatabaseEntity entity = (SchemaDatabaseEntity) value;
        String id = entity.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, id);
        }
        List deckId = entity.deckId;
        // This is the same converter the insert adapter uses, so an updated row reads back like an
        // inserted one.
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
        // viewSize at 12 and shortDescription at 13 close the SET list; position 14 belongs to the
        // WHERE clause.
        statement.bindLong(12, entity.viewSize);
        String shortDescription = entity.shortDescription;
        if (shortDescription == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, shortDescription);
        }
        // The WHERE id comes from the same field as the SET id, so this update can never change a
        // row's key and only rewrites it with itself.
        id = entity.id;
        if (id == null) {
            statement.bindNull(14);
        } else {
            statement.bindText(14, id);
        }
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint failure such as a NULL in a NOT NULL column undoes this
        // statement's changes. It does not end any surrounding transaction.
        return "UPDATE OR ABORT `Schema` SET `id` = ?,`deckId` = ?,`layoutNameResource` = ?,`name` = ?,`cardsSchema` = ?,`description` = ?,`fillDescription` = ?,`readDescription` = ?,`imageResource` = ?,`spreadType` = ?,`category` = ?,`viewSize` = ?,`shortDescription` = ? WHERE `id` = ?";
    }
}
