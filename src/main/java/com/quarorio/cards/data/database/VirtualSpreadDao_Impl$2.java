/*
 * Supplies the DELETE for VirtualSpreads. It binds only the entity's id to the single placeholder,
 * so the row is removed by primary key whatever its other fields hold.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

class VirtualSpreadDao_Impl$2 extends EntityDeleteOrUpdateAdapter<VirtualSpreadsDatabaseEntity> {
    @Override
    public final void bind(final SQLiteStatement statement, final VirtualSpreadsDatabaseEntity entity) {
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.id);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `VirtualSpreads` WHERE `id` = ?";
    }

    public VirtualSpreadDao_Impl$2() {}
}
