/*
 * Routes authentication failures and success messages into a notice effect flow, and fetches keyed
 * view models during composition. A too-frequent-resend failure takes a separate path that opens a
 * wait sheet instead of a notice.
 */
package ru.evtatia.sdk.auth.utils

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.effects.EffectFlow
import app.holders.StringResHolder
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.guiCompose.views.notice.success
import ru.evtatia.sdk.auth.api.model.ErrorTooFrequentlyResend
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.FeatureFailure

/**
 * Only a FeatureFailure carrying ErrorTooFrequentlyResend opens the sheet, with its nextResendFrom
 * time; every other failure is mapped to text and emitted as an error notice.
 */
internal suspend fun handleFailure(
    notices: EffectFlow<StringResHolder>,
    failure: Failure,
    resourceMapper: ResourceMapper,
    showWaitConfirmationBottomSheet: (OffsetDateTime) -> Unit
) = if (failure is FeatureFailure && failure.error is ErrorTooFrequentlyResend) {
    showWaitConfirmationBottomSheet(failure.error.nextResendFrom)
} else {
    noticeError(notices = notices, message = resourceMapper.map(failure))
}

internal suspend fun noticeError(notices: EffectFlow<StringResHolder>, message: String) {
    notices.emit(StringResHolder.error(message))
}

internal suspend fun noticeSuccess(notices: EffectFlow<StringResHolder>, message: String) {
    notices.emit(StringResHolder.success(message))
}

/**
 * Returns the T stored under key in the owner's store, or creates one with the factory. The
 * factory lambda runs on every call, even when a model already exists. With no
 * LocalViewModelStoreOwner, the default owner throws.
 */
@Composable
inline fun <reified T : ViewModel> viewModel(
    key: String,
    owner: ViewModelStoreOwner = checkNotNull(value = LocalViewModelStoreOwner.current) {
        "CompositionLocal LocalViewModelStoreOwner not present"
    },
    viewModelFactory: () -> ViewModelProvider.Factory,
): T = ViewModelProvider(owner.viewModelStore, viewModelFactory()).get(key, T::class.java)
