/*
 * Implements the saved-schema DAO over Room. insert and update run a SavedSchemaWriteAction,
 * findById maps one row back into a SavedSchemaDatabaseEntity, and deleteById removes rows by id.
 * Writes run through DBUtil.performSuspending as non-read-only inside a transaction, and reads run
 * as read-only outside one. Statements are closed in finally blocks, so a failed step or mapping
 * still releases them.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SavedSchemaDao_Impl implements SavedSchemaDao{

    public final RoomDatabase database;
    public final EntityInsertAdapter<SavedSchemaDatabaseEntity> insertAdapter;
    public final MutableListTypeConverter listConverter = MutableListTypeConverter.INSTANCE;
    public final HashMapTypeConverter mapConverter = HashMapTypeConverter.INSTANCE;

    public SavedSchemaDao_Impl(SavedSchemaDatabase database) {
        this.database = database;
        this.insertAdapter = new SavedSchemaDao_Impl$1(this);
        // updateAdapter is declared below the constructor, but Java lets a final field be assigned
        // here wherever it is declared.
        this.updateAdapter = new SavedSchemaDao_Impl$2(this);
    }


    public final EntityDeleteOrUpdateAdapter<SavedSchemaDatabaseEntity> updateAdapter;

    @Override
    public Object insert(SavedSchemaDatabaseEntity entity, Continuation $completion) {
        // This call passes 0 where update passes 1, and that int is the only difference between
        // the two write calls.
        return DBUtil.performSuspending(this.database, false, true, new SavedSchemaWriteAction(this, entity, 0), $completion);
    }

    @Override
    public Object update(SavedSchemaDatabaseEntity entity, Continuation $completion) {
        return DBUtil.performSuspending(this.database, false, true, new SavedSchemaWriteAction(this, entity, 1), $completion);
    }

    @Override
    public Object findById(String schemaId, Continuation $completion) {
        return DBUtil.performSuspending(this.database, true, false, connection -> {
            // If no row has this id, step returns false and the method returns null.
            final SQLiteStatement stmt = connection.prepare("SELECT * FROM SavedSchema WHERE id = ?");
            try {
                stmt.bindText(1, schemaId);
                if (!stmt.step()) {
                    return null;
                }
                // Columns are fetched by name through RowReader. deckId and cardsSchema are turned
                // back from text by the converters that wrote them. fillDescription,
                // readDescription and category are the only columns read through textOrNull.
                return new SavedSchemaDatabaseEntity(
                        stmt.getText(RowReader.of(stmt, "id")),
                        stmt.getText(RowReader.of(stmt, "schemaId")),
                        MutableListTypeConverter.stringToMap(stmt.getText(RowReader.of(stmt, "deckId"))),
                        stmt.getText(RowReader.of(stmt, "layoutNameResource")),
                        stmt.getText(RowReader.of(stmt, "name")),
                        HashMapTypeConverter.stringToMap(stmt.getText(RowReader.of(stmt, "cardsSchema"))),
                        stmt.getText(RowReader.of(stmt, "description")),
                        RowReader.textOrNull(stmt, "fillDescription"),
                        RowReader.textOrNull(stmt, "readDescription"),
                        stmt.getText(RowReader.of(stmt, "imageResource")),
                        stmt.getText(RowReader.of(stmt, "spreadType")),
                        RowReader.textOrNull(stmt, "category"),
                        (int) stmt.getLong(RowReader.of(stmt, "viewSize")),
                        (int) stmt.getLong(RowReader.of(stmt, "createdAt")));
            } finally {
                stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object deleteById(String schemaId, Continuation $completion) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // Deletes only the rows whose id equals the argument. An id that is not stored deletes
            // nothing and still completes normally.
            final SQLiteStatement stmt = connection.prepare("DELETE FROM SavedSchema WHERE id = ?");
            try {
                stmt.bindText(1, schemaId);
                stmt.step();
                // Unit is returned because the delete gives no count back to the caller.
                return Unit.INSTANCE;
            } finally {
                stmt.close();
            }
        }, $completion);
    }
}
