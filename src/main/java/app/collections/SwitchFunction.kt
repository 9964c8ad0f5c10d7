/*
 * Packs one captured object and a branch number into a ConnectionBlock whose invoke does a
 * different job for each number. The jobs are rendering collection elements and map entries as
 * text, feeding lists to carousel adapters, Room setup steps, reading every row of five tables
 * into entity lists, and forwarding to static helpers of the cache, file-system and auth classes.
 * Both values are fixed at construction, so one instance always runs the same branch. Each branch
 * casts captured and the invoke argument to the types it needs, so a mismatched or missing value
 * makes the cast throw, and the branch's value, or Unit, is returned.
 */
package app.collections

import functions.ConnectionBlock
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.room.DatabaseConfiguration
import androidx.room.RoomConnectionManager
import androidx.room.RoomDatabase
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.canhub.cropper.CropImageActivity
import com.quarorio.cards.data.database.ClientInfoDao_Impl
import com.quarorio.cards.data.database.ClientInfoDatabaseEntity
import com.quarorio.cards.data.database.LessonDao_Impl
import com.quarorio.cards.data.database.LessonDatabaseEntity
import com.quarorio.cards.data.database.SchemaDao_Impl
import com.quarorio.cards.data.database.SchemaDatabaseEntity
import com.quarorio.cards.data.database.SpreadFieldsDao_Impl
import com.quarorio.cards.data.database.SpreadFieldsDatabaseEntity
import com.quarorio.cards.data.database.VirtualSpreadDao_Impl
import com.quarorio.cards.data.database.VirtualSpreadsDatabaseEntity
import com.quarorio.cards.presentation.model.Element
import java.io.IOException
import java.util.concurrent.Callable
import callbacks.IntegerCallback
import okhttp3.internal.cache.DiskLruCache
import okio.ForwardingFileSystem
import okio.Path
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsViewModelFactory
import ru.evtatia.sdk.auth.auxToken.impl.AuxTokenIssueViewModelFactory
import ru.evtatia.sdk.auth.base.BaseFragment
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmFragment
import ru.evtatia.sdk.auth.email.confirm.impl.EmailConfirmViewModelFactory
import ru.evtatia.sdk.auth.email.enter.impl.EmailEnterViewModelFactory
import ru.evtatia.sdk.auth.finishing.failure.impl.AuthFinishingFailureViewModelFactory
import ru.evtatia.sdk.auth.finishing.success.impl.AuthFinishingSuccessViewModelFactory
import ru.evtatia.sdk.auth.loading.impl.AuthLoadingViewModelFactory
import ru.evtatia.sdk.auth.login.impl.LoginEnterViewModelFactory
import ru.evtatia.sdk.auth.nickname.impl.NicknameViewModelFactory
import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundViewModelFactory
import ru.evtatia.sdk.auth.password.create.impl.PasswordCreateViewModelFactory
import ru.evtatia.sdk.auth.password.enter.impl.PasswordEnterViewModelFactory

class SwitchFunction(
    captured: Any?,
    dispatchIndex: Int,
) : ConnectionBlock {
    /**
     * captured and dispatchIndex are assigned only in the init block below. The type captured must
     * have depends on dispatchIndex, so whoever constructs the object must pair them correctly: 1
     * needs a Map, 8 a ClientInfoDao_Impl, 13 an IntegerCallback.
     */
    private val captured: Any?
    private val dispatchIndex: Int
    override fun invoke(result: Any?): Any? {
        // Any index outside 0..28, negative ones included, falls into the final else and is
        // handled as the PasswordEnterViewModelFactory branch.
        return when (this.dispatchIndex) {
            // The identity check stops a collection that contains itself from recursing into its
            // own toString; for a null element, Kotlin's toString on Any? gives "null".
            0 -> if (result === captured) "(this Collection)" else result.toString()
            1 -> {
                val map = captured as Map<*, *>
                // Renders one entry as key=value, replacing either side with "(this Map)" when it
                // is the map itself; an entry with key "a" whose value is the map gives "a=(this
                // Map)".
                val entry = result as Map.Entry<*, *>
                (if (entry.key === map) "(this Map)" else entry.key.toString()) +
                        '=' +
                        if (entry.value === map) "(this Map)" else entry.value.toString()
            }
            2 -> {
                val activity = captured as CropImageActivity
                val onBackPressedCallback = result as OnBackPressedCallback
                // Calls i() on the activity and returns Unit; the cast on the line above runs
                // first, so an argument of another type throws before i() is reached.
                activity.i()
                Unit
            }
            // Hands the incoming list to the Carousel element's adapter differ and returns Unit;
            // the argument must be a List, of any element type, for the cast to pass.
            3 -> {
                (captured as Element.Carousel).adapter.differ.submitList(result as List<*>)
                Unit
            }
            // Same as branch 3, but for a CarouselSpoiler element's adapter.
            4 -> {
                (captured as Element.CarouselSpoiler).adapter.differ.submitList(result as List<*>)
                Unit
            }
            // Runs the captured Callable and returns its value; the invoke argument plays no part
            // here.
            5 -> (captured as Callable<*>).call()
            // Stores the argument, cast to SupportSQLiteDatabase, in the manager's g field and
            // returns Unit.
            6 -> {
                (captured as RoomConnectionManager).g =
                    result as SupportSQLiteDatabase
                Unit
            }
            // Passes the DatabaseConfiguration to the database's f and returns whatever f returns.
            7 -> (captured as RoomDatabase).f(
                result as DatabaseConfiguration
            )
            // Reads every ClientInfo row into a new list of ClientInfoDatabaseEntity; an empty
            // table yields an empty list rather than null.
            8 -> run {
                val dao = captured as ClientInfoDao_Impl
                // prepare compiles the query on the given connection, and the finally block below
                // closes the statement whether the loop finishes or a read or converter throws.
                val stmt = (result as SQLiteConnection).prepare("SELECT * FROM ClientInfo")
                try {
                    // Each column name is passed to SQLiteStatementUtil.c once, before any row is
                    // read, and the returned values are reused as the column argument of isNull, S
                    // and getLong for every row.
                    val _columnIndexOfId = SQLiteStatementUtil.c(stmt, "id")
                    val _columnIndexOfEmail = SQLiteStatementUtil.c(stmt, "email")
                    val _columnIndexOfFirstName = SQLiteStatementUtil.c(stmt, "firstName")
                    val _columnIndexOfLastName = SQLiteStatementUtil.c(stmt, "lastName")
                    val _columnIndexOfSex = SQLiteStatementUtil.c(stmt, "sex")
                    val _columnIndexOfCellPhone = SQLiteStatementUtil.c(stmt, "cellPhone")
                    val _columnIndexOfCity = SQLiteStatementUtil.c(stmt, "city")
                    val _columnIndexOfRegion = SQLiteStatementUtil.c(stmt, "region")
                    val _columnIndexOfBirthday = SQLiteStatementUtil.c(stmt, "birthDay")
                    val _columnIndexOfUpdatedAt = SQLiteStatementUtil.c(stmt, "updatedAt")
                    val _columnIndexOfSignificators = SQLiteStatementUtil.c(stmt, "significators")
                    // A fresh ArrayList is built on every call, so no list is shared between two
                    // invocations.
                    val _result: MutableList<ClientInfoDatabaseEntity> = arrayListOf()
                    // step moves to the next row and returns false after the last one, which ends
                    // the loop.
                    while (stmt.step()) {
                        // Nullable columns are tested with isNull first, so a SQL NULL becomes a
                        // Kotlin null and S is called only on non-null values.
                        val _tmpId: String?
                        if (stmt.isNull(_columnIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = stmt.S(_columnIndexOfId)
                        }
                        val _tmpEmail: String?
                        if (stmt.isNull(_columnIndexOfEmail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = stmt.S(_columnIndexOfEmail)
                        }
                        val _tmpFirstName: String?
                        if (stmt.isNull(_columnIndexOfFirstName)) {
                            _tmpFirstName = null
                        } else {
                            _tmpFirstName = stmt.S(_columnIndexOfFirstName)
                        }
                        val _tmpLastName: String?
                        if (stmt.isNull(_columnIndexOfLastName)) {
                            _tmpLastName = null
                        } else {
                            _tmpLastName = stmt.S(_columnIndexOfLastName)
                        }
                        val _tmpSex: Int?
                        if (stmt.isNull(_columnIndexOfSex)) {
                            _tmpSex = null
                        } else {
                            // sex is read as a 64-bit integer and narrowed with toInt, which keeps
                            // only the low 32 bits, so a stored 4294967297 would become 1.
                            _tmpSex = stmt.getLong(_columnIndexOfSex).toInt()
                        }
                        val _tmpCellPhone: String?
                        if (stmt.isNull(_columnIndexOfCellPhone)) {
                            _tmpCellPhone = null
                        } else {
                            _tmpCellPhone = stmt.S(_columnIndexOfCellPhone)
                        }
                        val _tmpCity: String?
                        if (stmt.isNull(_columnIndexOfCity)) {
                            _tmpCity = null
                        } else {
                            _tmpCity = stmt.S(_columnIndexOfCity)
                        }
                        val _tmpRegion: String?
                        if (stmt.isNull(_columnIndexOfRegion)) {
                            _tmpRegion = null
                        } else {
                            _tmpRegion = stmt.S(_columnIndexOfRegion)
                        }
                        val _tmpBirthDay: String?
                        if (stmt.isNull(_columnIndexOfBirthday)) {
                            _tmpBirthDay = null
                        } else {
                            _tmpBirthDay = stmt.S(_columnIndexOfBirthday)
                        }
                        // updatedAt is read with no isNull check, unlike the nullable columns,
                        // matching the non-null Int it is stored in.
                        val _tmpUpdatedAt: Int
                        _tmpUpdatedAt = stmt.getLong(_columnIndexOfUpdatedAt).toInt()
                        val _tmpSignificators: String?
                        if (stmt.isNull(_columnIndexOfSignificators)) {
                            _tmpSignificators = null
                        } else {
                            _tmpSignificators = stmt.S(_columnIndexOfSignificators)
                        }
                        // The raw significators text, possibly null, goes through the DAO's map
                        // converter, and the entity receives the converted value, not the text.
                        val _tmpsignificators =
                            dao.__mapConverter.stringToMap(_tmpSignificators)
                        // Arguments are positional, so their order must match the
                        // ClientInfoDatabaseEntity constructor; swapping two String columns would
                        // still compile and mix up the fields.
                        val _item = ClientInfoDatabaseEntity(
                            _tmpId,
                            _tmpEmail,
                            _tmpFirstName,
                            _tmpLastName,
                            _tmpSex,
                            _tmpCellPhone,
                            _tmpCity,
                            _tmpRegion,
                            _tmpBirthDay,
                            _tmpUpdatedAt,
                            _tmpsignificators
                        )
                        // Rows are appended in step order, so the list follows the order the query
                        // returns; with SELECT * and no ORDER BY, that order is left to SQLite.
                        _result.add(_item)
                    }
                    // The list is the value of the try expression and therefore of run; the
                    // finally block still closes the statement before the list is returned.
                    _result
                } finally {
                    stmt.close()
                }
            }
            9 -> {
                val dao = captured as LessonDao_Impl
                // The list converter is fetched from the DAO once, before the statement is
                // prepared, and reused for both elementsId and questionsId on every row.
                val converter = dao.__listStringConverter
                run {
                    // Same prepare, column lookup, step loop and finally close as branch 8, here
                    // over the Lesson table.
                    val stmt = (result as SQLiteConnection).prepare("SELECT * FROM Lesson")
                    try {
                        val _columnIndexOfId = SQLiteStatementUtil.c(stmt, "id")
                        val _columnIndexOfNumber = SQLiteStatementUtil.c(stmt, "number")
                        val _columnIndexOfTitle = SQLiteStatementUtil.c(stmt, "title")
                        val _columnIndexOfDescription = SQLiteStatementUtil.c(stmt, "description")
                        val _columnIndexOfElementsId = SQLiteStatementUtil.c(stmt, "elementsId")
                        val _columnIndexOfQuestionsId = SQLiteStatementUtil.c(stmt, "questionsId")
                        val _columnIndexOfAccess = SQLiteStatementUtil.c(stmt, "access")
                        val _result: MutableList<LessonDatabaseEntity> = arrayListOf()
                        while (stmt.step()) {
                            val _tmpId: String?
                            if (stmt.isNull(_columnIndexOfId)) {
                                _tmpId = null
                            } else {
                                _tmpId = stmt.S(_columnIndexOfId)
                            }
                            val _tmpNumber: Int
                            // number is read without a null check and narrowed to Int, like
                            // updatedAt in branch 8.
                            _tmpNumber = stmt.getLong(_columnIndexOfNumber).toInt()
                            val _tmpTitle: String?
                            if (stmt.isNull(_columnIndexOfTitle)) {
                                _tmpTitle = null
                            } else {
                                _tmpTitle = stmt.S(_columnIndexOfTitle)
                            }
                            val _tmpDescription: String?
                            if (stmt.isNull(_columnIndexOfDescription)) {
                                _tmpDescription = null
                            } else {
                                _tmpDescription = stmt.S(_columnIndexOfDescription)
                            }
                            val _tmp: String?
                            if (stmt.isNull(_columnIndexOfElementsId)) {
                                _tmp = null
                            } else {
                                _tmp = stmt.S(_columnIndexOfElementsId)
                            }
                            // elementsId and questionsId are both stored as text and turned into
                            // values by the same converter; when a column is NULL, null is what
                            // the converter receives.
                            val _tmpElementsId = converter.deserialize(_tmp)
                            val _tmp_1: String?
                            if (stmt.isNull(_columnIndexOfQuestionsId)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = stmt.S(_columnIndexOfQuestionsId)
                            }
                            val _tmpQuestionsId = converter.deserialize(_tmp_1)
                            val _tmpAccess: Boolean
                            val _tmp_2: Int
                            _tmp_2 = stmt.getLong(_columnIndexOfAccess).toInt()
                            // access is stored as an integer and mapped to Boolean with != 0, so 0
                            // gives false and 1, 2 or -1 give true. The narrowing comes first, so
                            // a stored 4294967296 becomes 0 and reads as false.
                            _tmpAccess = _tmp_2 != 0
                            val _item = LessonDatabaseEntity(
                                _tmpId,
                                _tmpNumber,
                                _tmpTitle,
                                _tmpDescription,
                                _tmpElementsId,
                                _tmpQuestionsId,
                                _tmpAccess
                            )
                            _result.add(_item)
                        }
                        _result
                    } finally {
                        stmt.close()
                    }
                }
            }
            // Reads every Schema row into SchemaDatabaseEntity objects, using two converters from
            // the DAO: the list converter for deckId and the map converter for cardsSchema.
            10 -> {
                val dao = captured as SchemaDao_Impl
                val stmt = (result as SQLiteConnection).prepare("SELECT * FROM Schema")
                try {
                    val _columnIndexOfId = SQLiteStatementUtil.c(stmt, "id")
                    val _columnIndexOfDeckId = SQLiteStatementUtil.c(stmt, "deckId")
                    val _columnIndexOfLayoutNameResource =
                        SQLiteStatementUtil.c(stmt, "layoutNameResource")
                    val _columnIndexOfName = SQLiteStatementUtil.c(stmt, "name")
                    val _columnIndexOfCardsSchema = SQLiteStatementUtil.c(stmt, "cardsSchema")
                    val _columnIndexOfDescription = SQLiteStatementUtil.c(stmt, "description")
                    val _columnIndexOfFillDescription = SQLiteStatementUtil.c(stmt, "fillDescription")
                    val _columnIndexOfReadDescription = SQLiteStatementUtil.c(stmt, "readDescription")
                    val _columnIndexOfImageResource = SQLiteStatementUtil.c(stmt, "imageResource")
                    val _columnIndexOfSpreadType = SQLiteStatementUtil.c(stmt, "spreadType")
                    val _columnIndexOfCategory = SQLiteStatementUtil.c(stmt, "category")
                    val _columnIndexOfViewSize = SQLiteStatementUtil.c(stmt, "viewSize")
                    val _columnIndexOfShortDescription = SQLiteStatementUtil.c(stmt, "shortDescription")
                    val _result: MutableList<SchemaDatabaseEntity> = arrayListOf()
                    while (stmt.step()) {
                        val _tmpId: String?
                        if (stmt.isNull(_columnIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = stmt.S(_columnIndexOfId)
                        }
                        val _tmpDeckId: String?
                        if (stmt.isNull(_columnIndexOfDeckId)) {
                            _tmpDeckId = null
                        } else {
                            _tmpDeckId = stmt.S(_columnIndexOfDeckId)
                        }
                        // Only the converted deckId value reaches the entity; the raw text in
                        // _tmpDeckId is not kept.
                        val _tmpDeck = dao.__listConverter.deserialize(_tmpDeckId)
                        val _tmpLayoutNameResource: String?
                        if (stmt.isNull(_columnIndexOfLayoutNameResource)) {
                            _tmpLayoutNameResource = null
                        } else {
                            _tmpLayoutNameResource = stmt.S(_columnIndexOfLayoutNameResource)
                        }
                        val _tmpName: String?
                        if (stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = stmt.S(_columnIndexOfName)
                        }
                        val _tmpCardsSchema: String?
                        if (stmt.isNull(_columnIndexOfCardsSchema)) {
                            _tmpCardsSchema = null
                        } else {
                            _tmpCardsSchema = stmt.S(_columnIndexOfCardsSchema)
                        }
                        // cardsSchema is converted with this DAO's map converter before it reaches
                        // the entity, as significators is in branch 8.
                        val _tmpCardsSchema_1 =
                            dao.__mapConverter.stringToMap(_tmpCardsSchema)
                        val _tmpDescription: String?
                        if (stmt.isNull(_columnIndexOfDescription)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = stmt.S(_columnIndexOfDescription)
                        }
                        val _tmpFillDescription: String?
                        if (stmt.isNull(_columnIndexOfFillDescription)) {
                            _tmpFillDescription = null
                        } else {
                            _tmpFillDescription = stmt.S(_columnIndexOfFillDescription)
                        }
                        val _tmpReadDescription: String?
                        if (stmt.isNull(_columnIndexOfReadDescription)) {
                            _tmpReadDescription = null
                        } else {
                            _tmpReadDescription = stmt.S(_columnIndexOfReadDescription)
                        }
                        val _tmpImageResource: String?
                        if (stmt.isNull(_columnIndexOfImageResource)) {
                            _tmpImageResource = null
                        } else {
                            _tmpImageResource = stmt.S(_columnIndexOfImageResource)
                        }
                        val _tmpSpreadType: String?
                        if (stmt.isNull(_columnIndexOfSpreadType)) {
                            _tmpSpreadType = null
                        } else {
                            _tmpSpreadType = stmt.S(_columnIndexOfSpreadType)
                        }
                        val _tmpCategory: String?
                        if (stmt.isNull(_columnIndexOfCategory)) {
                            _tmpCategory = null
                        } else {
                            _tmpCategory = stmt.S(_columnIndexOfCategory)
                        }
                        val _tmpViewSize: Int
                        // viewSize is the only column of this table read without an isNull check,
                        // and it is narrowed from Long to Int.
                        _tmpViewSize = stmt.getLong(_columnIndexOfViewSize).toInt()
                        val _tmpShortDescription: String?
                        if (stmt.isNull(_columnIndexOfShortDescription)) {
                            _tmpShortDescription = null
                        } else {
                            _tmpShortDescription = stmt.S(_columnIndexOfShortDescription)
                        }
                        // Thirteen positional arguments; the entity receives _tmpDeck and
                        // _tmpCardsSchema_1, the converted values, in the second and fifth places.
                        val _item = SchemaDatabaseEntity(
                            _tmpId,
                            _tmpDeck,
                            _tmpLayoutNameResource,
                            _tmpName,
                            _tmpCardsSchema_1,
                            _tmpDescription,
                            _tmpFillDescription,
                            _tmpReadDescription,
                            _tmpImageResource,
                            _tmpSpreadType,
                            _tmpCategory,
                            _tmpViewSize,
                            _tmpShortDescription
                        )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    stmt.close()
                }
            }
            // Reads every SpreadFields row: schemesId is converted with the DAO's list converter,
            // and createdAt is the only column read without an isNull check.
            11 -> {
                val dao = captured as SpreadFieldsDao_Impl
                val stmt = (result as SQLiteConnection).prepare("SELECT * FROM SpreadFields")
                try {
                    val _columnIndexOfSpreadId = SQLiteStatementUtil.c(stmt, "spreadId")
                    val _columnIndexOfSpreadName = SQLiteStatementUtil.c(stmt, "spreadName")
                    val _columnIndexOfClientId = SQLiteStatementUtil.c(stmt, "clientId")
                    val _columnIndexOfSchemesId = SQLiteStatementUtil.c(stmt, "schemesId")
                    val _columnIndexOfCreatedAt = SQLiteStatementUtil.c(stmt, "createdAt")
                    val _result: MutableList<SpreadFieldsDatabaseEntity> = arrayListOf()
                    while (stmt.step()) {
                        val _tmpSpreadId: String?
                        if (stmt.isNull(_columnIndexOfSpreadId)) {
                            _tmpSpreadId = null
                        } else {
                            _tmpSpreadId = stmt.S(_columnIndexOfSpreadId)
                        }
                        val _tmpSpreadName: String?
                        if (stmt.isNull(_columnIndexOfSpreadName)) {
                            _tmpSpreadName = null
                        } else {
                            _tmpSpreadName = stmt.S(_columnIndexOfSpreadName)
                        }
                        val _tmpClientId: String?
                        if (stmt.isNull(_columnIndexOfClientId)) {
                            _tmpClientId = null
                        } else {
                            _tmpClientId = stmt.S(_columnIndexOfClientId)
                        }
                        val _tmp: String?
                        if (stmt.isNull(_columnIndexOfSchemesId)) {
                            _tmp = null
                        } else {
                            _tmp = stmt.S(_columnIndexOfSchemesId)
                        }
                        val _tmpSchemesId = dao.__listConverter.deserialize(_tmp)
                        val _tmpCreatedAt: Int
                        // createdAt is narrowed from Long to Int, so a stored value above
                        // Int.MAX_VALUE, such as 2147483648, wraps to -2147483648.
                        _tmpCreatedAt = stmt.getLong(_columnIndexOfCreatedAt).toInt()
                        val _item = SpreadFieldsDatabaseEntity(
                            _tmpSpreadId,
                            _tmpSpreadName,
                            _tmpClientId,
                            _tmpSchemesId,
                            _tmpCreatedAt
                        )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    stmt.close()
                }
            }
            12 -> {
                val dao = captured as VirtualSpreadDao_Impl
                // Reads every VirtualSpreads row. The converter is taken from the DAO once and
                // applied only to schemaList, and every column of this table is nullable and
                // checked with isNull.
                val converter = dao.__converter
                run {
                    val stmt = (result as SQLiteConnection).prepare("SELECT * FROM VirtualSpreads")
                    try {
                        val _columnIndexOfId = SQLiteStatementUtil.c(stmt, "id")
                        val _columnIndexOfName = SQLiteStatementUtil.c(stmt, "name")
                        val _columnIndexOfImageResource = SQLiteStatementUtil.c(stmt, "imageResource")
                        val _columnIndexOfSchemaList = SQLiteStatementUtil.c(stmt, "schemaList")
                        val _columnIndexOfVirtualSpreadType =
                            SQLiteStatementUtil.c(stmt, "virtualSpreadType")
                        val _columnIndexOfVirtualSpreadDescription =
                            SQLiteStatementUtil.c(stmt, "virtualSpreadDescription")
                        val _columnIndexOfVirtualSpreadIcon =
                            SQLiteStatementUtil.c(stmt, "virtualSpreadIcon")
                        val _result: MutableList<VirtualSpreadsDatabaseEntity> = arrayListOf()
                        while (stmt.step()) {
                            val _tmpId: String?
                            if (stmt.isNull(_columnIndexOfId)) {
                                _tmpId = null
                            } else {
                                _tmpId = stmt.S(_columnIndexOfId)
                            }
                            val _tmpName: String?
                            if (stmt.isNull(_columnIndexOfName)) {
                                _tmpName = null
                            } else {
                                _tmpName = stmt.S(_columnIndexOfName)
                            }
                            val _tmpImageResource: String?
                            if (stmt.isNull(_columnIndexOfImageResource)) {
                                _tmpImageResource = null
                            } else {
                                _tmpImageResource = stmt.S(_columnIndexOfImageResource)
                            }
                            val _tmp: String?
                            if (stmt.isNull(_columnIndexOfSchemaList)) {
                                _tmp = null
                            } else {
                                _tmp = stmt.S(_columnIndexOfSchemaList)
                            }
                            // A NULL schemaList passes null to the converter, and whatever the
                            // converter returns is stored as the entity's schema list.
                            val _tmpSchemaList = converter.deserialize(_tmp)
                            val _tmpVirtualSpreadType: String?
                            if (stmt.isNull(_columnIndexOfVirtualSpreadType)) {
                                _tmpVirtualSpreadType = null
                            } else {
                                _tmpVirtualSpreadType = stmt.S(_columnIndexOfVirtualSpreadType)
                            }
                            val _tmpVirtualSpreadDescription: String?
                            if (stmt.isNull(_columnIndexOfVirtualSpreadDescription)) {
                                _tmpVirtualSpreadDescription = null
                            } else {
                                _tmpVirtualSpreadDescription =
                                    stmt.S(_columnIndexOfVirtualSpreadDescription)
                            }
                            val _tmpVirtualSpreadIcon: String?
                            if (stmt.isNull(_columnIndexOfVirtualSpreadIcon)) {
                                _tmpVirtualSpreadIcon = null
                            } else {
                                _tmpVirtualSpreadIcon = stmt.S(_columnIndexOfVirtualSpreadIcon)
                            }
                            // Seven positional arguments in the order the columns were read; the
                            // converted schema list goes fourth.
                            val _item = VirtualSpreadsDatabaseEntity(
                                _tmpId,
                                _tmpName,
                                _tmpImageResource,
                                _tmpSchemaList,
                                _tmpVirtualSpreadType,
                                _tmpVirtualSpreadDescription,
                                _tmpVirtualSpreadIcon
                            )
                            _result.add(_item)
                        }
                        _result
                    } finally {
                        stmt.close()
                    }
                }
            }
            // Forwards the argument to the callback's handle and returns its result; the cast is
            // to Int?, so a null argument is passed through rather than rejected.
            13 -> (captured as IntegerCallback).handle(result as Int?)
            // Passes the cache and the IOException to DiskLruCache's static a and returns its
            // result.
            14 -> DiskLruCache.a(
                captured as DiskLruCache,
                result as IOException
            )
            // Passes the file system and the Path to ForwardingFileSystem's static a and returns
            // its result.
            15 -> ForwardingFileSystem.a(
                captured as ForwardingFileSystem,
                result as Path
            )
            // Branches 16 to 28 and the else each pass the captured view-model factory and an m_2
            // argument to that factory class's static a or b and return the result; only the
            // factory type and the method name differ.
            16 -> AcceptTermsViewModelFactory.b(captured as AcceptTermsViewModelFactory, result as ru.evtatia.sdk.march.m_2)
            17 -> AuxTokenIssueViewModelFactory.a(captured as AuxTokenIssueViewModelFactory, result as ru.evtatia.sdk.march.m_2)
            // Passes the fragment and an OnBackPressedCallback to BaseFragment's a1; the
            // star-projected cast checks only the class, not the fragment's type arguments.
            18 -> BaseFragment.a1(captured as BaseFragment<*, *, *, *>, result as OnBackPressedCallback)
            // Unlike its neighbours, this branch takes a Bundle as the argument and passes it,
            // with the fragment, to EmailConfirmFragment's c1.
            19 -> EmailConfirmFragment.c1(captured as EmailConfirmFragment, result as Bundle)
            20 -> EmailConfirmViewModelFactory.a(captured as EmailConfirmViewModelFactory, result as ru.evtatia.sdk.march.m_2)
            21 -> EmailEnterViewModelFactory.b(captured as EmailEnterViewModelFactory, result as ru.evtatia.sdk.march.m_2)
            22 -> AuthFinishingFailureViewModelFactory.b(captured as AuthFinishingFailureViewModelFactory, result as ru.evtatia.sdk.march.m_2)
            23 -> AuthFinishingSuccessViewModelFactory.b(captured as AuthFinishingSuccessViewModelFactory, result as ru.evtatia.sdk.march.m_2)
            24 -> AuthLoadingViewModelFactory.b(captured as AuthLoadingViewModelFactory, result as ru.evtatia.sdk.march.m_2)
            25 -> LoginEnterViewModelFactory.a(captured as LoginEnterViewModelFactory, result as ru.evtatia.sdk.march.m_2)
            26 -> NicknameViewModelFactory.a(captured as NicknameViewModelFactory, result as ru.evtatia.sdk.march.m_2)
            27 -> OauthNotFoundViewModelFactory.b(captured as OauthNotFoundViewModelFactory, result as ru.evtatia.sdk.march.m_2)
            28 -> PasswordCreateViewModelFactory.a(captured as PasswordCreateViewModelFactory, result as ru.evtatia.sdk.march.m_2)
            else -> PasswordEnterViewModelFactory.b(captured as PasswordEnterViewModelFactory, result as ru.evtatia.sdk.march.m_2)
        }
    }

    /**
     * Runs during construction even though it appears after invoke; it is the only place the two
     * private fields are assigned, so they need no initialisers.
     */
    init {
        this.captured = captured
        this.dispatchIndex = dispatchIndex
    }
}
