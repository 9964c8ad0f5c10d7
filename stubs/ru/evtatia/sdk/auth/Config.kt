/*
 * Stand-in for the sign-in SDK's entry configuration (the SDK can't be had): what the host hands
 * to a sign-in process.
 */
package ru.evtatia.sdk.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evtatia.sdk.auth.api.ProcessType

/** Travels to [AuthActivity] in its intent. */
@Parcelize
data class Config(
    val origin: Origin,
    val nextUid: String,
    val processType: ru.evtatia.sdk.auth.api.ProcessType,
    val productType: ProductType,
    val host: String,
    val gaClientId: String,
    val firebaseInstanceId: String,
    val deviceId: String,
    val remoteConfig: RemoteConfig? = null,
    val personalData: List<String> = emptyList(),
    val emailFillingReason: EmailFillingReason? = null,
    val enableAutoEnrollment: Boolean = false,
    val partnerCardsSdkVersion: String? = null,
    val restorePasswordEnabled: Boolean = true,
    val showNewAccountInformer: Boolean = false,
    val showServices: Boolean = true,
    val supportEmail: String = "",
    val userAgreementTitle: String? = null,
    val userWithEmailAgreementTitle: String? = null,
    val identificationAccessible: Boolean = false,
) : Parcelable {
    /**
     * The form the payment SDK builds for its wallet sign-in: its client ids, theme, texts and
     * client info have no place in this stand-in and are dropped.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        origin: Origin, clientId: String, nextUid: String?, yandexClientId: String?, gaClientId: String?,
        deviceId: String?, processType: ru.evtatia.sdk.auth.api.ProcessType, productType: ProductType?, personalData: List<String>?,
        themeStyle: Any?, host: String, hostOverridden: Boolean, title: String, subtitle: String, actionText: String,
        clientInfo: String, remoteConfig: RemoteConfig?,
    ) : this(origin, nextUid ?: "", processType, productType ?: ProductType.DEFAULT, host, gaClientId ?: "", "", deviceId ?: "", remoteConfig)

    /** The process types, as the payment SDK names them. */
    object ProcessType {
        @JvmField
        val LOGIN = ru.evtatia.sdk.auth.api.ProcessType.LOGIN
    }

    enum class Origin { WALLET }

    enum class ProductType { DEFAULT, WEBBANKIR }

    enum class EmailFillingReason { STATEMENTS, UPGRADE_STATUS }
}

/** Texts the host may set for the screens; a null text keeps the screen's own. */
@Parcelize
data class RemoteConfig(
    val oauthNotFoundTitle: String? = null,
    val oauthNotFoundText: String? = null,
    val oauthNotFoundEnrollmentTitle: String? = null,
    val oauthNotFoundLoginTitle: String? = null,
    val registrationBankFullName: String = "",
    val registrationBankCurtailedName: String = "",
    val emailConfirmTitle: String? = null,
    val emailConfirmDescription: String? = null,
    val emailCodeHint: String? = null,
    val otherEmailButtonTitle: String? = null,
    val registrationProductName: String? = null,
    val registrateBankConsent: String? = null,
    val registerBankButtonTitle: String? = null,
    val enrollmentProductType: String? = null,
    val enrollmentProductTypeDescription: String? = null,
    val photoTitle: String? = null,
    val promoCode: String? = null,
    val agreementTerms: String? = null,
    val acceptTermsScreenTitle: String? = null,
    val acceptTermsScreenDescription: String? = null,
    val acceptTermsScreenActionText: String? = null,
    val emailEnterScreenTitle: String? = null,
    val emailEnterScreenSubtitle: String? = null,
    val emailEnterActionText: String? = null,
    val selectAccountEnrollmentScreenTitle: String? = null,
    val selectAccountEnrollmentScreenSubtitle: String? = null,
    val selectAccountEnrollmentScreenAgreementTitle: String? = null,
    val restorePasswordEnabled: Boolean = true,
    val passwordEnterScreenTitle: String? = null,
    val passwordEnterScreenWarning: String? = null,
    val passwordEnterScreenForceLoginWarning: String? = null,
    val emailConfirmOffersTitle: String? = null,
    val emailConfirmLabel: String? = null,
    val emailConfirmScreenTitle: String? = null,
    val emailConfirmScreenDescription: String? = null,
    val emailConfirmScreenOtherEmailTitle: String? = null,
    val userAgreementTitle: String = "",
    val userWithEmailAgreementTitle: String = "",
) : Parcelable {
    /** The form the payment SDK builds: the offer texts for accounts without and with an email. */
    @Suppress("UNUSED_PARAMETER")
    constructor(identificationAccessible: Boolean, offerNoEmail: String?, offerHasEmail: String?) :
        this(userAgreementTitle = offerNoEmail ?: "", userWithEmailAgreementTitle = offerHasEmail ?: "")
}
