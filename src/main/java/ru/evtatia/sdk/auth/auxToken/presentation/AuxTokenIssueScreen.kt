/*
 * Renders the screen that asks the user to grant an application access, choosing a content,
 * progress or error layout from the state it is given. The top-level composable owns a snackbar
 * host and streams incoming notice requests into it, while the three callbacks pass down unchanged
 * to the chosen layout. The content layout stacks a title, the user's avatar and name, and a
 * subtitle listing the app's scopes above two buttons. The error layout reuses the access callback
 * as its retry action.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as AppTheme
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButton
import ru.evtatia.sdk.guiCompose.views.buttons.ThemedButton
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLayout
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHosts
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBar
import kotlinx.coroutines.flow.Flow

@Composable
internal fun AuxTokenIssueScreen(
    state: AuxTokenIssueUiState,
    notices: Flow<NoticeRequest>,
    onBack: () -> Unit,
    onAccess: () -> Unit,
    onDeny: () -> Unit
) {
    // remember keeps one host across recompositions, so the notice service built from it is not
    // recreated each time the state changes.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = NoticeHosts.rememberNoticeService(snackbarHostState)

    // Each incoming notice is shown through the notice service bound to the snackbar host
    val showNotice: suspend (NoticeRequest) -> Unit = remember(noticeService) {
        { request ->
            request.showNotice(noticeService)
        }
    }
    // Keyed on the flow instance: passing a different flow cancels the old collection and starts a
    // new one. Collection also stops when the screen leaves composition.
    LaunchedEffect(notices) {
        notices.collect { showNotice(it) }
    }

    // systemBarsPadding insets the whole scaffold. The paddingValues it supplies are then applied
    // to the column so the content clears the top bar.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            TitledTopBar(
                title = "",
                icon = painterResource(id = R.drawable.ic_close_m),
                onNavigationClick = onBack
            )
        },
        snackbarHost = { NoticeHosts.NoticeHost(snackbarHostState, noticeService) },
        backgroundColor = ThemeAccessors.currentColors().background,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The three branches cover every state shown here. The Error branch wires retry to
                // onAccess, so retrying repeats the access request rather than calling a separate
                // callback.
                when (state) {
                    is AuxTokenIssueUiState.Content -> ContentState(
                        content = state,
                        onAccess = onAccess,
                        onDeny = onDeny
                    )

                    is AuxTokenIssueUiState.Progress -> ProgressState()
                    is AuxTokenIssueUiState.Error -> ErrorState(
                        error = state,
                        onRetry = onAccess
                    )
                }

            }
        }
    )
}

@Composable
private fun TitleText() {
    Text(
        text = stringResource(id = R.string.auth_allow_access_title),
        modifier = Modifier.padding(
            start = AppTheme.dimens.spaceM,
            top = AppTheme.dimens.spaceM,
            end = AppTheme.dimens.spaceM,
        ),
        style = AppTheme.typography.headline1
    )
}

@Composable
private fun UserAccountInfo(account: UserAccount) {
    // Dimensions here come from currentDimens(), while other functions read AppTheme.dimens. Both
    // names alias the same ThemeValues import.
    Row(
       modifier = Modifier.padding(
           start = ThemeAccessors.currentDimens().spaceM,
           top = ThemeAccessors.currentDimens().spaceXL,
           end = ThemeAccessors.currentDimens().spaceM,
       ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,

    ) {
        // The avatar loads from its URL. The same placeholder drawable shows while loading and
        // when loading fails, and the image is cropped to fill avatarSize and clipped to a circle.
        AsyncImage(
            model = account.avatar.url,
            modifier = Modifier.clip(CircleShape)
                .size(ThemeAccessors.currentDimens().avatarSize),
            placeholder = painterResource(id = R.drawable.auth_ic_avatar_placeholder),
            error = painterResource(id = R.drawable.auth_ic_avatar_placeholder),
            contentScale = ContentScale.Crop,
            contentDescription = null
        )
        // A null display title falls back to an empty string, so the row still lays out with just
        // the avatar.
        Text(
            modifier = Modifier.padding(
                start = ThemeAccessors.currentDimens().spaceM,
                end = ThemeAccessors.currentDimens().spaceM,
            ),
            text = account.displayName.title ?: "",
            style = ThemeAccessors.currentTypography().body
        )
    }


}

@Composable
private fun SubtitleText(info: ApplicationInfo) {
    // Builds the subtitle from the formatted string plus one line per scope title, flattened in
    // scope order. For example, scopes with titles ["Email", "Phone"] and ["Photos"] append "—
    // Email\n— Phone\n— Photos\n". An empty scope list appends nothing, and the last line keeps
    // its trailing newline.
    Text(
        text = stringResource(id = R.string.auth_allow_access_subtitle, info.title)
                + info.scopes
            .flatMap { it.titles }
            .joinToString(separator = "") { "— $it\n" },
        modifier = Modifier.padding(
            top = AppTheme.dimens.spaceL,
            start = AppTheme.dimens.spaceM,
            end = AppTheme.dimens.spaceM
        ),
        style = ThemeAccessors.currentTypography().body
            .copy(color = ThemeAccessors.currentColors().textSecondary)
    )
}

@Composable
private fun ColumnScope.ContentState(content: AuxTokenIssueUiState.Content, onAccess: () -> Unit, onDeny: () -> Unit) {
    // weight(1f) is available through the ColumnScope receiver. It makes this inner column take
    // all the vertical space the buttons leave, which pushes both buttons to the bottom of the
    // screen.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleText()
        UserAccountInfo(content.account)
        SubtitleText(info = content.applicationInfo)
    }

    // The third argument shows the button's progress while the token is being issued
    ThemedButton(
        text = stringResource(id = R.string.auth_allow_access_positive_action),
        modifier = Modifier
            .padding(
                start = ThemeAccessors.currentDimens().spaceM,
                end = ThemeAccessors.currentDimens().spaceM,
                bottom = ThemeAccessors.currentDimens().spaceM
            )
            .fillMaxWidth(),
        content.isIssuingToken,
        onClick = onAccess
    )

    // enabled is the inverse of isIssuingToken, so the user can deny only while no token request
    // is in flight.
    SecondaryButton(
        modifier = Modifier
            .padding(
                start = ThemeAccessors.currentDimens().spaceM,
                end = ThemeAccessors.currentDimens().spaceM,
                bottom = ThemeAccessors.currentDimens().spaceM
            )
            .fillMaxWidth(),
        text = stringResource(id = R.string.auth_allow_access_negative_action),
        enabled = content.isIssuingToken.not(),
        onClick = onDeny
    )
}

@Composable
private fun ErrorState(error: AuxTokenIssueUiState.Error, onRetry: () -> Unit) {
    // The failure from the state is shown directly as the message. The layout fills the area
    // inside the scaffold padding, with horizontal padding added on top.
    EmptyStateLayout.Layout(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.spaceM)
            .fillMaxSize(),
        icon = painterResource(id = R.drawable.ic_close_m),
        message = error.failure,
        actionText = stringResource(id = R.string.auth_action_try_again),
        onAction = onRetry
    )
}

@Composable
private fun ProgressState() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The surrounding Box fills the padded scaffold area and centres the indicator in it.
        CircularProgressIndicator(
            modifier = Modifier,
            color = AppTheme.colors.theme.tint.normal
        )
    }
}
