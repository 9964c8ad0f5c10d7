/*
 * Bundles eighteen small suspend lambdas into one class and picks the body by caseIndex. A caller
 * goes through invoke, which casts the first argument to the type its case expects. It then calls
 * create to get a fresh instance holding that argument in input, and runs invokeSuspend on it at
 * once. No branch suspends, so each call returns its final value directly. That value is a sum, a
 * field taken from a response, a UI model, a flag or a regex match. create must run before
 * invokeSuspend, because only create fills input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package checkout.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import java.util.regex.Pattern
import kotlinx.coroutines.flow.SharingCommand
import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.UserInfo

/**
 * Arity 2 counts the one real argument plus the continuation, matching the Function2 shape that
 * invoke exposes; caseIndex fixes which branch every method takes.
 */
internal class PaymentScreenLambda(arity: Int, completion: Continuation<*>?, val caseIndex: Int) : SuspendLambda(arity, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Holds the single argument for one run. It stays null on an instance built directly, and only
     * the copy returned by create has it set.
     */
    var input: Any? = null

    /**
     * Always returns a new instance carrying the same caseIndex, so the copy runs the same branch.
     * Any index outside 0 to 16 becomes 17, so an unknown index runs the SharingCommand branch.
     */
    override fun create(input: Any?, cont: Continuation<*>): Continuation<Unit> {
        return when (this.caseIndex) {
            0 -> {
                val result = PaymentScreenLambda(2, cont, 0)
                result.input = input
                result as Continuation<Unit>
            }
            1 -> {
                val result = PaymentScreenLambda(2, cont, 1)
                result.input = input
                result as Continuation<Unit>
            }
            2 -> {
                val result = PaymentScreenLambda(2, cont, 2)
                result.input = input
                result as Continuation<Unit>
            }
            3 -> {
                val result = PaymentScreenLambda(2, cont, 3)
                result.input = input
                result as Continuation<Unit>
            }
            4 -> {
                val result = PaymentScreenLambda(2, cont, 4)
                result.input = input
                result as Continuation<Unit>
            }
            5 -> {
                val result = PaymentScreenLambda(2, cont, 5)
                result.input = input
                result as Continuation<Unit>
            }
            6 -> {
                val result = PaymentScreenLambda(2, cont, 6)
                result.input = input
                result as Continuation<Unit>
            }
            7 -> {
                val result = PaymentScreenLambda(2, cont, 7)
                result.input = input
                result as Continuation<Unit>
            }
            8 -> {
                val result = PaymentScreenLambda(2, cont, 8)
                result.input = input
                result as Continuation<Unit>
            }
            9 -> {
                val result = PaymentScreenLambda(2, cont, 9)
                result.input = input
                result as Continuation<Unit>
            }
            10 -> {
                val result = PaymentScreenLambda(2, cont, 10)
                result.input = input
                result as Continuation<Unit>
            }
            11 -> {
                val result = PaymentScreenLambda(2, cont, 11)
                result.input = input
                result as Continuation<Unit>
            }
            12 -> {
                val result = PaymentScreenLambda(2, cont, 12)
                result.input = input
                result as Continuation<Unit>
            }
            13 -> {
                val result = PaymentScreenLambda(2, cont, 13)
                result.input = input
                result as Continuation<Unit>
            }
            14 -> {
                val result = PaymentScreenLambda(2, cont, 14)
                result.input = input
                result as Continuation<Unit>
            }
            15 -> {
                val result = PaymentScreenLambda(2, cont, 15)
                result.input = input
                result as Continuation<Unit>
            }
            16 -> {
                val result = PaymentScreenLambda(2, cont, 16)
                result.input = input
                result as Continuation<Unit>
            }
            else -> {
                val result = PaymentScreenLambda(2, cont, 17)
                result.input = input
                result as Continuation<Unit>
            }
        }
    }

    /**
     * A wrong argument type throws ClassCastException here, before create runs. The cast to List
     * only checks List, so a list with foreign elements fails later, inside the summing loop.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.caseIndex) {
            0 -> (create(p1 as List<BnplGraphStep>, p2 as Continuation<*>) as PaymentScreenLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as UserInfo, p2 as Continuation<*>) as PaymentScreenLambda).invokeSuspend(Result.success(Unit))
            2 -> (create(p1 as OrderScreenDataResponse, p2 as Continuation<*>) as PaymentScreenLambda).invokeSuspend(Result.success(Unit))
            3 -> (create(p1 as OrderScreenDataResponse, p2 as Continuation<*>) as PaymentScreenLambda).invokeSuspend(Result.success(Unit))
            4 -> (create(p1 as OrderScreenDataResponse, p2 as Continuation<*>) as PaymentScreenLambda).invokeSuspend(Result.success(Unit))
            5 -> (create(p1 as PaymentOutcome, p2 as Continuation<*>) as PaymentScreenLambda).invokeSuspend(Result.success(Unit))
            6 -> (create(p1 as PaymentOutcome, p2 as Continuation<*>) as PaymentScreenLambda).invokeSuspend(Result.success(Unit))
            7 -> (create(p1 as OrderScreenDataResponse, p2 as Continuation<*>) as PaymentScreenLambda).invokeSuspend(Result.success(Unit))
            8 -> (create(p1 as List<BnplGraphStep>, p2 as Continuation<*>) as PaymentScreenLambda).invokeSuspend(Result.success(Unit))
            9 -> (create(p1 as LoadingState, p2 as Continuation<*>) as PaymentScreenLambda).invokeSuspend(Result.success(Unit))
            10 -> (create(p1 as PaymentPlanBnplResponseBody, p2 as Continuation<*>) as PaymentScreenLambda).invokeSuspend(Result.success(Unit))
            11 -> (create(p1 as OrderScreenDataResponse, p2 as Continuation<*>) as PaymentScreenLambda).invokeSuspend(Result.success(Unit))
            12 -> (create(p1 as OrderScreenDataResponse, p2 as Continuation<*>) as PaymentScreenLambda).invokeSuspend(Result.success(Unit))
            13 -> (create(p1 as PaymentPlanBnplResponseBody, p2 as Continuation<*>) as PaymentScreenLambda).invokeSuspend(Result.success(Unit))
            14 -> (create(p1 as OrderScreenDataResponse, p2 as Continuation<*>) as PaymentScreenLambda).invokeSuspend(Result.success(Unit))
            15 -> (create(p1 as OrderScreenDataResponse, p2 as Continuation<*>) as PaymentScreenLambda).invokeSuspend(Result.success(Unit))
            16 -> (create(p1 as String, p2 as Continuation<*>) as PaymentScreenLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as SharingCommand, p2 as Continuation<*>) as PaymentScreenLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Every branch first rethrows a failed result, then reads input; casts to non-null types throw
     * when input is null.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.caseIndex) {
            0 -> {
                result.throwOnFailure()
                val list = this.input as List<BnplGraphStep>?
                return if (list != null) {
                    // Sums amounts into a Long, for example 1000, 2500 and 500 give 4000. An empty
                    // list gives 0 and a null list gives null; Long addition wraps silently on
                    // overflow.
                    var i = 0L
                    for (graphStep in list) {
                        i += graphStep.amount
                    }
                    i
                } else {
                    null
                }
            }
            1 -> {
                result.throwOnFailure()
                val userInfo = this.input as UserInfo
                // Only non-null names go into the title arguments. A missing last name leaves a
                // one-element list, and both missing leave it empty.
                return ProfileUiModel(
                    title = TextResource(R.string.spay_profile_title, listOfNotNull(userInfo.firstName, userInfo.lastName)),
                    icon = when (userInfo.gender) {
                        // Gender 1 and 2 each get their own icon, and every other value, including
                        // unknown codes, falls to the default.
                        1 -> R.drawable.ic_spay_profile_male
                        2 -> R.drawable.ic_spay_profile_female
                        else -> R.drawable.ic_spay_profile_default
                    },
                    phone = userInfo.mobilePhone
                )
            }
            2 -> {
                result.throwOnFailure()
                // The nullable cast lets a null response give null instead of throwing; cases 3,
                // 4, 7, 11, 12, 14 and 15 follow the same pattern.
                val orderScreenData = this.input as OrderScreenDataResponse?
                return orderScreenData?.spasiboBonusesResponseBody
            }
            3 -> {
                result.throwOnFailure()
                val orderScreenData = this.input as OrderScreenDataResponse?
                return orderScreenData?.paymentPlanBnplResponseBody
            }
            // Cases 4, 7, 11, 12 and 15 return the same field and differ only in their index.
            4 -> {
                result.throwOnFailure()
                val orderScreenData = this.input as OrderScreenDataResponse?
                return orderScreenData?.listOfCardsResponseBody
            }
            5 -> {
                result.throwOnFailure()
                // Wraps true for every state except CardOption.
                return ResultWrapper((this.input as PaymentOutcome).state !is CardOption)
            }
            6 -> {
                result.throwOnFailure()
                // False for NoPaymentOption, and false for a LoadingState whose loadingStatus is
                // WalletOption; true otherwise, for example a LoadingState with any other status.
                return (this.input as PaymentOutcome).state !is NoPaymentOption && ((this.input as PaymentOutcome).state !is LoadingState || (((this.input as PaymentOutcome).state as LoadingState).loadingStatus !is WalletOption))
            }
            7 -> {
                result.throwOnFailure()
                val orderScreenData = this.input as OrderScreenDataResponse?
                return orderScreenData?.listOfCardsResponseBody
            }
            8 -> {
                result.throwOnFailure()
                val list = this.input as List<BnplGraphStep>?
                return if (list != null) {
                    var i = 0L
                    for (graphStep in list) {
                        i += graphStep.amount
                    }
                    i
                } else {
                    null
                }
            }
            9 -> {
                result.throwOnFailure()
                return (this.input as LoadingState).loadingStatus
            }
            10 -> {
                result.throwOnFailure()
                // Converts each payment into a graph step. The first step shows a fixed text
                // resource instead of its date, and later steps show DateText. With three
                // payments, index 0 has isFirst and index 2 has isLast; a single payment has both.
                // An empty list gives an empty result, and a null anywhere in the chain gives
                // null.
                val bnplBody = this.input as PaymentPlanBnplResponseBody?
                return bnplBody?.graphBnpl?.payments?.let { payments ->
                    payments.mapIndexed { index, bnplPayment ->
                        BnplGraphStep(
                            title = if (index == 0) {
                                TextResource(R.string.spay_bnpl_first_payment_today, emptyList())
                            } else {
                                DateText(bnplPayment.date)
                            },
                            amount = bnplPayment.amount,
                            currency = bnplPayment.currencyCode,
                            isBold = index == 0,
                            isLast = index == bnplBody.graphBnpl.payments.size - 1
                        )
                    }
                }
            }
            11 -> {
                result.throwOnFailure()
                val orderScreenData = this.input as OrderScreenDataResponse?
                return orderScreenData?.listOfCardsResponseBody
            }
            12 -> {
                result.throwOnFailure()
                val orderScreenData = this.input as OrderScreenDataResponse?
                return orderScreenData?.listOfCardsResponseBody
            }
            13 -> {
                result.throwOnFailure()
                // Same mapping as case 10, with the same first and last flags and null handling.
                val bnplBody = this.input as PaymentPlanBnplResponseBody?
                return bnplBody?.graphBnpl?.payments?.let { payments ->
                    payments.mapIndexed { index, bnplPayment ->
                        BnplGraphStep(
                            title = if (index == 0) {
                                TextResource(R.string.spay_bnpl_first_payment_today, emptyList())
                            } else {
                                DateText(bnplPayment.date)
                            },
                            amount = bnplPayment.amount,
                            currency = bnplPayment.currencyCode,
                            isBold = index == 0,
                            isLast = index == bnplBody.graphBnpl.payments.size - 1
                        )
                    }
                }
            }
            14 -> {
                result.throwOnFailure()
                val orderScreenData = this.input as OrderScreenDataResponse?
                return orderScreenData?.paymentPlanBnplResponseBody
            }
            15 -> {
                result.throwOnFailure()
                val orderScreenData = this.input as OrderScreenDataResponse?
                return orderScreenData?.listOfCardsResponseBody
            }
            16 -> {
                result.throwOnFailure()
                // The empty alternative lets a match begin anywhere, so this finds the first five
                // consecutive digits in the string. For example, "ab123456" yields "12345". The
                // pattern is compiled again on every call.
                val matcher = Pattern.compile("(|^)\\d{5}").matcher(this.input as String)
                // Returns only the first match wrapped, and null when the string holds no
                // five-digit run.
                return if (matcher.find()) {
                    ResultWrapper(matcher.group(0))
                } else {
                    null
                }
            }
            else -> {
                result.throwOnFailure()
                // True for every command except START, for example STOP gives true.
                return (this.input as SharingCommand) != SharingCommand.START
            }
        }
    }
}
