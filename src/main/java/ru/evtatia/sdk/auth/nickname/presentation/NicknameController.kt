/*
 * Connects the nickname view model to NicknameScreen. Effects and errors are collected only while
 * the lifecycle is started. Error effects and runtime errors become notices on a flow local to
 * this composition, while all other effects go to the caller. Text edits and submit presses are
 * sent back to the view model as actions, and submit carries the current access token.
 */
package ru.evtatia.sdk.auth.nickname.presentation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import flowutils.CollectWhenStarted
import flowutils.createEffectFlow
import flowutils.mapState
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.IllegalParametersFailure
import ru.evtatia.sdk.auth.nickname.Nickname.Action
import ru.evtatia.sdk.auth.nickname.Nickname.Effect
import ru.evtatia.sdk.auth.nickname.Nickname.State
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.noticeError
import ru.evtatia.sdk.march.RuntimeViewModel

@Suppress("LongParameterList")
@Composable
public fun NicknameController(
    viewModel: RuntimeViewModel<State, Action, Effect>,
    resourceMapper: ResourceMapper,
    title: String,
    accessToken: String,
    showEffect: (Effect) -> Unit,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    val noticeEffects = remember { createEffectFlow<NoticeRequest>(0, 7, null) }

    // ShowError is turned into a notice here and never reaches showEffect; every other effect is
    // forwarded unchanged.
    viewModel.effects.CollectWhenStarted { effect ->
        when (effect) {
            is Effect.ShowError -> {
                val message = getErrorMessage(context, effect.failure, resourceMapper)
                noticeEffects.noticeError(message)
            }

            else -> showEffect(effect)
        }
    }

    // The error value is ignored, so every runtime error shows the same default message.
    viewModel.errors.CollectWhenStarted {
        noticeEffects.emit(NoticeRequest.error(context.getString(R.string.auth_default_error)))
    }

    val uiState by viewModel.state.mapState(
        NicknameUiState.Content(true),
        ::mapToUiState
    )

    // Keyed on the view model so the lambda stays stable across recompositions and NicknameScreen
    // is not handed a new callback each time.
    val onNicknameChanged = remember(viewModel) {
        { nickname: String -> viewModel.send(Action.NicknameChanged(nickname)) }
    }
    // Also keyed on accessToken, so a new token rebuilds the callback and Submit sends the current
    // token rather than a stale one.
    val onSubmit = remember(viewModel, accessToken) {
        { viewModel.send(Action.Submit(accessToken)) }
    }
    NicknameScreen(
        uiState,
        noticeEffects,
        title,
        onNicknameChanged,
        onSubmit,
        onBack
    )
}

private fun getErrorMessage(context: Context, failure: Failure, resourceMapper: ResourceMapper): String {
    // The nickname-specific text is used only for an IllegalParametersFailure that names "value".
    // A null parameterNames makes the check null, not true, so it falls through to the mapper. For
    // example, ["value", "x"] gives the nickname error, while ["x"] gives the mapped text.
    return if (failure is IllegalParametersFailure && failure.parameterNames?.any { it == "value" } == true) {
        context.getString(R.string.auth_nickname_illegal_nickname_error)
    } else {
        resourceMapper.map(failure)
    }
}
