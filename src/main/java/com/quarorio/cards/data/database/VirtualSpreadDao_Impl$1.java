/*
 * Binds a VirtualSpreadsDatabaseEntity to the seven placeholders of an INSERT OR REPLACE on
 * VirtualSpreads, so a row whose id already exists is replaced rather than rejected. Text fields
 * bind as NULL when null; the schemes list is bound as the text from
 * MutableListStringTypeConverter.serialize.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

class VirtualSpreadDao_Impl$1 extends EntityInsertAdapter<VirtualSpreadsDatabaseEntity> {
    public final VirtualSpreadDao_Impl daoImpl;

    public VirtualSpreadDao_Impl$1(final VirtualSpreadDao_Impl daoImpl) {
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
        // schemaList is the one column bound without a null check, and the table declares it NOT
        // NULL.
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
        // virtualSpreadIcon is the table's only nullable column; a null name, type, description,
        // id or imageResource would violate a NOT NULL constraint.
        if (entity.virtualSpreadIcon == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, entity.virtualSpreadIcon);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `VirtualSpreads` (`id`,`name`,`imageResource`,`schemaList`,`virtualSpreadType`,`virtualSpreadDescription`,`virtualSpreadIcon`) VALUES (?,?,?,?,?,?,?)";
    }
}
