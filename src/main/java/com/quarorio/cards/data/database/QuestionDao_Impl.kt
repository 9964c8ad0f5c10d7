/*
 * Implements QuestionDao directly on SQLite connections of the given database. Writes go through
 * two statement adapters built once in init: the insert adapter runs INSERT OR REPLACE, and the
 * update adapter runs UPDATE OR ABORT keyed by id. Both bind the ten entity fields in the same
 * column order, turning answers into Gson JSON and flags into 1 or 0. findById and loadById run
 * the same SELECT and map a row back field by field, parsing answers with __converter, while
 * loadByLessonId hands its work to QuestionQuery. Each call runs inside performSuspending: writes
 * run in a transaction and reads use a read-only connection.
 */
package com.quarorio.cards.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson

@Suppress("CAST_NEVER_SUCCEEDS")
public class QuestionDao_Impl(
  __db: EducationDatabase,
) : QuestionDao {
  /**
   * Held as the RoomDatabase base type; every performSuspending call below passes it in to obtain
   * a connection.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert; its bind positions 1 to 10 follow the column
   * list of its INSERT text.
   */
  private val __insertAdapterOfQuestionDatabaseEntity: EntityInsertAdapter<QuestionDatabaseEntity>

  /**
   * Used only when reading, to turn the answers JSON back into a map; both adapters write answers
   * with a fresh Gson, so this converter has to accept what Gson produces.
   */
  private val __converter: HashMapStringBooleanConverter = HashMapStringBooleanConverter

  /**
   * Binds eleven parameters: the ten column values for SET, then the id once more for the WHERE
   * clause.
   */
  private val __updateAdapterOfQuestionDatabaseEntity: EntityDeleteOrUpdateAdapter<QuestionDatabaseEntity>
init {
    // The constructor parameter has the same name as this property, so this. selects the field.
    this.__db = __db
    this.__insertAdapterOfQuestionDatabaseEntity = object : EntityInsertAdapter<QuestionDatabaseEntity>() {
      // OR REPLACE means an existing row with the same id is deleted and this one is inserted, so
      // insert also serves as an upsert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Question` (`id`,`lessonId`,`lang`,`title`,`hint`,`question`,`answers`,`done`,`doneCorrectly`,`order`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: QuestionDatabaseEntity) {
        // The entity's strings are declared non-null, so for entities built in Kotlin each of
        // these checks takes the bindText branch.
        val _tmp: String? = entity.id
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmp)
        }
        val _tmp_1: String? = entity.lessonId
        if (_tmp_1 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp_1)
        }
        val _tmp_2: String? = entity.lang
        if (_tmp_2 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_2)
        }
        val _tmp_3: String? = entity.title
        if (_tmp_3 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_3)
        }
        val _tmp_4: String? = entity.hint
        if (_tmp_4 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_4)
        }
        val _tmp_5: String? = entity.question
        if (_tmp_5 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_5)
        }
        // Answers go in as Gson JSON text; a map of "A" to true binds {"A":true}.
        val _tmp_6: String = Gson().toJson(entity.answers)
        statement.bindText(7, _tmp_6)
        // Flags are stored as integers: true binds 1 and false binds 0.
        val _tmp_7: Int = if (entity.done) 1 else 0
        statement.bindLong(8, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.doneCorrectly) 1 else 0
        statement.bindLong(9, _tmp_8.toLong())
        // The order value is widened to Long for binding, and the readers narrow it back with
        // toInt.
        statement.bindLong(10, entity.order.toLong())
      }
    }
    this.__updateAdapterOfQuestionDatabaseEntity = object : EntityDeleteOrUpdateAdapter<QuestionDatabaseEntity>() {
      // The WHERE clause picks the row by the entity's own id, and SET rewrites all ten columns;
      // if no row has that id, nothing changes. OR ABORT backs out this statement's changes on a
      // constraint failure.
      protected override fun createQuery(): String = "UPDATE OR ABORT `Question` SET `id` = ?,`lessonId` = ?,`lang` = ?,`title` = ?,`hint` = ?,`question` = ?,`answers` = ?,`done` = ?,`doneCorrectly` = ?,`order` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: QuestionDatabaseEntity) {
        val _tmp: String? = entity.id
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmp)
        }
        val _tmp_1: String? = entity.lessonId
        if (_tmp_1 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp_1)
        }
        val _tmp_2: String? = entity.lang
        if (_tmp_2 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_2)
        }
        val _tmp_3: String? = entity.title
        if (_tmp_3 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_3)
        }
        val _tmp_4: String? = entity.hint
        if (_tmp_4 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_4)
        }
        val _tmp_5: String? = entity.question
        if (_tmp_5 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_5)
        }
        val _tmp_6: String = Gson().toJson(entity.answers)
        statement.bindText(7, _tmp_6)
        val _tmp_7: Int = if (entity.done) 1 else 0
        statement.bindLong(8, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.doneCorrectly) 1 else 0
        statement.bindLong(9, _tmp_8.toLong())
        statement.bindLong(10, entity.order.toLong())
        // Position 11 fills the WHERE clause with the same id bound at position 1, so the id
        // column keeps its value.
        val _tmp_9: String? = entity.id
        if (_tmp_9 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_9)
        }
      }
    }
  }

  /** The adapters under the names QuestionWriteAction reads. */
  @JvmField val insertAdapter = __insertAdapterOfQuestionDatabaseEntity
  @JvmField val updateAdapter = __updateAdapterOfQuestionDatabaseEntity

  /**
   * The false and true arguments ask for a writable connection inside a transaction; the row count
   * that handle returns is dropped, so a caller cannot tell whether any row matched.
   */
  public override suspend fun save(question: QuestionDatabaseEntity): Unit = performSuspending(__db, false, true, fun(_connection: SQLiteConnection) {
    __updateAdapterOfQuestionDatabaseEntity.handle(_connection, question)
  })

  /**
   * Uses the same transactional write path; the result of insert is not passed back to the caller.
   */
  public override suspend fun insert(question: QuestionDatabaseEntity): Unit = performSuspending(__db, false, true, fun(_connection: SQLiteConnection) {
    __insertAdapterOfQuestionDatabaseEntity.insert(_connection, question)
  })

  public override suspend fun findById(id: String): QuestionDatabaseEntity? {
    val _sql: String = "SELECT * FROM Question WHERE id = ?"
    // The true and false arguments request a read-only connection without a transaction; the
    // anonymous function's return value becomes this method's result.
    return performSuspending(__db, true, false, fun(_connection: SQLiteConnection): QuestionDatabaseEntity? {
      // The statement is closed in the finally block whether mapping finishes or throws.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Indices of bound arguments start at 1, and the id fills the single placeholder.
        _stmt.bindText(_argIndex, id)
        // Columns are found by name, so the order in which SELECT * returns them does not matter;
        // a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLessonId: Int = getColumnIndexOrThrow(_stmt, "lessonId")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfHint: Int = getColumnIndexOrThrow(_stmt, "hint")
        val _columnIndexOfQuestion: Int = getColumnIndexOrThrow(_stmt, "question")
        val _columnIndexOfAnswers: Int = getColumnIndexOrThrow(_stmt, "answers")
        val _columnIndexOfDone: Int = getColumnIndexOrThrow(_stmt, "done")
        val _columnIndexOfDoneCorrectly: Int = getColumnIndexOrThrow(_stmt, "doneCorrectly")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _result: QuestionDatabaseEntity?
        if (_stmt.step()) {
          val _tmpId: String
          // A NULL text column becomes an empty string to fit the non-null entity field, so a row
          // with a NULL title comes back with title "".
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = ""
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId)
          }
          val _tmpLessonId: String
          if (_stmt.isNull(_columnIndexOfLessonId)) {
            _tmpLessonId = ""
          } else {
            _tmpLessonId = _stmt.getText(_columnIndexOfLessonId)
          }
          val _tmpLang: String
          if (_stmt.isNull(_columnIndexOfLang)) {
            _tmpLang = ""
          } else {
            _tmpLang = _stmt.getText(_columnIndexOfLang)
          }
          val _tmpTitle: String
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = ""
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpHint: String
          if (_stmt.isNull(_columnIndexOfHint)) {
            _tmpHint = ""
          } else {
            _tmpHint = _stmt.getText(_columnIndexOfHint)
          }
          val _tmpQuestion: String
          if (_stmt.isNull(_columnIndexOfQuestion)) {
            _tmpQuestion = ""
          } else {
            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion)
          }
          val _tmpAnswers: HashMap<String, Boolean>
          val _tmp: String
          // A NULL answers column is passed to the converter as an empty string rather than null.
          if (_stmt.isNull(_columnIndexOfAnswers)) {
            _tmp = ""
          } else {
            _tmp = _stmt.getText(_columnIndexOfAnswers)
          }
          _tmpAnswers = __converter.stringToMap(_tmp)
          val _tmpDone: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDone).toInt()
          // Any non-zero integer reads as true, so a stored 1 gives true and a stored 0 gives
          // false.
          _tmpDone = _tmp_1 != 0
          val _tmpDoneCorrectly: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfDoneCorrectly).toInt()
          _tmpDoneCorrectly = _tmp_2 != 0
          val _tmpOrder: Int
          // The stored Long is narrowed to Int to fit the order field.
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          // Arguments follow the entity constructor's parameter order; reordering or adding fields
          // in QuestionDatabaseEntity requires changing this call and the matching one in
          // loadById.
          _result = QuestionDatabaseEntity(_tmpId, _tmpLessonId, _tmpLang, _tmpTitle, _tmpHint, _tmpQuestion, _tmpAnswers, _tmpDone, _tmpDoneCorrectly, _tmpOrder)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Runs the same query and row mapping as findById, so a change to how a column is read has to be
   * made in both methods.
   */
  public override suspend fun loadById(id: String): QuestionDatabaseEntity? {
    val _sql: String = "SELECT * FROM Question WHERE id = ?"
    return performSuspending(__db, true, false, fun(_connection: SQLiteConnection): QuestionDatabaseEntity? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLessonId: Int = getColumnIndexOrThrow(_stmt, "lessonId")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfHint: Int = getColumnIndexOrThrow(_stmt, "hint")
        val _columnIndexOfQuestion: Int = getColumnIndexOrThrow(_stmt, "question")
        val _columnIndexOfAnswers: Int = getColumnIndexOrThrow(_stmt, "answers")
        val _columnIndexOfDone: Int = getColumnIndexOrThrow(_stmt, "done")
        val _columnIndexOfDoneCorrectly: Int = getColumnIndexOrThrow(_stmt, "doneCorrectly")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _result: QuestionDatabaseEntity?
        if (_stmt.step()) {
          val _tmpId: String
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = ""
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId)
          }
          val _tmpLessonId: String
          if (_stmt.isNull(_columnIndexOfLessonId)) {
            _tmpLessonId = ""
          } else {
            _tmpLessonId = _stmt.getText(_columnIndexOfLessonId)
          }
          val _tmpLang: String
          if (_stmt.isNull(_columnIndexOfLang)) {
            _tmpLang = ""
          } else {
            _tmpLang = _stmt.getText(_columnIndexOfLang)
          }
          val _tmpTitle: String
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = ""
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpHint: String
          if (_stmt.isNull(_columnIndexOfHint)) {
            _tmpHint = ""
          } else {
            _tmpHint = _stmt.getText(_columnIndexOfHint)
          }
          val _tmpQuestion: String
          if (_stmt.isNull(_columnIndexOfQuestion)) {
            _tmpQuestion = ""
          } else {
            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion)
          }
          val _tmpAnswers: HashMap<String, Boolean>
          val _tmp: String
          if (_stmt.isNull(_columnIndexOfAnswers)) {
            _tmp = ""
          } else {
            _tmp = _stmt.getText(_columnIndexOfAnswers)
          }
          _tmpAnswers = __converter.stringToMap(_tmp)
          val _tmpDone: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDone).toInt()
          _tmpDone = _tmp_1 != 0
          val _tmpDoneCorrectly: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfDoneCorrectly).toInt()
          _tmpDoneCorrectly = _tmp_2 != 0
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          _result = QuestionDatabaseEntity(_tmpId, _tmpLessonId, _tmpLang, _tmpTitle, _tmpHint, _tmpQuestion, _tmpAnswers, _tmpDone, _tmpDoneCorrectly, _tmpOrder)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    })
  }

  /** Every question of one lesson, in quiz order (QuestionQuery's lesson branch). */
  @Suppress("UNCHECKED_CAST")
  public override suspend fun loadByLessonId(lessonId: String): List<QuestionDatabaseEntity> =
    performSuspending(__db, true, false, QuestionQuery(this, lessonId, 1)) as List<QuestionDatabaseEntity>
}
