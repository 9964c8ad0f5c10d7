/*
 * Binds only an entity's id into a DELETE on the Schema table, so the other fields are ignored. A
 * null id compares as NULL and removes no row, and neither does an unknown id.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

class SchemaDao_Impl$2 extends EntityDeleteOrUpdateAdapter<SchemaDatabaseEntity> {
    @Override
    public final void bind(SQLiteStatement statement, SchemaDatabaseEntity value) {
        String id = ((SchemaDatabaseEntity) value).id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, id);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Schema` WHERE `id` = ?";
    }

    public SchemaDao_Impl$2() {}
}
