/*
 * Renders the screen shown when an OAuth sign-in finds no connected account, with a choice of two
 * actions: registration or login. The composable collects notices into a snackbar-backed notice
 * service. It shows a scrollable title, an optional account card and a subtitle above two buttons
 * pinned to the bottom. Each text comes from remote config when that value is present, otherwise
 * from a string resource. The state's two progress flags drive the buttons so that a running
 * action blocks the other one. getServiceIcon turns the provider from the error into a drawable
 * ID, and a null result hides the card.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.views.buttons.InverseButton
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButton
import ru.evtatia.sdk.guiCompose.views.icons.IconShape
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ItemStyle
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType
import ru.evtatia.sdk.guiCompose.views.listItems.tag.SubtitledTagListItem
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBarWithDefaults

@Composable
fun OauthNotFoundScreen(
    state: OauthNotFoundUiState.Content,
    notices: Flow<NoticeRequest>,
    processError: ErrorOauthAccountNotConnected,
    config: RemoteConfig?,
    resourceMapper: ResourceMapper,
    onBack: () -> Unit,
    onStartRegistrationClick: () -> Unit,
    onStartLoginClick: () -> Unit
) {
    // The host state is remembered so it survives recomposition. The notice service built on it is
    // the same instance that NoticeHost in the scaffold renders.
    val scaffoldState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(scaffoldState)

    // Отображение уведомлений
    LaunchedEffect(key1 = noticeService) {
        // The effect is keyed only on noticeService, so collection restarts when that instance
        // changes, not when a different notices flow is passed in. Each request displays itself
        // through the service.
        notices.collect { notice -> notice.showNotice(noticeService) }
    }

    // The provider's display name is reused as the format argument of both fallback texts and as
    // the card title.
    val serviceName = resourceMapper.mapServiceProviderToStringName(processError.service)
    // A null icon means the provider has no logo here, and the account card below is skipped.
    val serviceIcon = getServiceIcon(processError.service)

    // safeDrawingPadding keeps content out of system bar and cutout areas. The top bar has an
    // empty title and a close icon that calls onBack.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        snackbarHost = {
            NoticeHost(
                hostState = scaffoldState,
                noticeService = noticeService,
            )
        },
        topBar = {
            TitledTopBarWithDefaults(
                title = "",
                onBackClick = onBack,
                icon = painterResource(R.drawable.ic_close_m)
            )
        },
        backgroundColor = ThemeAccessors.colors.background
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives this column all height left after the buttons, so long text scrolls
            // while both buttons stay visible at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The config title wins only when config is non-null and its field is non-null.
                // Otherwise the resource string is formatted with serviceName.
                Text(
                    text = (config?.oauthNotFoundTitle
                        ?: stringResource(R.string.auth_oauth_not_found_title, serviceName)),
                    modifier = Modifier.padding(horizontal = ThemeAccessors.dimens.spacing),
                    style = ThemeAccessors.typography.titleStyle,
                )

                // Отображаем карточку с информацией об аккаунте, если есть иконка
                serviceIcon?.let {
                    // The subtitle prefers the phone, then the email, and falls back to an empty
                    // string when both are null. Arguments are passed by position, so their order
                    // must match the composable's parameter list.
                    SubtitledTagListItem(
                        serviceName,
                        processError.phone ?: processError.email ?: "",
                        Modifier.padding(top = ThemeAccessors.dimens.spacing),
                        ItemStyle.PRIMARY,
                        false,
                        painterResource(it),
                        false,
                        TagButtonType.NORMAL,
                        IconShape.CIRCLE
                    )
                }

                // This uses the same fallback rule as the title, with the secondary text colour
                // applied over the body style.
                Text(
                    text = (config?.oauthNotFoundText
                        ?: stringResource(R.string.auth_oauth_not_found_subtitle, serviceName)),
                    modifier = Modifier.padding(
                        start = ThemeAccessors.dimens.spacing,
                        top = ThemeAccessors.dimens.spacing,
                        end = ThemeAccessors.dimens.spacing
                    ),
                    style = ThemeAccessors.typography.bodyStyle.copy(color = ThemeAccessors.colors.textSecondary),
                )
            }
            // Loading follows isRegistrationProgress and enabled follows isLoginProgress. For
            // example, with isLoginProgress true and isRegistrationProgress false, this button is
            // disabled but not spinning.
            InverseButton(
                text = (config?.oauthNotFoundEnrollmentTitle
                    ?: stringResource(R.string.auth_oauth_not_found_action_text)),
                modifier = Modifier
                    .padding(
                        start = ThemeAccessors.dimens.spacing,
                        end = ThemeAccessors.dimens.spacing,
                        bottom = ThemeAccessors.dimens.spacing
                    )
                    .fillMaxWidth(),
                loading = state.isRegistrationProgress,
                enabled = !state.isLoginProgress,
                onClick = onStartRegistrationClick
            )
            // This mirrors the registration button, so at most one of the two buttons is enabled
            // while either action is in progress.
            SecondaryButton(
                text = (config?.oauthNotFoundLoginTitle
                    ?: stringResource(R.string.auth_oauth_not_found_secondary_action_text)),
                modifier = Modifier
                    .padding(
                        start = ThemeAccessors.dimens.spacing,
                        end = ThemeAccessors.dimens.spacing,
                        bottom = ThemeAccessors.dimens.spacing
                    )
                    .fillMaxWidth(),
                loading = state.isLoginProgress,
                enabled = !state.isRegistrationProgress,
                onClick = onStartLoginClick
            )
        }
    }
}

// Возвращаем ID ресурса напрямую
private fun getServiceIcon(service: OauthServiceProvider): Int? {
    // Only SBER, VK and ESIA map to a logo; every other provider yields null, so no account card
    // is shown for it.
    return when (service) {
        OauthServiceProvider.SBER -> R.drawable.ic_sber_logo
        OauthServiceProvider.VK -> R.drawable.ic_vk_logo
        OauthServiceProvider.ESIA -> R.drawable.ic_esia_logo
        else -> null
    }
}
