/*
 * Three Compose previews render OauthNotFoundScreen in fixed states: idle, registration in
 * progress and login in progress, each paired with a different OauthServiceProvider (SBER, VK,
 * ESIA) and the same sample email. Each preview builds its own remembered NoticeRequest flow and a
 * ResourceMapper from the preview's context. Each also passes three remembered no-op lambdas, so
 * the screen draws without any real logic behind it.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound
import ru.evtatia.sdk.auth.utils.ResourceMapper

@Preview
@Composable
private fun EmailEnterScreenPreview() {
    // The flow is remembered so the same instance survives recomposition; no value is ever emitted
    // to it here.
    val flow = remember {
        MutableSharedFlow<NoticeRequest>()
    }
    // Positional arguments are isRegistrationProgress = false and isLoginProgress = false, which
    // gives the idle screen.
    val uiState = OauthNotFoundUiState.Content(
        false,
        false,
    )
    val context: Context = LocalContext.current
    val resourceMapper = ResourceMapper(context)
    // The three callbacks are wrapped in remember so each keeps the same identity across
    // recompositions.
    OauthNotFoundScreen(
        uiState,
        flow,
        ErrorOauthAccountNotConnected(
            OauthServiceProvider.SBER,
            null,
            "test@mail.example"
        ),
        null,
        resourceMapper,
        remember { {} },
        remember { {} },
        remember { {} }
    )
}

@Preview
@Composable
private fun EmailEnterScreenRegistrationProgressPreview() {
    val flow = remember {
        MutableSharedFlow<NoticeRequest>()
    }
    // Here isRegistrationProgress is true, so this preview shows the registration progress state.
    val uiState = OauthNotFoundUiState.Content(
        true,
        false,
    )
    val context: Context = LocalContext.current
    val resourceMapper = ResourceMapper(context)
    OauthNotFoundScreen(
        uiState,
        flow,
        ErrorOauthAccountNotConnected(
            OauthServiceProvider.VK,
            null,
            "test@mail.example"
        ),
        null,
        resourceMapper,
        remember { {} },
        remember { {} },
        remember { {} }
    )
}

@Preview
@Composable
private fun EmailEnterScreenLoginProgressPreview() {
    val flow = remember {
        MutableSharedFlow<NoticeRequest>()
    }
    // Here isLoginProgress is true, so this preview shows the login progress state.
    val uiState = OauthNotFoundUiState.Content(
        false,
        true,
    )
    val context: Context = LocalContext.current
    val resourceMapper = ResourceMapper(context)
    OauthNotFoundScreen(
        uiState,
        flow,
        ErrorOauthAccountNotConnected(
            OauthServiceProvider.ESIA,
            null,
            "test@mail.example"
        ),
        null,
        resourceMapper,
        remember { {} },
        remember { {} },
        remember { {} }
    )
}
