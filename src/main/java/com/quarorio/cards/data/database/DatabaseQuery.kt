/*
 * Runs one fixed operation per instance, chosen by queryType and fed by the single argument
 * string. Cases 0 to 10 cast the invoke parameter to a SQLiteConnection, prepare SQL with one
 * placeholder, fill it from argument, and then either delete matching rows or copy result columns
 * into an entity or a list of entities. Each of these closes its statement in a finally block.
 * Case 11 combines two strings, cases 12 and 13 hand a Bundle and the argument to
 * EmailEnterFragment, and any other queryType hands the argument and an AuthFinishingFailure.State
 * to AuthFinishingFailureControllerKt.
 */
package com.quarorio.cards.data.database

import android.os.Bundle
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import callbacks.ConnectionBlock
import ru.evtatia.sdk.auth.email.enter.EmailEnterFragment
import ru.evtatia.sdk.auth.finishing.failure.AuthFinishingFailure
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureControllerKt
import text.StringUtils

// Runs one of several single-argument queries or callbacks, chosen by queryType.
public class DatabaseQuery(
  private val argument: String?,
  private val queryType: Int,
): ConnectionBlock {
  /**
   * The return type is Any? because the branches return different things. Deletes return Unit,
   * single-row reads return an entity or null, cases 4 and 5 return a list, and cases 11 and up
   * return whatever their helper returns. Each cast of _connection fails when the caller passes
   * the wrong kind of object for this queryType, so the caller must know which branch the instance
   * will take.
   */
  override fun invoke(_connection: Any?): Any? {
    // queryType is a val, so one instance always takes the same branch. Any value outside 0 to 13,
    // negatives included, falls to the else branch.
    when (queryType) {
      0 -> {
        // SELECT * brings back every column of Cards. Each column used below is then looked up by
        // its name string, so those strings must match the table's column names.
        val _stmt: SQLiteStatement = (_connection as SQLiteConnection).prepare("SELECT * FROM Cards WHERE id = ?")
        val _bindSourceValue: String? = argument
        // The try covers binding and reading. The finally runs on every exit, whether that is the
        // normal return or an exception from a read, so the statement is never left open.
        try {
          // A null argument takes the e(1) path, and any other value is bound as text. Placeholder
          // numbers start at 1, matching the single ? in the SQL.
          if (_bindSourceValue == null) {
            _stmt.e(1)
          } else {
            _stmt.bindText(1, _bindSourceValue)
          }
          // Every column index is computed once, before the row check, and the same index is
          // reused for each read below.
          val _columnIndexOfId: Int = SQLiteStatementUtil.c(_stmt, "id")
          val _columnIndexOfDecksId: Int = SQLiteStatementUtil.c(_stmt, "decksId")
          val _columnIndexOfName: Int = SQLiteStatementUtil.c(_stmt, "name")
          val _columnIndexOfBasicElement: Int = SQLiteStatementUtil.c(_stmt, "basicElement")
          val _columnIndexOfCardIndex: Int = SQLiteStatementUtil.c(_stmt, "cardIndex")
          val _columnIndexOfArcanaType: Int = SQLiteStatementUtil.c(_stmt, "arcanaType")
          val _columnIndexOfSuitName: Int = SQLiteStatementUtil.c(_stmt, "suitName")
          val _columnIndexOfDescription: Int = SQLiteStatementUtil.c(_stmt, "description")
          val _columnIndexOfRelationship: Int = SQLiteStatementUtil.c(_stmt, "relationship")
          val _columnIndexOfRelationshipPlus: Int =
              SQLiteStatementUtil.c(_stmt, "relationshipPlus")
          val _columnIndexOfRelationshipMinus: Int =
              SQLiteStatementUtil.c(_stmt, "relationshipMinus")
          val _columnIndexOfJob: Int = SQLiteStatementUtil.c(_stmt, "job")
          val _columnIndexOfJobPlus: Int = SQLiteStatementUtil.c(_stmt, "jobPlus")
          val _columnIndexOfJobMinus: Int = SQLiteStatementUtil.c(_stmt, "jobMinus")
          val _columnIndexOfHealth: Int = SQLiteStatementUtil.c(_stmt, "health")
          val _columnIndexOfHealthPlus: Int = SQLiteStatementUtil.c(_stmt, "healthPlus")
          val _columnIndexOfHealthMinus: Int = SQLiteStatementUtil.c(_stmt, "healthMinus")
          val _columnIndexOfAstrology: Int = SQLiteStatementUtil.c(_stmt, "astrology")
          val _columnIndexOfImageResource: Int = SQLiteStatementUtil.c(_stmt, "imageResource")
          val _columnIndexOfArchetype: Int = SQLiteStatementUtil.c(_stmt, "archetype")
          val _columnIndexOfUpdatedTime: Int = SQLiteStatementUtil.c(_stmt, "updatedTime")
          // b0() is called once here, so at most one CardsDatabaseEntity is built no matter how
          // many rows share the id.
          val _result: CardsDatabaseEntity?
          if (_stmt.b0()) {
            // Every String field is checked with isNull first. A NULL column therefore gives a
            // Kotlin null, and S is only called for non-NULL values.
            val _tmpId: String?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _stmt.S(_columnIndexOfId)
            }
            // decksId skips the isNull check and is narrowed from Long with toInt(), which keeps
            // only the low 32 bits. For example, 4294967297 becomes 1.
            val _tmpDecksId: Int
            _tmpDecksId = _stmt.getLong(_columnIndexOfDecksId).toInt()
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.S(_columnIndexOfName)
            }
            val _tmpBasicElement: String?
            if (_stmt.isNull(_columnIndexOfBasicElement)) {
              _tmpBasicElement = null
            } else {
              _tmpBasicElement = _stmt.S(_columnIndexOfBasicElement)
            }
            val _tmpCardIndex: String?
            if (_stmt.isNull(_columnIndexOfCardIndex)) {
              _tmpCardIndex = null
            } else {
              _tmpCardIndex = _stmt.S(_columnIndexOfCardIndex)
            }
            val _tmpArcanaType: String?
            if (_stmt.isNull(_columnIndexOfArcanaType)) {
              _tmpArcanaType = null
            } else {
              _tmpArcanaType = _stmt.S(_columnIndexOfArcanaType)
            }
            val _tmpSuitName: String?
            if (_stmt.isNull(_columnIndexOfSuitName)) {
              _tmpSuitName = null
            } else {
              _tmpSuitName = _stmt.S(_columnIndexOfSuitName)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.S(_columnIndexOfDescription)
            }
            val _tmpRelationship: String?
            if (_stmt.isNull(_columnIndexOfRelationship)) {
              _tmpRelationship = null
            } else {
              _tmpRelationship = _stmt.S(_columnIndexOfRelationship)
            }
            val _tmpRelationshipPlus: String?
            if (_stmt.isNull(_columnIndexOfRelationshipPlus)) {
              _tmpRelationshipPlus = null
            } else {
              _tmpRelationshipPlus = _stmt.S(_columnIndexOfRelationshipPlus)
            }
            val _tmpRelationshipMinus: String?
            if (_stmt.isNull(_columnIndexOfRelationshipMinus)) {
              _tmpRelationshipMinus = null
            } else {
              _tmpRelationshipMinus = _stmt.S(_columnIndexOfRelationshipMinus)
            }
            val _tmpJob: String?
            if (_stmt.isNull(_columnIndexOfJob)) {
              _tmpJob = null
            } else {
              _tmpJob = _stmt.S(_columnIndexOfJob)
            }
            val _tmpJobPlus: String?
            if (_stmt.isNull(_columnIndexOfJobPlus)) {
              _tmpJobPlus = null
            } else {
              _tmpJobPlus = _stmt.S(_columnIndexOfJobPlus)
            }
            val _tmpJobMinus: String?
            if (_stmt.isNull(_columnIndexOfJobMinus)) {
              _tmpJobMinus = null
            } else {
              _tmpJobMinus = _stmt.S(_columnIndexOfJobMinus)
            }
            val _tmpHealth: String?
            if (_stmt.isNull(_columnIndexOfHealth)) {
              _tmpHealth = null
            } else {
              _tmpHealth = _stmt.S(_columnIndexOfHealth)
            }
            val _tmpHealthPlus: String?
            if (_stmt.isNull(_columnIndexOfHealthPlus)) {
              _tmpHealthPlus = null
            } else {
              _tmpHealthPlus = _stmt.S(_columnIndexOfHealthPlus)
            }
            val _tmpHealthMinus: String?
            if (_stmt.isNull(_columnIndexOfHealthMinus)) {
              _tmpHealthMinus = null
            } else {
              _tmpHealthMinus = _stmt.S(_columnIndexOfHealthMinus)
            }
            val _tmpAstrology: String?
            if (_stmt.isNull(_columnIndexOfAstrology)) {
              _tmpAstrology = null
            } else {
              _tmpAstrology = _stmt.S(_columnIndexOfAstrology)
            }
            val _tmpImageResource: String?
            if (_stmt.isNull(_columnIndexOfImageResource)) {
              _tmpImageResource = null
            } else {
              _tmpImageResource = _stmt.S(_columnIndexOfImageResource)
            }
            val _tmpArchetype: String?
            if (_stmt.isNull(_columnIndexOfArchetype)) {
              _tmpArchetype = null
            } else {
              _tmpArchetype = _stmt.S(_columnIndexOfArchetype)
            }
            val _tmpUpdatedTime: String?
            if (_stmt.isNull(_columnIndexOfUpdatedTime)) {
              _tmpUpdatedTime = null
            } else {
              _tmpUpdatedTime = _stmt.S(_columnIndexOfUpdatedTime)
            }
            // The 21 values are passed by position in the order they were read, so a new column
            // must be added at the same position the constructor expects.
            _result = CardsDatabaseEntity(_tmpId,_tmpDecksId,_tmpName,_tmpBasicElement,_tmpCardIndex,_tmpArcanaType,_tmpSuitName,_tmpDescription,_tmpRelationship,_tmpRelationshipPlus,_tmpRelationshipMinus,_tmpJob,_tmpJobPlus,_tmpJobMinus,_tmpHealth,_tmpHealthPlus,_tmpHealthMinus,_tmpAstrology,_tmpImageResource,_tmpArchetype,_tmpUpdatedTime)
          } else {
            // A missing card gives null rather than an exception, so callers have to handle the
            // absent case.
            _result = null
          }
          // A return inside try still runs the finally block, so the statement is closed before
          // the value reaches the caller.
          return _result
        } finally {
          // A fresh statement is prepared on every invoke call and closed here, so none is kept
          // between calls.
          _stmt.close()
        }
      }
      // Case 1 removes the ClientInfo rows whose id equals argument. When nothing matches, no row
      // changes and Unit is returned all the same.
      1 -> {
        val _stmt_1: SQLiteStatement = (_connection as SQLiteConnection).prepare("DELETE FROM ClientInfo WHERE id = ?")
        val _bindSourceValue_1: String? = argument
        try {
          if (_bindSourceValue_1 == null) {
            _stmt_1.e(1)
          } else {
            _stmt_1.bindText(1, _bindSourceValue_1)
          }
          // The Boolean from b0() is discarded, so the caller learns nothing about how many rows
          // were deleted.
          _stmt_1.b0()
        } finally {
          _stmt_1.close()
        }
        // This is reached only after the finally has closed the statement. An exception inside the
        // try skips it and propagates instead.
        return Unit
      }
      // Case 2 filters on eventId, so every CoinsEvent row sharing that eventId is removed in one
      // statement.
      2 -> {
        val _stmt_2: SQLiteStatement = (_connection as SQLiteConnection).prepare("DELETE FROM CoinsEvent WHERE eventId = ?")
        val _bindSourceValue_2: String? = argument
        try {
          if (_bindSourceValue_2 == null) {
            _stmt_2.e(1)
          } else {
            _stmt_2.bindText(1, _bindSourceValue_2)
          }
          _stmt_2.b0()
        } finally {
          _stmt_2.close()
        }
        return Unit
      }
      // Case 3 maps the same six Element columns as case 4, but builds at most one entity and
      // returns null when no row has that id.
      3 -> {
        val _stmt_3: SQLiteStatement = (_connection as SQLiteConnection).prepare("SELECT * FROM Element WHERE id = ?")
        val _bindSourceValue_3: String? = argument
        try {
          if (_bindSourceValue_3 == null) {
            _stmt_3.e(1)
          } else {
            _stmt_3.bindText(1, _bindSourceValue_3)
          }
          val _columnIndexOfId_1: Int = SQLiteStatementUtil.c(_stmt_3, "id")
          val _columnIndexOfLessonId: Int = SQLiteStatementUtil.c(_stmt_3, "lessonId")
          val _columnIndexOfLang: Int = SQLiteStatementUtil.c(_stmt_3, "lang")
          val _columnIndexOfTypeId: Int = SQLiteStatementUtil.c(_stmt_3, "typeId")
          // The column is named order, a SQL keyword. Here it is only a string, while the SQL text
          // in case 4 has to quote it with backticks.
          val _columnIndexOfOrder: Int = SQLiteStatementUtil.c(_stmt_3, "order")
          val _columnIndexOfDescription_1: Int = SQLiteStatementUtil.c(_stmt_3, "description")
          val _result_1: ElementDatabaseEntity?
          if (_stmt_3.b0()) {
            val _tmpId_1: String?
            if (_stmt_3.isNull(_columnIndexOfId_1)) {
              _tmpId_1 = null
            } else {
              _tmpId_1 = _stmt_3.S(_columnIndexOfId_1)
            }
            val _tmpLessonId: String?
            if (_stmt_3.isNull(_columnIndexOfLessonId)) {
              _tmpLessonId = null
            } else {
              _tmpLessonId = _stmt_3.S(_columnIndexOfLessonId)
            }
            val _tmpLang: String?
            if (_stmt_3.isNull(_columnIndexOfLang)) {
              _tmpLang = null
            } else {
              _tmpLang = _stmt_3.S(_columnIndexOfLang)
            }
            val _tmpTypeId: String?
            if (_stmt_3.isNull(_columnIndexOfTypeId)) {
              _tmpTypeId = null
            } else {
              _tmpTypeId = _stmt_3.S(_columnIndexOfTypeId)
            }
            // order is read with getLong and toInt without an isNull check, unlike the String
            // columns around it.
            val _tmpOrder: Int
            _tmpOrder = _stmt_3.getLong(_columnIndexOfOrder).toInt()
            val _tmpDescription_1: String?
            if (_stmt_3.isNull(_columnIndexOfDescription_1)) {
              _tmpDescription_1 = null
            } else {
              _tmpDescription_1 = _stmt_3.S(_columnIndexOfDescription_1)
            }
            _result_1 = ElementDatabaseEntity(_tmpId_1,_tmpLessonId,_tmpLang,_tmpTypeId,_tmpOrder,_tmpDescription_1)
          } else {
            _result_1 = null
          }
          return _result_1
        } finally {
          _stmt_3.close()
        }
      }
      // Case 4 returns every Element of one lesson, sorted by order from lowest to highest. For
      // example, rows with orders 3, 1, 2 come back as 1, 2, 3. Rows with equal order have no
      // guaranteed relative order.
      4 -> {
        val _stmt_4: SQLiteStatement =
            (_connection as SQLiteConnection).prepare("SELECT * FROM Element WHERE lessonId = ? ORDER BY `order` ASC")
        val _bindSourceValue_4: String? = argument
        try {
          if (_bindSourceValue_4 == null) {
            _stmt_4.e(1)
          } else {
            _stmt_4.bindText(1, _bindSourceValue_4)
          }
          val _columnIndexOfId_2: Int = SQLiteStatementUtil.c(_stmt_4, "id")
          val _columnIndexOfLessonId_1: Int = SQLiteStatementUtil.c(_stmt_4, "lessonId")
          val _columnIndexOfLang_1: Int = SQLiteStatementUtil.c(_stmt_4, "lang")
          val _columnIndexOfTypeId_1: Int = SQLiteStatementUtil.c(_stmt_4, "typeId")
          val _columnIndexOfOrder_1: Int = SQLiteStatementUtil.c(_stmt_4, "order")
          val _columnIndexOfDescription_2: Int = SQLiteStatementUtil.c(_stmt_4, "description")
          // The list starts empty, so a lesson with no elements yields an empty list, never null.
          val _result_2: MutableList<ElementDatabaseEntity> = mutableListOf()
          // One entity is built per pass and appended at the end, so the list keeps the sequence
          // in which the loop sees the rows, which is the one the ORDER BY sets.
          while (_stmt_4.b0()) {
            val _item: ElementDatabaseEntity
            val _tmpId_2: String?
            if (_stmt_4.isNull(_columnIndexOfId_2)) {
              _tmpId_2 = null
            } else {
              _tmpId_2 = _stmt_4.S(_columnIndexOfId_2)
            }
            val _tmpLessonId_1: String?
            if (_stmt_4.isNull(_columnIndexOfLessonId_1)) {
              _tmpLessonId_1 = null
            } else {
              _tmpLessonId_1 = _stmt_4.S(_columnIndexOfLessonId_1)
            }
            val _tmpLang_1: String?
            if (_stmt_4.isNull(_columnIndexOfLang_1)) {
              _tmpLang_1 = null
            } else {
              _tmpLang_1 = _stmt_4.S(_columnIndexOfLang_1)
            }
            val _tmpTypeId_1: String?
            if (_stmt_4.isNull(_columnIndexOfTypeId_1)) {
              _tmpTypeId_1 = null
            } else {
              _tmpTypeId_1 = _stmt_4.S(_columnIndexOfTypeId_1)
            }
            val _tmpOrder_1: Int
            _tmpOrder_1 = _stmt_4.getLong(_columnIndexOfOrder_1).toInt()
            val _tmpDescription_2: String?
            if (_stmt_4.isNull(_columnIndexOfDescription_2)) {
              _tmpDescription_2 = null
            } else {
              _tmpDescription_2 = _stmt_4.S(_columnIndexOfDescription_2)
            }
            _item =
                ElementDatabaseEntity(_tmpId_2,_tmpLessonId_1,_tmpLang_1,_tmpTypeId_1,_tmpOrder_1,_tmpDescription_2)
            _result_2.add(_item)
          }
          return _result_2
        } finally {
          _stmt_4.close()
        }
      }
      // Case 5 lists the images of one element. The SQL has no ORDER BY, so the order of the list
      // is whatever SQLite yields.
      5 -> {
        val _stmt_5: SQLiteStatement =
            (_connection as SQLiteConnection).prepare("SELECT * FROM ElementImage WHERE elementId = ?")
        val _bindSourceValue_5: String? = argument
        try {
          if (_bindSourceValue_5 == null) {
            _stmt_5.e(1)
          } else {
            _stmt_5.bindText(1, _bindSourceValue_5)
          }
          // These five indices are computed before the loop and reused for every row.
          val _columnIndexOfUuid: Int = SQLiteStatementUtil.c(_stmt_5, "uuid")
          val _columnIndexOfElementId: Int = SQLiteStatementUtil.c(_stmt_5, "elementId")
          val _columnIndexOfOpened: Int = SQLiteStatementUtil.c(_stmt_5, "opened")
          val _columnIndexOfType: Int = SQLiteStatementUtil.c(_stmt_5, "type")
          val _columnIndexOfSource: Int = SQLiteStatementUtil.c(_stmt_5, "source")
          val _result_3: MutableList<ElementImageDatabaseEntity> = mutableListOf()
          while (_stmt_5.b0()) {
            val _item_1: ElementImageDatabaseEntity
            val _tmpUuid: String?
            if (_stmt_5.isNull(_columnIndexOfUuid)) {
              _tmpUuid = null
            } else {
              _tmpUuid = _stmt_5.S(_columnIndexOfUuid)
            }
            val _tmpElementId: String?
            if (_stmt_5.isNull(_columnIndexOfElementId)) {
              _tmpElementId = null
            } else {
              _tmpElementId = _stmt_5.S(_columnIndexOfElementId)
            }
            // opened is stored as an integer and turned into a Boolean by != 0. A stored 0 gives
            // false, while 1 or any other non-zero value, such as 2 or -1, gives true.
            val _tmpOpened: Boolean
            val _tmp: Int
            _tmp = _stmt_5.getLong(_columnIndexOfOpened).toInt()
            _tmpOpened = _tmp != 0
            val _tmpType: String?
            if (_stmt_5.isNull(_columnIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _stmt_5.S(_columnIndexOfType)
            }
            val _tmpSource: String?
            if (_stmt_5.isNull(_columnIndexOfSource)) {
              _tmpSource = null
            } else {
              _tmpSource = _stmt_5.S(_columnIndexOfSource)
            }
            // opened is read third but passed last to the constructor. Keep that position when
            // changing either the reads or the constructor.
            _item_1 =
                ElementImageDatabaseEntity(_tmpUuid,_tmpElementId,_tmpType,_tmpSource,_tmpOpened)
            _result_3.add(_item_1)
          }
          return _result_3
        } finally {
          _stmt_5.close()
        }
      }
      // Case 6 deletes the SavedSchema row with the given id and returns Unit whether or not a row
      // existed.
      6 -> {
        val _stmt_6: SQLiteStatement = (_connection as SQLiteConnection).prepare("DELETE FROM SavedSchema WHERE id = ?")
        val _bindSourceValue_6: String? = argument
        try {
          if (_bindSourceValue_6 == null) {
            _stmt_6.e(1)
          } else {
            _stmt_6.bindText(1, _bindSourceValue_6)
          }
          _stmt_6.b0()
        } finally {
          _stmt_6.close()
        }
        return Unit
      }
      // Case 7 reads one ServerProduct by id, the table declared on ServerProductDatabaseEntity.
      7 -> {
        val _stmt_7: SQLiteStatement =
            (_connection as SQLiteConnection).prepare("SELECT * FROM ServerProduct WHERE id = ?")
        val _bindSourceValue_7: String? = argument
        try {
          if (_bindSourceValue_7 == null) {
            _stmt_7.e(1)
          } else {
            _stmt_7.bindText(1, _bindSourceValue_7)
          }
          val _columnIndexOfId_3: Int = SQLiteStatementUtil.c(_stmt_7, "id")
          val _columnIndexOfCoinsPrice: Int = SQLiteStatementUtil.c(_stmt_7, "coinsPrice")
          val _columnIndexOfName_1: Int = SQLiteStatementUtil.c(_stmt_7, "name")
          val _columnIndexOfDescription_3: Int = SQLiteStatementUtil.c(_stmt_7, "description")
          val _columnIndexOfPrice: Int = SQLiteStatementUtil.c(_stmt_7, "price")
          val _columnIndexOfCurrency: Int = SQLiteStatementUtil.c(_stmt_7, "currency")
          val _columnIndexOfExpiresDateMs: Int = SQLiteStatementUtil.c(_stmt_7, "expiresDateMs")
          val _columnIndexOfCanceled: Int = SQLiteStatementUtil.c(_stmt_7, "canceled")
          val _result_4: ServerProductDatabaseEntity?
          if (_stmt_7.b0()) {
            val _tmpId_3: String?
            if (_stmt_7.isNull(_columnIndexOfId_3)) {
              _tmpId_3 = null
            } else {
              _tmpId_3 = _stmt_7.S(_columnIndexOfId_3)
            }
            // coinsPrice is the only column in this branch read into a nullable Int, matching the
            // Int? field on the entity, so a NULL stays null.
            val _tmpCoinsPrice: Int?
            if (_stmt_7.isNull(_columnIndexOfCoinsPrice)) {
              _tmpCoinsPrice = null
            } else {
              _tmpCoinsPrice = _stmt_7.getLong(_columnIndexOfCoinsPrice).toInt()
            }
            val _tmpName_1: String?
            if (_stmt_7.isNull(_columnIndexOfName_1)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt_7.S(_columnIndexOfName_1)
            }
            val _tmpDescription_3: String?
            if (_stmt_7.isNull(_columnIndexOfDescription_3)) {
              _tmpDescription_3 = null
            } else {
              _tmpDescription_3 = _stmt_7.S(_columnIndexOfDescription_3)
            }
            val _tmpPrice: String?
            if (_stmt_7.isNull(_columnIndexOfPrice)) {
              _tmpPrice = null
            } else {
              _tmpPrice = _stmt_7.S(_columnIndexOfPrice)
            }
            val _tmpCurrency: String?
            if (_stmt_7.isNull(_columnIndexOfCurrency)) {
              _tmpCurrency = null
            } else {
              _tmpCurrency = _stmt_7.S(_columnIndexOfCurrency)
            }
            // expiresDateMs and canceled are read without isNull checks, since the entity declares
            // both non-null.
            val _tmpExpiresDateMs: Int
            _tmpExpiresDateMs = _stmt_7.getLong(_columnIndexOfExpiresDateMs).toInt()
            // canceled follows the same != 0 rule as opened in case 5: a stored 0 is false and
            // anything else is true.
            val _tmpCanceled: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt_7.getLong(_columnIndexOfCanceled).toInt()
            _tmpCanceled = _tmp_1 != 0
            // The !! on id, name, description, price and currency throws NullPointerException when
            // any of those columns is NULL, because the entity declares them non-null. The finally
            // still closes the statement.
            _result_4 =
                ServerProductDatabaseEntity(_tmpId_3!!,_tmpCoinsPrice,_tmpName_1!!,_tmpDescription_3!!,_tmpPrice!!,_tmpCurrency!!,_tmpExpiresDateMs,_tmpCanceled)
          } else {
            _result_4 = null
          }
          return _result_4
        } finally {
          _stmt_7.close()
        }
      }
      // Case 8 runs the same DELETE as SpreadFieldsDao.deleteBySpreadId. spreadId is that table's
      // primary key, so at most one row goes.
      8 -> {
        val _stmt_8: SQLiteStatement =
            (_connection as SQLiteConnection).prepare("DELETE FROM SpreadFields WHERE spreadId = ?")
        val _bindSourceValue_8: String? = argument
        try {
          if (_bindSourceValue_8 == null) {
            _stmt_8.e(1)
          } else {
            _stmt_8.bindText(1, _bindSourceValue_8)
          }
          _stmt_8.b0()
        } finally {
          _stmt_8.close()
        }
        return Unit
      }
      // Case 9 runs the same DELETE as SpreadFieldsDao.deleteByClientId, removing all of one
      // client's SpreadFields rows at once.
      9 -> {
        val _stmt_9: SQLiteStatement =
            (_connection as SQLiteConnection).prepare("DELETE FROM SpreadFields WHERE clientId = ?")
        val _bindSourceValue_9: String? = argument
        try {
          if (_bindSourceValue_9 == null) {
            _stmt_9.e(1)
          } else {
            _stmt_9.bindText(1, _bindSourceValue_9)
          }
          _stmt_9.b0()
        } finally {
          _stmt_9.close()
        }
        return Unit
      }
      // Case 10 is the same lookup as UserProductDao.findByProductId. It returns one
      // UserProductDatabaseEntity or null.
      10 -> {
        val _stmt_10: SQLiteStatement =
            (_connection as SQLiteConnection).prepare("SELECT * FROM Product WHERE productId = ?")
        val _bindSourceValue_10: String? = argument
        try {
          if (_bindSourceValue_10 == null) {
            _stmt_10.e(1)
          } else {
            _stmt_10.bindText(1, _bindSourceValue_10)
          }
          val _columnIndexOfProductId: Int = SQLiteStatementUtil.c(_stmt_10, "productId")
          val _columnIndexOfAmount: Int = SQLiteStatementUtil.c(_stmt_10, "amount")
          val _result_5: UserProductDatabaseEntity?
          if (_stmt_10.b0()) {
            val _tmpProductId: String?
            if (_stmt_10.isNull(_columnIndexOfProductId)) {
              _tmpProductId = null
            } else {
              _tmpProductId = _stmt_10.S(_columnIndexOfProductId)
            }
            val _tmpAmount: Int
            _tmpAmount = _stmt_10.getLong(_columnIndexOfAmount).toInt()
            // A NULL productId reaches !! and throws NullPointerException. amount is read with no
            // null check.
            _result_5 = UserProductDatabaseEntity(_tmpProductId!!,_tmpAmount)
          } else {
            _result_5 = null
          }
          return _result_5
        } finally {
          _stmt_10.close()
        }
      }
      // Case 11 never touches the database. _connection must be a String and argument must be
      // non-null, or the casts fail.
      11 -> {
        var value: String = _connection as String
        val it: String = argument as String
        val notNeedChange: Boolean = StringUtils.isComplete(value)
        // When isComplete reports true, the longer string wins and value is kept on a tie. For
        // example, value "ab" with argument "abcd" gives "abcd", while value "xy" with argument
        // "zw" keeps "xy".
        value = if (notNeedChange) {
          if (value.length < it.length) it else value
        } else {
          // Otherwise the result is whatever a_2.k returns when given the argument first and the
          // current value second.
          androidx.compose.animation.a_2.k(it, value)
        }
        return value
      }
      // Cases 12 and 13 also skip the database. _connection must be a Bundle, and argument, which
      // may be null, is passed on unchanged with it.
      12 -> {
        val value_1: Bundle = _connection as Bundle
        val assid: String? = argument
        return EmailEnterFragment.g1(value_1, assid)
      }
      // Case 13 differs from case 12 only in calling i1 instead of g1.
      13 -> {
        val value_2: Bundle = _connection as Bundle
        val processId: String? = argument
        return EmailEnterFragment.i1(value_2, processId)
      }
      else -> {
        // Every other queryType ends here. The cast requires an AuthFinishingFailure.State, which
        // e receives after the argument, and e's result is returned as is.
        val state: AuthFinishingFailure.State = _connection as AuthFinishingFailure.State
        return AuthFinishingFailureControllerKt.e(argument, state)
      }
    }
  }
}
