/*
 * Draws the account-selection screen of the auth flow: a top bar with a back action, a title and
 * optional subtitle, a lazy list of known accounts with an optional create-account row, an
 * optional informer and, for WEBBANKIR registration or enrollment, an HTML agreement line.
 * SelectAccountScreen owns the snackbar host and notice service and shows each notice arriving on
 * the notices flow, then hands the Content state to ContentState. ContentState builds the row
 * model with createAccountList and passes it to AccountList. The title, subtitle and agreement
 * composables each pick their text from processType, productType and the nullable remoteConfig.
 * Row clicks report an account uid to onSelectAccount or call onCreateAccount, and the top bar's
 * back action calls onBack.
 */
package ru.evtatia.sdk.auth.select.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import kotlinx.coroutines.flow.Flow

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.acceptTerms.presentation.TextColor
import ru.evtatia.sdk.auth.acceptTerms.presentation.ColorProvider
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.ui.compose.ItemImageRoundIconServicesView
import ru.evtatia.sdk.auth.ui.compose.PaddingItemDivider
import ru.evtatia.sdk.auth.ui.compose.collectAsEffect
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.guiCompose.theme.title
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.views.informers.InformerWithDefaults
import ru.evtatia.sdk.guiCompose.views.listItems.action.ActionItemWithDefaults
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHosts
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.text.HtmlText
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBarWithDefaults

@Composable
internal fun SelectAccountScreen(
    state: SelectAccountUiState,
    notices: Flow<Notice>,
    processType: ProcessType,
    productType: Config.ProductType,
    remoteConfig: RemoteConfig?,
    accounts: Array<Account>,
    hideBindingState: Boolean,
    performAuthWithFingerPrint: Boolean,
    onBack: () -> Unit,
    onCreateAccount: () -> Unit,
    onSelectAccount: (String) -> Unit
) {
    // The host state is remembered so that queued snackbars survive recomposition; the notice
    // service and NoticeHosts below must share this same instance.
    val snackbarHostState = remember {
        SnackbarHostState()
    }
    val noticeService = rememberNoticeService(snackbarHostState)

    // Each Notice emitted by the flow is shown through the notice service that is tied to the
    // scaffold's snackbar host.
    notices.collectAsEffect { notice ->
        notice.showNotice(noticeService)
    }
    val scaffoldModifier = Modifier.statusBarsPadding()

    Scaffold(
        modifier = scaffoldModifier,
        topBar = { TitledTopBarWithDefaults(title = "", onBack = onBack) },
        snackbarHost = { NoticeHosts(snackbarHostState, noticeService) },
        backgroundColor = ColorProvider.backgroundScreen()
    ) { padding ->
        val containerModifier = Modifier.padding(padding).fillMaxSize()
        Column(
            modifier = containerModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the Content state draws anything here; for any other state the column under the
            // top bar stays empty.
            when (state) {
                is SelectAccountUiState.Content -> {
                    // The Column scope is passed explicitly because Modifier.weight is only
                    // available inside a ColumnScope, and ContentState needs it to size its inner
                    // column.
                    ContentState(
                        columnScope = this@Column,
                        processType = processType,
                        productType = productType,
                        knownAccounts = accounts,
                        remoteConfig = remoteConfig,
                        hideBindingState = hideBindingState,
                        performAuthWithFingerPrint = performAuthWithFingerPrint,
                        onCreateAccount = onCreateAccount,
                        onSelectAccount = onSelectAccount
                    )
                }
            }
        }
    }
}

@Composable
private fun ContentState(
    columnScope: ColumnScope,
    processType: ProcessType,
    productType: Config.ProductType,
    knownAccounts: Array<Account>,
    remoteConfig: RemoteConfig?,
    hideBindingState: Boolean,
    performAuthWithFingerPrint: Boolean,
    onCreateAccount: () -> Unit,
    onSelectAccount: (String) -> Unit
) {
    // hideBindingState is passed straight through as showServices, so service icons are listed
    // only when it is true.
    val selectAccountItems = createAccountList(
        processType = processType,
        accounts = knownAccounts,
        showServices = hideBindingState
    )

    // Weight 1f makes the inner column take all height left in the outer column, which pushes
    // AgreementText below it to the bottom of the screen.
    val containerModifier = with(columnScope) { Modifier.weight(1f) }
    Column(
        modifier = containerModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleText(processType = processType, productType = productType, remoteConfig = remoteConfig)
        SubtitleText(processType = processType, productType = productType, remoteConfig = remoteConfig)

        AccountList(
            list = selectAccountItems,
            showNewAccountInformer = performAuthWithFingerPrint,
            onCreateAccount = onCreateAccount,
            onSelectAccount = onSelectAccount
        )
    }

    // The agreement is placed outside the weighted column so it stays pinned under the list
    // instead of scrolling with it.
    AgreementText(processType = processType, productType = productType, remoteConfig = remoteConfig)
}

@Composable
private fun TitleText(processType: ProcessType, productType: Config.ProductType, remoteConfig: RemoteConfig?) {
    val titleModifier = Modifier.padding(horizontal = AppTheme.dimensLocal.current.spaceMedium)
    // Registration and enrollment share one title; for WEBBANKIR it comes from remote config and
    // becomes an empty string when the config or its field is null, while other products use the
    // bundled string.
    val text = if (processType in listOf(ProcessType.REGISTRATION, ProcessType.ENROLLMENT)) {
        if (productType == Config.ProductType.WEBBANKIR) {
            remoteConfig?.selectAccountEnrollmentScreenTitle.orEmpty()
        } else {
            stringResource(R.string.auth_select_account_enrollment_screen_title)
        }
    } else {
        stringResource(R.string.auth_select_account_login_screen_title)
    }
    Text(
        text = text,
        style = AppTheme.typographyLocal.current.title,
        modifier = titleModifier
    )
}

@Composable
private fun SubtitleText(
    processType: ProcessType,
    productType: Config.ProductType,
    remoteConfig: RemoteConfig?
) {
    val subtitleModifier = Modifier.padding(
        horizontal = ThemeAccessors.currentDimens().spaceMedium,
        vertical = ThemeAccessors.currentDimens().spaceSmall
    )

    // Only WEBBANKIR registration or enrollment gets a subtitle; otherwise an empty Text is still
    // laid out, so its vertical padding remains in the layout.
    val subtitle: String = if (processType in listOf(ProcessType.REGISTRATION, ProcessType.ENROLLMENT) &&
        productType == Config.ProductType.WEBBANKIR
    ) {
        remoteConfig?.selectAccountEnrollmentScreenSubtitle.orEmpty()
    } else {
        ""
    }
    Text(
        text = subtitle,
        style = ThemeAccessors.currentTypography().body,
        color = TextColor.current(),
        modifier = subtitleModifier
    )
}

@Composable
private fun AgreementText(
    processType: ProcessType,
    productType: Config.ProductType,
    remoteConfig: RemoteConfig?
) {
    // This uses the same condition as the subtitle, so for login and for non-WEBBANKIR products
    // nothing is drawn below the list.
    if (processType in listOf(ProcessType.REGISTRATION, ProcessType.ENROLLMENT) &&
        productType == Config.ProductType.WEBBANKIR
    ) {
        HtmlText(
            htmlText = remoteConfig?.selectAccountEnrollmentScreenAgreementTitle.orEmpty(),
            textStyle = ThemeAccessors.currentTypography().caption.copy(
                textAlign = TextAlign.Center,
                color = TextColor.current()
            ),
            modifier = Modifier.padding(horizontal = ThemeAccessors.currentDimens().spaceMedium)
                .padding(bottom = ThemeAccessors.currentDimens().spaceMedium)
        )
    }
}

@Composable
private fun AccountList(
    list: List<SelectAccountItem>,
    showNewAccountInformer: Boolean,
    onCreateAccount: () -> Unit,
    onSelectAccount: (String) -> Unit
) {
    LazyColumn(
    ) {
        // Rows come in the order createAccountList produced: accounts first, then the optional
        // create-account row.
        itemsIndexed(list) { index: Int, item: SelectAccountItem ->
            when (item) {
                is AccountItem -> {
                    val account = item.account
                    // Accounts that need migration are skipped without emitting any content, so
                    // they leave no row and no divider.
                    if (account.migrationRequired == true) return@itemsIndexed

                    val name = account.title
                    val logo = account.logoUrl.orEmpty()
                    // When services are hidden, an empty list is passed to the row view instead of
                    // the account's services.
                    val services = if (item.showServices) account.services else emptyList()

                    ItemImageRoundIconServicesView(
                        title = name,
                        imageUrl = logo,
                        services = services,
                        onClick = { onSelectAccount(account.uid) }
                    )

                    // A divider follows every account except the last list entry. With two
                    // accounts and a create row, lastIndex is 2, so both accounts get dividers.
                    // With two accounts during login, lastIndex is 1, so only the first account
                    // does.
                    if (index != list.lastIndex) {
                        PaddingItemDivider()
                    }
                }

                is NewAccountItem -> {
                    ActionItemWithDefaults(
                        title = stringResource(id = R.string.auth_select_account_create_new_account),
                        painter = painterResource(R.drawable.ic_socialnetworks_l),
                        onClick = onCreateAccount
                    )
                }
            }
        }

        // The informer is appended as a separate lazy item after all rows, so it scrolls with the
        // list and appears only when performAuthWithFingerPrint is true.
        if (showNewAccountInformer) item { NewAccountInformer() }
    }
}

@Composable
internal fun NewAccountInformer() {
    // The bottom navigation-bar inset is added on top of the theme spacing, because the informer
    // can be the last visible content and would otherwise sit under the system bar.
    val modifier = Modifier.padding(vertical = AppTheme.dimensLocal.current.spaceSmall)
        .padding(horizontal = AppTheme.dimensLocal.current.spaceMedium)
        .padding(
            bottom = WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues()
                .calculateBottomPadding()
        )
    InformerWithDefaults(
        painter = painterResource(R.drawable.ic_attention_m),
        message = stringResource(id = R.string.auth_select_account_new_account_title),
        modifier = modifier
    )
}

@Composable
private fun createAccountList(
    processType: ProcessType,
    accounts: Array<Account>,
    showServices: Boolean
): List<SelectAccountItem> = mutableListOf<SelectAccountItem>().apply {
    // Accounts flagged migrationRequired == true are dropped; a null flag counts as not requiring
    // migration, so such accounts stay in the list.
    val accountItems = accounts
        .filter { it.migrationRequired != true }
        .map {
            AccountItem(
                account = it,
                showServices = showServices
            )
        }
    // The filtered accounts are added only when at least one remains; during login with none left,
    // the resulting list is empty and the screen shows no rows.
    accountItems.takeIf(List<AccountItem>::isNotEmpty)?.let { addAll(it) }

    // The create-account row is added last and only for registration or enrollment, so login never
    // offers it.
    if (processType == ProcessType.REGISTRATION || processType == ProcessType.ENROLLMENT) {
        add(NewAccountItem)
    }
}
