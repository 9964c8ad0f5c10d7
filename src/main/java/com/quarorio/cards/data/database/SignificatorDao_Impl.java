/*
 * Writes and reads Significator rows for SignificatorDatabase. insert binds one entity into an
 * INSERT OR REPLACE statement through a reusable adapter, and findByIndex returns every row whose
 * deck equals the given number. Both run through DBUtil.performSuspending, which suspends the
 * calling coroutine and delivers the result through the continuation.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SignificatorDao_Impl implements SignificatorDao {

    public final RoomDatabase database;
    /**
     * Built once in the constructor and shared by every insert call.
     */
    public final EntityInsertAdapter<SignificatorDatabaseEntity> insertAdapter;

    public SignificatorDao_Impl(SignificatorDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<SignificatorDatabaseEntity>() { // from class: com.quarorio.cards.data.database.SignificatorDao_Impl.1
            @Override // androidx.room.EntityInsertAdapter
            public final void bind(SQLiteStatement statement, SignificatorDatabaseEntity entity) {
                String str = entity.id;
                if (str == null) {
                    // A null id binds SQL NULL into a NOT NULL column with no default, so REPLACE
                    // has nothing to substitute and the statement aborts.
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, str);
                }
                String str2 = entity.fullName;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, str2);
                }
                String str3 = entity.description;
                if (str3 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, str3);
                }
                String str4 = entity.significatorType;
                if (str4 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, str4);
                }
                statement.bindLong(5, entity.deck);
                String str5 = entity.lang;
                if (str5 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, str5);
                }
                statement.bindLong(7, entity.updateTime);
            }

            @Override // androidx.room.EntityInsertAdapter
            public final String createQuery() {
                // OR REPLACE turns a write for an existing id into a replacement of that row, so
                // insert also acts as an upsert.
                return "INSERT OR REPLACE INTO `Significator` (`id`,`fullName`,`description`,`significatorType`,`deck`,`lang`,`updateTime`) VALUES (?,?,?,?,?,?,?)";
            }
        };
    }

    @Override // com.quarorio.cards.data.database.SignificatorDao
    public final Object insert(final SignificatorDatabaseEntity significator, Continuation continuation) {
        // The flags false, true ask for a writable connection inside a transaction.
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            insertAdapter.insert(connection, significator);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override // com.quarorio.cards.data.database.SignificatorDao
    public final Object findByIndex(int deck, Continuation continuation) {
        // The flags true, false ask for a read-only connection without a transaction, as this
        // single SELECT needs none.
        return DBUtil.performSuspending(this.database, true, false, connection -> {
            final SQLiteStatement stmt = connection.prepare("SELECT * FROM Significator WHERE deck = ?");
            try {
                stmt.bindLong(1, deck);
                final List<SignificatorDatabaseEntity> list = new ArrayList<>();
                // Each step advances one row and the loop ends when step returns false, giving an
                // empty list when no row has this deck.
                while (stmt.step()) {
                    list.add(new SignificatorDatabaseEntity(
                            stmt.getText(RowReader.of(stmt, "id")),
                            stmt.getText(RowReader.of(stmt, "fullName")),
                            stmt.getText(RowReader.of(stmt, "description")),
                            stmt.getText(RowReader.of(stmt, "significatorType")),
                            (int) stmt.getLong(RowReader.of(stmt, "deck")),
                            stmt.getText(RowReader.of(stmt, "lang")),
                            (int) stmt.getLong(RowReader.of(stmt, "updateTime"))));
                }
                return list;
            } finally {
                // Closing in finally releases the statement even if binding or reading throws.
                stmt.close();
            }
        }, continuation);
    }
}
