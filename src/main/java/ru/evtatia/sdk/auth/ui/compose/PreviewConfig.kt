/*
 * Fixed sample data for Compose previews: two Config objects, each paired with a RemoteConfig of
 * display texts, account lists of two and ten entries, a UserAccount, an ApplicationInfo and a
 * colour scheme whose light side is built around one accent colour. All are top-level vals, set
 * once when the file's class is first loaded. The only computed parts are the consent HTML, which
 * reads baseHost, and the palette colours derived from the accent.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.model.AvatarInfo
import ru.evtatia.sdk.auth.api.account.model.DisplayNameInfo
import ru.evtatia.sdk.auth.api.account.model.EmailInfo
import ru.evtatia.sdk.auth.api.account.model.Language
import ru.evtatia.sdk.auth.api.account.model.LanguageInfo
import ru.evtatia.sdk.auth.api.account.model.PasswordInfo
import ru.evtatia.sdk.auth.api.account.model.PhoneInfo
import ru.evtatia.sdk.auth.api.account.model.Service
import ru.evtatia.sdk.auth.api.account.model.ServiceType
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.api.model.Scope
import ru.evtatia.sdk.auth.baseHost
import ru.evtatia.sdk.guiCompose.theme.ColorScheme2
import ru.evtatia.sdk.guiCompose.theme.ThemeVariant
import ru.evtatia.sdk.guiCompose.theme.YooColors
import ru.evtatia.sdk.guiCompose.theme.colors.ButtonColors2
import ru.evtatia.sdk.guiCompose.theme.colors.IconColors
import palette.contrastColor

/**
 * Joins HTML fragments with <br> breaks and anchor tags. Each link is built from baseHost by
 * string templates, so its value is fixed when this property is initialised. It is private and
 * used once, as registrateBankConsent below.
 */
private val webbankirConsent = buildString {
    append("Немного юридической информации: <br><br>" +
            " Для выпуска карты необходимо открыть кошелёк PayWallet или использовать существующий — он будет привязан к сервису «")
    // A raw string, so the quotes around href need no escaping, unlike the escaped quotes on the
    // next two appends.
    append("""<a href="https://$baseHost/page?id=522990">Электронный кошелёк LENDCARD</a>»""")
    append(". Для этого вы даёте согласие на передачу данных между LENDCARD и PayWallet — <a href=\"https://$baseHost/page?id=523600\"> подробнее про данные </a>")
    append(" <br><br> Продолжая, вы соглашаетесь с условиями обработки персональных данных из <a href=\"https://$baseHost/page?id=527708\"> Политики конфиденциальности </a>")
}
val remoteConfigWebbankir = RemoteConfig(
    registrationBankFullName = "Нажимая кнопку, я подтверждаю осведомлённость и согласие " +
            "<a href=\"https://^1/legal\"> со всеми юридическими условиями PayWallet </a> и " +
            "<a href=\"https://^1/page\\?id=522990\"> правилами использования сервиса «Электронный кошелёк LENDCARD» </a>",
    registrationBankCurtailedName = "Нажимая кнопку, я подтверждаю осведомлённость и согласие " +
            "<a href=\"https://^1/legal\"> со всеми юридическими условиями PayWallet </a> и " +
            "<a href=\"https://^1/page\\?id=522990\"> правилами использования сервиса «Электронный кошелёк LENDCARD» </a>",
    emailConfirmTitle = "Введите код \nиз письма",
    emailConfirmDescription = "Это необходимо, чтобы открыть кошелёк PayWallet и выпустить карту LENDCARD — у них единый баланс",
    emailCodeHint = "Код из письма",
    otherEmailButtonTitle = "Другая почта",
    registrationProductName = "Карта LENDCARD и\u00A0кошелёк PayWallet",
    registrateBankConsent = webbankirConsent,
    registerBankButtonTitle = "Дальше",
    enrollmentProductType = "Для карты нужен кошелёк PayWallet",
    enrollmentProductTypeDescription = "Чтобы получить карту LENDCARD, войдите в свой кошелёк или создайте новый. У кошелька и карты будет единый баланс.",
    photoTitle = "Для привязанного кошелька будут действовать <a href=\"https://%s/page?id=522990\"> правила использования сервиса «Электронный кошелёк LENDCARD» </a>",
    promoCode = "Введите пароль от\u00A0PayWallet",
    agreementTerms = "Даю <a href=\"https://%s/page?id=524358\"> согласие на получение</a> рекламных писем и специальных предложений"
)

/**
 * An enrollment-process preview for the WEBBANKIR product type. Every ID is an empty string, host
 * is the literal "host" rather than baseHost, and personalData is empty.
 */
val previewConfigWebbankir = Config(
    origin = Config.Origin.WALLET,
    nextUid = "",
    processType = ProcessType.ENROLLMENT,
    productType = Config.ProductType.WEBBANKIR,
    host = "host",
    gaClientId = "",
    firebaseInstanceId = "",
    deviceId = "",
    remoteConfig = remoteConfigWebbankir,
    personalData = emptyList()
)

/**
 * Only the two registration texts are set, both empty, so every other RemoteConfig field keeps its
 * declared default.
 */
val remoteConfigDefault = RemoteConfig(
    registrationBankFullName = "",
    registrationBankCurtailedName = ""
)
/**
 * The same as previewConfigWebbankir except for processType REGISTRATION, productType DEFAULT and
 * the near-empty remote config.
 */
val previewConfigDefault = Config(
    origin = Config.Origin.WALLET,
    nextUid = "",
    processType = ProcessType.REGISTRATION,
    productType = Config.ProductType.DEFAULT,
    host = "host",
    gaClientId = "",
    firebaseInstanceId = "",
    deviceId = "",
    remoteConfig = remoteConfigDefault,
    personalData = emptyList()
)

/**
 * Two accounts, each with an avatar, a null displayName and two WALLET services with empty labels,
 * so only the login and the logos carry text.
 */
val accounts = listOf(
    Account(uid = "uid1",
        login = "test1@mail.example",
        avatarUrl = "https://random.imagecdn.app/200/200",
        displayName = null,
        services = listOf(
            Service(
                type = ServiceType.WALLET,
                label = "",
                logoUrl = "https://random.imagecdn.app/100/100"
            ),
            Service(
                type = ServiceType.WALLET,
                label = "",
                logoUrl = "https://random.imagecdn.app/100/100"
            )
        )
    ),
    Account(
        uid = "uid2",
        login = "test2@mail.example",
        avatarUrl = "https://random.imagecdn.app/200/200",
        displayName = null,
        services = listOf(
            Service(
                type = ServiceType.WALLET,
                label = "",
                logoUrl = "https://random.imagecdn.app/100/100"
            ),
            Service(
                type = ServiceType.WALLET,
                label = "",
                logoUrl = "https://random.imagecdn.app/100/100"
            )
        )
    )
)
/**
 * Ten accounts, uid1 to uid10, with no services. Only uid1 has an avatar URL, so the other nine
 * cover the null-avatar case across a long list.
 */
val accountsMax = listOf(
    Account(uid = "uid1", login = "test1@mail.example", avatarUrl = "https://random.imagecdn.app/200/200", displayName = null,
        services = emptyList()
    ),
    Account(uid = "uid2", login = "test2@mail.example", avatarUrl = null, displayName = null,
        services = emptyList()
    ),
    Account(uid = "uid3", login = "test3@mail.example", avatarUrl = null, displayName = null,
        services = emptyList()
    ),
    Account(uid = "uid4", login = "test4@mail.example", avatarUrl = null, displayName = null,
        services = emptyList()
    ),
    Account(uid = "uid5", login = "test5@mail.example", avatarUrl = null, displayName = null,
        services = emptyList()
    ),
    Account(uid = "uid6", login = "test6@mail.example", avatarUrl = null, displayName = null,
        services = emptyList()
    ),
    Account(uid = "uid7", login = "test7@mail.example", avatarUrl = null, displayName = null,
        services = emptyList()
    ),
    Account(uid = "uid8", login = "test8@mail.example", avatarUrl = null, displayName = null,
        services = emptyList()
    ),
    Account(uid = "uid9", login = "test9@mail.example", avatarUrl = null, displayName = null,
        services = emptyList()
    ),
    Account(uid = "uid10", login = "test10@mail.example", avatarUrl = null, displayName = null,
        services = emptyList()
    )
)
/**
 * A profile in which email, phone, display name, password and language are all marked available.
 * Language is RU, there is one WALLET service and there are no badges.
 */
val userAccount = UserAccount(
    uid = "uid",
    email = EmailInfo(hint = "email title", isAvailable = true),
    phone = PhoneInfo(hint = "phone title", isAvailable = true),
    displayName = DisplayNameInfo(hint = "displayName title", isAvailable = true),
    password = PasswordInfo(isAvailable = true),
    avatar = AvatarInfo(url = "https://random.imagecdn.app/200/200"),
    language = LanguageInfo(language = Language.RU, isAvailable = true),
    services = listOf(Service(ServiceType.WALLET, "service title", "http://wallet.example/logo")),
    badges = emptyList()
)
/**
 * Two scopes, each with two titles, giving four title strings in all.
 */
val applicationInfo = ApplicationInfo(
    title = "title1",
    scopes =  listOf(
        Scope("id1", listOf("title11", "title12")),
        Scope("id2", listOf("title21", "title22"))
    )
)

/**
 * Only the first (light) scheme is customised; second reuses YooColors.DARK unchanged.
 */
val webbankirPalette = ColorScheme2(
    first = YooColors.LIGHT.let {
        // The accent value is repeated as the literal for accentBackground and for the first
        // button and icon colours. onAccent comes from contrastColor, and accentContrast is the
        // accent at 15% alpha.
        val accent = Color(0xFFFED31A)
        // copy keeps every other LIGHT field and replaces only theme.
        return@let it.copy(
            theme = ThemeVariant(
                accent = accent,
                onAccent = contrastColor(accent),
                accentContrast = accent.copy(alpha = 0.15f),
                accentSoft = Color(0xFFF7F7F7),
                onPrimary = Color(0xFFFFFFFF),
                // Less saturated, brighter variant of the accent
                onPrimaryActive = FloatArray(3).let { hsv ->
                    android.graphics.Color.colorToHSV(accent.toArgb(), hsv)
                    // colorToHSV fills the array as hue, saturation and value. For this accent
                    // (red 254, green 211, blue 26), saturation is (254 − 26) / 254 ≈ 0.898, which
                    // becomes about 0.539 here.
                    hsv[1] *= 0.6f
                    // Value is raised by 15%, which brightens the colour, while hue is left
                    // unchanged.
                    hsv[2] *= 1.15f
                    // HSVToColor returns an opaque ARGB int, which is wrapped back into a Compose
                    // Color.
                    Color(android.graphics.Color.HSVToColor(hsv))
                },
                accentBackground = Color(0xFFFED31A),
                buttonColors = ButtonColors2(
                    Color(0xFFFED31A),
                    Color(0xFF1D2531),
                    Color(0xFF1D2531),
                    Color(0xFF4D92E3)
                ),
                iconColors = IconColors(
                    Color(0xFFFED31A),
                    Color(0xFF4D92E3),
                    Color(0xFF1D2531),
                    Color(0xFF1D2531)
                )
            )
        )
    },
    second = YooColors.DARK
)
