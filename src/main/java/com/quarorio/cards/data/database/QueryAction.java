/*
 * Runs one of two unrelated blocks, chosen by kind. For kind 0, target is a LessonDao_Impl and
 * value is a lesson number bound into a SELECT on Lesson; the first matching row becomes a
 * LessonDatabaseEntity, or null when none matches. Any other kind passes target, value and the
 * argument, cast to String, to EmailConfirmControllerKt.d and returns its result.
 */
package com.quarorio.cards.data.database;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import functions.ConnectionBlock;
import ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmControllerKt;
import ru.evtatia.sdk.march.l_2;

public final class QueryAction implements ConnectionBlock {
    // 0 looks up a lesson by number; any other value forwards to the e-mail confirmation controller
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The parameter order (value, kind, target) differs from the field order, and value and kind
     * are both int, so swapping them still compiles.
     */
    public QueryAction(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;

        switch (kind) {
            case 0: {
                final LessonDao_Impl lessonDao_Impl = (LessonDao_Impl) this.target;
                final int number = this.value;
                // In this branch the argument must be a SQLiteConnection and target a
                // LessonDao_Impl, or these casts throw ClassCastException.
                final SQLiteConnection connection = (SQLiteConnection) o;
                LessonDatabaseEntity lessonDatabaseEntity = null;

                SQLiteStatement statement = connection
                    .prepare("SELECT * FROM Lesson WHERE number = ?");
                try {
                    statement.bindLong(1, number);
                    final int columnIndexOf = SQLiteStatementUtil.c(statement, "id");
                    final int columnIndexOf2 = SQLiteStatementUtil.c(statement, "number");
                    final int columnIndexOf3 = SQLiteStatementUtil.c(statement, "title");
                    final int columnIndexOf4 = SQLiteStatementUtil.c(statement, "description");
                    final int columnIndexOf5 = SQLiteStatementUtil.c(statement, "elementsId");
                    final int columnIndexOf6 = SQLiteStatementUtil.c(statement, "questionsId");
                    final int columnIndexOf7 = SQLiteStatementUtil.c(statement, "access");
                    // Only the first row is read even if several lessons share the number; with no
                    // row, the null set above is returned.
                    if (statement.step()) {
                        String id;
                        if (statement.isNull(columnIndexOf)) {
                            id = null;
                        }
                        else {
                            id = statement.getText(columnIndexOf);
                        }
                        // number and access are read as long and narrowed to int; access becomes
                        // true for any nonzero value, e.g. 1 or -3, and false only for 0.
                        final int n = (int) statement.getLong(columnIndexOf2);
                        String title;
                        if (statement.isNull(columnIndexOf3)) {
                            title = null;
                        }
                        else {
                            title = statement.getText(columnIndexOf3);
                        }
                        String description;
                        if (statement.isNull(columnIndexOf4)) {
                            description = null;
                        }
                        else {
                            description = statement.getText(columnIndexOf4);
                        }
                        String s;
                        if (statement.isNull(columnIndexOf5)) {
                            s = null;
                        }
                        else {
                            s = statement.getText(columnIndexOf5);
                        }
                        // A SQL NULL in elementsId or questionsId reaches
                        // listStringConverter.deserialize as a Java null.
                        lessonDatabaseEntity = new LessonDatabaseEntity(id, n, title, description, lessonDao_Impl.listStringConverter.deserialize(s), lessonDao_Impl.listStringConverter.deserialize(statement.isNull(columnIndexOf6) ? null : statement.getText(columnIndexOf6)), (int) statement.getLong(columnIndexOf7) != 0);
                    }
                    return lessonDatabaseEntity;
                }
                finally {
                    // The finally block releases the statement on both the found and not-found
                    // paths, and when binding or reading throws.
                    statement.close();
                }
            }
            default:
                return EmailConfirmControllerKt.d((l_2) this.target, this.value, (String) o);
        }

    }
}
