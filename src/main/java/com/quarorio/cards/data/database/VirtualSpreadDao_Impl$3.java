/*
 * Binds an entity to an UPDATE OR ABORT that rewrites all seven columns of the VirtualSpreads row
 * with the same id. Positions 1 to 7 carry the new values in column order, and position 8 repeats
 * the id for the WHERE clause, so id is set to its own value. If no row has that id, nothing
 * changes; a constraint violation aborts the statement.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

class VirtualSpreadDao_Impl$3 extends EntityDeleteOrUpdateAdapter<VirtualSpreadsDatabaseEntity> {
    public final VirtualSpreadDao_Impl daoImpl;

    public VirtualSpreadDao_Impl$3(final VirtualSpreadDao_Impl daoImpl) {
        this.daoImpl = daoImpl;
    }

    @Override
    public final void bind(final SQLiteStatement statement, final VirtualSpreadsDatabaseEntity entity) {
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.id);
        }
        if (entity.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.name);
        }
        if (entity.imageResource == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.imageResource);
        }
        final MutableListStringTypeConverter converter = this.daoImpl.typeConverter;
        final List schemes = entity.schemes;
        // schemaList is bound without a null check, from MutableListStringTypeConverter.serialize.
        statement.bindText(4, MutableListStringTypeConverter.serialize(schemes));
        if (entity.virtualSpreadType == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.virtualSpreadType);
        }
        if (entity.virtualSpreadDescription == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, entity.virtualSpreadDescription);
        }
        if (entity.virtualSpreadIcon == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, entity.virtualSpreadIcon);
        }
        // The id is bound again for the eighth placeholder; left unbound, it would be NULL and
        // match no row.
        if (entity.id == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, entity.id);
        }
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `VirtualSpreads` SET `id` = ?,`name` = ?,`imageResource` = ?,`schemaList` = ?,`virtualSpreadType` = ?,`virtualSpreadDescription` = ?,`virtualSpreadIcon` = ? WHERE `id` = ?";
    }
}
