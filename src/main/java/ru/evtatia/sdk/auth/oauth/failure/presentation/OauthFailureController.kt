package ru.evtatia.sdk.auth.oauth.failure.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import f3.m0
import f3.n0
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.oauth.failure.OauthFailure
import ru.evtatia.sdk.guiCompose.views.notice.b
import ru.evtatia.sdk.march.l_2

/**
 * Composable function to handle effects from the view model, map state to view and render it
 *
 * @param viewModel feature view model
 * @param showEffect function for displaying [OauthFailure.Effect]
 * @param onBack callback on exit action
 */
@Composable
internal fun OauthFailureController(
    viewModel: l_2<OauthFailure.State, OauthFailure.Action, OauthFailure.Effect>,
    showEffect: (OauthFailure.Effect) -> Unit,
    onBack: () -> Unit
) {
    // Composition locals can only be read during composition, not inside the handler below.
    val context = LocalContext.current
    // Remembered so the screen and the handler share one flow across recompositions; with no
    // replay, notices emitted while nothing collects are dropped.
    val notice = remember { MutableSharedFlow<b>() }

    m0(viewModel.c) { showEffect(it) }

    // any failure is shown to the user as a default error notice
    m0(viewModel.d) {
        notice.emit(b(context.getString(R.string.auth_default_error)))
    }

    OauthFailureScreen(
        n0(viewModel.b, OauthFailureUiState.Content) { it.mapToUiState() }.value,
        notice,
        { viewModel.f(OauthFailure.Action.Exit) },
        onBack
    )
}
