/*
 * Reads questions from the Question table on the connection passed to invoke. Kind 0 treats value
 * as a question id and returns the first matching row as a QuestionDatabaseEntity, or null when
 * none matches. Any other kind treats value as a lesson id and returns an ArrayList of that
 * lesson's questions sorted by the order column ascending, empty when none match. Both paths bind
 * value as text, or as NULL when it is null, resolve all ten column indexes before stepping, map
 * rows with the same conversions, and close the statement in a finally block.
 */
package com.quarorio.cards.data.database;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class QuestionQuery implements Function1<Object, Object> {
    // 0 loads one question by id; any other value loads all questions of a lesson
    public final int kind;
    public final QuestionDao_Impl dao;
    public final String value;

    public QuestionQuery(final QuestionDao_Impl dao, final String value, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o) {
        // The result type differs by kind, a single entity or null for 0 and a list otherwise, so
        // callers must cast according to the kind they built.
        final int kind = this.kind;

        switch (kind) {
            case 0: {
                final QuestionDao_Impl dao = this.dao;
                // The argument must be a SQLiteConnection; anything else fails at the cast before
                // a statement exists, so nothing needs closing.
                final SQLiteStatement statement = ((SQLiteConnection) o).prepare("SELECT * FROM Question WHERE id = ?");
                try {
                    final String requestedId = this.value;
                    QuestionDatabaseEntity questionDatabaseEntity = null;

                    // A null id is bound as NULL, and in SQL "id = NULL" is never true, so a null
                    // id returns null rather than throwing.
                    if (requestedId == null) {
                        statement.bindNull(1);
                    }
                    else {
                        statement.bindText(1, requestedId);
                    }
                    // getColumnIndexOrThrow throws when the result lacks a named column, so a
                    // table missing any of these ten columns fails here instead of reading the
                    // wrong data.
                    final int columnIndexOf = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    final int columnIndexOf2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lessonId");
                    final int columnIndexOf3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lang");
                    final int columnIndexOf4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    final int columnIndexOf5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hint");
                    final int columnIndexOf6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "question");
                    final int columnIndexOf7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "answers");
                    final int columnIndexOf8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "done");
                    final int columnIndexOf9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doneCorrectly");
                    final int columnIndexOf10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                    // Only the first row is mapped; if the id matched more than one row, later
                    // rows would be ignored.
                    if (statement.step()) {
                        String id;
                        if (statement.isNull(columnIndexOf)) {
                            id = null;
                        }
                        else {
                            id = statement.getText(columnIndexOf);
                        }
                        String lessonId;
                        if (statement.isNull(columnIndexOf2)) {
                            lessonId = null;
                        }
                        else {
                            lessonId = statement.getText(columnIndexOf2);
                        }
                        String lang;
                        if (statement.isNull(columnIndexOf3)) {
                            lang = null;
                        }
                        else {
                            lang = statement.getText(columnIndexOf3);
                        }
                        String title;
                        if (statement.isNull(columnIndexOf4)) {
                            title = null;
                        }
                        else {
                            title = statement.getText(columnIndexOf4);
                        }
                        String hint;
                        if (statement.isNull(columnIndexOf5)) {
                            hint = null;
                        }
                        else {
                            hint = statement.getText(columnIndexOf5);
                        }
                        String questionText;
                        if (statement.isNull(columnIndexOf6)) {
                            questionText = null;
                        }
                        else {
                            questionText = statement.getText(columnIndexOf6);
                        }
                        // s holds the raw answers text for
                        // HashMapStringBooleanConverter.stringToMap; a NULL column reaches it as a
                        // Java null.
                        String s;
                        if (statement.isNull(columnIndexOf7)) {
                            s = null;
                        }
                        else {
                            s = statement.getText(columnIndexOf7);
                        }
                        // done and doneCorrectly become true for any nonzero stored integer, such
                        // as 1 or 7, and false only for 0. order is read as a long and narrowed to
                        // int, so a stored 4294967297 becomes 1.
                        questionDatabaseEntity = new QuestionDatabaseEntity(id, lessonId, lang, title, hint, questionText, HashMapStringBooleanConverter.stringToMap(s), (int) statement.getLong(columnIndexOf8) != 0, (int) statement.getLong(columnIndexOf9) != 0, (int) statement.getLong(columnIndexOf10));
                    }
                    return questionDatabaseEntity;
                }
                finally {
                    // The statement is closed on the found path, the not-found path and when
                    // mapping throws.
                    statement.close();
                }
            }
            default: {
                final QuestionDao_Impl dao = this.dao;
                // order is quoted in backticks because ORDER is an SQL keyword; without them the
                // statement would fail to prepare.
                final SQLiteStatement statement2 = ((SQLiteConnection) o).prepare("SELECT * FROM Question WHERE lessonId = ? ORDER BY `order` ASC");
                try {
                    final String requestedLessonId = this.value;

                    // As in the single lookup, a null lesson id compares as NULL and matches no
                    // row, so the list comes back empty.
                    if (requestedLessonId == null) {
                        statement2.bindNull(1);
                    }
                    else {
                        statement2.bindText(1, requestedLessonId);
                    }
                    final int columnIndexOf11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "id");
                    final int columnIndexOf12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "lessonId");
                    final int columnIndexOf13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "lang");
                    final int columnIndexOf14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "title");
                    final int columnIndexOf15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "hint");
                    final int columnIndexOf16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "question");
                    final int columnIndexOf17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "answers");
                    final int columnIndexOf18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "done");
                    final int columnIndexOf19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "doneCorrectly");
                    final int columnIndexOf20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "order");
                    // The list is created before stepping, so a lesson with no questions yields an
                    // empty list, never null.
                    final ArrayList<QuestionDatabaseEntity> list = new ArrayList<>();
                    // Rows arrive already sorted by the query; e.g. rows stored with order 3, 1, 2
                    // are appended as 1, 2, 3.
                    while (statement2.step()) {
                        String id2;
                        if (statement2.isNull(columnIndexOf11)) {
                            id2 = null;
                        }
                        else {
                            id2 = statement2.getText(columnIndexOf11);
                        }
                        String lessonId;
                        if (statement2.isNull(columnIndexOf12)) {
                            lessonId = null;
                        }
                        else {
                            lessonId = statement2.getText(columnIndexOf12);
                        }
                        String lang;
                        if (statement2.isNull(columnIndexOf13)) {
                            lang = null;
                        }
                        else {
                            lang = statement2.getText(columnIndexOf13);
                        }
                        String title;
                        if (statement2.isNull(columnIndexOf14)) {
                            title = null;
                        }
                        else {
                            title = statement2.getText(columnIndexOf14);
                        }
                        String hint;
                        if (statement2.isNull(columnIndexOf15)) {
                            hint = null;
                        }
                        else {
                            hint = statement2.getText(columnIndexOf15);
                        }
                        String questionText;
                        if (statement2.isNull(columnIndexOf16)) {
                            questionText = null;
                        }
                        else {
                            questionText = statement2.getText(columnIndexOf16);
                        }
                        String answers;
                        if (statement2.isNull(columnIndexOf17)) {
                            answers = null;
                        }
                        else {
                            answers = statement2.getText(columnIndexOf17);
                        }
                        // The mapping repeats the single lookup's field order and conversions, so
                        // a change to QuestionDatabaseEntity's constructor must be made in both
                        // places.
                        list.add(new QuestionDatabaseEntity(id2, lessonId, lang, title, hint, questionText, HashMapStringBooleanConverter.stringToMap(answers), (int) statement2.getLong(columnIndexOf18) != 0, (int) statement2.getLong(columnIndexOf19) != 0, (int) statement2.getLong(columnIndexOf20)));
                    }
                    return list;
                }
                finally {
                    // If a row fails mid-loop, the statement is still closed and the exception
                    // propagates, so no partial list is returned.
                    statement2.close();
                }
            }
        }
    }
}
