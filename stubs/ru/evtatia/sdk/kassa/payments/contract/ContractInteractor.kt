// Stand-in for the payment SDK's payment form interactor (contract), which can't be had: only
// what it is built from. Billing is not rebuilt: it starts no payment.
package ru.evtatia.sdk.kassa.payments.contract

import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.kassa.payments.payment.CheckPaymentAuthRequiredGateway
import ru.evtatia.sdk.kassa.payments.payment.c
import ru.evtatia.sdk.kassa.payments.secure.UserAuthInfoRepository

class ContractInteractor(
    val loadedPaymentOptionListRepository: c,
    val checkPaymentAuthRequiredGateway: CheckPaymentAuthRequiredGateway,
    val accountRepository: AccountRepository,
    val userAuthInfoRepository: UserAuthInfoRepository,
)
