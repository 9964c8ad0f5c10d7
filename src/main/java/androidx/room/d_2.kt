/*
 * Chooses one of thirty behaviours from the integer `a` fixed at construction and applies it to
 * the single input passed to `invoke`. Kinds 2, 3, 4, 6 and 7 prepare a `SELECT *` on one table
 * through `d0`, look up each column by name, and loop while `b0` returns true, building one entity
 * per pass into an `ArrayList`. Kind 5 prepares a `DELETE` on MutableCards instead, and kinds 0
 * and 1 work on a statement the caller already holds. Kinds 8 and up are one-line casts or
 * forwards to other functions. No state is kept between calls, so one instance can serve any
 * number of inputs.
 */
package androidx.room

import A3.ScreenKeys

import E0.Unit

import G0.BitmapDecoder

import I0.ClientsClickListener

import S0.ConnectionBlock

import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.quarorio.cards.data.database.CardsDatabaseEntity
import com.quarorio.cards.data.database.CoinsEventDatabaseEntity
import com.quarorio.cards.data.database.MutableCardsDatabaseEntity
import com.quarorio.cards.data.database.ServerProductDatabaseEntity
import com.quarorio.cards.data.database.UserProductDatabaseEntity

import java.util.ArrayList

import j2.IterableSource

import m2.ButtonClickListener

import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry

import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsViewModelFactory
import ru.evtatia.sdk.auth.api.registrationV2.RegistrationV2RepositoryImpl
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody
import ru.evtatia.sdk.march.m_2

/**
 * Maps the given input according to the kind [a]: database reads and writes, and a number of
 * small conversions.
 */
class d_2(
    @JvmField val a: Int,
) : ConnectionBlock<Any?, Any?> {

    /**
     * The type `input` must have depends on `a`, and every `as` cast throws if it does not match:
     * kind 3 needs a `SQLiteConnection`, while kind 12 needs a `ZipEntry`. A value not listed,
     * such as 29, -1 or 40, lands in the `else` branch.
     */
    override fun invoke(input: Any?): Any? =
        when (a) {
            // Kind 0 returns whatever `b0` returns on the statement, and reads no columns.
            0 -> (input as SQLiteStatement).b0()
            // Kind 1 reads column 0 of the caller's statement on each pass, adds it to the
            // `BitmapDecoder` collection, and hands the result to `ScreenKeys.build`.
            1 -> {
                val statement = input as SQLiteStatement
                val ids = BitmapDecoder()
                while (statement.b0()) {
                    // `toInt` keeps only the low 32 bits of the `Long`, so 4_294_967_297 is stored
                    // as 1.
                    ids.add(statement.getLong(0).toInt())
                }
                ScreenKeys.build(ids)
            }
            2 -> {
                // The table kinds close the statement in `finally`, so it is closed even when a
                // read, a cast or an entity constructor throws partway through the rows.
                val statement = (input as SQLiteConnection).d0("SELECT * FROM Cards")
                try {
                    val list = ArrayList<CardsDatabaseEntity>()
                    // Each lookup runs once, before the loop, and its result is used as the column
                    // position in every later `isNull`, `getLong` and `S` call.
                    val columnCount = SQLiteStatementUtil.c(statement, "id")
                    val columnCount1 = SQLiteStatementUtil.c(statement, "decksId")
                    val columnCount2 = SQLiteStatementUtil.c(statement, "name")
                    val columnCount3 = SQLiteStatementUtil.c(statement, "basicElement")
                    val columnCount4 = SQLiteStatementUtil.c(statement, "cardIndex")
                    val columnCount5 = SQLiteStatementUtil.c(statement, "arcanaType")
                    val columnCount6 = SQLiteStatementUtil.c(statement, "suitName")
                    val columnCount7 = SQLiteStatementUtil.c(statement, "description")
                    val columnCount8 = SQLiteStatementUtil.c(statement, "relationship")
                    val columnCount9 = SQLiteStatementUtil.c(statement, "relationshipPlus")
                    val columnCount10 = SQLiteStatementUtil.c(statement, "relationshipMinus")
                    val columnCount11 = SQLiteStatementUtil.c(statement, "job")
                    val columnCount12 = SQLiteStatementUtil.c(statement, "jobPlus")
                    val columnCount13 = SQLiteStatementUtil.c(statement, "jobMinus")
                    val columnCount14 = SQLiteStatementUtil.c(statement, "health")
                    val columnCount15 = SQLiteStatementUtil.c(statement, "healthPlus")
                    val columnCount16 = SQLiteStatementUtil.c(statement, "healthMinus")
                    val columnCount17 = SQLiteStatementUtil.c(statement, "astrology")
                    val columnCount18 = SQLiteStatementUtil.c(statement, "imageResource")
                    val columnCount19 = SQLiteStatementUtil.c(statement, "archetype")
                    val columnCount20 = SQLiteStatementUtil.c(statement, "updatedTime")
                    // A table with no rows skips the loop and yields an empty list, not null.
                    while (statement.b0()) {
                        // Text columns are checked with `isNull` first, so a SQL NULL becomes a
                        // Kotlin null and `S` is never called on it.
                        val str = if (statement.isNull(columnCount)) null else statement.S(columnCount)
                        // decksId is the only column read without a null check, so the entity
                        // always receives an `Int` here.
                        val int = statement.getLong(columnCount1).toInt()
                        val str2 = if (statement.isNull(columnCount2)) null else statement.S(columnCount2)
                        val str3 = if (statement.isNull(columnCount3)) null else statement.S(columnCount3)
                        val str4 = if (statement.isNull(columnCount4)) null else statement.S(columnCount4)
                        val str5 = if (statement.isNull(columnCount5)) null else statement.S(columnCount5)
                        val str6 = if (statement.isNull(columnCount6)) null else statement.S(columnCount6)
                        val str7 = if (statement.isNull(columnCount7)) null else statement.S(columnCount7)
                        val str8 = if (statement.isNull(columnCount8)) null else statement.S(columnCount8)
                        val str9 = if (statement.isNull(columnCount9)) null else statement.S(columnCount9)
                        val str10 = if (statement.isNull(columnCount10)) null else statement.S(columnCount10)
                        val str11 = if (statement.isNull(columnCount11)) null else statement.S(columnCount11)
                        val str12 = if (statement.isNull(columnCount12)) null else statement.S(columnCount12)
                        val str13 = if (statement.isNull(columnCount13)) null else statement.S(columnCount13)
                        val str14 = if (statement.isNull(columnCount14)) null else statement.S(columnCount14)
                        val str15 = if (statement.isNull(columnCount15)) null else statement.S(columnCount15)
                        val str16 = if (statement.isNull(columnCount16)) null else statement.S(columnCount16)
                        val str17 = if (statement.isNull(columnCount17)) null else statement.S(columnCount17)
                        val str18 = if (statement.isNull(columnCount18)) null else statement.S(columnCount18)
                        val str19 = if (statement.isNull(columnCount19)) null else statement.S(columnCount19)
                        val str20 = if (statement.isNull(columnCount20)) null else statement.S(columnCount20)
                        // The arguments follow the order of the lookups above, so adding a column
                        // means changing the lookup, the read and this call together.
                        list.add(CardsDatabaseEntity(str, int, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14, str15, str16, str17, str18, str19, str20))
                    }
                    // The list is the branch result, and `finally` closes the statement before it
                    // reaches the caller.
                    list
                } finally {
                    statement.close()
                }
            }
            3 -> {
                // In CoinsEvent, price is the only column read as a number and the only one not
                // null-checked; the other four are nullable text.
                val statement = (input as SQLiteConnection).d0("SELECT * FROM CoinsEvent")
                try {
                    val list = ArrayList<CoinsEventDatabaseEntity>()
                    val columnCount = SQLiteStatementUtil.c(statement, "eventId")
                    val columnCount1 = SQLiteStatementUtil.c(statement, "price")
                    val columnCount2 = SQLiteStatementUtil.c(statement, "action")
                    val columnCount3 = SQLiteStatementUtil.c(statement, "actionDescription")
                    val columnCount4 = SQLiteStatementUtil.c(statement, "explanation")
                    while (statement.b0()) {
                        val str = if (statement.isNull(columnCount)) null else statement.S(columnCount)
                        val int = statement.getLong(columnCount1).toInt()
                        val str2 = if (statement.isNull(columnCount2)) null else statement.S(columnCount2)
                        val str3 = if (statement.isNull(columnCount3)) null else statement.S(columnCount3)
                        val str4 = if (statement.isNull(columnCount4)) null else statement.S(columnCount4)
                        list.add(CoinsEventDatabaseEntity(str, int, str2, str3, str4))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            4 -> {
                // All eight MutableCards columns, including id, cardId and spreadId, are read as
                // nullable text.
                val statement = (input as SQLiteConnection).d0("SELECT * FROM MutableCards")
                try {
                    val list = ArrayList<MutableCardsDatabaseEntity>()
                    val columnCount = SQLiteStatementUtil.c(statement, "id")
                    val columnCount1 = SQLiteStatementUtil.c(statement, "cardId")
                    val columnCount2 = SQLiteStatementUtil.c(statement, "spreadId")
                    val columnCount3 = SQLiteStatementUtil.c(statement, "category")
                    val columnCount4 = SQLiteStatementUtil.c(statement, "description")
                    val columnCount5 = SQLiteStatementUtil.c(statement, "relationship")
                    val columnCount6 = SQLiteStatementUtil.c(statement, "job")
                    val columnCount7 = SQLiteStatementUtil.c(statement, "health")
                    while (statement.b0()) {
                        val str = if (statement.isNull(columnCount)) null else statement.S(columnCount)
                        val str2 = if (statement.isNull(columnCount1)) null else statement.S(columnCount1)
                        val str3 = if (statement.isNull(columnCount2)) null else statement.S(columnCount2)
                        val str4 = if (statement.isNull(columnCount3)) null else statement.S(columnCount3)
                        val str5 = if (statement.isNull(columnCount4)) null else statement.S(columnCount4)
                        val str6 = if (statement.isNull(columnCount5)) null else statement.S(columnCount5)
                        val str7 = if (statement.isNull(columnCount6)) null else statement.S(columnCount6)
                        val str8 = if (statement.isNull(columnCount7)) null else statement.S(columnCount7)
                        list.add(MutableCardsDatabaseEntity(str, str2, str3, str4, str5, str6, str7, str8))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            5 -> {
                // Kind 5 calls `b0` once, ignores its result and returns `Unit`, so the caller
                // gets no row count.
                val statement = (input as SQLiteConnection).d0("DELETE FROM MutableCards")
                try {
                    statement.b0()
                    Unit
                } finally {
                    statement.close()
                }
            }
            6 -> {
                // In ServerProduct, coinsPrice is null-checked and may be null, while
                // expiresDateMs and canceled are read without a check.
                val statement = (input as SQLiteConnection).d0("SELECT * FROM ServerProduct")
                try {
                    val list = ArrayList<ServerProductDatabaseEntity>()
                    val columnCount = SQLiteStatementUtil.c(statement, "id")
                    val columnCount1 = SQLiteStatementUtil.c(statement, "coinsPrice")
                    val columnCount2 = SQLiteStatementUtil.c(statement, "name")
                    val columnCount3 = SQLiteStatementUtil.c(statement, "description")
                    val columnCount4 = SQLiteStatementUtil.c(statement, "price")
                    val columnCount5 = SQLiteStatementUtil.c(statement, "currency")
                    val columnCount6 = SQLiteStatementUtil.c(statement, "expiresDateMs")
                    val columnCount7 = SQLiteStatementUtil.c(statement, "canceled")
                    while (statement.b0()) {
                        val str = if (statement.isNull(columnCount)) null else statement.S(columnCount)
                        val int = if (statement.isNull(columnCount1)) null else statement.getLong(columnCount1).toInt()
                        val str2 = if (statement.isNull(columnCount2)) null else statement.S(columnCount2)
                        val str3 = if (statement.isNull(columnCount3)) null else statement.S(columnCount3)
                        val str4 = if (statement.isNull(columnCount4)) null else statement.S(columnCount4)
                        val str5 = if (statement.isNull(columnCount5)) null else statement.S(columnCount5)
                        val int2 = statement.getLong(columnCount6).toInt()
                        // Any nonzero stored value counts as true, so 2 gives true and only 0
                        // gives false.
                        val z = statement.getLong(columnCount7).toInt() != 0
                        list.add(ServerProductDatabaseEntity(str, int, str2, str3, str4, str5, int2, z))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            7 -> {
                // The Product table fills `UserProductDatabaseEntity`; productId is nullable text
                // and amount is read without a null check.
                val statement = (input as SQLiteConnection).d0("SELECT * FROM Product")
                try {
                    val list = ArrayList<UserProductDatabaseEntity>()
                    val columnCount = SQLiteStatementUtil.c(statement, "productId")
                    val columnCount1 = SQLiteStatementUtil.c(statement, "amount")
                    while (statement.b0()) {
                        val str = if (statement.isNull(columnCount)) null else statement.S(columnCount)
                        val int = statement.getLong(columnCount1).toInt()
                        list.add(UserProductDatabaseEntity(str, int))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            // Kind 8 returns the iterator of the given `IterableSource`.
            8 -> (input as IterableSource).iterator()
            // Kind 9 hands the input back unchanged, and null is allowed here.
            9 -> input
            // Kind 10 returns true only for a null input and needs no cast, so it accepts any
            // value.
            10 -> input == null
            // The first cast throws unless the input is a `ClientsClickListener`. The `as?` that
            // follows yields null, instead of throwing, when that listener is not also a
            // `ButtonClickListener`.
            11 -> (input as ClientsClickListener) as? ButtonClickListener
            // Kinds 12 and 13 both take a `ZipEntry` and forward it to different okio functions.
            12 -> ResourceFileSystem.b(input as ZipEntry)
            13 -> okio.internal.a(input as ZipEntry)
            // Kinds 14 and 15 forward a typed input and return the called function's result.
            14 -> AcceptTermsViewModelFactory.a(input as m_2)
            15 -> ru.evtatia.sdk.auth.acceptTerms.presentation.a(input as AcceptTerms.State)
            // From 16 on, kinds come in pairs on the same receiver: the even kind passes an
            // `ApiErrorBodyResponse`, the odd one a `ProcessApiResponseBody`. The pairs run 16–17
            // for `b`, 18–19 for `d`, and so on to 28 and `else` for `n`.
            16 -> RegistrationV2RepositoryImpl.b.a(input as ApiErrorBodyResponse)
            17 -> RegistrationV2RepositoryImpl.b.a(input as ProcessApiResponseBody)
            18 -> RegistrationV2RepositoryImpl.d.a(input as ApiErrorBodyResponse)
            19 -> RegistrationV2RepositoryImpl.d.a(input as ProcessApiResponseBody)
            20 -> RegistrationV2RepositoryImpl.f.a(input as ApiErrorBodyResponse)
            21 -> RegistrationV2RepositoryImpl.f.a(input as ProcessApiResponseBody)
            22 -> RegistrationV2RepositoryImpl.h.a(input as ApiErrorBodyResponse)
            23 -> RegistrationV2RepositoryImpl.h.a(input as ProcessApiResponseBody)
            24 -> RegistrationV2RepositoryImpl.j.a(input as ApiErrorBodyResponse)
            25 -> RegistrationV2RepositoryImpl.j.a(input as ProcessApiResponseBody)
            26 -> RegistrationV2RepositoryImpl.l.a(input as ApiErrorBodyResponse)
            27 -> RegistrationV2RepositoryImpl.l.a(input as ProcessApiResponseBody)
            // Kind 28 is the last explicit case; its `ProcessApiResponseBody` partner is the
            // `else` branch, so any unlisted kind also casts its input to that type.
            28 -> RegistrationV2RepositoryImpl.n.a(input as ApiErrorBodyResponse)
            else -> RegistrationV2RepositoryImpl.n.a(input as ProcessApiResponseBody)
        }
}
