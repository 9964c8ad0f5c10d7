/*
 * Backs a Room database of four tables with no foreign keys between them: Question, Lesson,
 * Element and ElementImage. The open delegate creates and drops all four and, on each open, checks
 * them one by one against fixed layouts before change tracking starts. Each table has its own DAO,
 * created lazily behind the same double-checked lock and then reused, so all DAOs share this one
 * database. The table names listed in the tracker, in clearAllTables and in dropAllTables must
 * match the CREATE statements.
 */
package com.quarorio.cards.data.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EducationDatabase_Impl extends EducationDatabase {
    /**
     * Each of these four fields is set once under the lock in its accessor and read without it.
     * Being volatile makes the finished object visible to threads that take the fast path.
     */
    public volatile ElementDao_Impl _elementDao;
    public volatile ElementImageDao_Impl _elementImageDao;
    public volatile LessonDao_Impl _lessonDao;
    public volatile QuestionDao_Impl _questionDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // There are no shadow tables or views, so change notices cover exactly these four named
        // tables.
        return new InvalidationTracker(this, hashMap, hashMap2, "Question", "Lesson", "Element", "ElementImage");
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        // Schema version 1. The first hash is the same literal that createAllTables stores in
        // room_master_table, so editing one without the other breaks the pairing.
        return new RoomOpenDelegate(1, "c87b2a250cd95fd0f3a88ed7392cee8d", "28e1a4bec570e2233c8a0eda21d61192") {
            @Override
            public final void createAllTables(SQLiteConnection connection) {
                // `order` is backquoted because ORDER is an SQL keyword. Every column is NOT NULL,
                // so inserting a Question with any null text field fails.
                SQLite.execSQL(connection,
                        "CREATE TABLE IF NOT EXISTS `Question` (`id` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `lang` TEXT NOT NULL, `title` TEXT NOT NULL, `hint` TEXT NOT NULL, `question` TEXT NOT NULL, `answers` TEXT NOT NULL, `done` INTEGER NOT NULL, `doneCorrectly` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // elementsId and questionsId are stored as plain TEXT. Nothing in this schema
                // links them to the Element or Question rows.
                SQLite.execSQL(connection,
                        "CREATE TABLE IF NOT EXISTS `Lesson` (`id` TEXT NOT NULL, `number` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `elementsId` TEXT NOT NULL, `questionsId` TEXT NOT NULL, `access` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection,
                        "CREATE TABLE IF NOT EXISTS `Element` (`id` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `lang` TEXT NOT NULL, `typeId` TEXT NOT NULL, `order` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // ElementImage is keyed by uuid rather than id. Its elementId column is plain
                // TEXT, with no index and no foreign key.
                SQLite.execSQL(connection,
                        "CREATE TABLE IF NOT EXISTS `ElementImage` (`uuid` TEXT NOT NULL, `elementId` TEXT NOT NULL, `opened` INTEGER NOT NULL, `type` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps room_master_table at one row for this fixed id, even if
                // the table already existed.
                SQLite.execSQL(connection,
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c87b2a250cd95fd0f3a88ed7392cee8d')");
            }

            @Override
            public final void dropAllTables(SQLiteConnection connection) {
                // No table references another, so the drop order does not matter. IF EXISTS also
                // lets this run when some tables are already gone.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Question`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Lesson`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Element`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ElementImage`");
            }

            @Override
            public final void onCreate(SQLiteConnection connection) {}

            @Override
            public final void onOpen(SQLiteConnection connection) {
                // Runs on every open, setting up change tracking for the four tables on this
                // connection.
                EducationDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public final void onPostMigrate(SQLiteConnection connection) {}

            @Override
            public final void onPreMigrate(SQLiteConnection connection) {
                // Runs before any migration step and removes FTS sync triggers from the
                // connection.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            // Compares each expected table layout with the one found in the database.
            @Override
            public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // The tables are checked in a fixed order: Question, Lesson, Element, then
                // ElementImage. The first mismatch returns at once, so a broken Question table
                // hides any problem in the later ones.
                HashMap columnsQuestion = new HashMap(10);
                // A key position of 1 marks id as the sole primary-key column. Every other column
                // uses 0, meaning it is not part of the key.
                columnsQuestion.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsQuestion.put("lessonId", new TableInfo.Column("lessonId", "TEXT", true, 0, null, 1));
                columnsQuestion.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
                columnsQuestion.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                columnsQuestion.put("hint", new TableInfo.Column("hint", "TEXT", true, 0, null, 1));
                columnsQuestion.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
                columnsQuestion.put("answers", new TableInfo.Column("answers", "TEXT", true, 0, null, 1));
                columnsQuestion.put("done", new TableInfo.Column("done", "INTEGER", true, 0, null, 1));
                columnsQuestion.put("doneCorrectly", new TableInfo.Column("doneCorrectly", "INTEGER", true, 0, null, 1));
                columnsQuestion.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                HashSet foreignKeysQuestion = new HashSet(0);
                HashSet indicesQuestion = new HashSet(0);
                TableInfo expectedQuestion = new TableInfo("Question", columnsQuestion, foreignKeysQuestion, indicesQuestion);
                TableInfo existingQuestion = TableInfo.read(connection, "Question");
                // Fails when the stored Question layout differs in columns, types, nullability or
                // key. The message carries both the expected and found layouts.
                if (!expectedQuestion.equals(existingQuestion)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            "Question(com.quarorio.cards.data.database.QuestionDatabaseEntity).\n Expected:\n"
                                    + expectedQuestion + "\n Found:\n" + existingQuestion);
                }
                // Lesson needs seven columns, with only id in the key; access is INTEGER.
                HashMap columnsLesson = new HashMap(7);
                columnsLesson.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsLesson.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, 1));
                columnsLesson.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                columnsLesson.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                columnsLesson.put("elementsId", new TableInfo.Column("elementsId", "TEXT", true, 0, null, 1));
                columnsLesson.put("questionsId", new TableInfo.Column("questionsId", "TEXT", true, 0, null, 1));
                columnsLesson.put("access", new TableInfo.Column("access", "INTEGER", true, 0, null, 1));
                HashSet foreignKeysLesson = new HashSet(0);
                HashSet indicesLesson = new HashSet(0);
                TableInfo expectedLesson = new TableInfo("Lesson", columnsLesson, foreignKeysLesson, indicesLesson);
                TableInfo existingLesson = TableInfo.read(connection, "Lesson");
                if (!expectedLesson.equals(existingLesson)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            "Lesson(com.quarorio.cards.data.database.LessonDatabaseEntity).\n Expected:\n"
                                    + expectedLesson + "\n Found:\n" + existingLesson);
                }
                // The expected Element columns here must match the Element CREATE statement and
                // the six placeholders bound by ElementDao_Impl.
                HashMap columnsElement = new HashMap(6);
                columnsElement.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsElement.put("lessonId", new TableInfo.Column("lessonId", "TEXT", true, 0, null, 1));
                columnsElement.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
                columnsElement.put("typeId", new TableInfo.Column("typeId", "TEXT", true, 0, null, 1));
                columnsElement.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                columnsElement.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                HashSet foreignKeysElement = new HashSet(0);
                HashSet indicesElement = new HashSet(0);
                TableInfo expectedElement = new TableInfo("Element", columnsElement, foreignKeysElement, indicesElement);
                TableInfo existingElement = TableInfo.read(connection, "Element");
                if (!expectedElement.equals(existingElement)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            "Element(com.quarorio.cards.data.database.ElementDatabaseEntity).\n Expected:\n"
                                    + expectedElement + "\n Found:\n" + existingElement);
                }
                // ElementImage is the only table keyed by uuid. Its opened column is INTEGER,
                // which the DAO fills with 0 or 1.
                HashMap columnsElementImage = new HashMap(5);
                columnsElementImage.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                columnsElementImage.put("elementId", new TableInfo.Column("elementId", "TEXT", true, 0, null, 1));
                columnsElementImage.put("opened", new TableInfo.Column("opened", "INTEGER", true, 0, null, 1));
                columnsElementImage.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                columnsElementImage.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
                HashSet foreignKeysElementImage = new HashSet(0);
                HashSet indicesElementImage = new HashSet(0);
                TableInfo expectedElementImage = new TableInfo("ElementImage", columnsElementImage, foreignKeysElementImage, indicesElementImage);
                TableInfo existingElementImage = TableInfo.read(connection, "ElementImage");
                if (!expectedElementImage.equals(existingElementImage)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            "ElementImage(com.quarorio.cards.data.database.ElementImageDatabaseEntity).\n Expected:\n"
                                    + expectedElementImage + "\n Found:\n" + existingElementImage);
                }
                // Reached only when all four tables match their expected layouts.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        // Returns a new empty list on each call, because no automatic migrations are declared.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // None of the four DAOs needs a type converter, so each maps to an empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(QuestionDao.class, Collections.emptyList());
        hashMap.put(LessonDao.class, Collections.emptyList());
        hashMap.put(ElementDao.class, Collections.emptyList());
        hashMap.put(ElementImageDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final ElementDao elementDao() {
        ElementDao_Impl dao;
        // Uses the same double-checked pattern as the other accessors. If two first callers race,
        // only one ElementDao_Impl is built and both receive it.
        if (this._elementDao != null) {
            return this._elementDao;
        }
        synchronized (this) {
            if (this._elementDao == null) {
                this._elementDao = new ElementDao_Impl(this);
            }
            dao = this._elementDao;
        }
        return dao;
    }

    @Override
    public final ElementImageDao elementImageDao() {
        ElementImageDao_Impl dao;
        if (this._elementImageDao != null) {
            return this._elementImageDao;
        }
        synchronized (this) {
            if (this._elementImageDao == null) {
                this._elementImageDao = new ElementImageDao_Impl(this);
            }
            dao = this._elementImageDao;
        }
        return dao;
    }

    @Override
    public final LessonDao lessonDao() {
        LessonDao_Impl dao;
        if (this._lessonDao != null) {
            return this._lessonDao;
        }
        synchronized (this) {
            if (this._lessonDao == null) {
                this._lessonDao = new LessonDao_Impl(this);
            }
            dao = this._lessonDao;
        }
        return dao;
    }

    @Override
    public final QuestionDao questionDao() {
        QuestionDao_Impl dao;
        if (this._questionDao != null) {
            return this._questionDao;
        }
        synchronized (this) {
            if (this._questionDao == null) {
                this._questionDao = new QuestionDao_Impl(this);
            }
            dao = this._questionDao;
        }
        return dao;
    }

    @Override
    public void clearAllTables() {
        // Passing false means there are no foreign keys to defer. This deletes the rows of all
        // four tables but keeps the tables.
        super.performClear(false, "Question", "Lesson", "Element", "ElementImage");
    }
}
