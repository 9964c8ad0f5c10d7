/*
 * Wires the QR auth success screen to its view model. Effects collected from c are passed straight
 * to showEffect. Each item collected from d becomes the default error notice, emitted into a
 * shared flow. That flow is then handed to QrAuthSuccessScreen along with config and onBack.
 */
package ru.evtatia.sdk.auth.qrAuth.success.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import effects.collectEffects
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.QrAuthConfig
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.qrAuth.success.QrAuthSuccess
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.guiCompose.views.notice.fromResource
import ru.evtatia.sdk.march.FortuneFragmentClickListener

@Composable
fun QrAuthSuccessController(
    viewModel: FortuneFragmentClickListener,
    config: QrAuthConfig?,
    onBack: () -> Unit,
    showEffect: (QrAuthSuccess.Effect) -> Unit
) {
    val context = LocalContext.current
    // remember keeps one flow across recompositions; with no replay, a notice emitted while
    // nothing collects it is dropped.
    val noticeFlow = remember { MutableSharedFlow<NoticeRequest>() }

    viewModel.c.collectEffects { effect ->
        showEffect.invoke(effect)
    }

    // Any failure reported by the view model is shown as the default error notice
    viewModel.d.collectEffects {
        noticeFlow.emit(
            NoticeRequest.fromResource(
                context = context,
                resId = R.string.auth_default_error,
            )
        )
    }

    QrAuthSuccessScreen(
        notices = noticeFlow,
        config = config,
        onBack = onBack
    )
}
