/*
 * Helpers for the row mappers that find a column by name and read it, turning SQL NULL into a Java
 * null.
 */
package com.quarorio.cards.data.database;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Column lookups shared by the DAO implementations' row mappers. */
final class RowReader {
    private RowReader() {
    }

    /**
     * Throws when the column is absent from the result instead of returning -1.
     */
    static int of(final SQLiteStatement statement, final String column) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
    }

    static String textOrNull(final SQLiteStatement statement, final String column) {
        final int index = of(statement, column);
        return statement.isNull(index) ? null : statement.getText(index);
    }

    static Integer intOrNull(final SQLiteStatement statement, final String column) {
        final int index = of(statement, column);
        // The stored 64-bit value is narrowed to int, so values outside the int range wrap.
        return statement.isNull(index) ? null : (int) statement.getLong(index);
    }
}
